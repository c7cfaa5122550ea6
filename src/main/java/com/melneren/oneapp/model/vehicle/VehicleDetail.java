/*
 * Carries one vehicle's codes, VIN, generation, capability list, color, model, Dcm and IMEI, plus
 * checks derived from them. getBrand, isCY17, hasCan300 and hasServiceConnect answer questions
 * from brandCode, generation and capabilities. getNickName reads the model description in a chosen
 * language. writeToParcel and the Parcel constructor share a fixed order of fourteen entries, and
 * nested objects use their own creators.
 */
package com.melneren.oneapp.model.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.melneren.oneapp.model.Color;
import com.melneren.oneapp.model.Dcm;
import com.melneren.oneapp.model.MultiLanguageString;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;

import java.util.ArrayList;

/**
 * Model object for vehicle info.
 */
public class VehicleDetail implements Parcelable {

    private String asiCode;
    private String brandCode;
    /**
     * Searched by name in hasCan300 and hasServiceConnect. A null or empty list makes both return
     * FALSE.
     */
    private ArrayList<CapabilityItem> capabilities;
    private String stockPicReference;
    private Color color;
    private String generation;
    /**
     * Boxed Boolean. The parcel stores it as a single byte, and reading it back always yields true
     * or false.
     */
    private Boolean nonCvtVehicle;
    private String region;
    private String seriesCode;
    private String transmissionType;
    private String vin;
    private VehicleDetailModel model;
    private Dcm dcm;
    private String imei;

    public VehicleDetail() {
    }

    public String getAsiCode() {
        return asiCode;
    }

    public String getBrand() {
        // Returns "T" only when brandCode equals "TOY" ignoring case. Any other code, null
        // included, returns "L". Example: "Toy" gives "T" and "ABC" gives "L".
        return "TOY".equalsIgnoreCase(brandCode) ? "T" : "L";
    }

    public String getBrandCode() {
        return brandCode;
    }

    public ArrayList<CapabilityItem> getCapabilities() {
        return capabilities;
    }

    public Color getColor() {
        return color;
    }

    public Dcm getDcm() {
        return dcm;
    }

    public String getGeneration() {
        return generation;
    }

    public String getImei() {
        return imei;
    }

    public VehicleDetailModel getModel() {
        return model;
    }

    /**
     * Get nickname with specific language.
     *
     * @param languagePreferenceModel the preferred language
     * @return nickname
     */
    public String getNickName(LanguagePreferenceModel languagePreferenceModel) {
        // getModel() and its model description must be set before this call. The choice of
        // language is left to MultiLanguageString.getString.
        MultiLanguageString multiLanguageString = getModel().getModelDescription();
        return multiLanguageString.getString(languagePreferenceModel);
    }

    public String getRegion() {
        return region;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getStockPicReference() {
        return stockPicReference;
    }

    public String getTransmissionType() {
        return transmissionType;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Returns TRUE at the first capability named "Can300" (case ignored) whose value is true.
     * Otherwise it returns FALSE, including for a null or empty list. Example: [{"CAN300", false},
     * {"can300", true}] gives TRUE from the second item.
     */
    public Boolean hasCan300() {
        if (capabilities != null && !capabilities.isEmpty()) {
            for (CapabilityItem capabilityItem : capabilities) {
                if ("Can300".equalsIgnoreCase(capabilityItem.getName()) && capabilityItem.isValue()) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    public Boolean hasServiceConnect() {
        if (capabilities != null && !capabilities.isEmpty()) {
            for (CapabilityItem capability : capabilities) {
                // Unlike hasCan300, this matches any name containing "ServiceConnect",
                // case-sensitively. A name such as "RemoteServiceConnect" counts, while
                // "serviceconnect" does not.
                if (capability.getName().contains("ServiceConnect") && capability.isValue()) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    public boolean isCY17() {
        // True when generation is "17CY" or "PRE17CY", ignoring case. Any other value, or null,
        // gives false.
        return "17CY".equalsIgnoreCase(getGeneration()) || "PRE17CY".equalsIgnoreCase(getGeneration());
    }

    public Boolean isNonCvtVehicle() {
        return nonCvtVehicle;
    }

    public Boolean isToyotaBrand() {
        // Checks only the first character of brandCode, case-sensitively. It can disagree with
        // getBrand: "TX" gives TRUE here but "L" from getBrand.
        return brandCode.startsWith("T");
    }

    public void setAsiCode(String asiCode) {
        this.asiCode = asiCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setCapabilities(ArrayList<CapabilityItem> capabilities) {
        this.capabilities = capabilities;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setDcm(Dcm dcm) {
        this.dcm = dcm;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setModel(VehicleDetailModel model) {
        this.model = model;
    }

    public void setNonCvtVehicle(Boolean nonCvtVehicle) {
        this.nonCvtVehicle = nonCvtVehicle;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setStockPicReference(String stockPicReference) {
        this.stockPicReference = stockPicReference;
    }

    public void setTransmissionType(String transmissionType) {
        this.transmissionType = transmissionType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seriesCode);
        dest.writeString(this.generation);
        dest.writeString(this.vin);
        dest.writeString(this.brandCode);
        dest.writeString(this.stockPicReference);
        dest.writeString(this.transmissionType);
        dest.writeString(this.region);
        // The constructor turns any non-zero byte back into true.
        dest.writeByte(this.nonCvtVehicle ? (byte) 1 : (byte) 0);
        // The typed list and the three writeParcelable calls must stay in this order so the
        // constructor's matching reads find each entry. readParcelable uses each class's loader to
        // locate its CREATOR.
        dest.writeTypedList(this.capabilities);
        dest.writeParcelable(this.color, flags);
        dest.writeParcelable(this.model, flags);
        dest.writeParcelable(this.dcm, flags);
        dest.writeString(this.asiCode);
        dest.writeString(this.imei);
    }

    protected VehicleDetail(Parcel in) {
        this.seriesCode = in.readString();
        this.generation = in.readString();
        this.vin = in.readString();
        this.brandCode = in.readString();
        this.stockPicReference = in.readString();
        this.transmissionType = in.readString();
        this.region = in.readString();
        this.nonCvtVehicle = in.readByte() != 0;
        this.capabilities = in.createTypedArrayList(CapabilityItem.CREATOR);
        this.color = in.readParcelable(Color.class.getClassLoader());
        this.model = in.readParcelable(VehicleDetailModel.class.getClassLoader());
        this.dcm = in.readParcelable(Dcm.class.getClassLoader());
        this.asiCode = in.readString();
        this.imei = in.readString();
    }

    public static final Parcelable.Creator<VehicleDetail> CREATOR = new Parcelable.Creator<VehicleDetail>() {
        @Override
        public VehicleDetail createFromParcel(Parcel source) {
            return new VehicleDetail(source);
        }

        @Override
        public VehicleDetail[] newArray(int size) {
            return new VehicleDetail[size];
        }
    };
}
