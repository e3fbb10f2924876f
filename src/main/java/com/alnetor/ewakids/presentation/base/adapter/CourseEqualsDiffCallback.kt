package com.alnetor.ewakids.presentation.base.adapter

import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.LessonAdapterItem
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

/**
 * Callback used by DiffUtil to understand differences between 2 items.
 * Lesson items are considered the same when their lesson ids match; all other
 * [ListItem] sub-classes fall back to the comparison of [EqualsDiffCallback].
 */
class CourseEqualsDiffCallback : EqualsDiffCallback() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // Both items must be lessons; a lesson compared with any other item type falls back to the
        // parent check instead of ids.
        return if (oldItem is LessonAdapterItem && newItem is LessonAdapterItem) {
            oldItem.lessonId == newItem.lessonId
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }
    }
}
