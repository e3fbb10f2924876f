/*
 * Builds the list delegate that shows one trial subscription card and turns its checked state into
 * a coordinated visual transition. The factory resolves dimension and color bounds once per view
 * holder, wires the card click to the onCheck callback, and on each bind writes the item's texts
 * and checked flag before handing off to createAnimations. createAnimations takes each view's
 * current look as the start value and a checked-dependent target as the end value, then runs all
 * thirteen animators together. The position helpers keep a card's outer corners fixed while its
 * inner corners animate, so TOP, CENTER and BOTTOM cards read as one stacked group.
 */
package com.alnetor.ewakids.sales.presentation.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.alnetor.commonui.getFloatCompat
import com.alnetor.ewa_core.utils.extensions.getValueByPredicate
import com.alnetor.ewakids.R
import com.alnetor.ewakids.createAlphaAnimator
import com.alnetor.ewakids.createElevationAnimator
import com.alnetor.ewakids.createScaleXAnimator
import com.alnetor.ewakids.createScaleYAnimator
import com.alnetor.ewakids.createTextColorAnimator
import com.alnetor.ewakids.getColorCompat
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.alnetor.ewakids.sales.presentation.adapter.model.TrialAdapterItem
import com.alnetor.ewakids.utils.createCardBackgroundAnimator
import com.alnetor.ewakids.utils.createCornersAnimator
import com.alnetor.ewakids.utils.createStrokeColorAnimator
import com.alnetor.ewakids.utils.createStrokeWidthAnimator
import com.alnetor.ewakids.utils.getRealBackground
import com.alnetor.ewakids.utils.setCorners
import com.google.android.material.card.MaterialCardView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

/**
 * The delegate never toggles the checked state itself; a tap only reports the holder's adapter
 * position through onCheck.
 */
fun TrialAdapterDelegate(onCheck: (position: Int) -> Unit): AdapterDelegate<List<ListItem>> {

    return adapterDelegateLayoutContainer<TrialAdapterItem, ListItem>(R.layout.item_trial_subscription) {

        // Set while bind runs so clicks during binding are not reported
        var binding = false
        // Holds the set started by the latest bind so the next bind can cancel it; otherwise two
        // sets could drive the same view properties at once.
        var animations: AnimatorSet? = null

        // These bounds are read once per view holder rather than on every bind.
        val minCornerRadius = context.resources.getDimension(R.dimen.subscription_min_corners_radius)
        val maxCornerRadius = context.resources.getDimension(R.dimen.subscription_max_corners_radius)
        val minScale = context.resources.getFloatCompat(R.dimen.subscriptions_min_scale)
        val maxScale = context.resources.getFloatCompat(R.dimen.subscriptions_max_scale)

        // Truncated to whole pixels because the stroke width animator takes Int values.
        val minStrokeWidth =
            context.resources.getDimension(R.dimen.subscription_min_stroke_width).toInt()
        val maxStrokeWidth =
            context.resources.getDimension(R.dimen.subscription_max_stroke_width).toInt()

        val yellowStrokeColor = context.getColorCompat(R.color.subscription_three_trials_yellow)
        val grayStrokeColor = context.getColorCompat(R.color.subscription_three_trials_gray)
        val textPrimaryActive =
            context.getColorCompat(R.color.subscription_three_trials_text_primary_active)
        val textPrimaryInactive =
            context.getColorCompat(R.color.subscription_three_trials_text_primary_inactive)

        val minElevation =
            context.resources.getDimension(R.dimen.subscription_three_trials_min_elevation)
        val maxElevation =
            context.resources.getDimension(R.dimen.subscription_three_trials_max_elevation)

        containerView.findViewById<MaterialCardView>(R.id.background).setOnClickListener {
            if (!binding) {
                // adapterPosition is read at click time, so a card moved by list updates reports
                // its current slot; it can be RecyclerView.NO_POSITION while the holder is being
                // removed, and that value is passed on unchanged.
                onCheck(adapterPosition)
            }
        }

        bind {

            binding = true

            // Cancelling leaves the views at their in-between values, and the new animators start
            // from those values, so a quick rebind continues smoothly instead of jumping.
            animations?.cancel()

            // Must run before createAnimations: the corner animator reads the card's isChecked,
            // not item.checked, to pick its target radius.
            containerView.findViewById<MaterialCardView>(R.id.background).isChecked = item.checked
            containerView.findViewById<CheckedTextView>(R.id.month_text_view).text = item.period
            containerView.findViewById<CheckedTextView>(R.id.fullPrice).text = item.fullPrice
            containerView.findViewById<MaterialCardView>(R.id.popular_container).visibility =
                if (item.popular) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            containerView.findViewById<CheckedTextView>(R.id.price_per_month_text_view).text = item.perMonthPrice
            // The badge's bottom-right corner is pinned at the maximum radius on every bind; only
            // its leading top corner animates.
            containerView.findViewById<MaterialCardView>(R.id.popular_container)
                .setCorners(bottomRight = maxCornerRadius)
            // Fixes the card's outer corners; the inner corners are left to the corner animator.
            containerView.findViewById<MaterialCardView>(R.id.background)
                .setCornersByPosition(item.position, maxCornerRadius)

            // A zero duration applies the target state immediately
            val duration = if (item.animate) 200L else 0L

            animations = createAnimations(
                duration = duration,
                minCornerRadius = minCornerRadius,
                maxCornerRadius = maxCornerRadius,
                minScale = minScale,
                maxScale = maxScale,
                minStrokeWidth = minStrokeWidth,
                maxStrokeWidth = maxStrokeWidth,
                colorActive = yellowStrokeColor,
                colorInactive = grayStrokeColor,
                activeTextColor = textPrimaryActive,
                inactiveTextColor = textPrimaryInactive,
                minElevation = minElevation,
                maxElevation = maxElevation,
            )
            animations?.start()

            binding = false

        }

    }

}

private fun AdapterDelegateLayoutContainerViewHolder<TrialAdapterItem>.createAnimations(
    duration: Long,
    minCornerRadius: Float,
    maxCornerRadius: Float,
    minScale: Float,
    maxScale: Float,
    minStrokeWidth: Int,
    maxStrokeWidth: Int,
    colorActive: Int,
    colorInactive: Int,
    activeTextColor: Int,
    inactiveTextColor: Int,
    minElevation: Float,
    maxElevation: Float,
): AnimatorSet = AnimatorSet().apply {

    // AnimatorSet applies this duration to every child, so all animators finish together, and with
    // 0 each one lands on its end value at once.
    this.duration = duration

    // Shared target for the card stroke and the badge background, so the badge always matches the
    // card outline.
    val colorTo = getValueByPredicate(item::checked, colorActive, colorInactive)

    // With a stroke color list the animation runs from its default color; without one, only the
    // target is passed to the animator.
    val strokeColors = containerView.findViewById<MaterialCardView>(R.id.background).strokeColorStateList?.let {
        intArrayOf(it.defaultColor, colorTo)
    } ?: intArrayOf(colorTo)

    val strokeColorAnimator = containerView.findViewById<MaterialCardView>(R.id.background).createStrokeColorAnimator(strokeColors)

    val cornersAnimator =
        containerView.findViewById<MaterialCardView>(R.id.background)
            .createCornersAnimationForPosition(
                position = item.position,
                maxCornerRadius = maxCornerRadius,
                minCornerRadius = minCornerRadius
            )

    // Animates the badge's leading top corner, top-left in left-to-right layouts and top-right in
    // right-to-left ones, starting from that same corner's resolved size. For example, RTL and
    // checked runs the top-right corner from its current size to maxCornerRadius.
    val popularCornersAnimator = containerView.findViewById<MaterialCardView>(R.id.popular_container).createCornersAnimator(
        animateTopLeft = !item.isRTL,
        animateTopRight = item.isRTL,
        animateValues = *floatArrayOf(
            getValueByPredicate(item::isRTL,
                containerView.findViewById<MaterialCardView>(R.id.popular_container).getRealBackground().topRightCornerResolvedSize,
                containerView.findViewById<MaterialCardView>(R.id.popular_container).getRealBackground().topLeftCornerResolvedSize
            ),
            getValueByPredicate(item::checked, maxCornerRadius, minCornerRadius)
        )
    )

    // Starts from the card's current stroke width, so an interrupted change resumes from where it
    // stopped.
    val strokeWidthAnimator = containerView.findViewById<MaterialCardView>(R.id.background).createStrokeWidthAnimator(intArrayOf(
        containerView.findViewById<MaterialCardView>(R.id.background).strokeWidth, getValueByPredicate(item::checked,
            maxStrokeWidth,
            minStrokeWidth
        )
    ))

    val cardBackgroundAnimator = containerView.findViewById<MaterialCardView>(R.id.popular_container).createCardBackgroundAnimator(intArrayOf(
        containerView.findViewById<MaterialCardView>(R.id.popular_container).cardBackgroundColor.defaultColor,
        colorTo
    ))

    // Scaling the checked card up and the others down makes the selection stand out without
    // changing the layout.
    val scaleXAnimator =
        containerView.findViewById<MaterialCardView>(R.id.background).createScaleXAnimator(floatArrayOf(
            containerView.findViewById<MaterialCardView>(R.id.background).scaleX,
            getValueByPredicate(item::checked, maxScale, minScale)
        ))

    val scaleYAnimator =
        containerView.findViewById<MaterialCardView>(R.id.background).createScaleYAnimator(floatArrayOf(
            containerView.findViewById<MaterialCardView>(R.id.background).scaleX,
            getValueByPredicate(item::checked, maxScale, minScale)
        ))

    // The check mark is faded through alpha rather than hidden through visibility, so it can
    // animate between fully opaque and transparent.
    val checkedMarkAlphaAnimator =
        containerView.findViewById<AppCompatCheckBox>(R.id.checkedMark).createAlphaAnimator(floatArrayOf(
            containerView.findViewById<AppCompatCheckBox>(R.id.checkedMark).alpha,
            getValueByPredicate(item::checked, 1f, 0f)
        ))

    // Each of the four text color animators starts from the text's current color and moves to the
    // same active or inactive target.
    val popularTextColorAnimator = containerView.findViewById<CheckedTextView>(R.id.popular_text).createTextColorAnimator(intArrayOf(
        containerView.findViewById<CheckedTextView>(R.id.popular_text).currentTextColor,
        getValueByPredicate(item::checked,
            activeTextColor,
            inactiveTextColor
        )
    ))
    val monthTextColorAnimator =
        containerView.findViewById<CheckedTextView>(R.id.month_text_view).createTextColorAnimator(intArrayOf(
            containerView.findViewById<CheckedTextView>(R.id.month_text_view).currentTextColor,
            getValueByPredicate(item::checked, activeTextColor, inactiveTextColor)
        ))
    val pricePerMonthTextColorAnimator =
        containerView.findViewById<CheckedTextView>(R.id.price_per_month_text_view)
            .createTextColorAnimator(intArrayOf(
            containerView.findViewById<CheckedTextView>(R.id.price_per_month_text_view).currentTextColor,
            getValueByPredicate(item::checked, activeTextColor, inactiveTextColor)
        ))

    // Elevation lifts the checked card's shadow above its neighbours.
    val elevationAnimator =
        containerView.findViewById<MaterialCardView>(R.id.background).createElevationAnimator(floatArrayOf(
            containerView.findViewById<MaterialCardView>(R.id.background).elevation,
            getValueByPredicate(item::checked, maxElevation, minElevation)
        ))

    val fullPriceTextColorAnimator =
        containerView.findViewById<CheckedTextView>(R.id.fullPrice).createTextColorAnimator(intArrayOf(
            containerView.findViewById<CheckedTextView>(R.id.fullPrice).currentTextColor,
            getValueByPredicate(item::checked,
                activeTextColor,
                inactiveTextColor
            )
        ))

    // All animators run in parallel under the set's shared duration.
    playTogether(
        strokeColorAnimator,
        cornersAnimator,
        popularCornersAnimator,
        strokeWidthAnimator,
        cardBackgroundAnimator,
        scaleXAnimator,
        scaleYAnimator,
        checkedMarkAlphaAnimator,
        popularTextColorAnimator,
        monthTextColorAnimator,
        pricePerMonthTextColorAnimator,
        elevationAnimator,
        fullPriceTextColorAnimator,
    )

}

// Current radius of the corners that animate for the given position
private fun MaterialCardView.getRadiusForPosition(
    position: TrialAdapterItem.Position
): Float {
    val realBackground = getRealBackground()
    return when (position) {
        // One corner stands for the animated pair, since both corners of the pair receive the same
        // animated values.
        TrialAdapterItem.Position.TOP -> realBackground.bottomLeftCornerResolvedSize
        // A middle card animates all four corners, so the card's uniform radius property serves as
        // the start value.
        TrialAdapterItem.Position.CENTER -> radius
        TrialAdapterItem.Position.BOTTOM -> realBackground.topLeftCornerResolvedSize
    }
}

/**
 * The target is maxCornerRadius when the card is checked and minCornerRadius otherwise, reached
 * from the current radius given by getRadiusForPosition. Example: an unchecked TOP card animates
 * its two bottom corners down to minCornerRadius, while setCornersByPosition holds its top corners
 * at maxCornerRadius.
 */
private fun MaterialCardView.createCornersAnimationForPosition(
    position: TrialAdapterItem.Position,
    maxCornerRadius: Float,
    minCornerRadius: Float
): Animator {
    return when (position) {
        TrialAdapterItem.Position.TOP -> createCornersAnimator(
            animateBottomLeft = true, animateBottomRight = true,
            animateValues = *floatArrayOf(
                getRadiusForPosition(position),
                getValueByPredicate(::isChecked, maxCornerRadius, minCornerRadius)
            )
        )
        // The four positional flags enable every corner, so a middle card has no fixed edge.
        TrialAdapterItem.Position.CENTER -> createCornersAnimator(
            true, true, true, true,
            *floatArrayOf(
                getRadiusForPosition(position),
                getValueByPredicate(::isChecked, maxCornerRadius, minCornerRadius)
            )
        )
        TrialAdapterItem.Position.BOTTOM -> createCornersAnimator(
            animateTopLeft = true, animateTopRight = true,
            animateValues = *floatArrayOf(
                getRadiusForPosition(position),
                getValueByPredicate(::isChecked, maxCornerRadius, minCornerRadius)
            )
        )
    }
}

/**
 * Sets only the edge of the group that faces outward: top corners for TOP and bottom corners for
 * BOTTOM.
 */
private fun MaterialCardView.setCornersByPosition(
    position: TrialAdapterItem.Position, cornerSize: Float
) {
    when (position) {
        TrialAdapterItem.Position.TOP -> setCorners(topLeft = cornerSize, topRight = cornerSize)
        // A middle card has no outer edge, so its corners come only from the animator.
        TrialAdapterItem.Position.CENTER -> Unit
        TrialAdapterItem.Position.BOTTOM -> setCorners(bottomLeft = cornerSize, bottomRight = cornerSize)
    }
}
