package com.alnetor.ewakids.presentation.courses.presentation

/**
 * Key for the stored scroll position; changing it orphans values saved under the old key.
 */
private const val LAST_SCROLL_POSITION = "last_scroll_position"
