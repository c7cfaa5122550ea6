package com.belbetra.capp.sdk.api;

import androidx.annotation.NonNull;

import java.util.Objects;

/** An class whose instance holds the information about the car that the user uses. */
public class CarInfo {

  public String vin;

  /**
   * @param vin VIN (Vehicle Identification Number) of the car that the user uses.
   */
  public CarInfo(final @NonNull String vin) {
    this.vin = vin;
  }

  /**
   * @param o The object to compare with current object.
   * @return Whether <code>o</code> is equal to the current object.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact class, so a subclass instance never equals a CarInfo. Equality and
    // hashCode use vin alone, and Objects.equals and Objects.hash accept a null vin.
    if (o == null || CarInfo.class != o.getClass()) return false;
    CarInfo carInfo = (CarInfo) o;
    return Objects.equals(vin, carInfo.vin);
  }

  /**
   * @return VIN (Vehicle Identification Number) of the car that the user uses.
   */
  public String getVin() { return vin; }

  /**
   * @return A calculated hashcode value for the current object.
   */
  @Override
  public int hashCode() { return Objects.hash(vin); }

  /**
   * String representation of the current object.
   */
  @Override
  public String toString() {
    return "CarInfo{" + "vin='" + vin + '\'' + '}';
  }
}
