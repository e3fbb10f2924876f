/*
 * Base for compose-word exercises: it registers them with Exercise under the type "composeWord"
 * and holds the variant string, the extra blocks and the content item. extraBlocks is filled only
 * by setContentItem or from a Parcel. Subclasses that add fields call super.writeChildData first,
 * because the Parcel constructor reads these three fields before any subclass field.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.alnetor.ewakids.presentation.courses.data.lessons.ContentItem

abstract class ComposeWordTypeExercise : Exercise {

    var extraBlocks: String? = null
        private set

    var composeWordType: String?
        private set

    var content: ContentItem? = null

    protected constructor(
        id: String,
        composeWordType: String
    ) : super(EXERCISE_TYPE, id) {
        this.composeWordType = composeWordType
    }

    @SuppressLint("ParcelClassLoader")
    protected constructor(parcel: Parcel) : super(parcel) {
        extraBlocks = parcel.readString()
        composeWordType = parcel.readString()
        content = parcel.readParcelable(ContentItem::class.java.classLoader)
    }

    override fun writeChildData(dest: Parcel, flags: Int) {
        // The write order here must match the read order in the Parcel constructor.
        dest.writeString(extraBlocks)
        dest.writeString(composeWordType)
        dest.writeParcelable(content, flags)
    }

    override fun setContentItem(contentItem: ContentItem) {
        super.setContentItem(contentItem)
        content = contentItem
        extraBlocks = contentItem.extraBlocks
    }

    private companion object {
        const val EXERCISE_TYPE = "composeWord"
    }
}
