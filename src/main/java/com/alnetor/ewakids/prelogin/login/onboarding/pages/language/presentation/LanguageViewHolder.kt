/*
 * Fills one language row from a LanguageItem. A selected row shows the check mark and uses
 * purple_medium text, and an unselected row hides it and uses gray_medium. The label comes from
 * langText, and a click on the row runs the given callback.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.setVisible
import com.alnetor.ewakids.R

class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each bind sets a new click listener, so a recycled holder runs only the latest callback.
     */
    fun bind(langItem: LanguageItem, isSelected: Boolean, clickCallBack: () -> Unit) {
        itemView.findViewById<ImageView>(R.id.check_mark).setVisible(isSelected)
        val textColorId = if (isSelected) {
            R.color.purple_medium
        } else {
            R.color.gray_medium
        }
        itemView.findViewById<TextView>(R.id.language_view)
            .setTextColor(ContextCompat.getColor(itemView.context, textColorId))
        itemView.findViewById<TextView>(R.id.language_view).text = langItem.langText
        itemView.setOnClickListener {
            clickCallBack.invoke()
        }
    }
}
