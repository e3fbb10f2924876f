/*
 * Walks a fixed list of sections one at a time as an iterator and totals the exercises across
 * them. currentPosition holds the index of the section last returned by next and starts at -1.
 * getCurrentExerciseInSection reads from that same index, so next must run at least once before
 * it. Exercise totals are recomputed over every section on each read.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import java.io.Serializable
import java.util.Collections

class SectionContainer(private val mSections: List<Section>) :
    Iterator<Section>, Serializable {
    var currentPosition: Int

    init {
        currentPosition = -1
    }

    override operator fun hasNext(): Boolean {
        return if (currentPosition + 1 < mSections.size) {
            true
        } else false
    }

    override operator fun next(): Section {
        // Advances first and then reads, so the first call returns index 0; the only bounds check
        // is the list's own.
        return mSections[++currentPosition]
    }

    fun sectionsHaveExercises(): Boolean {
        return exercisesCount > 0
    }

    val exercisesCount: Int
        get() {
            var count = 0
            for (section in mSections) {
                count += section.exercises.size
            }
            return count
        }
    val exerciseCountWithoutExplanation: Int
        get() {
            var countWithoutExplain = 0
            var countExplanations = 0
            for (section in sections) {
                if (section.type == "explain") {
                    countExplanations += 1
                }
                for (exercise in section.exercises) {
                    if (exercise.type == "explain" || exercise.type == "explainWord"
                    ) {
                        countWithoutExplain += 1
                    }
                }
            }
            // Example: an "explain" section plus exercises totalling 5, one of them "explainWord",
            // gives 5 - 1 + 1 = 5.
            return exercisesCount - countWithoutExplain + countExplanations
        }

    fun getCurrentExerciseInSection() : Exercise {
        return mSections[currentPosition].currentExercise
    }

    val sections: List<Section>
        get() = Collections.unmodifiableList(mSections)

    override fun toString(): String {
        return "SectionContainer{" +
                "mCurrentPosition=" + currentPosition +
                ", mSections=" + mSections +
                '}'
    }
}
