/*
 * Shows one letter in a TextView, and when the letter is pressed it calls the hint callback and
 * then starts a drag of this holder.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.R

class TextHolder(
    private val itemTouchHelper: ItemTouchHelper?,
    private val hintCallback: () -> Unit,
    view: View,
) :
    RecyclerView.ViewHolder(view) {

    fun bind(letter: String) {
        itemView.findViewById<TextView>(R.id.textView).text = letter

        // The listener returns false for every event, so the TextView's own touch handling still
        // runs. With a null itemTouchHelper, a press only triggers the hint callback.
        itemView.findViewById<TextView>(R.id.textView).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    hintCallback()
                    itemTouchHelper?.startDrag(this)
                }
                else -> return@setOnTouchListener false
            }
            return@setOnTouchListener false
        }
    }
}
