/*
 * Gives typed getters and setters over the app.res.prefs.HttpOperation key-value store for device
 * identifiers, login flags, a saved vehicle and per-vehicle dashboard card settings. Most values
 * sit under fixed key constants. The three card settings build their keys from the selected
 * vehicle's VIN, a constant and a caller key, so each vehicle keeps its own card layout. With no
 * vehicle selected, those writes are dropped and reads return 0 or false. The installation ID is
 * created and stored on first read, and the saved vehicle round-trips as JSON through Gson.
 */
package com.melneren.oneapp.model.pref;

import com.google.gson.Gson;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.model.vehicle.VehicleInfo;

/* Identifiers and per-vehicle card settings kept in the shared preference store. */
public class IDsPreferenceModel {

    private static final String GUID = "GUID";
    private static final String DEVICE_TOKEN = "DEVICE_TOKEN";
    private static final String INSTALLATION_ID = "INSTALLATION_ID";
    private static final String KEEP_ME_LOGIN = "KEEP_ME_LOGIN";
    private static final String CORRELATIONID = "CORRELATIONID";
    private static final String CARD_ORDER = "CARD_ORDER";
    private static final String DELETED_CARD_ORDER = "DELETED_CARD_ORDER";
    private static final String CARD_DELETED = "CARD_DELETED";
    private static final String DEMO = "DEMO";
    private static final String APP_UPDATE_SIGN_IN = "APP_UPDATE_SIGN_IN";
    private static final String SAVED_VEHICLE = "SAVED_VEHICLE";

    /**
     * Package-private, so callers in other packages get an instance through
     * IDsPreferenceModel_Factory or the deprecated SharePreferenceHelper.getIDsPreference.
     */
    IDsPreferenceModel(){
    }

    public void setDeviceToken(String deviceToken) {
        app.res.prefs.HttpOperation.put(DEVICE_TOKEN, deviceToken);
    }

    public String getDeviceToken() {
        // Gives an empty string rather than null when no token has been stored, so callers check
        // isEmpty.
        return app.res.prefs.HttpOperation.getOrDefault(DEVICE_TOKEN, "");
    }


    public void setGuid(String guid) {
        app.res.prefs.HttpOperation.put(GUID, guid);
    }

    public String getGuid() {
        return app.res.prefs.HttpOperation.getOrDefault(GUID, "");
    }


    /**
     * Not read from the store: the value comes from the IDPData singleton each time.
     */
    public String getOID() {
        return IDPData.Companion.getInstance().getOID();
    }

    public String installationId() {
        // A stored empty string counts as missing too, so clearing the value to "" makes the next
        // call generate a new ID.
        String installationId = app.res.prefs.HttpOperation.getOrDefault(INSTALLATION_ID, "");
        if (installationId.isEmpty()) {
            // Produces 128 characters drawn from letters and digits. It is stored right away, so
            // every later call returns this same ID until the store is cleared.
            installationId = org.apache.commons.lang3.RandomStringUtils.random(128, true, true);
            app.res.prefs.HttpOperation.put(INSTALLATION_ID, installationId);
        }
        return installationId;
    }

    public boolean isKeepMeLogin() {
        return app.res.prefs.HttpOperation.getOrDefault(KEEP_ME_LOGIN, Boolean.FALSE);
    }

    public void setKeepMeLogin(boolean isKeepMeLogin) {
        app.res.prefs.HttpOperation.put(KEEP_ME_LOGIN, isKeepMeLogin);
    }

    public void setCorrelationId(String correlationId) {
        app.res.prefs.HttpOperation.put(CORRELATIONID, correlationId);
    }

    public String getCorrelationId() {
        return app.res.prefs.HttpOperation.getOrDefault(CORRELATIONID, "");
    }

    public void setCardOrder(String key, int cardOrder) {
        VehicleInfo vehicle = ApplicationData.getInstance().getSelectedVehicle();
        if (vehicle != null) {
            // The key is the three parts joined with no separator; for example VIN "ABC123" and
            // key "fuel" give "ABC123CARD_ORDERfuel".
            app.res.prefs.HttpOperation.put(vehicle.getVin() + CARD_ORDER + key, cardOrder);
        }
    }

    public int getCardOrder(String key) {
        VehicleInfo vehicle = ApplicationData.getInstance().getSelectedVehicle();
        if (vehicle != null) {
            // Returns 0 both when no vehicle is selected and when no order was saved, so callers
            // cannot tell an unset order from order 0.
            return app.res.prefs.HttpOperation.getOrDefault(vehicle.getVin() + CARD_ORDER + key, 0);
        }
        return 0;
    }

    public void setDeletedCardOrder(String keyId, int cardOrder) {
        VehicleInfo vehicle = ApplicationData.getInstance().getSelectedVehicle();
        if (vehicle != null) {
            // Same per-vehicle key scheme as setCardOrder, but under DELETED_CARD_ORDER, so a
            // card's current and deleted positions are kept apart.
            app.res.prefs.HttpOperation.put(vehicle.getVin() + DELETED_CARD_ORDER + keyId, cardOrder);
        }
    }

    public int getDeletedCardOrder(String keyId) {
        VehicleInfo vehicle = ApplicationData.getInstance().getSelectedVehicle();
        if (vehicle != null) {
            return app.res.prefs.HttpOperation.getOrDefault(vehicle.getVin() + DELETED_CARD_ORDER + keyId, 0);
        }
        return 0;
    }

    public void setCardDeleted(String key, boolean isDeleted) {
        VehicleInfo vehicle = ApplicationData.getInstance().getSelectedVehicle();
        if (vehicle != null) {
            // Keyed per vehicle like the card orders. Marking a card deleted on one vehicle leaves
            // the same card key on other vehicles untouched.
            app.res.prefs.HttpOperation.put(vehicle.getVin() + CARD_DELETED + key, isDeleted);
        }
    }

    public boolean isCardDeleted(String key) {
        VehicleInfo vehicle = ApplicationData.getInstance().getSelectedVehicle();
        if (vehicle != null) {
            return app.res.prefs.HttpOperation.getOrDefault(vehicle.getVin() + CARD_DELETED + key, false);
        }
        return false;
    }

    public void setDemo(boolean isDemo) {
        // this.DEMO reads the static constant through the instance; it is the same key as DEMO.
        app.res.prefs.HttpOperation.put(this.DEMO, isDemo);
    }

    public boolean isDemo() {
        return app.res.prefs.HttpOperation.getOrDefault(this.DEMO, false);
    }

    /**
     * Always stores true; the store's put cannot fail, so it returns true.
     */
    public boolean appUpdateSignInShowed() {
        app.res.prefs.HttpOperation.put(APP_UPDATE_SIGN_IN, true);
        return true;
    }

    public boolean isAppUpdateSignInShown() {
        return app.res.prefs.HttpOperation.getOrDefault(APP_UPDATE_SIGN_IN, false);
    }

    public void setSavedVehicle(VehicleInfo vehicle) {
        // A null vehicle is passed to put as a null string; what the store keeps for it depends on
        // put.
        String vehicleJson = vehicle != null ? vehicle.toJsonString() : null;
        app.res.prefs.HttpOperation.put(SAVED_VEHICLE, vehicleJson);
    }

    public VehicleInfo getSavedVehicle() {
        // Uses plain get, not getOrDefault, so a missing entry yields null, which is returned as
        // is. Otherwise a new Gson parses the string written by setSavedVehicle back into a
        // VehicleInfo.
        String vehicleJson = app.res.prefs.HttpOperation.get(SAVED_VEHICLE);
        if (vehicleJson != null) {
            return new Gson().fromJson(vehicleJson, VehicleInfo.class);
        }
        return null;
    }
}
