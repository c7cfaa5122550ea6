/*
 * Describes one service entry (a product name, end date, subscription status and trial value) as
 * strings read by Gson and passed between Android components as a Parcelable. Both writeToParcel
 * and the Parcel constructor handle the fields in declaration order: productName, endDate,
 * subStatus, trial. equals and hashCode cover all four fields, and getProductName turns a null
 * name into an empty string.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Services implements Parcelable
{
  @Expose
  @SerializedName("productName")
  private String productName;

  @Expose
  @SerializedName("endDate")
  private String endDate;

  @Expose
  @SerializedName("subStatus")
  private String subStatus;

  @Expose
  @SerializedName("trial")
  private String trial;

  public static final Creator<Services> CREATOR = new Creator<Services>()
  {
    public Services createFromParcel(Parcel parcel)
    {
      return new Services(parcel);
    }

    public Services[] newArray(int size)
    {
      return new Services[size];
    }
  };

  public Services() {}

  /**
   * Leaves endDate and subStatus null, so such an object equals only another whose two matching
   * fields are also null.
   */
  public Services(String productName, String trial)
  {
    this.productName = productName;
    this.trial = trial;
  }

  public Services(String productName, String endDate, String subStatus, String trial)
  {
    this.productName = productName;
    this.endDate = endDate;
    this.subStatus = subStatus;
    this.trial = trial;
  }

  /**
   * Must read in the same order writeToParcel writes; readValue returns null for any field that
   * was written as null.
   */
  protected Services(Parcel parcel)
  {
    productName = ((String)parcel.readValue(String.class.getClassLoader()));
    endDate = ((String)parcel.readValue(String.class.getClassLoader()));
    subStatus = ((String)parcel.readValue(String.class.getClassLoader()));
    trial = ((String)parcel.readValue(String.class.getClassLoader()));
  }

  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Services)) {
      return false;
    }
    Services other = (Services)obj;
    // Compares all four fields; which constructor built the object does not matter, only the
    // values it holds.
    return new EqualsBuilder().append(subStatus, other.subStatus).append(endDate, other.endDate).append(trial, other.trial).append(productName, other.productName).isEquals();
  }

  public int describeContents()
  {
    return 0;
  }

  public String getEndDate()
  {
    return endDate;
  }

  public String getProductName()
  {
    // Substitutes "" for a null productName so callers get a usable string; the field itself keeps
    // its null, and setProductName(null) is still allowed.
    String name = productName;
    if (productName == null) {
      name = "";
    }
    return name;
  }

  public String getSubStatus()
  {
    return subStatus;
  }

  public String getTrial()
  {
    return trial;
  }

  public int hashCode()
  {
    // Uses the same four fields as equals.
    return new HashCodeBuilder().append(subStatus).append(endDate).append(trial).append(productName).toHashCode();
  }

  public void setEndDate(String endDate)
  {
    this.endDate = endDate;
  }

  public void setProductName(String productName)
  {
    this.productName = productName;
  }

  public void setSubStatus(String subStatus)
  {
    this.subStatus = subStatus;
  }

  public void setTrial(String trial)
  {
    this.trial = trial;
  }

  public String toString()
  {
    return new ToStringBuilder(this).append("productName", productName).append("endDate", endDate).append("subStatus", subStatus).append("trial", trial).toString();
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeValue(productName);
    parcel.writeValue(endDate);
    parcel.writeValue(subStatus);
    parcel.writeValue(trial);
  }
}
