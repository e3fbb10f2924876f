/*
 * Builds a list adapter delegate that shows a ChildNameSettings item as an editable name field and
 * reports edits through two callbacks. Items are matched by type alone, and the layout is inflated
 * without being attached to its parent. Listeners are attached once per holder in
 * configureViewHolder, while its bind block runs for each item and copies that item's name into
 * the field.
 */
package com.alnetor.ewakids.settings.presentation.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.alnetor.ewakids.settings.presentation.viewmodel.models.ChildNameSettings
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate

fun SettingsNameViewHolder(
    onTextChanged: (String) -> Unit,
    onFocusLose: () -> Unit
): AdapterDelegate<List<ListItem>> = DslLayoutContainerListAdapterDelegate<ChildNameSettings, ListItem>(
    R.layout.child_name_settings_layout,
    { item, _, _ ->
        item is ChildNameSettings
    },
    {
        configureViewHolder(this, onTextChanged, onFocusLose)
    },
    { parent, layout ->
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
)

private fun configureViewHolder(
    holder: AdapterDelegateLayoutContainerViewHolder<ChildNameSettings>,
    onTextChanged: (String) -> Unit,
    onFocusLose: () -> Unit
) {

    // This watcher is added once, when the holder is created, so it stays on the field as the
    // holder is recycled. Setting the text in bind also fires it, which passes the bound name to
    // onTextChanged.
    holder.containerView.findViewById<EditText>(R.id.input_name).addTextChangedListener(object :
        TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is skipped. Otherwise the whole current text is passed on, not just
            // the changed range.
            s?.let {
                onTextChanged.invoke(it.toString())
            }
        }

    })

    holder.containerView.findViewById<EditText>(R.id.input_name)
        .setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                // Only losing focus is reported, and gaining focus does nothing.
                if (!hasFocus) {
                    onFocusLose.invoke()
                }
            }

        })


    holder.bind {
        holder.containerView.findViewById<EditText>(R.id.input_name)
            .text = Editable.Factory().newEditable(holder.item.name)
    }
}
