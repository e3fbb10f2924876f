/*
 * Maps raw exercise items to typed Exercise objects, choosing the class by each item's type
 * string. Most types first ask the injected factory for a validator keyed by that string and keep
 * the item only if it passes. Failures and unknown types are mostly logged through Timber and
 * skipped, so the result can be shorter than the input but keeps its order. Each built exercise
 * gets the item's id through its constructor and its media and content through setters.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.converter

import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ChooseByImageExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ChooseByTextExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ChooseByVideoExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposePairsExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposePhraseByTextExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposePhraseByVideoExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordComplexExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordSimpleExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordType
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.DialogExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.Exercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ExplainExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ExplainWordExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ListenWordExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.SpeechExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.validator.IExerciseValidatorFactory
import timber.log.Timber

/**
 * Converter from raw items to exercises; validatorFactory supplies the per-type checks, so which
 * items survive depends on the validators it returns.
 */
class ExerciseConverter(private val validatorFactory: IExerciseValidatorFactory):
    Converter<List<Exercise>, List<ExerciseItem>> {
    /**
     * An empty source gives an empty list; each item adds at most one exercise, kept in the same
     * relative order as the input.
     */
    override fun convert(source: List<ExerciseItem>): List<Exercise> {
        val exerciseList =  mutableListOf<Exercise>()
        for(item in source) {
            // Media, content and id are read once per item and shared by whichever branch builds
            // the exercise; none are checked for null here.
            val mediaItem = item.media
            val contentItem = item.content
            val id = item.exId
            // Type strings are matched exactly and case-sensitively; a string that differs in any
            // char falls to the else branch and is only logged.
            when(item.type) {
                "chooseAnswerByText" -> {
                    // The validator is looked up by the same string as the type, so a new type
                    // needs a validator under that key in the factory.
                    if(validatorFactory.getValidator("chooseAnswerByText").isValid(item)) {
                        exerciseList.add(
                            ChooseByTextExercise(id)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    } else {
                        // The whole item is printed via toString so the failing data shows in the
                        // log; the loop then goes on to the next item.
                        Timber.e("ExerciseConverter, convert. Exercise is not valid ${item.toString()}")
                    }
                }
                "chooseByVideo" -> {
                    // Same pattern as chooseAnswerByText: validate under the type name, build,
                    // then set media and content.
                    if(validatorFactory.getValidator("chooseByVideo").isValid(item)) {
                        exerciseList.add(
                            ChooseByVideoExercise(id)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    } else {
                        Timber.e("ExerciseConverter, convert. Exercise is not valid ${item.toString()}")
                    }
                }
                "composeWordByImage" -> {
                    // The composeWordByImage type is built as a ChooseByImageExercise, not as one
                    // of the compose-word classes.
                    if(validatorFactory.getValidator("composeWordByImage").isValid(item)) {
                        exerciseList.add(
                             ChooseByImageExercise(id)
                                 .also {
                                     it.setMediaItem(mediaItem)
                                     it.setContentItem(contentItem)
                                 }
                        )
                    } else {
                        Timber.e("ExerciseConverter, convert. Exercise is not valid ${item.toString()}")
                    }
                }
                "speechExercise" -> {
                    // Unlike most validated types, an item that fails here is dropped with no log
                    // entry.
                    if(validatorFactory.getValidator("speechExercise").isValid(item)) {
                        exerciseList.add(
                            SpeechExercise(id)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    }
                }
                "dialog" -> {
                    // Only media and content are set, so any dialog-specific data has to travel
                    // inside the content item.
                    if(validatorFactory.getValidator("dialog").isValid(item)) {
                        exerciseList.add(
                            DialogExercise(id)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    } else {
                        Timber.e("ExerciseConverter, convert. Exercise is not valid ${item.toString()}")
                    }
                }
                "listenWord" -> {
                    // ListenWord items follow the same validate-then-build pattern.
                    if(validatorFactory.getValidator("listenWord").isValid(item)) {
                        exerciseList.add(
                            ListenWordExercise(id)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    } else {
                        Timber.e("ExerciseConverter, convert. Exercise is not valid ${item.toString()}")
                    }
                }
                "composeWord" -> {
                    // A composeWord item is tried against five validators in a fixed order and
                    // built from the first one that accepts it, so an item valid for several
                    // sub-types always takes the earliest. The validator key is the name of a
                    // ComposeWordType constant, and that same name is passed to the exercise as
                    // its sub-type. If none accepts, the item is dropped without a log entry.
                    if(validatorFactory.getValidator(ComposeWordType.COMPOSE_WORD_VIDEO_TYPE.name).isValid(item)) {
                        exerciseList.add(
                            ComposeWordSimpleExercise(id, ComposeWordType.COMPOSE_WORD_VIDEO_TYPE.name)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    } else if(validatorFactory.getValidator(ComposeWordType.COMPOSE_WORD_TEXT_TYPE.name).isValid(item)) {
                        // Text sub-types are built as ComposeWordComplexExercise, while video
                        // sub-types use ComposeWordSimpleExercise.
                        exerciseList.add(
                            ComposeWordComplexExercise(id, ComposeWordType.COMPOSE_WORD_TEXT_TYPE.name)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    } else if(validatorFactory.getValidator(ComposeWordType.COMPOSE_WORD_SWIPE_TEXT_TYPE.name).isValid(item)) {
                        // Swipe text is checked only after the plain text validator has rejected
                        // the item.
                        exerciseList.add(
                            ComposeWordComplexExercise(id, ComposeWordType.COMPOSE_WORD_SWIPE_TEXT_TYPE.name)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    } else if(validatorFactory.getValidator(ComposeWordType.COMPOSE_WORD_SWAP_TEXT_TYPE.name).isValid(item)) {
                        // Swap text comes after swipe text, so reordering these branches changes
                        // which class and sub-type an item gets.
                        exerciseList.add(
                            ComposeWordComplexExercise(id, ComposeWordType.COMPOSE_WORD_SWAP_TEXT_TYPE.name)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    } else if(validatorFactory.getValidator(ComposeWordType.COMPOSE_WORD_SWAP_VIDEO_TYPE.name).isValid(item)) {
                        // Swap video is checked last here; it also appears in composeWordByVideo,
                        // where swipe video comes before it.
                        exerciseList.add(
                            ComposeWordSimpleExercise(id, ComposeWordType.COMPOSE_WORD_SWAP_VIDEO_TYPE.name)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    }


                }
                "composeWordByVideo"-> {
                    // composeWordByVideo tries only video sub-types (plain, then swipe, then swap)
                    // and always builds ComposeWordSimpleExercise; an item that none accepts is
                    // dropped without logging. For example, an item that passes both the plain and
                    // swap video validators becomes plain video.
                    if(validatorFactory.getValidator(ComposeWordType.COMPOSE_WORD_VIDEO_TYPE.name).isValid(item)) {
                        exerciseList.add(
                            ComposeWordSimpleExercise(id, ComposeWordType.COMPOSE_WORD_VIDEO_TYPE.name)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    } else if(validatorFactory.getValidator(ComposeWordType.COMPOSE_WORD_SWIPE_VIDEO_TYPE.name).isValid(item)) {
                        // Swipe video is reached only from composeWordByVideo; composeWord never
                        // tries it.
                        exerciseList.add(
                            ComposeWordSimpleExercise(id, ComposeWordType.COMPOSE_WORD_SWIPE_VIDEO_TYPE.name)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    } else if(validatorFactory.getValidator(ComposeWordType.COMPOSE_WORD_SWAP_VIDEO_TYPE.name).isValid(item)) {
                        exerciseList.add(
                            ComposeWordSimpleExercise(id, ComposeWordType.COMPOSE_WORD_SWAP_VIDEO_TYPE.name)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    }


                }
                "explainWithVideo" -> {
                    // explainWithVideo skips validation, so every item of this type becomes an
                    // ExplainExercise whatever its media or content.
                    exerciseList.add(
                        ExplainExercise(id)
                            .also {
                                it.setMediaItem(mediaItem)
                                it.setContentItem(contentItem)
                            }
                    )
                }
                "explainWithText" -> {
                    // explainWithText also skips validation and builds the same class as
                    // explainWord, including copying the item's word.
                    exerciseList.add(
                        ExplainWordExercise(id)
                            .also {
                                it.setMediaItem(mediaItem)
                                // wordItem is set directly as a property between the two setters;
                                // it comes straight from item.word, which this code never checks
                                // for null.
                                it.wordItem = item.word
                                it.setContentItem(contentItem)

                            }
                    )
                }
                "explainWord" -> {
                    // explainWord builds the same ExplainWordExercise as explainWithText, but only
                    // after its validator accepts the item.
                    if(validatorFactory.getValidator("explainWord").isValid(item)) {
                        exerciseList.add(
                            ExplainWordExercise(id)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.wordItem = item.word
                                    it.setContentItem(contentItem)

                                }
                        )
                    } else {
                        Timber.e("ExerciseConverter, convert. Exercise is not valid ${item.toString()}")
                    }
                }
                "explain" -> {
                    // explain produces ExplainExercise like explainWithVideo, but validated.
                    if(validatorFactory.getValidator("explain").isValid(item)) {
                        exerciseList.add(
                            ExplainExercise(id)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    } else {
                        Timber.e("ExerciseConverter, convert. Exercise is not valid ${item.toString()}")
                    }
                }
                "composePairs" -> {
                    // Only this type passes a third piece of data, the item's word map.
                    if(validatorFactory.getValidator("composePairs").isValid(item)) {
                        exerciseList.add(
                            ComposePairsExercise(id)
                                .also {
                                    it.setContentItem(contentItem)
                                    it.setMediaItem(mediaItem)
                                    // The !! throws if words is null, so this line relies on the
                                    // composePairs validator rejecting items without words; a
                                    // throw here would abort the whole convert call.
                                    it.setWordsMap(item.words!!)
                                }
                        )
                    } else {
                        Timber.e("ExerciseConverter, convert. Exercise is not valid ${item.toString()}")
                    }
                }
                "composePhraseByVideo" -> {
                    // Phrase by video follows the common validate-then-build pattern.
                    if(validatorFactory.getValidator("composePhraseByVideo").isValid(item)) {
                        exerciseList.add(
                            ComposePhraseByVideoExercise(id)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    } else {
                        Timber.e("ExerciseConverter, convert. Exercise is not valid ${item.toString()}")
                    }
                }
                "composePhraseByText" -> {
                    // Phrase by text works the same way; only the exercise class differs from the
                    // video case.
                    if(validatorFactory.getValidator("composePhraseByText").isValid(item)) {
                        exerciseList.add(
                            ComposePhraseByTextExercise(id)
                                .also {
                                    it.setMediaItem(mediaItem)
                                    it.setContentItem(contentItem)
                                }
                        )
                    } else {
                        Timber.e("ExerciseConverter, convert. Exercise is not valid ${item.toString()}")
                    }
                }
                else -> {
                    // Any type not listed above, such as a misspelled name, is logged with its raw
                    // string and skipped.
                    Timber.e("ExerciseConverter, convert. UnknownType${item.type}")
                }

            }
        }
        // The mutable list built here is returned typed as a read-only List.
        return exerciseList
    }
}
