/*
 * Describes one dealer: its codes, location, address and links. Gson fills it from the JSON keys
 * named in the annotations, and it can be passed between Android components as a Parcelable. The
 * parcel constructor and writeToParcel share one fixed field order, and CREATOR calls that
 * constructor to rebuild a dealer. Latitude and longitude drive the distance sorting in
 * SearchDealerResponse, and getFullAddress joins the address fields for display.
 */
package com.melneren.oneapp.model.dealer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Dealer implements Parcelable {
  private String phone;
  @Expose
  @SerializedName("dealerCode")
  private String dealerCode;
  @Expose
  @SerializedName("dealerName")
  private String dealerName;
  @Expose
  @SerializedName("regionCode")
  private String regionCode;
  @Expose
  @SerializedName("tdaCode")
  private String tdaCode;
  @Expose
  @SerializedName("proximityMiles")
  private float proximityMiles;
  @Expose
  @SerializedName("distanceUnit")
  private String distanceUnit;
  @Expose
  @SerializedName("address")
  private String address;
  @Expose
  @SerializedName("city")
  private String city;
  @Expose
  @SerializedName("state")
  private String state;

  @Expose
  @SerializedName("country")
  private String country;
  @Expose
  @SerializedName("zip")
  private String zip;
  /**
   * The coordinates default to 0.0 when the JSON lacks them, and a dealer without coordinates is
   * then measured from the point 0,0 when dealers are sorted by distance.
   */
  @Expose
  @SerializedName("latitude")
  private double lat = 0.0;
  @Expose
  @SerializedName("longitude")
  private double longi = 0.0;
  @Expose
  @SerializedName("dealerType")
  private String dealerType;
  @Expose
  @SerializedName("dealerUrl")
  private String dealerUrl;
  @Expose
  @SerializedName("statusMessage")
  private String statusMessage;
  /**
   * Starts as an empty list; the parcel constructor reads into this instance, so the initializer
   * must stay or that read meets null.
   */
  @Expose
  @SerializedName("webUrls")
  private List<String> webUrls = new ArrayList<>();

  public Dealer() {
    super();
  }

  /**
   * Sets only the coordinates; every string field stays null and proximityMiles stays 0.
   */
  public Dealer(double lat, double longi) {
    this.lat = lat;
    this.longi = longi;
  }

  public String getAddress() {
    return address;
  }

  public String getCity() {
    return city;
  }

  public String getCountry() {
    return country;
  }

  public String getDealerCode() {
    return dealerCode;
  }

  public String getDealerName() {
    return dealerName;
  }

  public String getDealerType() {
    return dealerType;
  }

  public String getDealerUrl() {
    return dealerUrl;
  }

  public String getDistanceUnit() {
    return distanceUnit;
  }

  /**
   * Joins the address, a newline, then "city, state zip"; for example "1 Main St", "Austin", "TX"
   * and "78701" give "1 Main St\nAustin, TX 78701". Any null part is written as the text null.
   */
  public String getFullAddress() {
    return address + "\n" + city + ", " + state + " " + zip;
  }

  public double getLat() {
    return lat;
  }

  public double getLongi() {
    return longi;
  }

  public String getPhone() {
    return phone;
  }

  public float getProximityMiles() {
    return proximityMiles;
  }

  public String getRegionCode() {
    return regionCode;
  }

  public String getState() {
    return state;
  }

  public String getStatusMessage() {
    return statusMessage;
  }

  public String getTdaCode() {
    return tdaCode;
  }

  public List<String> getWebUrls() {
    return webUrls;
  }

  public String getZip() {
    return zip;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setDealerCode(String dealerCode) {
    this.dealerCode = dealerCode;
  }

  public void setDealerName(String dealerName) {
    this.dealerName = dealerName;
  }

  public void setDealerType(String dealerType) {
    this.dealerType = dealerType;
  }

  public void setDealerUrl(String dealerUrl) {
    this.dealerUrl = dealerUrl;
  }

  public void setDistanceUnit(String distanceUnit) {
    this.distanceUnit = distanceUnit;
  }

  public void setLat(double lat) {
    this.lat = lat;
  }

  public void setLongi(double longi) {
    this.longi = longi;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setProximityMiles(float proximityMiles) {
    this.proximityMiles = proximityMiles;
  }

  public void setRegionCode(String regionCode) {
    this.regionCode = regionCode;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setStatusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
  }

  public void setTdaCode(String tdaCode) {
    this.tdaCode = tdaCode;
  }

  public void setWebUrls(List<String> webUrls) {
    this.webUrls = webUrls;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
   * reordering a field on one side without the other shifts every later value.
   */
  protected Dealer(Parcel in) {
    this.phone = in.readString();
    this.dealerCode = in.readString();
    this.dealerName = in.readString();
    this.regionCode = in.readString();
    this.tdaCode = in.readString();
    this.proximityMiles = in.readFloat();
    this.distanceUnit = in.readString();
    this.address = in.readString();
    this.city = in.readString();
    this.state = in.readString();
    this.country = in.readString();
    this.zip = in.readString();
    this.lat = in.readDouble();
    this.longi = in.readDouble();
    this.dealerType = in.readString();
    this.dealerUrl = in.readString();
    this.statusMessage = in.readString();
    // Appends the parceled strings to the current list, which is the empty one from the field
    // initializer.
    in.readList(this.webUrls, String.class.getClassLoader());
  }

  /**
   * None of the fields is a file descriptor, so no content flags are reported.
   */
  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.phone);
    dest.writeString(this.dealerCode);
    dest.writeString(this.dealerName);
    dest.writeString(this.regionCode);
    dest.writeString(this.tdaCode);
    dest.writeFloat(this.proximityMiles);
    dest.writeString(this.distanceUnit);
    dest.writeString(this.address);
    dest.writeString(this.city);
    dest.writeString(this.state);
    dest.writeString(this.country);
    dest.writeString(this.zip);
    dest.writeDouble(this.lat);
    dest.writeDouble(this.longi);
    dest.writeString(this.dealerType);
    dest.writeString(this.dealerUrl);
    dest.writeString(this.statusMessage);
    // Writes the list last, matching the final readList call in the parcel constructor.
    dest.writeList(this.webUrls);
  }

  /**
   * Parcel uses this, as do typed-list reads such as createTypedArrayList, to rebuild dealers;
   * newArray only sizes an empty array.
   */
  public static final Parcelable.Creator<Dealer> CREATOR = new Parcelable.Creator<Dealer>() {
    @Override public Dealer createFromParcel(Parcel source) {
      return new Dealer(source);
    }

    @Override public Dealer[] newArray(int size) {
      return new Dealer[size];
    }
  };
}
