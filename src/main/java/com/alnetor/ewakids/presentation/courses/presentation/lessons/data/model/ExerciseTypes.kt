/*
 * Lists the string identifiers an exercise type can take, grouped under a source-retained
 * StringDef annotation. Lint flags a String parameter annotated with ExerciseType when it receives
 * any other value; nothing checks this at runtime. The constants live in the annotation's
 * companion, so code refers to them as ExerciseTypes.ExerciseType.NAME, as the Exercise subclasses
 * do in their constructors.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import androidx.annotation.StringDef

interface ExerciseTypes {

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        ExerciseType.COMPOSE_WORD,
        ExerciseType.COMPOSE_WORD_BY_VIDEO,
        ExerciseType.CHOOSE_BY_TEXT,
        ExerciseType.CHOOSE_BY_IMAGE,
        ExerciseType.CHOOSE_BY_VIDEO,
        ExerciseType.EXPLAIN,
        ExerciseType.EXPLAIN_WORD,
        ExerciseType.EXPLAIN_WITH_TEXT,
        ExerciseType.EXPLAIN_WITH_VIDEO,
        ExerciseType.LISTEN_WORD,
        ExerciseType.COMPOSE_PAIRS,
        ExerciseType.COMPOSE_PHRASE_BY_TEXT,
        ExerciseType.COMPOSE_PHRASE_BY_VIDEO,
        ExerciseType.DIALOG,
        ExerciseType.SPEECH
    )
    /**
     * A new constant must also be added to the StringDef list above for lint to accept it.
     */
    annotation class ExerciseType {
        companion object {
            const val COMPOSE_WORD_BY_VIDEO = "composeWordByVideo"
            const val COMPOSE_WORD = "composeWord"
            const val CHOOSE_BY_TEXT = "chooseAnswerByText"
            const val CHOOSE_BY_IMAGE = "composeWordByImage"
            const val CHOOSE_BY_VIDEO = "chooseByVideo"
            const val EXPLAIN = "explain"
            const val EXPLAIN_WORD = "explainWord"
            const val EXPLAIN_WITH_TEXT = "explainWithText"
            const val EXPLAIN_WITH_VIDEO = "explainWithVideo"
            const val LISTEN_WORD = "listenWord"
            const val COMPOSE_PAIRS = "composePairs"
            const val COMPOSE_PHRASE_BY_TEXT = "composePhraseByText"
            const val COMPOSE_PHRASE_BY_VIDEO = "composePhraseByVideo"
            const val DIALOG = "dialog"
            const val SPEECH = "speechExercise"
        }
    }
}
