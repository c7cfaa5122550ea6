/*
 * Pairs a path's coordinate string with the name of its encoding and parcels both as strings. The
 * coordinates are stored exactly as given and nothing here decodes them, so how they are read
 * depends on encodingType.
 */
package com.melneren.oneapp.model.trip;

import android.os.Parcel;
import android.os.Parcelable;

public class TripPath implements Parcelable {
	
	private String encodingType;
	private String coordinates;

	public TripPath() {
		
	}
	
	public String getCoordinates() {
		return coordinates;
	}

	public String getEncodingType() {
		return encodingType;
	}

	public void setCoordinates(String coordinates) {
		this.coordinates = coordinates;
	}

	public void setEncodingType(String encodingType) {
		this.encodingType = encodingType;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The encoding type is written first and is read first in the Parcel constructor; either
        // string may be null.
        dest.writeString(this.encodingType);
        dest.writeString(this.coordinates);
    }

    protected TripPath(Parcel in) {
        this.encodingType = in.readString();
        this.coordinates = in.readString();
    }

    public static final Parcelable.Creator<TripPath> CREATOR = new Parcelable.Creator<TripPath>() {
        @Override
        public TripPath createFromParcel(Parcel source) {
            return new TripPath(source);
        }

        @Override
        public TripPath[] newArray(int size) {
            return new TripPath[size];
        }
    };
}
