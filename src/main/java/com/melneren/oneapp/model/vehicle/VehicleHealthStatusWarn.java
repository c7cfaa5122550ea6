/*
 * Holds one vehicle health warning and carries it between Android components as a Parcelable. Code
 * that builds a warning fills it through the setters, and readers query it through the getters.
 * writeToParcel and the Parcel constructor move the same fields in one fixed order: six strings,
 * the icon list, then the int flag. CREATOR rebuilds instances through that constructor.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VehicleHealthStatusWarn implements Parcelable {

  private int wngcondFlag;
  private String wngcode;
  private String wngdcmtime;
  private String wngdesc;
  private String wngfilterType;
  private String wngownersManual;
  private String wngtype;
  private ArrayList<ImageIcon> wngicon;

  public VehicleHealthStatusWarn() {
  }

  public String getWngcode() {
    return wngcode;
  }

  public int getWngcondFlag() {
    return wngcondFlag;
  }

  public String getWngdcmtime() {
    return wngdcmtime;
  }

  public String getWngdesc() {
    return wngdesc;
  }

  public String getWngfilterType() {
    return wngfilterType;
  }

  /**
   * Scans the icon list in order and returns the URL of the first icon whose device name equals
   * "mobile-3", ignoring case, so later matches are never seen. It returns null when the list is
   * null, is empty, or has no such icon.
   */
  public String getWngicon() {
    if(wngicon != null && !wngicon.isEmpty()) {
      for(ImageIcon icon : wngicon) {
        if("mobile-3".equalsIgnoreCase(icon.getDeviceName())) {
          return icon.getDeviceUrl();
        }
      }
    }
    return null;
  }

  public String getWngownersManual() {
    return wngownersManual;
  }

  public String getWngtype() {
    return wngtype;
  }

  public void setWngcode(String wngcode) {
    this.wngcode = wngcode;
  }

  public void setWngcondFlag(int wngcondFlag) {
    this.wngcondFlag = wngcondFlag;
  }

  public void setWngdcmtime(String wngdcmtime) {
    this.wngdcmtime = wngdcmtime;
  }

  public void setWngdesc(String wngdesc) {
    this.wngdesc = wngdesc;
  }

  public void setWngfilterType(String wngfilterType) {
    this.wngfilterType = wngfilterType;
  }

  public void setWngicon(ArrayList<ImageIcon> wngicon) {
    this.wngicon = wngicon;
  }

  public void setWngownersManual(String wngownersManual) {
    this.wngownersManual = wngownersManual;
  }

  public void setWngtype(String wngtype) {
    this.wngtype = wngtype;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.wngcode);
    dest.writeString(this.wngtype);
    dest.writeString(this.wngownersManual);
    dest.writeString(this.wngdcmtime);
    dest.writeString(this.wngfilterType);
    dest.writeString(this.wngdesc);
    dest.writeList(this.wngicon);
    dest.writeInt(this.wngcondFlag);
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; moving or adding a field on one
   * side only shifts every later value.
   */
  protected VehicleHealthStatusWarn(Parcel in) {
    this.wngcode = in.readString();
    this.wngtype = in.readString();
    this.wngownersManual = in.readString();
    this.wngdcmtime = in.readString();
    this.wngfilterType = in.readString();
    this.wngdesc = in.readString();
    // A fresh list is created before readList fills it, so a warning rebuilt from a Parcel never
    // holds a null icon list.
    this.wngicon = new ArrayList<>();
    in.readList(this.wngicon, ImageIcon.class.getClassLoader());
    this.wngcondFlag = in.readInt();
  }

  public static final Creator<VehicleHealthStatusWarn> CREATOR = new Creator<VehicleHealthStatusWarn>() {
    @Override
    public VehicleHealthStatusWarn createFromParcel(Parcel source) {
      return new VehicleHealthStatusWarn(source);
    }

    @Override
    public VehicleHealthStatusWarn[] newArray(int size) {
      return new VehicleHealthStatusWarn[size];
    }
  };
}
