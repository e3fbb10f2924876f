package com.alnetor.ewakids.presentation.courses.presentation

/**
 * Index of the first course item, used as the default active lesson index.
 */
const val FIRST_COURSE_ITEM = 0
