/*
 * Holds one offered package: an ID, a name, a list of Product entries and a PlanDetails price
 * block, filled by Gson from the JSON keys named in the SerializedName annotations. Instances move
 * between Android components as Parcelables. writeToParcel writes the four fields in one fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * equals and hashCode use the same four fields, so two packages with equal IDs, names and plans
 * and element-wise equal product lists compare and hash alike.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Package implements Parcelable
{
  @Expose
  @SerializedName("packageID")
  private String packageID;

  @Expose
  @SerializedName("packageName")
  private String packageName;

  @Expose
  @SerializedName("products")
  private ArrayList<Product> products = new ArrayList();

  @Expose
  @SerializedName("planDetails")
  private PlanDetails planDetails;

  public static final Creator<Package> CREATOR = new Creator<Package>()
  {
    public Package createFromParcel(Parcel parcel)
    {
      return new Package(parcel);
    }

    public Package[] newArray(int size)
    {
      return new Package[size];
    }
  };

  public Package() {}

  public Package(String packageID, String packageName, ArrayList<Product> products, PlanDetails planDetails)
  {
    this.packageID = packageID;
    this.packageName = packageName;
    this.products = products;
    this.planDetails = planDetails;
  }

  protected Package(Parcel parcel)
  {
    packageID = ((String)parcel.readValue(String.class.getClassLoader()));
    packageName = ((String)parcel.readValue(String.class.getClassLoader()));
    // readList appends to the list made by the field initializer, which has already run when this
    // body starts; the class loader lets each element come back as a Product.
    parcel.readList(products, Product.class.getClassLoader());
    planDetails = ((PlanDetails)parcel.readValue(PlanDetails.class.getClassLoader()));
  }

  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Package)) {
      return false;
    }
    Package other = (Package)obj;
    // Lists are compared with List.equals, so product order matters: [A, B] and [B, A] are not
    // equal.
    return new EqualsBuilder().append(planDetails, other.planDetails).append(packageName, other.packageName).append(packageID, other.packageID).append(products, other.products).isEquals();
  }

  public int describeContents()
  {
    return 0;
  }

  public String getPackageID()
  {
    return packageID;
  }

  public String getPackageName()
  {
    return packageName;
  }

  public PlanDetails getPlanDetails()
  {
    return planDetails;
  }

  public ArrayList<Product> getProducts()
  {
    return products;
  }

  public int hashCode()
  {
    return new HashCodeBuilder().append(planDetails).append(packageName).append(packageID).append(products).toHashCode();
  }

  public void setPackageID(String packageID)
  {
    this.packageID = packageID;
  }

  public void setPackageName(String packageName)
  {
    this.packageName = packageName;
  }

  public void setPlanDetails(PlanDetails planDetails)
  {
    this.planDetails = planDetails;
  }

  public void setProducts(ArrayList<Product> products)
  {
    this.products = products;
  }

  public String toString()
  {
    return new ToStringBuilder(this).append("packageID", packageID).append("packageName", packageName).append("products", products).append("planDetails", planDetails).toString();
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeValue(packageID);
    parcel.writeValue(packageName);
    // writeList stores each Product through writeValue, which matches the readList call in the
    // Parcel constructor.
    parcel.writeList(products);
    parcel.writeValue(planDetails);
  }
}
