/*
 * Modes that HintSwapView.draw uses to step its hint letter.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint

enum class HintSwipeState {
    GROW,
    MOVE,
    RELEASED,
    HIDE
}
