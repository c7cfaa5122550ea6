/*
 * Response body that gives a dealer list in payload and the preferred dealer's code from the JSON
 * key dlrCode, on top of the BaseResponse fields. It is parcelable, with the base part written
 * first.
 */
package com.melneren.oneapp.model.dealer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.melneren.oneapp.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PreferDealerResponse extends BaseResponse {

  private List<Dealer> payload;

  @SerializedName("dlrCode")
  private String preferredDealer;

  public PreferDealerResponse() {
  }

  public List<Dealer> getPayload() {
    return payload;
  }

  public String getPreferredDealer() {
    return preferredDealer;
  }

  public void setPayload(List<Dealer> payload) {
    this.payload = payload;
  }

  public void setPreferredDealer(String preferredDealer) {
    this.preferredDealer = preferredDealer;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The base fields go first, and the parcel constructor calls super(in) first for the same
    // reason; it then reads the list and the code in this order.
    super.writeToParcel(dest, flags);
    dest.writeList(this.payload);
    dest.writeString(this.preferredDealer);
  }

  protected PreferDealerResponse(Parcel in) {
    super(in);
    // payload is written with writeList, so it is read back the same way
    this.payload = new ArrayList<>();
    in.readList(this.payload, Dealer.class.getClassLoader());
    // Read last because it is written last.
    this.preferredDealer = in.readString();
  }

  public static final Parcelable.Creator<PreferDealerResponse> CREATOR =
      new Parcelable.Creator<PreferDealerResponse>() {
        @Override public PreferDealerResponse createFromParcel(Parcel source) {
          return new PreferDealerResponse(source);
        }

        @Override public PreferDealerResponse[] newArray(int size) {
          return new PreferDealerResponse[size];
        }
      };
}
