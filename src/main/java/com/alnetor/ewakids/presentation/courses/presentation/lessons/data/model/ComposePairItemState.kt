/*
 * Defines the allowed integer states for a pair item, from INITIAL 0 through PASSED 5, as
 * constants grouped under an IntDef annotation.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import androidx.annotation.IntDef

/**
 * With source retention, lint checks annotated Int values, but nothing remains at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    value = [
        ComposePairItemState.INITIAL,
        ComposePairItemState.PRESSED,
        ComposePairItemState.HINT,
        ComposePairItemState.WRONG,
        ComposePairItemState.CORRECT,
        ComposePairItemState.PASSED,
    ]
)
annotation class ComposePairItemState {
    companion object {
        const val INITIAL = 0
        const val PRESSED = 1
        const val HINT = 2
        const val WRONG = 3
        const val CORRECT = 4
        const val PASSED = 5
    }
}
