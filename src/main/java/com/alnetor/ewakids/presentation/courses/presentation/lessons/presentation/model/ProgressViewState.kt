/*
 * Holds a single Double progress value; success() only builds it, and there is no error variant.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model

data class ProgressViewState(
    val progress: Double
) {

    companion object {

        fun success(progress: Double): ProgressViewState {
            return ProgressViewState(
                progress = progress
            )
        }
    }
}
