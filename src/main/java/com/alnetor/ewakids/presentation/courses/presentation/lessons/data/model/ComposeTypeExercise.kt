/*
 * Base for phrase-composing exercises that keeps the content item and its extra blocks once
 * setContentItem runs. The Parcel constructor reads extraBlocks then content after the Exercise
 * data, matching the order in writeChildData.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel

import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem

abstract class ComposeTypeExercise : Exercise {

    var extraBlocks: String? = null
        private set
    var content: ContentItem? = null

    /**
     * Subclasses pass their own fixed type tag here, such as "composePhraseByText".
     */
    protected constructor(type: String, id: String) : super(type, id) {}
    constructor(parcel: Parcel) : super(parcel) {
        extraBlocks = parcel.readString()
        content = parcel.readParcelable(ContentItem::class.java.classLoader)
    }

    override fun writeChildData(dest: Parcel, flags: Int) {
        dest.writeString(extraBlocks)
        dest.writeParcelable(this.content, flags)
    }

    override fun setContentItem(contentItem: ContentItem) {
        super.setContentItem(contentItem)
        // Both fields are replaced together, so extraBlocks always comes from the stored content.
        extraBlocks = contentItem.extraBlocks
        content = contentItem
    }
}
