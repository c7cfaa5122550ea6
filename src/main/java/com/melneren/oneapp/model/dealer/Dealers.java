/*
 * Wraps a list of dealers read from the JSON key dealersList, passes it through a parcel, and
 * builds equality, hash and text form from that one list.
 */
package com.melneren.oneapp.model.dealer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Dealers implements Parcelable {

  //region members
  @Expose
  @SerializedName("dealersList")
  private List<Dealer> dealersList;
  //endregion

  public Dealers() {
    dealersList = new ArrayList<>();
  }

  public Dealers(List<Dealer> dealersList) {
    this.dealersList = new ArrayList<>();
    // Holds the caller's list itself, so later changes to it show here; a null list is kept too.
    this.dealersList = dealersList;
  }

  //region getter and setter

  public List<Dealer> getDealersList() {
    return dealersList;
  }

  public void setDealersList(List<Dealer> dealersList) {
    this.dealersList = dealersList;
  }
  //endregion

  //region core methods
  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Parcel.writeList writes each Dealer as a Parcelable value, so the parcel constructor must
    // read it back with the matching readList.
    dest.writeList(dealersList);
  }

  protected Dealers(Parcel in) {
    dealersList = new ArrayList<>();
    // Dealer's class loader lets readList find Dealer.CREATOR for each element.
    in.readList(dealersList, Dealer.class.getClassLoader());
  }

  public static final Parcelable.Creator<Dealers> CREATOR = new Parcelable.Creator<Dealers>() {
    public Dealers createFromParcel(Parcel source) {
      return new Dealers(source);
    }

    public Dealers[] newArray(int size) {
      return new Dealers[size];
    }
  };

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Dealers)) {
      return false;
    }

    Dealers rhs = (Dealers) obj;
    EqualsBuilder equalsBuilder = new EqualsBuilder();
    // List equality calls Dealer.equals, which Dealer leaves as identity, so two wrappers match
    // only when they hold the same dealer objects in the same order, or when both lists are null.
    equalsBuilder.append(dealersList, rhs.dealersList);
    return equalsBuilder.isEquals();
  }

  @Override public int hashCode() {
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
    // Built from the same single list as equals, so equal wrappers hash alike.
    hashCodeBuilder.append(dealersList);
    return hashCodeBuilder.toHashCode();
  }

  @Override public String toString() {
    ToStringBuilder toStringBuilder = new ToStringBuilder(this);
    toStringBuilder.append("dealersList", dealersList);
    return toStringBuilder.toString();
  }
  //endregion
}
