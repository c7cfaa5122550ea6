/*
 * Keeps whole session objects and assorted settings in the app.res.prefs.HttpOperation store. The
 * IDPData, ApplicationData, TFSAuthData and guest-profile getters fall back to a new default
 * object when nothing is stored. The biometric prompt flag is kept per VIN. The dynamic-nav,
 * parking, payment-card and license-plate methods use caller keys directly, so those keys share
 * one namespace with the fixed keys here and in IDsPreferenceModel.
 */
package com.melneren.oneapp.model.pref;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.app.TFSAuthData;
import com.melneren.oneapp.model.remote.GuestProfileSettingSingleton;
import com.melneren.oneapp.ui.parkopedia.model.LicensePlateDetails;
import com.melneren.oneapp.ui.parkopedia.model.PaymentMethodDetails;

public class SingletonPreferenceModel {
    private static final String APP_IDP_DATA_KEY = "IDP_DATA_KEY";
    private static final String APP_DATA_KEY = "APP_DATA_KEY";
    private static final String GUEST_PROFILE_DATA_KEY = "GUEST_PROFILE_DATA_KEY";
    private static final String BIOMETRIC_ENABLED = "BIOMETRIC_ENABLED";
    private static final String BIOMETRIC_SETTINGS_SHOWN = "BIOMETRIC_SETTINGS_SHOWN";
    private static final String BIOMETRIC_SETTINGS_TIME = "BIOMETRIC_SETTINGS_TIME";
    private static final String APP_TFS_AUTH_DATA_KEY = "TFS_AUTH_DATA_KEY";

    /**
     * Package-private; instances come from SingletonPreferenceModel_Factory or the deprecated
     * SharePreferenceHelper.getSingletonPreference.
     */
    SingletonPreferenceModel() {
    }

    public void setIDPData(IDPData data){
        app.res.prefs.HttpOperation.put(APP_IDP_DATA_KEY, data);
    }

    public IDPData getIDPData(){
        // Java evaluates the default first, so a new IDPData is built on every call even when a
        // stored one is returned.
        return app.res.prefs.HttpOperation.getOrDefault(APP_IDP_DATA_KEY, new IDPData());
    }

    public void setAppData(ApplicationData data){
        app.res.prefs.HttpOperation.put(APP_DATA_KEY,data);
    }

    public ApplicationData getAppData(){
        return app.res.prefs.HttpOperation.getOrDefault(APP_DATA_KEY,new ApplicationData());
    }

    public void setTFSAuthData(TFSAuthData tfsAuthDataKey){
        app.res.prefs.HttpOperation.put(APP_TFS_AUTH_DATA_KEY, tfsAuthDataKey);
    }

    public TFSAuthData getTFSAuthData(){
        return app.res.prefs.HttpOperation.getOrDefault(APP_TFS_AUTH_DATA_KEY, new TFSAuthData());
    }

    public void setBiometricEnabled(Boolean isChecked) {
        app.res.prefs.HttpOperation.put(BIOMETRIC_ENABLED, isChecked);
    }

    public Boolean isBiometricEnabled() {
        // Defaults to false when the flag was never written.
        return app.res.prefs.HttpOperation.getOrDefault(BIOMETRIC_ENABLED, false);
    }

    /** The same setting, as Kotlin callers read and write it (biometricEnabled). */
    public Boolean getBiometricEnabled() {
        return isBiometricEnabled();
    }

    public void setBiometricSettingsTime(String timePeriod) {
        app.res.prefs.HttpOperation.put(BIOMETRIC_SETTINGS_TIME,timePeriod);
    }

    public String getBiometricSettingsTime() {
        // Gives "fifteen_min" until a period is set; the setter stores any string without checking
        // it.
        return app.res.prefs.HttpOperation.getOrDefault(BIOMETRIC_SETTINGS_TIME, "fifteen_min");
    }

    public void setBiometricSettingsShown(String  vin) {
        // Only ever stores true. For VIN "ABC123" the key is "BIOMETRIC_SETTINGS_SHOWNABC123".
        app.res.prefs.HttpOperation.put(BIOMETRIC_SETTINGS_SHOWN + vin, true);
    }

    public Boolean isBiometricSettingsShown(String vin) {
        return app.res.prefs.HttpOperation.getOrDefault(BIOMETRIC_SETTINGS_SHOWN + vin, false);
    }

    public void setGuestProfileData(GuestProfileSettingSingleton data){
        app.res.prefs.HttpOperation.put(GUEST_PROFILE_DATA_KEY,data);
    }


    public GuestProfileSettingSingleton getGuestProfileData(){
        return app.res.prefs.HttpOperation.getOrDefault(GUEST_PROFILE_DATA_KEY, new GuestProfileSettingSingleton());
    }

    public String getDynamicNavValueString(String key){
        // The (String) cast on null picks the String overload of getOrDefault, so an absent key
        // returns null.
        return app.res.prefs.HttpOperation.getOrDefault(key, (String) null);
    }

    public Boolean getDynamicNavValueBoolean(String key, Boolean defaultValue){
        // The caller's default, which may itself be null, comes back when the key is absent.
        return app.res.prefs.HttpOperation.getOrDefault(key, defaultValue);
    }

    public void setDynamicNavData(String key, String data) {
        app.res.prefs.HttpOperation.put(key, (String) data);
    }

    public void setDynamicNavData(String key, Boolean data) {
        app.res.prefs.HttpOperation.put(key, data);
    }

    public void removeDynamicNavValue(String key){
        // Deletes only this key, unlike clearAllDyncNavData.
        app.res.prefs.HttpOperation.delete(key);
    }

    public void setParkingData(String key, String value){
        app.res.prefs.HttpOperation.put(key, value);
    }

    public String getParkingData(String key){
        return app.res.prefs.HttpOperation.getOrDefault(key, (String) null);
    }

    public void clearAllDyncNavData(){
        // Makes the same keyless deleteAll call as SharePreferenceHelper.clearAll, so it is not
        // limited to dynamic-nav keys.
        app.res.prefs.HttpOperation.deleteAll();
    }

    public PaymentMethodDetails getPaymentCardDetails(String keyId){
        // The cast on null selects the PaymentMethodDetails overload; an absent key gives null,
        // not an empty object.
        return app.res.prefs.HttpOperation.getOrDefault(keyId, (PaymentMethodDetails) null);
    }

    public void setPaymentCardDetails(String keyId, PaymentMethodDetails cardDetails){
        app.res.prefs.HttpOperation.put(keyId, cardDetails);
    }

    public LicensePlateDetails getLicensePlateDetails(String keyId){
        // As with payment cards, the typed null picks the overload and is returned when the key is
        // absent.
        return app.res.prefs.HttpOperation.getOrDefault(keyId, (LicensePlateDetails) null);
    }

    public void setLicensePlateDetails(String keyId, LicensePlateDetails licensePlateDetails){
        app.res.prefs.HttpOperation.put(keyId, licensePlateDetails);
    }
}
