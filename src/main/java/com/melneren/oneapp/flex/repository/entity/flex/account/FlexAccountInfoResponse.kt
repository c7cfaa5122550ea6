/*
 * Account data returned by the server: a guid string, an optional license and an optional
 * insurance record, parsed by Gson and extending FXStatusResponse. Only these three constructor
 * properties go into the Parcel: the guid first, then each nested object behind a 1 or 0 presence
 * flag, which the Parcel constructor reads back in the same sequence.
 */
package com.melneren.oneapp.flex.repository.entity.flex.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melneren.oneapp.flex.repository.entity.flex.FXStatusResponse

data class FlexAccountInfoResponse(@field:SerializedName("guid") val guid: String?,
                              @field:SerializedName("license") val license: DriverLicenseInfo?,
                              @field:SerializedName("insurance") val insurance: InsuranceInfo?): FXStatusResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) DriverLicenseInfo.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) InsuranceInfo.CREATOR.createFromParcel(parcel) else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guid)
        // Each nested object appends its own fields right after its flag, so its CREATOR can
        // continue reading from that point.
        license?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
        insurance?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
    }
    override fun describeContents(): Int { return 0 }
    companion object CREATOR : Parcelable.Creator<FlexAccountInfoResponse> {
        override fun createFromParcel(parcel: Parcel): FlexAccountInfoResponse { return FlexAccountInfoResponse(parcel) }
        override fun newArray(size: Int): Array<FlexAccountInfoResponse?> { return arrayOfNulls(size) }
    }
}
