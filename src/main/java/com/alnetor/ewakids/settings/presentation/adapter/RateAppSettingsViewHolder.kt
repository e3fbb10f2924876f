/*
 * Builds an adapter delegate that shows a RateAppSettingsItem as five stars plus a picture that
 * follows the rating, and lets the user pick a rating by touching or dragging across the stars.
 * Each view holder keeps one mutable motionRating, shared by the bind block and the touch
 * listener. On bind, the item's rate is shown and the listener is installed. Touch down and move
 * update the stars live and pass true to interceptScrollCallback. Lifting the finger passes false
 * and reports motionRating through selectRate.
 */
package com.alnetor.ewakids.settings.presentation.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.alnetor.ewakids.settings.presentation.viewmodel.models.RateAppSettingsItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

fun RateAppSettingsAdapter(
    interceptScrollCallback: (Boolean) -> Unit,
    selectRate: (Int) -> Unit
): AdapterDelegate<List<ListItem>> = DslLayoutContainerListAdapterDelegate<RateAppSettingsItem, ListItem>(
    R.layout.rate_app_layout,
    { item, _, _ -> (item is RateAppSettingsItem) },
    {
        configureViewHolder(this, interceptScrollCallback, selectRate)
    },
    { parent, layout ->
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
)

private fun configureViewHolder(
    holder: AdapterDelegateLayoutContainerViewHolder<RateAppSettingsItem>,
    interceptScrollCallback: (Boolean) -> Unit,
    selectRateCallback: (Int) -> Unit
) {
    // Indexed by rating from 0 to 5, so it needs one more entry than there are stars.
    val ewaIc = listOf(
        R.drawable.ewa_0_star,
        R.drawable.ewa_1_star,
        R.drawable.ewa_2_star,
        R.drawable.ewa_3_star,
        R.drawable.ewa_4_star,
        R.drawable.ewa_5_star
    )
    val stars = listOf(
        holder.itemView.findViewById<ImageView>(R.id.star1),
        holder.itemView.findViewById(R.id.star2),
        holder.itemView.findViewById(R.id.star3),
        holder.itemView.findViewById(R.id.star4),
        holder.itemView.findViewById(R.id.star5)
    )
    // The last rating computed from a touch, or the item's rate after bind, which ACTION_UP
    // reports as the choice.
    var motionRating = 0

    // Maps the touch position across the star row to a rating, mirrored for right-to-left layouts.
    val ratingAt: (MotionEvent, View) -> Int = { event, view ->
        if (view.width > 0) ((if (view.layoutDirection == View.LAYOUT_DIRECTION_LTR) event.x else view.width - event.x) / view.width * stars.size).roundToInt()
        else 0
    }

    // Activates the first rate stars and swaps the picture, so rate must lie in 0..5 or the ewaIc
    // lookup throws; for example, rate 3 activates indexes 0, 1 and 2.
    fun updateRate(rate: Int) {
        stars.forEachIndexed { index, button ->
            button.isActivated = index + 1 <= rate
        }
        holder.itemView.findViewById<ImageView>(R.id.ic_rate_ewa).setImageResource(ewaIc[rate])
    }

    fun registerMotionEvent() {
        holder.itemView.findViewById<ConstraintLayout>(R.id.root_star)
            .setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        interceptScrollCallback.invoke(true)
                        holder.itemView.findViewById<ConstraintLayout>(R.id.root_star)
                            .run {
                                // Only the horizontal position is checked, so a touch within the
                                // width yields 0..5: with width 500 and x 230, left-to-right gives
                                // 2.3, rounded to 2, and right-to-left gives 2.7, rounded to 3.
                                if (isContain(event, this))
                                    ratingAt(event, this).let { rate ->
                                        motionRating = rate
                                        updateRate(rate)
                                    }
                            }
                        true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        interceptScrollCallback.invoke(true)
                        holder.itemView.findViewById<ConstraintLayout>(R.id.root_star)
                            .run {
                                if (isContain(event, this))
                                    ratingAt(event, this).let { rate ->
                                        motionRating = rate
                                        updateRate(rate)
                                    }
                            }
                        true
                    }
                    // Reports the last in-bounds rating, so a drag past either edge keeps the
                    // value from the last touch inside the row.
                    MotionEvent.ACTION_UP -> {
                        interceptScrollCallback.invoke(false)
                        updateRate(motionRating)
                        selectRateCallback.invoke(motionRating)
                        true
                    }
                    // A cancelled gesture releases interception but keeps the shown stars and
                    // reports nothing.
                    MotionEvent.ACTION_CANCEL -> {
                        interceptScrollCallback.invoke(false)
                        true
                    }
                    else -> {
                        // Returning true for every action keeps the listener receiving the rest of
                        // the gesture.
                        true
                    }
                }
            }
    }

    holder.bind {
        motionRating = holder.item.rate
        // Clamped to 0..5 for display only, while motionRating keeps the raw item value.
        updateRate(min(max(0, motionRating), stars.size))
        registerMotionEvent()
    }
}

/**
 * Ignores y, so touches above or below the row still count if they fall within its width.
 */
private fun isContain(event: MotionEvent, view: View) =
    event.x >= 0 && event.x <= view.width
