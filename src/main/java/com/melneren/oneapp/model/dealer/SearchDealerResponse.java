/*
 * Response body holding a list of dealers that can pick the one closest to a given location. It is
 * parcelable, with the BaseResponse fields first and the dealers as a typed list.
 */
package com.melneren.oneapp.model.dealer;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.BaseResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SearchDealerResponse extends BaseResponse {

  private ArrayList<Dealer> payload;

  /**
   * Sorts payload in place by straight-line distance from location and returns the first entry, or
   * null when the list is null or empty; after the call, getPayload also returns the sorted order.
   * The location must not be null when there are two or more dealers, because each comparison
   * measures from it.
   */
  public Dealer getNearestDealer(Location location) {
    if (payload != null && !payload.isEmpty()) {
      Collections.sort(payload, new DistanceComparator(location));
      return payload.get(0);
    }
    return null;
  }

  public ArrayList<Dealer> getPayload() {
    return payload;
  }

  public void setPayload(ArrayList<Dealer> payload) {
    this.payload = payload;
  }

  private static class DistanceComparator implements Comparator<Dealer> {
    private Location currentLocation;

    public DistanceComparator(Location location) {
      currentLocation = location;
    }

    @Override
    public int compare(Dealer u1, Dealer u2) {
      Location dealer1Location = new Location("");
      dealer1Location.setLongitude(u1.getLongi());
      dealer1Location.setLatitude(u1.getLat());

      Location dealer2Location = new Location("");
      dealer2Location.setLongitude(u2.getLongi());
      dealer2Location.setLatitude(u2.getLat());

      float distance1 = currentLocation.distanceTo(dealer1Location);
      float distance2 = currentLocation.distanceTo(dealer2Location);

      float distanceBetween = distance1 - distance2;

      // Returns the sign of the difference instead of casting it to int, because a cast would turn
      // a gap of 0.4 m into 0 and treat two different distances as equal.
      return (distanceBetween < 0) ? -1 : (distanceBetween > 0) ? 1 : 0;
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Unlike the writeList used in PreferDealerResponse, this writes typed entries without class
    // names, so the reader must supply Dealer.CREATOR.
    dest.writeTypedList(this.payload);
  }

  public SearchDealerResponse() {
  }

  protected SearchDealerResponse(Parcel in) {
    super(in);
    this.payload = in.createTypedArrayList(Dealer.CREATOR);
  }

  public static final Parcelable.Creator<SearchDealerResponse> CREATOR =
      new Parcelable.Creator<SearchDealerResponse>() {
        @Override public SearchDealerResponse createFromParcel(Parcel source) {
          return new SearchDealerResponse(source);
        }

        @Override public SearchDealerResponse[] newArray(int size) {
          return new SearchDealerResponse[size];
        }
      };
}
