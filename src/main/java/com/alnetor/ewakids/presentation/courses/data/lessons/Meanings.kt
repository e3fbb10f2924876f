/*
 * Groups optional meanings for five languages, keyed in JSON by the codes in the annotations, and
 * carries them through a Parcel. Each language is written as an int presence marker followed, only
 * when that marker is 1, by the MeaningItem's own fields. The constructor reads marker and body in
 * the same fixed order: turkish, russian, spanish, chinese, portuguese. LessonWord nests this data
 * directly in its parcel, so any change here shifts everything read after it.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Meanings(
    @SerializedName("tr")
    val turkish: MeaningItem?,
    @SerializedName("ru")
    val russian: MeaningItem?,
    @SerializedName("es")
    val spanish: MeaningItem?,
    @SerializedName("zh")
    val chinese: MeaningItem?,
    @SerializedName("pt")
    val portuguese: MeaningItem?
) : Parcelable {

    /**
     * Each readInt is a presence marker; for example, a Meanings with only russian set is written
     * as 0, 1, russian's list and flag, 0, 0, 0, and reads back with four nulls.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0)
            MeaningItem(parcel) else null,
        if (parcel.readInt() != 0)
            MeaningItem(parcel) else null,
        if (parcel.readInt() != 0)
            MeaningItem(parcel) else null,
        if (parcel.readInt() != 0)
            MeaningItem(parcel) else null,
        if (parcel.readInt() != 0)
            MeaningItem(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (turkish != null) {
            parcel.writeInt(1)
            turkish.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (russian != null) {
            parcel.writeInt(1)
            russian.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (spanish != null) {
            parcel.writeInt(1)
            spanish.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (chinese != null) {
            parcel.writeInt(1)
            chinese.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (portuguese != null) {
            parcel.writeInt(1)
            portuguese.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meanings> {
        override fun createFromParcel(parcel: Parcel): Meanings {
            return Meanings(parcel)
        }

        override fun newArray(size: Int): Array<Meanings?> {
            return arrayOfNulls(size)
        }
    }
}
