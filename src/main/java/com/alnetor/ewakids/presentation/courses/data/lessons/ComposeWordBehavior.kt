/*
 * Lists the behaviours a compose-word task can take, each tied to its JSON string.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import com.google.gson.annotations.SerializedName

enum class ComposeWordBehavior(val type: String) {
    /**
     * Gson matches JSON values through these annotations rather than through type.
     */
    @SerializedName("swipe")
    SWIPE("swipe"),

    @SerializedName("swap")
    SWAP("swap"),

    @SerializedName("select")
    SELECT("select")
}
