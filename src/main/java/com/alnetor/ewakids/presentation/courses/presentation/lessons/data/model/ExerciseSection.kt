/*
 * Keeps cycling over its exercises, skipping completed ones and wrapping to the start, so
 * unfinished exercises come back until all are done. hasNext moves the position past completed
 * items and next returns the one it stopped on, so next should follow a hasNext that returned
 * true.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable

class ExerciseSection : Section {
    constructor() : super(Section.EXERCISE_SECTION)

    constructor(parcel: Parcel) : super(parcel)
    
    /**
     * Example: exercises [done, open, open] at position 0: the first is skipped, position becomes
     * 1, true is returned; with none open, including an empty list, it returns false.
     */
    override fun hasNext(): Boolean {
        while (containsNotCompletedItem()) {
            val exercise = exercises[currentPosition]
            if (exercise.isCompleted) {
                incrementCurrentPosition()
            } else {
                return true
            }
        }
        return false
    }
    
    override fun next(): Exercise {
        val exercise = exercises[currentPosition]
        incrementCurrentPosition()
        return exercise
    }

    /**
     * True when exactly one exercise is still uncompleted, recounted on each call.
     */
    fun isLastExerciseInSection(): Boolean {
        return notCompletedItemsCount == 1
    }

    private fun containsNotCompletedItem(): Boolean {
        return notCompletedItemsCount > 0
    }

    private val notCompletedItemsCount: Int
        get() = exercises.count { !it.isCompleted }
    /**
     * Stores the index being left in lastPosition, which currentExercise reads, so the skips in
     * hasNext move it too; from the last index the position wraps to 0.
     */
    private fun incrementCurrentPosition() {
        lastPosition = currentPosition
        currentPosition = if (currentPosition == exercises.size - 1) 0
        else currentPosition + 1
    }

    companion object CREATOR : Parcelable.Creator<ExerciseSection> {
        override fun createFromParcel(parcel: Parcel): ExerciseSection {
            return ExerciseSection(parcel)
        }

        override fun newArray(size: Int): Array<ExerciseSection?> {
            return arrayOfNulls(size)
        }
    }

}
