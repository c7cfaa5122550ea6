/*
 * Dashboard card grouping recent trip items and parcelling them as one typed list.
 */
package com.melneren.oneapp.model.dashboard.card;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LastTripCollectionItem extends BaseCardDataItem implements Parcelable {
    /**
     * Null until set; the no-argument constructor leaves it unset.
     */
    private ArrayList<LastTripItem> lastTripItems;

    public LastTripCollectionItem() {
        super(LastTripCollectionItem.class.getSimpleName());
    }

    public ArrayList<LastTripItem> getLastTripItems() {
        return lastTripItems;
    }

    public void setLastTripItems(ArrayList<LastTripItem> lastTripItems) {
        this.lastTripItems = lastTripItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a count and then each item; a null list is written as -1, so the reader gets null
        // back rather than an empty list.
        dest.writeTypedList(this.lastTripItems);
    }

    protected LastTripCollectionItem(Parcel in) {
        super(LastTripCollectionItem.class.getSimpleName());
        // Each element is rebuilt through the item's creator, which must match how the list was
        // written.
        this.lastTripItems = in.createTypedArrayList(LastTripItem.CREATOR);
    }

    public static final Creator<LastTripCollectionItem> CREATOR = new Creator<LastTripCollectionItem>() {
        @Override
        public LastTripCollectionItem createFromParcel(Parcel source) {
            return new LastTripCollectionItem(source);
        }

        @Override
        public LastTripCollectionItem[] newArray(int size) {
            return new LastTripCollectionItem[size];
        }
    };
}
