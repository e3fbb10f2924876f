/*
 * Shows phrase variants as buttons and finds the on-screen point of the button to hint at next.
 * Each bind records its holder in a list. getHintView scans that list for an enabled button whose
 * text matches the current correct answer in the shared compose model.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.adapter

import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeAnswerComplexModel
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeByTypeVariantModel
import com.alnetor.ewakids.utils.UiUtils

open class ComposeByTypeVariantAdapter(
    private val variants: List<ComposeByTypeVariantModel>,
    private val composeModel: ComposeAnswerComplexModel,
    private val listener: (
        phraseVariant: ComposeByTypeVariantModel,
        hintCallback: (ComposeAnswerComplexModel) -> Point?
    ) -> Unit
) : RecyclerView.Adapter<ComposeVariantViewHolder>() {

    /**
     * Appended on every bind and never cleared, so a recycled holder that is bound again appears
     * more than once. The scan still reads each holder's current text.
     */
    private val holders = mutableListOf<ComposeVariantViewHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeVariantViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.compose_phrase_item_layout, parent, false)
        return ComposeVariantViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ComposeVariantViewHolder, position: Int) {
        // The hint lambda ignores the model passed to it and always uses this adapter's
        // composeModel.
        holder.bind(variants[position]) { getHintView() }
        holders.add(holder)
    }

    /**
     * Example: with correctAnswersList ["I", "am", "here"] and currentPosition 1, it returns the
     * point of the first enabled button labelled "am", or null if none matches. Unless
     * isAllCorrect is true, currentPosition must be a valid index.
     */
    fun getHintView(): Point? {
        if (composeModel.isAllCorrect) {
            return null
        }

        val correctPhrase = composeModel.correctAnswersList[composeModel.currentPosition]
        holders.forEach {
            if (it.imageButton.text.toString() == correctPhrase && it.imageButton.isEnabled) {
                return UiUtils.getViewPoint(it.imageButton)
            }
        }
        return null
    }

    override fun getItemCount(): Int = variants.size
}
