/*
 * Maps exercise type strings to validator instances built once at construction, so getValidator is
 * a plain lookup. Keys mix literal names with ComposeWordType constant names, and several keys
 * share a validator class.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordType

class ExerciseValidatorFactory : IExerciseValidatorFactory {

    /**
     * Keys are matched exactly and case-sensitively; each put replaces any earlier entry with the
     * same key.
     */
    private val validatorsMap = mutableMapOf<String, IExerciseValidator>()

    init {
        validatorsMap["composeWordByImage"] = ChooseByImageValidator()
        validatorsMap["chooseAnswerByText"] = ChooseByTextValidator()
        validatorsMap["chooseByVideo"] = ChooseByVideoValidator()
        // .name yields the enum constant's declared name, so these keys are strings such as
        // COMPOSE_WORD_VIDEO_TYPE rather than any property of the constant.
        validatorsMap[ComposeWordType.COMPOSE_WORD_VIDEO_TYPE.name] = ComposeWordVideoValidator()
        validatorsMap[ComposeWordType.COMPOSE_WORD_TEXT_TYPE.name] = ComposeWordTextValidator()
        validatorsMap[ComposeWordType.COMPOSE_WORD_IMAGE_TYPE.name] = ComposeWordImageValidator()
        validatorsMap[ComposeWordType.COMPOSE_WORD_SWIPE_TEXT_TYPE.name] = ComposeWordSwipeTextValidator()
        validatorsMap[ComposeWordType.COMPOSE_WORD_SWIPE_VIDEO_TYPE.name] = ComposeWordSwipeVideoValidator()
        validatorsMap[ComposeWordType.COMPOSE_WORD_SWAP_TEXT_TYPE.name] = ComposeWordSwapTextValidator()
        validatorsMap[ComposeWordType.COMPOSE_WORD_SWAP_VIDEO_TYPE.name] = ComposeWordSwapVideoValidator()
        validatorsMap["composePhraseByText"] = ComposePhraseByTextValidator()
        validatorsMap["composePhraseByVideo"] = ComposePhraseByVideoValidator()
        validatorsMap["dialog"] = DialogExerciseValidator()
        validatorsMap["explain"] = ExplainExerciseValidator()
        validatorsMap["explainWord"] = ExplainWordExerciseValidator()
        validatorsMap["listenWord"] = ListenWordValidator()
        validatorsMap["composePairs"] = ComposePairsValidator()
        validatorsMap["speechExercise"] = SpeechExerciseValidator()
        // Aliases reuse validators of other types: explainWithText is checked like explainWord,
        // explainWithVideo like chooseByVideo, and composeWordByVideo like composePhraseByVideo.
        validatorsMap["explainWithText"] = ExplainWordExerciseValidator()
        validatorsMap["explainWithVideo"] = ChooseByVideoValidator()
        validatorsMap["composeWordByVideo"] = ComposePhraseByVideoValidator()
    }

    /**
     * The containsKey check guarantees the !! finds a value; an unknown type throws
     * IllegalStateException instead of returning null, so callers must expect it.
     */
    override fun getValidator(exerciseType: String): IExerciseValidator =
        if (validatorsMap.containsKey(exerciseType)) {
            validatorsMap[exerciseType]!!
        } else {
            throw IllegalStateException("Unknown exercise type $exerciseType")
        }
}
