/*
 * Gson-mapped model of one memento game as the games list returns it, with course data, an image
 * set and the game's exercises. Each exercise in turn nests a word and its media, down to images,
 * avatars and a voice entry. Every property is read from the JSON key named in its
 * @SerializedName. Only exercises and Word.audio are typed nullable, so callers must allow for
 * those two being absent.
 */
package com.alnetor.memento.data.models.networkmodels

import com.google.gson.annotations.SerializedName

/**
 * Keeps both the "_id" and "id" keys as separate properties. progress arrives as a Float, while
 * starsEarned and difficulty are Ints.
 */
class MementoGameResponse(
    @SerializedName("isFree")
    val isFree: Boolean,
    @SerializedName("hasAdultContent")
    val hasAdultContent: Boolean,
    @SerializedName("provenance")
    val provenance: String,
    @SerializedName("number")
    val number: Int,
    @SerializedName("totalExercises")
    val totalExercises: Int,
    @SerializedName("isTesting")
    val isTesting: Boolean,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("origin")
    val origin: String,
    @SerializedName("promoAction")
    val promoAction: String,
    @SerializedName("courseId")
    val courseId: String,
    @SerializedName("imageId")
    val imageId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: Image,
    @SerializedName("id")
    val id: String,
    @SerializedName("isComplete")
    val isComplete: Boolean,
    @SerializedName("starsEarned")
    val starsEarned: Int,
    @SerializedName("progress")
    val progress: Float,
    @SerializedName("exercises")
    val exercises: List<Exercise>?,
    @SerializedName("difficulty")
    val difficulty: Int
) {

    /**
     * One set of strings keyed xl, ss, s, m and l plus its own _id. Media reuses it for both its
     * single image and its images list.
     */
    class Image(
        @SerializedName("_id")
        val _id: String,
        @SerializedName("xl")
        val xl: String,
        @SerializedName("ss")
        val ss: String,
        @SerializedName("s")
        val s: String,
        @SerializedName("m")
        val m: String,
        @SerializedName("l")
        val l: String
    )

    /**
     * Each exercise points back to its lessonId and courseId and carries exactly one Word and one
     * Media.
     */
    class Exercise(
        @SerializedName("_id")
        val _id: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("lessonId")
        val lessonId: String,
        @SerializedName("courseId")
        val courseId: String,
        @SerializedName("word")
        val word: Word,
        @SerializedName("media")
        val media: Media,
        @SerializedName("isComplete")
        val isComplete: Boolean
    )

    /**
     * Only audio may be null, so a word can arrive without audio while origin is always typed as
     * present.
     */
    class Word(
        @SerializedName("_id")
        val _id: String,
        @SerializedName("audio")
        val audio: String?,
        @SerializedName("origin")
        val origin: String,
    )

    /**
     * Groups everything shown for one exercise: a video string, an avatar pair, a list of images
     * plus a single image, and a voice entry.
     */
    class Media(
        @SerializedName("video")
        val video: String,
        @SerializedName("avatars")
        val avatars: Avatar,
        @SerializedName("images")
        val images: List<Image>,
        @SerializedName("image")
        val image: Image,
        @SerializedName("voice")
        val voice: Voice
    )

    class Example(
        @SerializedName("origin")
        val origin: String,
        @SerializedName("translation")
        val translation: String
    )

    /**
     * Holds two strings under the keys "mate" and "user".
     */
    class Avatar(
        @SerializedName("mate")
        val mate: String,
        @SerializedName("user")
        val user: String
    )

    class Voice(
        @SerializedName("shaded")
        val shaded: String
    )
}
