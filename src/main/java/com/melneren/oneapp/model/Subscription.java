/*
 * Holds one subscription's product, rate-plan and package IDs, its start date, term, term unit and
 * type as Gson reads them from JSON, and carries them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor both walk the seven fields in declaration order. equals
 * and hashCode both cover all seven, so a Subscription can act as a set element or map key as long
 * as its fields do not change.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Subscription implements Parcelable
{
  @Expose
  @SerializedName("productID")
  private String productID;

  @Expose
  @SerializedName("ratePlanID")
  private String ratePlanID;

  @Expose
  @SerializedName("packageID")
  private String packageID;

  @Expose
  @SerializedName("subscriptionStartDate")
  private String subscriptionStartDate;

  /**
   * The only non-string field; as an Integer it stays null when the JSON omits it, and it is
   * parcelled as a tagged Integer.
   */
  @Expose
  @SerializedName("term")
  private Integer term;

  @Expose
  @SerializedName("termUnit")
  private String termUnit;

  @Expose
  @SerializedName("type")
  private String type;

  public static final Creator<Subscription> CREATOR = new Creator<Subscription>()
  {
    public Subscription createFromParcel(Parcel parcel)
    {
      return new Subscription(parcel);
    }

    public Subscription[] newArray(int size)
    {
      return new Subscription[size];
    }
  };

  public Subscription() {}

  /**
   * Stores each argument as given; nothing is checked, so any field may be null.
   */
  public Subscription(String productID, String ratePlanID, String packageID, String subscriptionStartDate, Integer term, String termUnit, String type)
  {
    this.productID = productID;
    this.ratePlanID = ratePlanID;
    this.packageID = packageID;
    this.subscriptionStartDate = subscriptionStartDate;
    this.term = term;
    this.termUnit = termUnit;
    this.type = type;
  }

  protected Subscription(Parcel parcel)
  {
    productID = ((String)parcel.readValue(String.class.getClassLoader()));
    ratePlanID = ((String)parcel.readValue(String.class.getClassLoader()));
    packageID = ((String)parcel.readValue(String.class.getClassLoader()));
    subscriptionStartDate = ((String)parcel.readValue(String.class.getClassLoader()));
    // Reads the Integer slot fifth, matching the fifth writeValue; because writeValue tags each
    // entry with its type, reading out of order produces shifted values or a ClassCastException on
    // these casts.
    term = ((Integer)parcel.readValue(Integer.class.getClassLoader()));
    termUnit = ((String)parcel.readValue(String.class.getClassLoader()));
    type = ((String)parcel.readValue(String.class.getClassLoader()));
  }

  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Subscription)) {
      return false;
    }
    Subscription other = (Subscription)obj;
    // Two subscriptions match only when all seven values do, so term 12 against term 1 with the
    // same IDs is unequal; EqualsBuilder compares the Integers with equals, not by reference.
    return new EqualsBuilder().append(ratePlanID, other.ratePlanID).append(term, other.term).append(subscriptionStartDate, other.subscriptionStartDate).append(termUnit, other.termUnit).append(packageID, other.packageID).append(type, other.type).append(productID, other.productID).isEquals();
  }

  public int describeContents()
  {
    return 0;
  }

  public String getPackageID()
  {
    return packageID;
  }

  public String getProductID()
  {
    return productID;
  }

  public String getRatePlanID()
  {
    return ratePlanID;
  }

  public String getSubscriptionStartDate()
  {
    return subscriptionStartDate;
  }

  public Integer getTerm()
  {
    return term;
  }

  public String getTermUnit()
  {
    return termUnit;
  }

  public String getType()
  {
    return type;
  }

  public int hashCode()
  {
    // Hashes the same seven fields as equals.
    return new HashCodeBuilder().append(ratePlanID).append(term).append(subscriptionStartDate).append(termUnit).append(packageID).append(type).append(productID).toHashCode();
  }

  public void setPackageID(String packageID)
  {
    this.packageID = packageID;
  }

  public void setProductID(String productID)
  {
    this.productID = productID;
  }

  public void setRatePlanID(String ratePlanID)
  {
    this.ratePlanID = ratePlanID;
  }

  public void setSubscriptionStartDate(String subscriptionStartDate)
  {
    this.subscriptionStartDate = subscriptionStartDate;
  }

  /**
   * Accepts null, which equals and hashCode handle through their builders.
   */
  public void setTerm(Integer term)
  {
    this.term = term;
  }

  public void setTermUnit(String termUnit)
  {
    this.termUnit = termUnit;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String toString()
  {
    return new ToStringBuilder(this).append("productID", productID).append("ratePlanID", ratePlanID).append("packageID", packageID).append("subscriptionStartDate", subscriptionStartDate).append("term", term).append("termUnit", termUnit).append("type", type).toString();
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeValue(productID);
    parcel.writeValue(ratePlanID);
    parcel.writeValue(packageID);
    parcel.writeValue(subscriptionStartDate);
    // writeValue writes an Integer type tag followed by the int, or a null tag when term is unset.
    parcel.writeValue(term);
    parcel.writeValue(termUnit);
    parcel.writeValue(type);
  }
}
