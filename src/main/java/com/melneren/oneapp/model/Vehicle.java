/*
 * Holds one vehicle record that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. Each field marked @Expose is bound to the JSON key named in its
 * @SerializedName. writeToParcel and the Parcel constructor move 17 fields in one fixed order, and
 * both must keep that order. nickName, status, role, createDate, createSource, preferredDealerCode
 * and capabilities are not written to the parcel, so a copy rebuilt from a Parcel has them null.
 * getNickName falls back to the model's description in the requested language when no nickname is
 * set.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;

import java.util.List;

public class Vehicle implements Parcelable{

    @Expose
    @SerializedName("vin")
    private String vin;
    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("manufacturedDate")
    private String manufacturedDate;
    @Expose
    @SerializedName("processedDate")
    private String processedDate;
    @Expose
    @SerializedName("brandCode")
    private String brandCode;
    @Expose
    @SerializedName("asiCode")
    private String asiCode;
    @Expose
    @SerializedName("regionCode")
    private String regionCode;
    @Expose
    @SerializedName("region")
    private String region;
    /**
     * Declared as Object, so Gson stores whatever JSON value arrives here, such as a string, a
     * number or a map. writeValue later encodes it by that runtime type.
     */
    @Expose
    @SerializedName("generation")
    private Object generation;
    @Expose
    @SerializedName("katashikiCode")
    private String katashikiCode;
    /**
     * Also typed Object, so the same rule as generation applies: the stored type depends on the
     * JSON and decides how it is parcelled.
     */
    @Expose
    @SerializedName("mobilePlatformCode")
    private Object mobilePlatformCode;
    @Expose
    @SerializedName("oldImei")
    private String oldImei;
    @Expose
    @SerializedName("cvsImportTimeStamp")
    private String cvsImportTimeStamp;
    @Expose
    @SerializedName("stockPicReference")
    private String stockPicReference;
    @Expose
    @SerializedName("color")
    private Color color;
    @Expose
    @SerializedName("model")
    private Model model;
    @Expose
    @SerializedName("dcm")
    private Dcm dcm;
    @Expose
    @SerializedName("createDate")
    private String createDate;
    @Expose
    @SerializedName("createSource")
    private String createSource;
    @Expose
    @SerializedName("preferredDealerCode")
    private String preferredDealerCode;
    @Expose
    @SerializedName("nickName")
    private String nickName;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("role")
    private String role;
    /**
     * Stays null when the JSON has no "capabilities" key, so callers of getCapabilities must
     * handle null. It is also left out of the parcel, so an unparcelled copy has it null too.
     */
    @Expose
    @SerializedName("capabilities")
    private List<Capability> capabilities = null;

    /**
     * No-argument constructor for Gson and for plain construction; every field starts null until
     * it is deserialized or set.
     */
    public Vehicle() {
    }

    public String getAsiCode() {
        return asiCode;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public List<Capability> getCapabilities() {
        return capabilities;
    }

    public Color getColor() {
        return color;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateSource() {
        return createSource;
    }

    public String getCvsImportTimeStamp() {
        return cvsImportTimeStamp;
    }

    public Dcm getDcm() {
        return dcm;
    }

    public Object getGeneration() {
        return generation;
    }

    public String getImei() {
        return imei;
    }

    public String getKatashikiCode() {
        return katashikiCode;
    }

    public String getManufacturedDate() {
        return manufacturedDate;
    }

    public Object getMobilePlatformCode() {
        return mobilePlatformCode;
    }

    public Model getModel() {
        return model;
    }

    /**
     * Returns the stored nickname whenever it is non-null, including an empty string. Only a null
     * nickname triggers the fallback: for example, with nickName null the result is
     * getModel().getModelDescription().getString(languagePreferenceModel). In that case a null
     * model or model description throws NullPointerException.
     */
    public String getNickName(LanguagePreferenceModel languagePreferenceModel) {
        return nickName == null ? getModel().getModelDescription().getString(languagePreferenceModel):  nickName;
    }

    public String getOldImei() {
        return oldImei;
    }

    public String getPreferredDealerCode() {
        return preferredDealerCode;
    }

    public String getProcessedDate() {
        return processedDate;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRole() {
        return role;
    }

    public String getStatus() {
        return status;
    }

    public String getStockPicReference() {
        return stockPicReference;
    }

    public String getVin() {
        return vin;
    }

    public void setAsiCode(String asiCode) {
        this.asiCode = asiCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setCapabilities(List<Capability> capabilities) {
        this.capabilities = capabilities;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateSource(String createSource) {
        this.createSource = createSource;
    }

    public void setCvsImportTimeStamp(String cvsImportTimeStamp) {
        this.cvsImportTimeStamp = cvsImportTimeStamp;
    }

    public void setDcm(Dcm dcm) {
        this.dcm = dcm;
    }

    public void setGeneration(Object generation) {
        this.generation = generation;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setKatashikiCode(String katashikiCode) {
        this.katashikiCode = katashikiCode;
    }

    public void setManufacturedDate(String manufacturedDate) {
        this.manufacturedDate = manufacturedDate;
    }

    public void setMobilePlatformCode(Object mobilePlatformCode) {
        this.mobilePlatformCode = mobilePlatformCode;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOldImei(String oldImei) {
        this.oldImei = oldImei;
    }

    public void setPreferredDealerCode(String preferredDealerCode) {
        this.preferredDealerCode = preferredDealerCode;
    }

    public void setProcessedDate(String processedDate) {
        this.processedDate = processedDate;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStockPicReference(String stockPicReference) {
        this.stockPicReference = stockPicReference;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Returns 0 because none of the parcelled fields carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so null fields survive the round trip as
        // null. The 17 writes must stay in the same order as the reads in Vehicle(Parcel).
        dest.writeValue(vin);
        dest.writeValue(imei);
        dest.writeValue(manufacturedDate);
        dest.writeValue(processedDate);
        dest.writeValue(brandCode);
        dest.writeValue(asiCode);
        dest.writeValue(regionCode);
        dest.writeValue(region);
        dest.writeValue(generation);
        dest.writeValue(katashikiCode);
        dest.writeValue(mobilePlatformCode);
        dest.writeValue(oldImei);
        dest.writeValue(cvsImportTimeStamp);
        dest.writeValue(stockPicReference);
        // Color, Model and Dcm go through writeValue, which picks an encoding from each object's
        // runtime type rather than a fixed Parcelable path.
        dest.writeValue(color);
        dest.writeValue(model);
        dest.writeValue(dcm);
    }

    /**
     * Rebuilds a Vehicle from a Parcel written by writeToParcel, reading values in exactly the
     * order they were written. Any change to the order on either side shifts every later field and
     * breaks the casts. Fields that were never written keep their default null.
     */
    protected Vehicle(Parcel in) {
        this.vin = (String) in.readValue(String.class.getClassLoader());
        this.imei = (String) in.readValue(String.class.getClassLoader());
        this.manufacturedDate = (String) in.readValue(String.class.getClassLoader());
        this.processedDate = (String) in.readValue(String.class.getClassLoader());
        this.brandCode = (String) in.readValue(String.class.getClassLoader());
        this.asiCode = (String) in.readValue(String.class.getClassLoader());
        this.regionCode = (String) in.readValue(String.class.getClassLoader());
        this.region = (String) in.readValue(String.class.getClassLoader());
        // Object-typed fields are read back without a cast. Their type is whatever writeValue
        // tagged when writing.
        this.generation = in.readValue(Object.class.getClassLoader());
        this.katashikiCode = (String) in.readValue(String.class.getClassLoader());
        this.mobilePlatformCode = in.readValue(Object.class.getClassLoader());
        this.oldImei = (String) in.readValue(String.class.getClassLoader());
        this.cvsImportTimeStamp = (String) in.readValue(String.class.getClassLoader());
        this.stockPicReference = (String) in.readValue(String.class.getClassLoader());
        this.color = (Color) in.readValue(Color.class.getClassLoader());
        this.model = (Model) in.readValue(Model.class.getClassLoader());
        this.dcm = (Dcm) in.readValue(Dcm.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel Vehicle objects. newArray
     * lets the framework build typed arrays, for example when reading a parcelled Vehicle[].
     */
    public static final Parcelable.Creator<Vehicle> CREATOR = new Parcelable.Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel source) {
            return new Vehicle(source);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };
}
