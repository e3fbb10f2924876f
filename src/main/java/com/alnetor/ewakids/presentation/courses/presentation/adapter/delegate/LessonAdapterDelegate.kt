/*
 * Builds RecyclerView adapter delegates for a course screen: lesson cards alternate between right
 * and left layouts, plus a background item. Both lesson delegates share configureViewHolder, which
 * wires the click callback, binds the image, numbered title and stars, and shows each lesson as
 * locked or unlocked. A lesson counts as accessible when it is free or the user is not blocked,
 * and that same condition drives the click flag, the side-star visibility and the lock styling.
 * The pulse animation follows the item's isActivated flag, both on bind and when the view is
 * attached to the window.
 */
package com.alnetor.ewakids.presentation.courses.presentation.adapter.delegate

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.alnetor.ewa_core.makeFadeMask
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.PulseView
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.CourseBackgroundAdapterItem
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.LessonAdapterItem
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

/**
 * Chosen only by position parity, so odd positions (1, 3, 5…) use the right layout; the item's
 * type is not checked here.
 */
fun RightLessonAdapterDelegate(onClick: (Boolean, Int) -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<LessonAdapterItem, ListItem>(
        R.layout.course_lesson_layout_right,
        { _: ListItem, _: List<ListItem>, position: Int -> position % 2 == 1}
    ) {
        configureViewHolder(this,onClick)
    }
/**
 * Takes even positions (0, 2, 4…), the complement of the right delegate's test.
 */
fun LeftLessonAdapterDelegate(onClick: (Boolean, Int) -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<LessonAdapterItem, ListItem>(
        R.layout.course_lesson_layout_left,
        { _: ListItem, _: List<ListItem>, position: Int -> position % 2 == 0}
    ) {
        configureViewHolder(this,onClick)
    }
/**
 * The callback receives true when the lesson is accessible (free or user not blocked) and the
 * holder's current adapter position.
 */
private fun configureViewHolder(holder: AdapterDelegateLayoutContainerViewHolder<LessonAdapterItem>,onClick: (Boolean, Int) -> Unit){
    holder.containerView.findViewById<View>(R.id.course_item_layout).setOnClickListener {
        onClick(holder.item.isFree || !holder.item.isUserBlocked,holder.adapterPosition)
    }
    // Stars fill by threshold: left at more than 0, center at more than 1, right at more than 2;
    // for example starsEarned = 2 fills left and center and leaves right empty.
    fun unLockLessons(){
        val imageView = holder.containerView.findViewById<ImageView>(R.id.lesson_image_view)
        imageView.makeFadeMask(1f)
        holder.containerView.findViewById<ImageView>(R.id.center_image_view)
            .setImageResource(if (holder.item.starsEarned > 1) R.drawable.ic_star_course_fill else R.drawable.ic_star_course_empty)
        holder.containerView.findViewById<ImageView>(R.id.left_image_view)
            .setImageResource(if (holder.item.starsEarned > 0) R.drawable.ic_star_course_fill else R.drawable.ic_star_course_empty)
        holder.containerView.findViewById<ImageView>(R.id.right_image_view)
            .setImageResource(if (holder.item.starsEarned > 2) R.drawable.ic_star_course_fill else R.drawable.ic_star_course_empty)

        with(holder.containerView.findViewById<PulseView>(R.id.pulseView)) {
            if(holder.item.isActivated){
                this.startRippleAnimation()
            }else{
                this.stopRippleAnimation()
            }
        }
    }

    // Replaces the center star with a lock icon and raises its elevation; the side stars are
    // hidden separately in bind.
    fun lockLessons(){
        holder.containerView.findViewById<ImageView>(R.id.center_image_view)
            .setImageResource(R.drawable.ic_lesson_lock_course)
        holder.containerView.findViewById<ImageView>(R.id.center_image_view).elevation = 5f
        val imageView = holder.containerView.findViewById<ImageView>(R.id.lesson_image_view)
        imageView.makeFadeMask(0f)
    }

    holder.bind {
        Glide.with(holder.itemView.context).load(holder.item.image?.xl).into(holder.containerView.findViewById(R.id.lesson_image_view))
        // The number comes from the adapter position, so position 0 shows "1. " before the title.
        holder.containerView.findViewById<TextView>(R.id.details_text_view).text = "${holder.adapterPosition+1}. ${holder.item.title}"
        holder.containerView.findViewById<RelativeLayout>(R.id.stars_layout).bringToFront()
        // Side stars are hidden only when the lesson is paid and the user is blocked, matching the
        // case where lockLessons runs.
        holder.containerView.findViewById<ImageView>(R.id.left_image_view).visibility = if (!holder.item.isFree && holder.item.isUserBlocked) View.GONE else View.VISIBLE
        holder.containerView.findViewById<ImageView>(R.id.right_image_view).visibility = if (!holder.item.isFree && holder.item.isUserBlocked) View.GONE else View.VISIBLE
        if (holder.item.isUserBlocked) {
            if (!holder.item.isFree) {
                lockLessons()
                // A locked lesson never pulses, even if it is activated.
                holder.containerView.findViewById<PulseView>(R.id.pulseView).stopRippleAnimation()
            } else {
                unLockLessons()
            }
        }else{
            unLockLessons()
        }
    }
    // Restarts the pulse when a recycled view is reattached without a new bind, as long as the
    // item is activated.
    holder.onViewAttachedToWindow {
        if(holder.item.isActivated){
            holder.containerView.findViewById<PulseView>(R.id.pulseView).startRippleAnimation()
        }
    }
}

/**
 * Matched by item type rather than by position, and binds the item's bgRes as the view background.
 */
fun CourseBackgroundAdapterDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<CourseBackgroundAdapterItem, ListItem>(
        R.layout.course_background,
        { item: ListItem, _: List<ListItem>, _: Int -> item is CourseBackgroundAdapterItem}
    ) {
        bind {
            containerView.findViewById<ImageView>(R.id.background_image_view).setBackgroundResource(item.bgRes)
        }
    }
