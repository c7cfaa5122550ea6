/*
 * Wraps an optional Payload for Parcel transport by writing a presence flag and then the payload
 * when it exists.
 */
package com.melneren.oneapp.model.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.melneren.oneapp.model.BaseResponse

data class WarningLightsAPIResponse (

	val payload : Payload? = null
) : BaseResponse(), Parcelable{

	/**
	 * Creator.createFromParcel reads this flag first and passes a null payload when it is 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if(payload!= null) {
			parcel.writeInt(1)
			payload.writeToParcel(parcel, 0)
		}else{
			parcel.writeInt(0)
		}
	}

	class Creator : Parcelable.Creator<WarningLightsAPIResponse> {
		override fun createFromParcel(`in`: Parcel): WarningLightsAPIResponse {
			return WarningLightsAPIResponse(if (`in`.readInt() != 0) Payload.CREATOR.createFromParcel(`in`) else null)
		}

		override fun newArray(size: Int): Array<WarningLightsAPIResponse?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Each call hands off to a new Creator instance, so both creators read the same layout.
	 */
	companion object CREATOR : Parcelable.Creator<WarningLightsAPIResponse> {
		override fun createFromParcel(parcel: Parcel): WarningLightsAPIResponse {
			return Creator().createFromParcel(parcel)
		}

		override fun newArray(size: Int): Array<WarningLightsAPIResponse?> {
			return arrayOfNulls(size)
		}
	}
}
