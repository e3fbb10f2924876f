/*
 * Enumerates four hand states: pressed, moved, released and hidden.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

enum class HandState {
    PRESSED,
    MOVED,
    RELEASED,
    HIDE
}
