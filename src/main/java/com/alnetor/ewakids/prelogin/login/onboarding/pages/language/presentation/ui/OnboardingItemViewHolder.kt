/*
 * Binds one language-level row: title and description come from string resource ids, selection
 * colours both texts purple and shows the check mark, otherwise gray with the check hidden, and
 * each bind attaches the row's click callback.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.R
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.LangLevelType

class OnboardingItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: LangLevelType, select: Boolean, clickCallback: () -> Unit) {
        itemView.findViewById<AppCompatTextView>(R.id.title).text = itemView.resources.getString(item.title)
        itemView.findViewById<AppCompatTextView>(R.id.desc).text = itemView.resources.getString(item.description)

        if (select) {
            itemView.findViewById<AppCompatTextView>(R.id.title).setTextColor(ContextCompat.getColor(itemView.context, R.color.purple_medium))
            itemView.findViewById<AppCompatTextView>(R.id.desc).setTextColor(ContextCompat.getColor(itemView.context, R.color.purple_medium))
            itemView.findViewById<AppCompatImageView>(R.id.check).visibility = View.VISIBLE
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.title).setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_medium))
            itemView.findViewById<AppCompatTextView>(R.id.desc).setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_medium))
            // INVISIBLE rather than GONE keeps the check's space, so row layout does not shift
            // when selection changes.
            itemView.findViewById<AppCompatImageView>(R.id.check).visibility = View.INVISIBLE
        }

        // The listener is replaced on every bind, so a recycled view calls the callback of the
        // item it now shows.
        itemView.setOnClickListener {
            clickCallback.invoke()
        }
    }

}
