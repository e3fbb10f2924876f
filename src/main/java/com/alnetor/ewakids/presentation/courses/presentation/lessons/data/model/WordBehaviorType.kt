/*
 * Enumerates three word behaviour types: swipe, swap and select.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

enum class WordBehaviorType {
    SWIPE, SWAP, SELECT
}
