/*
 * Section of the explain type that keeps the base iteration: each exercise is handed out once, in
 * list order, and completed ones are not skipped.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable

class ExplainSection : Section {
    constructor() : super(Section.EXPLAIN_SECTION)

    constructor(parcel: Parcel) : super(parcel)

    companion object CREATOR : Parcelable.Creator<ExplainSection> {
        override fun createFromParcel(parcel: Parcel): ExplainSection {
            return ExplainSection(parcel)
        }

        override fun newArray(size: Int): Array<ExplainSection?> {
            return arrayOfNulls(size)
        }
    }
}
