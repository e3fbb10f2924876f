/*
 * Wraps the body object that Gson fills from the JSON "result" key. It parcels itself by handing
 * off to that body, so the parcel carries no data of its own beyond the body's fields.
 */
package com.alnetor.ewakids.presentation.courses.data.lessons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResultingResponse(
    @SerializedName("result") val result: ResultingResponseBody
) : Parcelable {
    constructor(parcel: Parcel) : this(
        ResultingResponseBody.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * The body is written inline with no marker, so a response parcel holds only the single
     * starsEarned int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultingResponse> {
        override fun createFromParcel(parcel: Parcel): ResultingResponse {
            return ResultingResponse(parcel)
        }

        override fun newArray(size: Int): Array<ResultingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
