/*
 * Wraps a response body made of a GUID, a Vehicle and a list of Package objects, and carries it
 * across Android components as a Parcelable. The Parcel constructor reads the fields in the order
 * writeToParcel writes them: guid, vehicle, packages.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Payload implements Parcelable
{
  /**
   * Has no SerializedName annotation, so Gson matches it on the JSON key guid, which is the field
   * name.
   */
  private String guid;

  @SerializedName("vehicle")
  private Vehicle vehicle;
  private List<Package> packages;

  public static final Creator<Payload> CREATOR = new Creator<Payload>()
  {
    public Payload createFromParcel(Parcel parcel)
    {
      return new Payload(parcel);
    }

    public Payload[] newArray(int size)
    {
      return new Payload[size];
    }
  };

  public Payload() {}

  public Payload(List<Package> packages)
  {
    this.packages = packages;
  }

  protected Payload(Parcel parcel)
  {
    guid = ((String)parcel.readValue(String.class.getClassLoader()));
    vehicle = ((Vehicle)parcel.readValue(Vehicle.class.getClassLoader()));
    // A fresh list is needed here because, unlike in Package, this field has no initializer, and
    // readList only appends into an existing list.
    packages = new ArrayList<>();
    parcel.readList(packages, Package.class.getClassLoader());
  }

  public int describeContents()
  {
    return 0;
  }

  public String getGuid()
  {
    return guid;
  }

  public List<Package> getPackages()
  {
    return packages;
  }

  public Vehicle getVehicle()
  {
    return vehicle;
  }

  public void setGuid(String guid)
  {
    this.guid = guid;
  }

  public void setPackages(List<Package> packages)
  {
    this.packages = packages;
  }

  public void setVehicle(Vehicle vehicle)
  {
    this.vehicle = vehicle;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeValue(guid);
    parcel.writeValue(vehicle);
    parcel.writeList(packages);
  }
}
