/*
 * Builds a list delegate for ChangeLanguage rows: the item's lang fills the user_lang text and a
 * tap on the change_lang layout calls the caller's onClick. The delegate's setup lambda wires the
 * bind block once per view holder, and that block reruns for each item bound to that holder.
 */
package com.alnetor.ewakids.settings.presentation.adapter

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.alnetor.ewakids.settings.presentation.viewmodel.models.ChangeLanguage
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate

fun ChangeLanguageViewHolder(onClick:()->Unit): AdapterDelegate<List<ListItem>> = DslLayoutContainerListAdapterDelegate<ChangeLanguage, ListItem>(
    R.layout.change_language_settings_layout,
    { item, _, _ -> item is ChangeLanguage },
    { configureViewHolder(this, onClick) },
    { parent, layoutRes ->
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
)

private fun configureViewHolder(
    holder: AdapterDelegateLayoutContainerViewHolder<ChangeLanguage>,
    onClick: () -> Unit
) {
    holder.bind {

        holder.containerView.findViewById<AppCompatTextView>(R.id.user_lang).text =
            holder.item.lang

        holder.containerView.findViewById<ConstraintLayout>(R.id.change_lang).setOnClickListener{
            onClick()
        }
    }
}
