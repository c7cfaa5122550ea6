/*
 * Wraps a TripScorePayload in a BaseResponse and parcels the base fields followed by the payload.
 * getPayload fills in an empty payload the first time it is called with none set.
 */
package com.melneren.oneapp.model.trip;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.BaseResponse;

/**
 * Object that represents the response data for a trip score.
 *
 */
public class TripScoreResponse extends BaseResponse {

    private TripScorePayload payload;

    public TripScoreResponse() {

    }

	/**
	 * Because the empty payload is stored, a later writeToParcel writes it instead of null. A
	 * response unparceled with a null payload gains an empty one on its first call.
	 */
	public TripScorePayload getPayload() {
	    // Creates and keeps an empty payload when none is set, so callers never get null.
		if (payload == null) {
		    payload = new TripScorePayload();
        }
        return payload;

	}

	public void setPayload(TripScorePayload payload) {
		this.payload = payload;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first, matching super(in) in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    protected TripScoreResponse(Parcel in) {
        super(in);
        // A null payload written earlier is read back as null here; getPayload then replaces it
        // with an empty one.
        this.payload = in.readParcelable(TripScorePayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<TripScoreResponse> CREATOR = new Parcelable.Creator<TripScoreResponse>() {
        @Override
        public TripScoreResponse createFromParcel(Parcel source) {
            return new TripScoreResponse(source);
        }

        @Override
        public TripScoreResponse[] newArray(int size) {
            return new TripScoreResponse[size];
        }
    };
}
