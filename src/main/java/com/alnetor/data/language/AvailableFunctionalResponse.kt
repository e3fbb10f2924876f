/*
 * Per-language flags for the vocabulary, courses and books features; each is null when its key is
 * absent.
 */
package com.alnetor.data.language

import com.google.gson.annotations.SerializedName

data class AvailableFunctionalResponse(
    @SerializedName("vocabulary")
    val vocabulary: Boolean? = null,
    @SerializedName("courses")
    val courses: Boolean? = null,
    @SerializedName("books")
    val books: Boolean? = null
)
