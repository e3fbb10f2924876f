package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

/**
 * Enumeration с вариантами нажатий на кнопки в exercise.
 */
enum class VariantState {
    /**
     * Reordering these constants changes their ordinal values.
     */
    WAS_NOT_CLICKED, WAS_CLICKED_AND_WAS_WRONG, WAS_HINT_PRESSED, WAS_CLICKED_AND_WAS_RIGHT, WAS_NOT_CLICKED_BUT_WAS_ALREADY_CHOSEN_RIGHT
}
