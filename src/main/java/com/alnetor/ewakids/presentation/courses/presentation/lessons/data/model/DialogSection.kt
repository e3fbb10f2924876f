/*
 * Section of type "dialog" with no fields of its own: both constructors pass everything to
 * Section, and CREATOR rebuilds it from a Parcel.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

import android.os.Parcel
import android.os.Parcelable

class DialogSection : Section {

    constructor() : super(DIALOG_SECTION) {}

    constructor(parcel: Parcel) : super(parcel) {}

    companion object CREATOR : Parcelable.Creator<DialogSection> {
        override fun createFromParcel(parcel: Parcel): DialogSection {
            return DialogSection(parcel)
        }

        override fun newArray(size: Int): Array<DialogSection?> {
            return arrayOfNulls(size)
        }

        private const val DIALOG_SECTION = "dialog"
    }
}
