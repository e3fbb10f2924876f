/*
 * Holds one answer of a lesson task: the correct string, optional wrong choices, question and hint
 * text, and a textArea flag.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

import java.io.Serializable

/**
 * Parcelize generates the Parcel code from the constructor properties, while Serializable also
 * allows Java serialization.
 */
@Parcelize
data class AnswersItem(
    @SerializedName("correct")
    val correct: String,
    @SerializedName("textArea")
    val textArea: Boolean?,
    @SerializedName("incorrect")
    val incorrect: List<String>?,
    @SerializedName("question")
    var questionItem: String?,
    @SerializedName("hint")
    val hintItem: String?
) : Parcelable, Serializable
