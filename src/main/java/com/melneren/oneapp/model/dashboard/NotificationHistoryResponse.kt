/*
 * Wraps the list of dated notifications from a JSON response and flattens it into a Parcel as a
 * count followed by each element. CREATOR rebuilds the list by reading that count and then that
 * many elements, in the same order.
 */
package com.melneren.oneapp.model.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationHistoryResponse(
    @SerializedName("payload")
    var payload:ArrayList<NotificationHistoryPayload>
):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The size prefix tells the reader how many elements follow; an empty list writes just 0.
        writeInt(payload.size)
        for (i in payload) {
            i.writeToParcel(dest,0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationHistoryResponse> = object : Parcelable.Creator<NotificationHistoryResponse> {
            override fun createFromParcel(source: Parcel): NotificationHistoryResponse {
                var items = source.readInt();
                val dto = NotificationHistoryResponse(ArrayList());
                while (items != 0) {
                    dto.payload.add(NotificationHistoryPayload.CREATOR.createFromParcel(source));
                    items--;
                }
                return dto
            }

            override fun newArray(size: Int): Array<NotificationHistoryResponse?> = arrayOfNulls(size)
        }
    }
}
