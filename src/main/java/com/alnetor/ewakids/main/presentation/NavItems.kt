/*
 * Holds one bottom-bar entry as three resource or destination ids and makes it Parcelable by hand
 * through writeToParcel and the CREATOR companion.
 */
package com.alnetor.ewakids.main.presentation

import android.os.Parcel
import android.os.Parcelable

data class NavItems(
    val title: Int,
    val icon: Int,
    val navFragmentId: Int,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(icon)
        parcel.writeInt(navFragmentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavItems> {
        override fun createFromParcel(parcel: Parcel): NavItems {
            // Reads the three ints in the same order writeToParcel wrote them: title, icon,
            // navFragmentId.
            return NavItems(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<NavItems?> {
            return arrayOfNulls(size)
        }
    }


}
