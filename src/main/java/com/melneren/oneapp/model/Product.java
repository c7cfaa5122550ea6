/*
 * Describes one product inside a Package: its IDs, name, rate-plan ID, term, term unit, code and
 * description, all kept as strings exactly as Gson reads them from JSON. It moves between Android
 * components as a Parcelable, with its seven fields written and read in one fixed order. equals
 * and hashCode both cover all seven fields. getProductName is the only accessor that changes its
 * value, returning an empty string in place of null.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Product implements Parcelable
{
  @Expose
  @SerializedName("productID")
  private String productID;

  @Expose
  @SerializedName("productName")
  private String productName;

  @Expose
  @SerializedName("zuoraRatePlanID")
  private String zuoraRatePlanID;

  /**
   * term is a String here, while Subscription keeps its term as an Integer.
   */
  @Expose
  @SerializedName("term")
  private String term;

  @Expose
  @SerializedName("termUnit")
  private String termUnit;

  @Expose
  @SerializedName("code")
  private String code;

  @Expose
  @SerializedName("description")
  private String description;

  public static final Creator<Product> CREATOR = new Creator<Product>()
  {
    public Product createFromParcel(Parcel parcel)
    {
      return new Product(parcel);
    }

    public Product[] newArray(int size)
    {
      return new Product[size];
    }
  };

  public Product() {}

  public Product(String productID, String productName, String zuoraRatePlanID, String term, String termUnit, String code, String description)
  {
    this.productID = productID;
    this.productName = productName;
    this.zuoraRatePlanID = zuoraRatePlanID;
    this.term = term;
    this.termUnit = termUnit;
    this.code = code;
    this.description = description;
  }

  /**
   * Reads the seven values in the order writeToParcel wrote them: productID, productName,
   * rate-plan ID, term, termUnit, code, description. Each readValue call consumes one tagged
   * entry, so a new field must be added at the same position on both sides.
   */
  protected Product(Parcel parcel)
  {
    productID = ((String)parcel.readValue(String.class.getClassLoader()));
    productName = ((String)parcel.readValue(String.class.getClassLoader()));
    zuoraRatePlanID = ((String)parcel.readValue(String.class.getClassLoader()));
    term = ((String)parcel.readValue(String.class.getClassLoader()));
    termUnit = ((String)parcel.readValue(String.class.getClassLoader()));
    code = ((String)parcel.readValue(String.class.getClassLoader()));
    description = ((String)parcel.readValue(String.class.getClassLoader()));
  }

  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Product)) {
      return false;
    }
    Product other = (Product)obj;
    // All seven fields must match; a product with the same productID but a different description
    // is not equal.
    return new EqualsBuilder().append(term, other.term).append(description, other.description).append(termUnit, other.termUnit).append(code, other.code).append(productName, other.productName).append(productID, other.productID).append(zuoraRatePlanID, other.zuoraRatePlanID).isEquals();
  }

  public int describeContents()
  {
    return 0;
  }

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }

  public String getProductID()
  {
    return productID;
  }

  /**
   * Never returns null: when productName is unset it returns "", so callers can display or compare
   * the name without a null check, while the field and toString still report the raw null.
   */
  public String getProductName()
  {
    String name = productName;
    if (productName == null) {
      name = "";
    }
    return name;
  }

  public String getTerm()
  {
    return term;
  }

  public String getTermUnit()
  {
    return termUnit;
  }

  public String getZuoraRatePlanID()
  {
    return zuoraRatePlanID;
  }

  public int hashCode()
  {
    // Hashes the same seven fields as equals, which keeps equal products hashing alike.
    return new HashCodeBuilder().append(term).append(description).append(termUnit).append(code).append(productName).append(productID).append(zuoraRatePlanID).toHashCode();
  }

  public void setCode(String code)
  {
    this.code = code;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public void setProductID(String productID)
  {
    this.productID = productID;
  }

  public void setProductName(String productName)
  {
    this.productName = productName;
  }

  public void setTerm(String term)
  {
    this.term = term;
  }

  public void setTermUnit(String termUnit)
  {
    this.termUnit = termUnit;
  }

  public void setZuoraRatePlanID(String zuoraRatePlanID)
  {
    this.zuoraRatePlanID = zuoraRatePlanID;
  }

  public String toString()
  {
    return new ToStringBuilder(this).append("productID", productID).append("productName", productName).append("zuoraRatePlanID", zuoraRatePlanID).append("term", term).append("termUnit", termUnit).append("code", code).append("description", description).toString();
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // Writes the raw productName rather than getProductName, so a null name is still null after a
    // parcel round trip.
    parcel.writeValue(productID);
    parcel.writeValue(productName);
    parcel.writeValue(zuoraRatePlanID);
    parcel.writeValue(term);
    parcel.writeValue(termUnit);
    parcel.writeValue(code);
    parcel.writeValue(description);
  }
}
