package com.alnetor.ewakids.presentation.courses.domain.lessons

/**
 * Upper bound of progress as a fraction, not a percentage.
 */
private const val PROGRESS_MAX = 1.0
