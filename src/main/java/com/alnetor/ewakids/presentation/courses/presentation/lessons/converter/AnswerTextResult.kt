/*
 * A text fragment paired with a flag that BlocksParser sets on letter runs.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.converter

data class AnswerTextResult(
    var text: String,
    val isGuested: Boolean
)
