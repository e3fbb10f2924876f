/*
 * Carries the ordered bottom tab list as a Parcelable configuration value by writing the tab count
 * followed by each tab, so the creator can rebuild the same list in the same order.
 */
package com.alnetor.ewakids.main.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.alnetor.ewakids.main.presentation.NavItems

data class BottomTabsItem(val tabs: List<NavItems>) : ConfigurationParams() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must be written first because createFromParcel reads it to know how many
        // NavItems to rebuild; an empty list writes 0 and reads back as an empty list.
        parcel.writeInt(tabs.size)
        tabs.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BottomTabsItem> {
            override fun createFromParcel(source: Parcel): BottomTabsItem {
                return BottomTabsItem(
                    arrayListOf<NavItems>().apply {
                        repeat(source.readInt()) { add(NavItems.CREATOR.createFromParcel(source)) }
                    }
                )
            }

            override fun newArray(size: Int): Array<BottomTabsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
