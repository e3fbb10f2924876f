/*
 * Validates dialog exercises: isValid checks the id, both small avatar images and a non-empty
 * message list, then invalidContent scans every message, and any bad one rejects the whole
 * exercise.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.validator

import android.text.TextUtils
import com.alnetor.ewakids.presentation.courses.data.lessons.ExerciseItem
import com.alnetor.ewakids.presentation.courses.data.lessons.MessageItem

class DialogExerciseValidator : BaseExerciseValidator() {
    override fun isValid(exerciseItem: ExerciseItem?): Boolean {
        if (exerciseItem == null) {
            return false
        }
        // TextUtils.isEmpty treats null and empty strings alike, so each of these calls covers
        // both cases.
        return !TextUtils.isEmpty(exerciseItem.exId)
            && exerciseItem.media != null
            && exerciseItem.media.avatars != null
            && exerciseItem.media.avatars.mate != null
            && exerciseItem.media.avatars.user != null
            && !TextUtils.isEmpty(exerciseItem.media.avatars.mate.extraSmall)
            && !TextUtils.isEmpty(exerciseItem.media.avatars.user.extraSmall)
            && exerciseItem.content != null
            && exerciseItem.content.messages != null
            && exerciseItem.content.messages.isNotEmpty()
            && !invalidContent(exerciseItem.content.messages)
    }

    private fun invalidContent(messages: List<MessageItem?>): Boolean {
        for (message in messages) {
            // Each message needs non-empty correct, hint and question texts and exactly two
            // incorrect options, none of them empty as judged by containsEmptyString.
            if (message == null
                || message.messageAnswers == null
                || TextUtils.isEmpty(message.messageAnswers.correct)
                || TextUtils.isEmpty(message.messageAnswers.hintItem)
                || TextUtils.isEmpty(message.messageAnswers.questionItem)
                || message.messageAnswers.incorrect == null
                || (message.messageAnswers.incorrect.size != 2)
                || containsEmptyString(message.messageAnswers.incorrect)
            ) {
                // The first failing message ends the scan; with three messages whose second has
                // only one incorrect option, this returns true and isValid returns false.
                return true
            }
        }
        return false
    }
}
