/*
 * Models one vehicle for the app: its identity, model, brand and generation, fuel type,
 * capabilities, feature switches, subscriptions and the user's owner or remote role. It also
 * offers derived checks built on those fields. Capability checks scan the capability list by name,
 * and feature checks go through the Features object held as card status. Instances cross Android
 * components as a Parcelable, so writeToParcel and the Parcel constructor must keep one shared
 * field order. toJsonString uses a default Gson, which ignores @Expose and writes every
 * non-static, non-transient field.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.melneren.oneapp.model.DataConsent;
import com.melneren.oneapp.model.garage.ConnectTechModel;
import com.melneren.oneapp.model.garage.SubscriptionItem;
import com.melneren.oneapp.model.garage.TffModel;

import java.util.ArrayList;

public class VehicleInfo implements Parcelable {

  /**
   * Integer codes for remote service states, numbered 1 to 10 with no repeats.
   */
  public static final int REMOTE_STATUS_AUTH_REQUIRED = 1;
  public static final int REMOTE_STATUS_SUBSCRIPTION_CANCELLED_REMOTE_USER = 2;
  public static final int REMOTE_STATUS_SUBSCRIPTION_CANCELLED_PRIMARY_USER = 3;
  public static final int REMOTE_STATUS_FAILED = 4;
  public static final int REMOTE_STATUS_PENDING = 5;
  public static final int REMOTE_STATUS_ERROR = 6;
  public static final int REMOTE_STATUS_ACTIVATED = 7;
  public static final int REMOTE_STATUS_SUBSCRIPTION_EXPIRED_REMOTE_USER = 8;
  public static final int REMOTE_STATUS_SUBSCRIPTION_EXPIRED_PRIMARY_USER = 9;
  public static final int REMOTE_STATUS_STOLEN_LOST_VEHICLE = 10;

  /**
   * Single-letter fuel type codes compared against fuelType; isEVPhpModel compares
   * case-sensitively.
   */
  public final static String FUELTYPE_HYDROGENFUELCELL = "R";

  public final static String FUELTYPE_PLUGINHYBRID = "I";

  /**
   * Brand codes; the static isToyotaBrand tests only the prefix, so any brand string starting with
   * "T" counts as that brand.
   */
  public static final String BRAND_TOYOTA = "T";
  public static final String BRAND_LEXUS = "L";

  @Expose
  private String vin;
  @Expose
  private String image;
  @Expose
  private String modelYear;
  @Expose
  private String modelName;
  @Expose
  private String modelDescription;
  @Expose
  private String asiCode;
  @Expose
  private String hwType;
  @Expose
  private String region;
  @Expose
  private String nickName;
  /**
   * Empty rather than null for objects made by the constructors without a Parcel; a Parcel can
   * still bring back null.
   */
  @Expose
  private String preferredDealerCode = "";
  @Expose
  private String status;
  @Expose
  private String role;
  @Expose
  private String generation;
  /**
   * Default brand; getBrand also falls back to it when the field has been set to null.
   */
  @Expose
  private String brand = BRAND_TOYOTA;
  @Expose
  private String imei;
  @Expose
  private int remoteDisplay = 0;
  @Expose
  private int preferred = 0;
  /**
   * Starts FALSE and the setter ignores null, but the Parcel constructor can still store null;
   * isConnectedVehicle treats null as connected.
   */
  @Expose
  private Boolean nonCvtVehicle = Boolean.FALSE;

  /**
   * May be null when never set or when the source gave no capabilities, so every method that walks
   * it checks for null first.
   */
  private ArrayList<CapabilityNew> capabilities;
  private int warningCount;
  private String accountInfoId;
  private boolean primarySubscriber = false;
  private boolean remoteUser = false;
  private String remoteSubscriptionStatus;
  private String remoteUserGuid;
  private DataConsent dataConsent;
  private EmergencyContact emergencyContact;
  private String color;
  private String subscriptionStatus;
  private ArrayList<SubscriptionItem> subscriptions;
  private RemoteServiceCapabilities remoteServiceCapabilities;
  private boolean subscriptionExpirationStatus = false;
  /**
   * Starts as an empty list, but setAlerts or a Parcel can replace it with null.
   */
  private ArrayList<Alerts> alerts = new ArrayList<>();
  private TffModel tffLinks;
  private ConnectTechModel ctsLinks;
  private Features features;
  @Expose
  private String fuelType;
  @Expose
  private String faqUrl;

  public VehicleInfo() {
  }

  /**
   * Copies only brand, VIN, capabilities and generation; every other field keeps its default.
   * Capabilities stay null when the detail has none; a detail with three capability items gives
   * three converted entries in the same order.
   */
  public VehicleInfo(VehicleDetail vehicleDetail) {
    brand = (vehicleDetail.isToyotaBrand()) ? BRAND_TOYOTA : BRAND_LEXUS;
    vin = vehicleDetail.getVin();

    if (vehicleDetail.getCapabilities() != null) {
      capabilities = new ArrayList<>();
      for (CapabilityItem item : vehicleDetail.getCapabilities()) {
        capabilities.add(new CapabilityNew(item));
      }
    }

    generation = vehicleDetail.getGeneration();
  }

  public String getAccountInfoId() {
    return accountInfoId;
  }

  public ArrayList<Alerts> getAlerts() {
    return alerts;
  }

  public String getAsiCode() {
    return asiCode;
  }

  /**
   * A null brand reads as the default brand code "T", so callers never get null.
   */
  public String getBrand() {
    return brand == null ? BRAND_TOYOTA : brand;
  }

  public ArrayList<CapabilityNew> getCapabilities() {
    return capabilities;
  }

  /**
   * Builds a new list on every call by copying name, value, translation and display from each
   * capability. It returns an empty list, never null, when there are no capabilities, and adding
   * to or removing from the result leaves this vehicle unchanged.
   */
  public ArrayList<CapabilityItem> getCapabilityItems() {
    ArrayList<CapabilityItem> capabilityItems = new ArrayList<>();
    if(capabilities != null && !capabilities.isEmpty()) {
      for(CapabilityNew capabilityNew : capabilities) {
        CapabilityItem item = new CapabilityItem();
        item.setName(capabilityNew.getName());
        item.setValue(capabilityNew.isValue());
        item.setTranslation(capabilityNew.getTranslation());
        item.setDisplay(capabilityNew.isDisplay());
        capabilityItems.add(item);
      }
    }
    return capabilityItems;
  }

  @Nullable
  public Features getCardStatus() {
    return features;
  }

  /**
   * This check and the next two need a capability whose name matches exactly, ignoring case; a
   * null or empty list gives false.
   */
  public boolean hasCan300Capability() {
    if(capabilities != null && !capabilities.isEmpty()) {
      for (CapabilityNew capability : capabilities) {
        if("can300".equalsIgnoreCase(capability.getName())) {
          return true;
        }
      }
    }
    return false;
  }

  public boolean hasEvRemoteCapability() {
    if(capabilities != null && !capabilities.isEmpty()) {
      for (CapabilityNew capability : capabilities) {
        if("evremoteservice".equalsIgnoreCase(capability.getName())) {
          return true;
        }
      }
    }
    return false;
  }

  public boolean hasRemoteCapable() {
    if(capabilities != null && !capabilities.isEmpty()) {
      for (CapabilityNew capability : capabilities) {
        if("remotecapable".equalsIgnoreCase(capability.getName())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * With no features loaded, every feature counts as enabled; otherwise the Features object
   * decides.
   */
  public boolean isFeatureEnabled(@NonNull Feature feature) {
    if(features == null) {
      return true;
    }
    return features.isFeatureEnabled(feature);
  }

  /** A feature that the server switched to maintenance (2): offered, though not usable now. */
  public boolean isFeatureMaintenance(@NonNull Feature feature) {
    // Unlike isFeatureEnabled, this returns false when no features are loaded. Using equals
    // against an Integer of 2 means a missing or differently valued entry also gives false.
    return features != null && Integer.valueOf(2).equals(features.get(feature.getKey()));
  }

  public String getColor() {
    return color;
  }

  public ConnectTechModel getConnectTechModel() {
    return ctsLinks;
  }

  /**
   * A "PRE17CY" vehicle passes both this check and isPreCY17, while "17CYPLUS" passes neither and
   * only matches isCY17Plus. Each generation check returns false for a null generation.
   */
  public boolean isCY17() {
    return "17CY".equalsIgnoreCase(getGeneration()) || "PRE17CY".equalsIgnoreCase(getGeneration());
  }

  public boolean isCY17Plus() {
    return "17CYPLUS".equalsIgnoreCase(getGeneration());
  }

  public boolean is21MMVehicle() {
    return "21MM".equalsIgnoreCase(getGeneration());
  }

  /**
   * Case-sensitive, so a fuel type of "i" is not treated as a plug-in hybrid; isEvVehicle matches
   * "e" or "E" but still relies on this method for the hybrid case.
   */
  public boolean isEVPhpModel() {
    return FUELTYPE_PLUGINHYBRID.equals(getFuelType());
  }

  /** An electric powertrain: a battery electric ("E") or plug-in hybrid vehicle. */
  public boolean isEvVehicle() {
    return "E".equalsIgnoreCase(getFuelType()) || isEVPhpModel();
  }

  /** A vehicle that reports to the cloud, i.e. one not marked as a non-connected vehicle. */
  public boolean isConnectedVehicle() {
    // Only a stored Boolean.TRUE marks the vehicle as non-connected, so both FALSE and null give
    // true.
    return !Boolean.TRUE.equals(isNonCvtVehicle());
  }

  /**
   * Unlike the other capability checks, this one matches any name containing "ServiceConnect" as a
   * substring, and it is case-sensitive.
   */
  public boolean hasServiceConnectCapability() {
    if(capabilities != null && !capabilities.isEmpty()) {
      for (CapabilityNew capability : capabilities) {
        if(capability.getName().contains("ServiceConnect")) {
          return true;
        }
      }
    }

    return false;
  }

  public DataConsent getDataConsent() {
    return dataConsent;
  }

  public EmergencyContact getEmergencyContact() {
    // When no contact is stored, this returns a new empty object that is not kept, so changes to
    // it are lost unless the caller passes it to setEmergencyContact.
    return emergencyContact == null ? new EmergencyContact() : emergencyContact;
  }

  public String getFuelType() {
    return fuelType;
  }

  public String getGeneration() {
    return generation;
  }

  public String getHwType() {
    return hwType;
  }

  public String getImage() {
    return image;
  }

  public String getImei() {
    return imei;
  }

  public String getModelDescription() {
    return modelDescription;
  }

  public String getModelName() {
    return modelName;
  }

  public String getModelYear() {
    return modelYear;
  }

  public String getNickName() {
    return nickName;
  }

  public Boolean isNonCvtVehicle() {
    return nonCvtVehicle;
  }

  public int getPreferred() {
    return preferred;
  }

  public String getPreferredDealerCode() {
    return preferredDealerCode;
  }

  public String getRegion() {
    return region;
  }

  public int getRemoteDisplay() {
    return remoteDisplay;
  }

  public RemoteServiceCapabilities getRemoteServicesExceptions() {
    return remoteServiceCapabilities;
  }

  public String getRemoteSubscriptionStatus() {
    return remoteSubscriptionStatus;
  }

  public String getRemoteUserGuid() {
    return remoteUserGuid;
  }

  public String getRole() {
    return role;
  }

  public String getStatus() {
    return status;
  }

  public String getSubscriptionStatus() {
    return subscriptionStatus;
  }

  public ArrayList<SubscriptionItem> getSubscriptions() {
    return subscriptions;
  }

  public TffModel getTffModel() {
    return tffLinks;
  }

  public String getVin() {
    return vin;
  }

  public int getWarningCount() {
    return warningCount;
  }

  /**
   * True as soon as one subscription has type "PAID" in any letter case; false for a null or empty
   * list.
   */
  public boolean isPaidServicesAvailable() {
    if (subscriptions != null) {
      for (SubscriptionItem subscription : subscriptions) {
        if (subscription.getType().equalsIgnoreCase("PAID")) {
          return true;
        }
      }
    }
    return false;
  }

  public boolean isPreCY17() {
    return "PRE17CY".equalsIgnoreCase(getGeneration());
  }

  /**
   * The next four checks cover the four combinations of the primarySubscriber and remoteUser
   * flags. isPrimaryUser and isPrimarySubscriber return the same flag.
   */
  public boolean isPrimaryAndRemoteUser() {
    return primarySubscriber && remoteUser;
  }

  public boolean isNotPrimaryNotRemoteUser() {
    return !primarySubscriber && !remoteUser;
  }

  public boolean isPrimaryButNotRemoteUser() {
    return primarySubscriber && !remoteUser;
  }

  public boolean isPrimarySubscriber() {
    return primarySubscriber;
  }

  public boolean isPrimaryUser() {
    return primarySubscriber;
  }

  public boolean isRemoteOnlyUser() {
    return !primarySubscriber && remoteUser;
  }

  /** The signed-in user ([userId]) holds this vehicle's remote, shared by its owner. */
  public boolean isRemoteSharedUser(String userId) {
    // A primary subscriber never passes this check, even if also a remote user, and a null userId
    // gives false.
    return isRemoteOnlyUser() && userId != null && userId.equals(remoteUserGuid);
  }

  /** The owner may share the remote: the owner's remote service is active. */
  public boolean isRemoteShareAvailable() {
    // A status of "active" in any case counts; a null status or one such as "PENDING" gives false.
    return primarySubscriber && "ACTIVE".equalsIgnoreCase(remoteSubscriptionStatus);
  }

  /** The remote service is asked for but not active yet. */
  public boolean isRemoteRequested() {
    // For example, "PENDING" gives true, while null and "Active" both give false.
    return remoteSubscriptionStatus != null && !"ACTIVE".equalsIgnoreCase(remoteSubscriptionStatus);
  }

  public boolean isEStartStopCapable() {
    // With no remote service capabilities loaded, this and the guest driver check both return
    // false.
    return remoteServiceCapabilities != null && remoteServiceCapabilities.getEstartStopCapable();
  }

  public boolean isGuestDriverCapable() {
    return remoteServiceCapabilities != null && remoteServiceCapabilities.getGuestDriverCapable();
  }

  public boolean isRemoteSchedulerCapable() {
    return hasCapability("remoteSchedulerCapable");
  }

  /** A remote engine start also starts the climate, set in the climate screen. */
  public boolean isStartClimateApplicable() {
    return hasCapability("remoteClimateCapable");
  }

  public boolean isTailgateLockUnlockCapable() {
    return hasCapability("tailgateLockUnlockCapable");
  }

  /**
   * Shared lookup for the scheduler, climate and tailgate checks: true on the first exact match
   * ignoring case, false for a null list.
   */
  private boolean hasCapability(String name) {
    if (capabilities != null) {
      for (CapabilityNew capability : capabilities) {
        if (name.equalsIgnoreCase(capability.getName())) return true;
      }
    }
    return false;
  }

  public boolean isRemoteUser() {
    return remoteUser;
  }

  public boolean isSubscriptionExpirationStatus() {
    return subscriptionExpirationStatus;
  }

  public boolean isToyotaBrand() {
    // Goes through getBrand, so a vehicle with a null brand counts as brand "T".
    return isToyotaBrand(getBrand());
  }

  public boolean isXcappEnabled() {
    // Follows isFeatureEnabled, so this is true when no features are loaded.
    return isFeatureEnabled(Feature.XCAPP);
  }

  public void setAccountInfoId(String accountInfoId) {
    this.accountInfoId = accountInfoId;
  }

  public void setAlerts(ArrayList<Alerts> alerts) {
    this.alerts = alerts;
  }

  public void setAsiCode(String asiCode) {
    this.asiCode = asiCode;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public void setCapabilities(ArrayList<CapabilityNew> capabilities) {
    this.capabilities = capabilities;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public void setCardStatus(Features features) {
    this.features = features;
  }

  public void setConnectTechModel(ConnectTechModel ctsLinks) {
    this.ctsLinks = ctsLinks;
  }

  public void setDataConsent(DataConsent dataConsent) {
    this.dataConsent = dataConsent;
  }

  public void setEmergencyContact(EmergencyContact emergencyContact) {
    this.emergencyContact = emergencyContact;
  }

  public void setFuelType(String fuelType) {
    this.fuelType = fuelType;
  }

  public void setGeneration(String generation) {
    this.generation = generation;
  }

  public void setHwType(String hwType) {
    this.hwType = hwType;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setImei(String imei) {
    this.imei = imei;
  }

  public void setModelDescription(String modelDescription) {
    this.modelDescription = modelDescription;
  }

  public void setModelName(String modelName) {
    this.modelName = modelName;
  }

  public void setModelYear(String modelYear) {
    this.modelYear = modelYear;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  /**
   * A null argument leaves the current value in place, FALSE by default, so this setter cannot
   * clear the flag.
   */
  public void setNonCvtVehicle(Boolean nonCvtVehicle) {
    if (nonCvtVehicle == null) {
      return;
    }
    this.nonCvtVehicle = nonCvtVehicle;
  }

  public void setPreferred(int preferred) {
    this.preferred = preferred;
  }

  public void setPreferredDealerCode(String preferredDealerCode) {
    this.preferredDealerCode = preferredDealerCode;
  }

  public void setPrimarySubscriber(boolean primarySubscriber) {
    this.primarySubscriber = primarySubscriber;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public void setRemoteDisplay(int remoteDisplay) {
    this.remoteDisplay = remoteDisplay;
  }

  public void setRemoteSubscriptionStatus(String remoteSubscriptionStatus) {
    this.remoteSubscriptionStatus = remoteSubscriptionStatus;
  }

  public void setRemoteUser(boolean remoteUser) {
    this.remoteUser = remoteUser;
  }

  public void setRemoteUserGuid(String remoteUserGuid) {
    this.remoteUserGuid = remoteUserGuid;
  }

  public void setRole(String role) {
    this.role = role;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setSubscriptionExpirationStatus(boolean subscriptionExpirationStatus) {
    this.subscriptionExpirationStatus = subscriptionExpirationStatus;
  }

  public void setSubscriptionStatus(String subscriptionStatus) {
    this.subscriptionStatus = subscriptionStatus;
  }

  public void setSubscriptions(ArrayList<SubscriptionItem> subscriptions) {
    this.subscriptions = subscriptions;
  }

  public void setTffModel(TffModel tffLinks) {
    this.tffLinks = tffLinks;
  }

  public void setVin(String vin) {
    this.vin = vin;
  }

  public void setWarningCount(int warningCount) {
    this.warningCount = warningCount;
  }

  public String toJsonString() {
    Gson gson = new Gson();
    return gson.toJson(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The Parcel constructor reads the same order. nonCvtVehicle goes through writeValue so that
    // null survives, the boolean flags travel as bytes 1 or 0, and typed lists that are null come
    // back as null.
    parcel.writeString(vin);
    parcel.writeString(image);
    parcel.writeString(modelYear);
    parcel.writeString(modelName);
    parcel.writeString(modelDescription);
    parcel.writeString(asiCode);
    parcel.writeString(hwType);
    parcel.writeString(region);
    parcel.writeString(nickName);
    parcel.writeString(preferredDealerCode);
    parcel.writeString(status);
    parcel.writeString(role);
    parcel.writeString(generation);
    parcel.writeString(brand);
    parcel.writeString(imei);
    parcel.writeInt(remoteDisplay);
    parcel.writeInt(preferred);
    parcel.writeValue(nonCvtVehicle);
    parcel.writeTypedList(capabilities);
    parcel.writeInt(warningCount);
    parcel.writeString(accountInfoId);
    parcel.writeByte(primarySubscriber ? (byte) 1 : (byte) 0);
    parcel.writeByte(remoteUser ? (byte) 1 : (byte) 0);
    parcel.writeString(remoteSubscriptionStatus);
    parcel.writeString(remoteUserGuid);
    parcel.writeParcelable(dataConsent, i);
    parcel.writeParcelable(emergencyContact, i);
    parcel.writeString(color);
    parcel.writeTypedList(subscriptions);
    parcel.writeString(subscriptionStatus);
    parcel.writeParcelable(remoteServiceCapabilities, i);
    parcel.writeByte(subscriptionExpirationStatus ? (byte) 1 : (byte) 0);
    parcel.writeTypedList(alerts);
    parcel.writeParcelable(features, i);
    parcel.writeString(fuelType);
    parcel.writeString(faqUrl);
  }

  public void setFaqUrl(String faqUrl) {
    this.faqUrl = faqUrl;
  }

  public String getFaqUrl() {
    return faqUrl;
  }

  /**
   * Mirrors writeToParcel field by field. Because these reads replace the field initializers,
   * alerts can end up null here even though it starts as an empty list.
   */
  protected VehicleInfo(Parcel in) {
    vin = in.readString();
    image = in.readString();
    modelYear = in.readString();
    modelName = in.readString();
    modelDescription = in.readString();
    asiCode = in.readString();
    hwType = in.readString();
    region = in.readString();
    nickName = in.readString();
    preferredDealerCode = in.readString();
    status = in.readString();
    role = in.readString();
    generation = in.readString();
    brand = in.readString();
    imei = in.readString();
    remoteDisplay = in.readInt();
    preferred = in.readInt();
    nonCvtVehicle = (Boolean) in.readValue(Boolean.class.getClassLoader());
    capabilities = in.createTypedArrayList(CapabilityNew.CREATOR);
    warningCount = in.readInt();
    accountInfoId = in.readString();
    primarySubscriber = in.readByte() != 0;
    remoteUser = in.readByte() != 0;
    remoteSubscriptionStatus = in.readString();
    remoteUserGuid = in.readString();
    dataConsent = in.readParcelable(DataConsent.class.getClassLoader());
    emergencyContact = in.readParcelable(EmergencyContact.class.getClassLoader());
    color = in.readString();
    subscriptions = in.createTypedArrayList(SubscriptionItem.CREATOR);
    subscriptionStatus = in.readString();
    remoteServiceCapabilities = in.readParcelable(RemoteServiceCapabilities.class.getClassLoader());
    subscriptionExpirationStatus = in.readByte() != 0;
    alerts = in.createTypedArrayList(Alerts.CREATOR);
    features = in.readParcelable(Features.class.getClassLoader());
    fuelType = in.readString();
    faqUrl = in.readString();
  }

  public static final Creator<VehicleInfo> CREATOR = new Creator<VehicleInfo>() {
    @Override
    public VehicleInfo createFromParcel(Parcel in) {
      return new VehicleInfo(in);
    }

    @Override
    public VehicleInfo[] newArray(int size) {
      return new VehicleInfo[size];
    }
  };

  /**
   * Prefix test: "T" and "TX" both give true, and "L" gives false. The argument must not be null.
   */
  public static boolean isToyotaBrand(@NonNull String brand) {
    return brand.startsWith(BRAND_TOYOTA);
  }
}
