/*
 * Holds a plan's type, price, discount and currency as Gson fills them from JSON, and passes them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * four fields in the same order: type, price, discount, currency. Changing one side without the
 * other shifts every later value. equals and hashCode use the same four fields.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class PlanDetails implements Parcelable
{
  @Expose
  @SerializedName("type")
  private String type;

  /**
   * Integer rather than int, so a value missing from the JSON stays null instead of becoming 0.
   */
  @Expose
  @SerializedName("price")
  private Integer price;

  @Expose
  @SerializedName("discount")
  private Integer discount;

  @Expose
  @SerializedName("currency")
  private String currency;

  public static final Creator<PlanDetails> CREATOR = new Creator<PlanDetails>()
  {
    public PlanDetails createFromParcel(Parcel parcel)
    {
      return new PlanDetails(parcel);
    }

    public PlanDetails[] newArray(int size)
    {
      return new PlanDetails[size];
    }
  };

  public PlanDetails() {}

  public PlanDetails(String type, Integer price, Integer discount, String currency)
  {
    this.type = type;
    this.price = price;
    this.discount = discount;
    this.currency = currency;
  }

  protected PlanDetails(Parcel parcel)
  {
    type = ((String)parcel.readValue(String.class.getClassLoader()));
    // readValue returns the boxed value or null, because writeValue records a type tag before each
    // value; a null price therefore survives the round trip.
    price = ((Integer)parcel.readValue(Integer.class.getClassLoader()));
    discount = ((Integer)parcel.readValue(Integer.class.getClassLoader()));
    currency = ((String)parcel.readValue(String.class.getClassLoader()));
  }

  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PlanDetails)) {
      return false;
    }
    PlanDetails other = (PlanDetails)obj;
    // EqualsBuilder treats two nulls as equal, so two plans whose prices are both unset can still
    // match.
    return new EqualsBuilder().append(price, other.price).append(type, other.type).append(currency, other.currency).append(discount, other.discount).isEquals();
  }

  public int describeContents()
  {
    return 0;
  }

  public String getCurrency()
  {
    return currency;
  }

  public Integer getDiscount()
  {
    return discount;
  }

  public Integer getPrice()
  {
    return price;
  }

  public String getType()
  {
    return type;
  }

  public int hashCode()
  {
    // Built from the same fields as equals, which keeps equal plans hashing alike in sets and
    // maps.
    return new HashCodeBuilder().append(price).append(type).append(currency).append(discount).toHashCode();
  }

  public void setCurrency(String currency)
  {
    this.currency = currency;
  }

  public void setDiscount(Integer discount)
  {
    this.discount = discount;
  }

  public void setPrice(Integer price)
  {
    this.price = price;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String toString()
  {
    return new ToStringBuilder(this).append("type", type).append("price", price).append("discount", discount).append("currency", currency).toString();
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeValue(type);
    parcel.writeValue(price);
    parcel.writeValue(discount);
    parcel.writeValue(currency);
  }
}
