/*
 * Holds a driver score summary: score, day count, three harsh-event counts, the vehicle identifier
 * and three flags. The getters and setters are plain, and the opt-out flag is reached through
 * isOutEligible and setOutEligible. The Parcel form writes the five ints, then the identifier,
 * then the three flags as bytes, and the Parcel constructor reads back the same sequence.
 */
package com.melneren.oneapp.model.trip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Object that encapsulates the data contained in the payload returned from the
 * TripScoreResponse.
 *
 */

public class TripScorePayload  implements Parcelable {

    private int score;
    private int days;
    private int harshCorneringCount;
    private int harshBrakingCount;
    private int harshAccelerationCount;
    private String vin;
    /**
     * Primitive booleans default to false, so an unset flag reads as false and is parceled as 0.
     */
    private boolean optInEligible;
    private boolean optOutEligible;
    private boolean displayDriverScore;

    public TripScorePayload() {

    }

	public int getDays() {
		return days;
	}

	public int getHarshAccelerationCount() {
		return harshAccelerationCount;
	}

	public int getHarshBrakingCount() {
		return harshBrakingCount;
	}

	public int getHarshCorneringCount() {
		return harshCorneringCount;
	}

	public int getScore() {
		return score;
	}

	public String getVin() {
		return vin;
	}

	public boolean isOptInEligible() {
		return optInEligible;
	}

	/**
	 * Accessor for optOutEligible; it is paired with setOutEligible.
	 */
	public boolean isOutEligible() {
		return optOutEligible;
	}

	public void setDays(int days) {
		this.days = days;
	}

	public void setHarshAccelerationCount(int harshAccelerationCount) {
		this.harshAccelerationCount = harshAccelerationCount;
	}

	public void setHarshBrakingCount(int harshBrakingCount) {
		this.harshBrakingCount = harshBrakingCount;
	}

	public void setHarshCorneringCount(int harshCorneringCount) {
		this.harshCorneringCount = harshCorneringCount;
	}

	public void setOptInEligible(boolean optInEligible) {
		this.optInEligible = optInEligible;
	}

	public void setOutEligible(boolean optOutEligible) {
		this.optOutEligible = optOutEligible;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public boolean isDisplayDriverScore() {
		return displayDriverScore;
	}

	public void setDisplayDriverScore(boolean displayDriverScore) {
		this.displayDriverScore = displayDriverScore;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.score);
        dest.writeInt(this.days);
        dest.writeInt(this.harshCorneringCount);
        dest.writeInt(this.harshBrakingCount);
        dest.writeInt(this.harshAccelerationCount);
        dest.writeString(this.vin);
        // Each boolean goes out as a byte of 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.optInEligible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.optOutEligible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.displayDriverScore ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in write order: score, days, cornering, braking and acceleration counts, then vin,
     * then the opt-in, opt-out and display flags.
     */
    protected TripScorePayload(Parcel in) {
        this.score = in.readInt();
        this.days = in.readInt();
        this.harshCorneringCount = in.readInt();
        this.harshBrakingCount = in.readInt();
        this.harshAccelerationCount = in.readInt();
        this.vin = in.readString();
        this.optInEligible = in.readByte() != 0;
        this.optOutEligible = in.readByte() != 0;
        this.displayDriverScore = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TripScorePayload> CREATOR = new Parcelable.Creator<TripScorePayload>() {
        @Override
        public TripScorePayload createFromParcel(Parcel source) {
            return new TripScorePayload(source);
        }

        @Override
        public TripScorePayload[] newArray(int size) {
            return new TripScorePayload[size];
        }
    };
}
