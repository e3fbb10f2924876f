/*
 * Binds one phrase variant to a button and reacts to clicks according to the state left on the
 * variant model. A click first calls the adapter's listener, then handleClick reads
 * phraseVariant.state. A right choice disables and dims the button, while a wrong one flashes the
 * item background and resets the state.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.adapter

import android.graphics.Point
import android.graphics.drawable.TransitionDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeAnswerComplexModel
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeByTypeVariantModel
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.VariantState

class ComposeVariantViewHolder(
    private val view: View,
    private val listener: (
        phraseVariant: ComposeByTypeVariantModel,
        hintCallback: (ComposeAnswerComplexModel) -> Point?
    ) -> Unit
) : RecyclerView.ViewHolder(view) {

    val imageButton: AppCompatButton = view.findViewById(R.id.variant_button)

    fun bind(
        phraseVariant: ComposeByTypeVariantModel,
        hintCallback: (ComposeAnswerComplexModel) -> Point?
    ) {
        imageButton.text = phraseVariant.text
        view.setOnClickListener {
            // The listener runs before handleClick, so any state change it makes on phraseVariant
            // is what handleClick acts on.
            listener(phraseVariant, hintCallback)
            handleClick(phraseVariant)
        }
    }

    private fun handleClick(phraseVariant: ComposeByTypeVariantModel) {
        when (phraseVariant.state) {
            VariantState.WAS_NOT_CLICKED -> Unit
            VariantState.WAS_HINT_PRESSED -> Unit
            VariantState.WAS_CLICKED_AND_WAS_RIGHT -> {
                imageButton.isEnabled = false
                imageButton.background =
                    ContextCompat.getDrawable(
                        view.context,
                        R.drawable.compose_word_button_disable
                    )
                imageButton.alpha = 0.5f
                // After this state change, later clicks on the same model fall into a no-op
                // branch.
                phraseVariant.state = VariantState.WAS_NOT_CLICKED_BUT_WAS_ALREADY_CHOSEN_RIGHT
            }
            VariantState.WAS_NOT_CLICKED_BUT_WAS_ALREADY_CHOSEN_RIGHT -> Unit
            VariantState.WAS_CLICKED_AND_WAS_WRONG -> {
                wrongAnimation(view = view)
                // Returns the variant to its unclicked state, so the next click on it is handled
                // afresh.
                phraseVariant.state = VariantState.WAS_NOT_CLICKED
            }
        }
    }

    //это анимация для бэкграунда, когда неправильный вариант
    private fun wrongAnimation(view: View) {
        val drawableOld =
            ContextCompat.getDrawable(view.context, R.drawable.compose_word_button_enable)
        val drawableNew =
            ContextCompat.getDrawable(view.context, R.drawable.compose_word_button_wrong)
        // Layer 0 is the wrong drawable and layer 1 the normal one, so startTransition fades from
        // the wrong look back to the normal look over 1000 ms. The background goes on the passed
        // view, here the whole item, and !! throws if either drawable cannot be loaded.
        val td = TransitionDrawable(arrayOf(drawableNew!!, drawableOld!!))
        view.background = td
        td.startTransition(1000)
    }
}
