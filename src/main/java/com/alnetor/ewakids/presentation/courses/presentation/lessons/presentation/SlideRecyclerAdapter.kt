/*
 * Shows letters as draggable tiles and reports the joined letter order after each move. letters
 * and holders are kept in step: binding places each holder at its position, and every move swaps
 * both lists one step at a time, so index i in each refers to the same tile. getHintLetter and
 * composeRightAnswer read tile text from those holders, either to find hint points or to reorder
 * the tiles into an answer.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.alnetor.ewakids.R
import com.alnetor.ewakids.utils.SwapHintData
import com.alnetor.ewakids.utils.UiUtils

import java.util.Collections
import java.util.Locale

class SlideRecyclerAdapter(
    private val letters: ArrayList<String>,
    private val checkAnswerCallback: (String) -> Unit,
    private val hintCallback: () -> Unit
) : RecyclerView.Adapter<TextHolder>(), ItemTouchHelperAdapter {

    /**
     * Each new holder receives the value current at its creation.
     */
    var itemTouchHelper: ItemTouchHelper? = null
    private val holders: MutableList<TextHolder> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextHolder {
        return TextHolder(
            itemTouchHelper,
            hintCallback,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.swap_horizontal_view_holder_layout, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return letters.size
    }

    override fun onBindViewHolder(holder: TextHolder, position: Int) {
        holder.bind(letters[position])
        // A rebound holder is moved to its new position instead of being added again.
        holders.remove(holder)
        // coerceAtMost keeps the index in range: binding position 5 with 3 tracked holders appends
        // at index 3.
        holders.add(position.coerceAtMost(holders.size), holder)

    }

    /**
     * Moves by adjacent swaps: moving 0 to 2 swaps (0,1) and then (1,2), which shifts the middle
     * tiles left. Equal positions swap nothing but still notify and report.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        when {
            fromPosition < toPosition -> {
                for (i in fromPosition until toPosition) {
                    Collections.swap(letters, i, i + 1)
                    Collections.swap(holders, i, i + 1)
                }
            }
            fromPosition >= toPosition + 1 -> {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(letters, i, i - 1)
                    Collections.swap(holders, i, i - 1)
                }
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        checkAnswerCallback(letters.joinToString(""))
    }

    override fun onItemDismiss(position: Int) {
        letters.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        holders.clear()
    }

    // Finds a later holder showing the expected letter and returns the points to swap it into place
    fun getHintLetter(
        letter: String,
    ): SwapHintData? {

        // hintCounter is the 1-based slot being checked. For tiles a,c,t and expected "cat", slot
        // 1 finds c at index 1 and hints a swap onto index 0.
        var hintCounter = 0

        letter.forEach { letterHint ->
            hintCounter++

            holders.forEachIndexed { index, holder ->
                if (index > 0 && index > hintCounter - 1) {
                    if (letterHint.toString() == (holder.itemView.findViewById<TextView>(R.id.textView) as AppCompatTextView).text) {

                        val startPoint = UiUtils.getViewPoint(holder.itemView)
                        val endPoint = UiUtils.getViewPoint(holders[hintCounter - 1].itemView)
                        // The first match wins, so later letters are checked only if no later tile
                        // matched an earlier one.
                        return SwapHintData(startPoint, endPoint, holder.itemView)
                    }
                }
            }
        }

        // Null when no slot has a matching tile after it.
        return null
    }

    fun composeRightAnswer(
        answer: String,
        finishExercise: () -> Unit
    ) {

        // Lowercased with the default locale before it is compared with the tile text.
        val lowerAnswer = answer.lowercase(Locale.getDefault())

        // For answer "cat" and tiles t,a,c, slot 0 pulls c forward to give c,t,a, and slot 1 then
        // gives c,a,t.
        lowerAnswer.forEachIndexed { index, char ->

            if (holders[index].itemView.findViewById<TextView>(R.id.textView).text.toString() != "$char") {

                val letterToMove = char.toString()

                // The first holder after index that shows the letter. This is -1 if none does.
                val fromPosition = holders.map { holder ->
                    holder.itemView.findViewById<TextView>(R.id.textView).text.toString()
                }.withIndex().indexOfFirst { it.index > index && it.value == letterToMove }
                // The slot of the letter being checked in the answer.
                val toPosition = index

                swapItems(fromPosition, toPosition)

                // Unlike onItemMove, checkAnswerCallback is not invoked here.
                notifyItemMoved(fromPosition, toPosition)

            }

        }

        finishExercise.invoke()
    }

    /**
     * Same swap loop as onItemMove, without notifying or reporting.
     */
    private fun swapItems(fromPosition: Int, toPosition: Int) {
        when {
            fromPosition < toPosition -> {
                for (i in fromPosition until toPosition) {
                    Collections.swap(letters, i, i + 1)
                    Collections.swap(holders, i, i + 1)
                }
            }
            fromPosition >= toPosition + 1 -> {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(letters, i, i - 1)
                    Collections.swap(holders, i, i - 1)
                }
            }
        }
    }
}
