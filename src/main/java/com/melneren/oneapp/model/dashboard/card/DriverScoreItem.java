/*
 * Dashboard card holding a driver score with a title and three harsh-event counts for cornering,
 * braking and acceleration, parcelled as five values written and read in one fixed order.
 */
package com.melneren.oneapp.model.dashboard.card;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverScoreItem extends BaseCardDataItem implements Parcelable {
    private String title;
    /**
     * The total score and the counts are plain ints with no range checks; any value passed in is
     * stored as is.
     */
    private int totalScore;
    private int harshCorneringCount;
    private int harshBrakingCount;
    private int harshAccelerationCount;

    /**
     * Takes the counts in cornering, braking, acceleration order; since all are ints, swapped
     * arguments compile without notice.
     */
    public DriverScoreItem(String title, int totalScore, int harshCorneringCount, int harshBrakingCount,
                           int harshAccelerationCount) {
        // The simple class name keys the stored card order and deleted state, which the base loads
        // here.
        super(DriverScoreItem.class.getSimpleName());
        this.title = title;
        this.totalScore = totalScore;
        this.harshCorneringCount = harshCorneringCount;
        this.harshBrakingCount = harshBrakingCount;
        this.harshAccelerationCount = harshAccelerationCount;
    }

    /**
     * Get Harsh Acceleration Count.
     *
     * @return harshAccelerationCount harshAccelerationCount
     */
    public int getHarshAccelerationCount() {
        return harshAccelerationCount;
    }

    /**
     * Get Harsh BrakingCount.
     *
     * @return harshBrakingCount harshBrakingCount
     */
    public int getHarshBrakingCount() {
        return harshBrakingCount;
    }

    /**
     * Get Harsh Cornering Count.
     *
     * @return harshCorneringCount harshCorneringCount
     */
    public int getHarshCorneringCount() {
        return harshCorneringCount;
    }

    /**
     * Get Title.
     *
     * @return title title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Get Total Score.
     *
     * @return totalScore totalScore
     */
    public int getTotalScore() {
        return totalScore;
    }

    /**
     * Set Harsh Acceleration Count
     *
     * @param harshAccelerationCount harshAccelerationCount
     */
    public void setHarshAccelerationCount(int harshAccelerationCount) {
        this.harshAccelerationCount = harshAccelerationCount;
    }

    /**
     * Set Harsh Braking Count.
     *
     * @param harshBrakingCount harshBrakingCount
     */
    public void setHarshBrakingCount(int harshBrakingCount) {
        this.harshBrakingCount = harshBrakingCount;
    }

    /**
     * Set Harsh Cornering Count.
     *
     * @param harshCorneringCount harshCorneringCount
     */
    public void setHarshCorneringCount(int harshCorneringCount) {
        this.harshCorneringCount = harshCorneringCount;
    }

    /**
     * Set Title.
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Set Total Score
     *
     * @param totalScore totalScore
     */
    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only these five values are written; position and deleted state are not, since the receiving
     * side reloads them from preferences by type name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is title, total score, cornering, braking, acceleration; the Parcel constructor
        // must read in exactly this order, as a Parcel carries no field names, so a new field must
        // go at the same spot in both.
        dest.writeString(this.title);
        dest.writeInt(this.totalScore);
        dest.writeInt(this.harshCorneringCount);
        dest.writeInt(this.harshBrakingCount);
        dest.writeInt(this.harshAccelerationCount);
    }

    protected DriverScoreItem(Parcel in) {
        // Going through the type-name constructor reloads the card's position and deleted flag
        // from preferences rather than from the parcel.
        super(DriverScoreItem.class.getSimpleName());
        this.title = in.readString();
        this.totalScore = in.readInt();
        this.harshCorneringCount = in.readInt();
        this.harshBrakingCount = in.readInt();
        this.harshAccelerationCount = in.readInt();
    }

    /**
     * createFromParcel hands the parcel to the protected constructor; newArray only allocates.
     */
    public static final Creator<DriverScoreItem> CREATOR = new Creator<DriverScoreItem>() {
        @Override
        public DriverScoreItem createFromParcel(Parcel source) {
            return new DriverScoreItem(source);
        }

        @Override
        public DriverScoreItem[] newArray(int size) {
            return new DriverScoreItem[size];
        }
    };
}
