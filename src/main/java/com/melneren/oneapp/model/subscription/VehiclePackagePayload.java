/*
 * Holds the data of a vehicle package response (access token, display term, GPS offset flag,
 * alerts, packages and two subscription lists) and carries it between Android components as a
 * Parcelable. Getters and setters store and return the list references directly. Two getters add
 * logic: getAllSubscriptions builds a combined list, and getGpsOffset maps null to false.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel is read back by position.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Model object that represents the payload from the 
 * VehiclePackageResponse
 *
 */
public class VehiclePackagePayload implements Parcelable {

	private String accessToken;
	private String displayTerm;
	/**
	 * Boxed so it can be null; getGpsOffset reports a null value as false.
	 */
	private Boolean gpsOffset;
	private ArrayList<VehicleSubscriptionAlert> alerts;
	private ArrayList<VehiclePackage> packages;
	private ArrayList<PreviewSubscriptionItem> subscriptions;
	private ArrayList<PreviewSubscriptionItem> externalSubscriptions;
	
	public VehiclePackagePayload() {

	}
	
	public String getAccessToken() {
		return accessToken;
	}

	public ArrayList<VehicleSubscriptionAlert> getAlertContent() {
		return alerts;
	}

	/**
	 * When either list is null, the stored subscriptions list is returned as is, which may itself
	 * be null. Otherwise a new list is built; for example, 2 subscriptions and 1 external item
	 * give 3 entries, with the external item last. Adding to or removing from the combined list
	 * leaves both fields untouched.
	 */
	public ArrayList<PreviewSubscriptionItem> getAllSubscriptions() {
		if (externalSubscriptions == null || subscriptions == null) {
			return subscriptions;
		} else {
			// Add the two lists together, subscriptions first.
			ArrayList<PreviewSubscriptionItem> totals = new ArrayList<>(subscriptions);
			totals.addAll(externalSubscriptions);
			return totals;
		}
	}

	public String getDisplayTerm() {
		return displayTerm;
	}

	public ArrayList<PreviewSubscriptionItem> getExternalSubscriptions() {
		return externalSubscriptions;
	}

	public Boolean getGpsOffset() {
		if (gpsOffset == null) {
			return false;
		} else {
			return gpsOffset;
		}
	}

	public ArrayList<VehiclePackage> getPackages() {
		return packages;
	}

	public ArrayList<PreviewSubscriptionItem> getSubscriptions() {
		return subscriptions;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	public void setAlertContent(ArrayList<VehicleSubscriptionAlert> alerts) {
		this.alerts = alerts;
	}
	
	public void setDisplayTerm(String displayTerm) {
		this.displayTerm = displayTerm;
	}

	public void setExternalSubscriptions(ArrayList<PreviewSubscriptionItem> externalSubscriptions) {
		this.externalSubscriptions = externalSubscriptions;
	}

	public void setGpsOffset(Boolean gpsOffset) {
		this.gpsOffset = gpsOffset;
	}

	public void setPackages(ArrayList<VehiclePackage> packages) {
		this.packages = packages;
	}

	public void setSubscriptions(ArrayList<PreviewSubscriptionItem> subscriptions) {
		this.subscriptions = subscriptions;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessToken);
        dest.writeString(this.displayTerm);
        // Goes through getGpsOffset, so a null flag is written as 0 and comes back as false, never
        // as null.
        dest.writeByte(getGpsOffset() ? (byte) 1 : (byte) 0);
        // Each typed list is rebuilt with its element type's CREATOR on the read side; a null list
        // is written as null and read back as null.
        dest.writeTypedList(this.alerts);
        dest.writeTypedList(this.packages);
        dest.writeTypedList(this.subscriptions);
        dest.writeTypedList(this.externalSubscriptions);
    }

    protected VehiclePackagePayload(Parcel in) {
        this.accessToken = in.readString();
        this.displayTerm = in.readString();
        // Reads the fields in exactly the order writeToParcel wrote them; swapping any two reads
        // would assign values to the wrong fields.
        this.gpsOffset = in.readByte() != 0;
        this.alerts = in.createTypedArrayList(VehicleSubscriptionAlert.CREATOR);
        this.packages = in.createTypedArrayList(VehiclePackage.CREATOR);
        this.subscriptions = in.createTypedArrayList(PreviewSubscriptionItem.CREATOR);
        this.externalSubscriptions = in.createTypedArrayList(PreviewSubscriptionItem.CREATOR);
    }

    public static final Parcelable.Creator<VehiclePackagePayload> CREATOR = new Parcelable.Creator<VehiclePackagePayload>() {
        @Override
        public VehiclePackagePayload createFromParcel(Parcel source) {
            return new VehiclePackagePayload(source);
        }

        @Override
        public VehiclePackagePayload[] newArray(int size) {
            return new VehiclePackagePayload[size];
        }
    };
}
