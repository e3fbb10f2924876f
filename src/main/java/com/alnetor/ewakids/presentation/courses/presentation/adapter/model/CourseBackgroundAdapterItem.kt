/*
 * List row holding only the resource id for a course background image.
 */
package com.alnetor.ewakids.presentation.courses.presentation.adapter.model

data class CourseBackgroundAdapterItem(
    val bgRes: Int
) : ListItem
