/*
 * Keeps guest-limit state shared across screens through getInstance. After a load the screens
 * store the response, pick a profile with setEditProfile, and then call the setters here, which
 * write straight into that profile object. getProfiles then hands back the list that holds it,
 * ready to send. None of the setters copy the profile, so the changes are live in the loaded data
 * at once.
 */
package com.melneren.oneapp.model.remote;

import java.util.ArrayList;

/**
 * The guest profiles last loaded for the selected vehicle and the one being edited on the guest
 * limit screens. The edited profile is one of the loaded ones, so its changes are sent with the
 * others by getProfiles(). Switches are stored as "1" (on) and "0" (off).
 */
public class GuestProfileSettingSingleton {
    private static final GuestProfileSettingSingleton INSTANCE = new GuestProfileSettingSingleton();

    private GuestProfileSettingsResponse profileSettingsResponse;
    private GuestProfileSettingsProfile editProfile;

    public GuestProfileSettingSingleton() {
    }

    public static GuestProfileSettingSingleton getInstance() {
        return INSTANCE;
    }

    public GuestProfileSettingsResponse getProfileSettingsResponse() {
        return profileSettingsResponse;
    }

    public void setProfileSettingsResponse(GuestProfileSettingsResponse profileSettingsResponse) {
        this.profileSettingsResponse = profileSettingsResponse;
    }

    public GuestProfileSettingsProfile getEditProfile() {
        return editProfile;
    }

    public void setEditProfile(GuestProfileSettingsProfile editProfile) {
        this.editProfile = editProfile;
    }

    /** All loaded profiles, the edited one with its changes among them. */
    public ArrayList<GuestProfileSettingsProfile> getProfiles() {
        // If the response, its payload or its list is null, a new empty list is returned so that
        // callers can loop over it without null checks. That list is not stored, so anything added
        // to it is lost.
        if (profileSettingsResponse == null || profileSettingsResponse.getPayload() == null
                || profileSettingsResponse.getPayload().getProfiles() == null) {
            return new ArrayList<>();
        }
        // This is the payload's own list, as GuestProfileSettingsPayload returns its field
        // directly, so changing it changes the stored state.
        return profileSettingsResponse.getPayload().getProfiles();
    }

    /**
     * Every setter below requires setEditProfile to have been called with a non-null profile;
     * otherwise it throws NullPointerException.
     */
    public void setActive(boolean active) {
        editProfile.setActive(onOff(active));
    }

    public void setIgnitionOn(boolean ignitionOn) {
        editProfile.setIgnitionOn(onOff(ignitionOn));
    }

    /**
     * The value and unit are written even when enabled is false, so the limit object is updated
     * whether or not the switch is on.
     */
    public void setSpeed(String speedLimit, String unit, boolean enabled) {
        editProfile.getMaxSpeedLimit().setValue(speedLimit);
        editProfile.getMaxSpeedLimit().setUnit(unit);
        editProfile.setSpeedLimitOn(onOff(enabled));
    }

    /**
     * The reset time is stored as the caller gives it, with no check on its format.
     */
    public void setTotalMilesLimit(String maxMiles, String unit, String resetTime, boolean enabled) {
        editProfile.getMaxDistanceLimit().setValue(maxMiles);
        editProfile.getMaxDistanceLimit().setUnit(unit);
        editProfile.setDistanceResetTime(resetTime);
        editProfile.setDistanceLimitOn(onOff(enabled));
    }

    public void setTotalTimeLimit(String maxDuration, String unit, String resetTime, boolean enabled) {
        editProfile.getMaxDurationLimit().setValue(maxDuration);
        editProfile.getMaxDurationLimit().setUnit(unit);
        editProfile.setDurationResetTime(resetTime);
        editProfile.setDurationLimitOn(onOff(enabled));
    }

    public void setCurfew(ArrayList<CurfewItem> curfew, boolean enabled) {
        // The list reference itself is stored, so later changes to that list show up in the
        // profile.
        editProfile.setCurfew(curfew);
        editProfile.setCurfewOn(onOff(enabled));
    }

    public void setGeoFence(String address, double latitude, double longitude, String radius, String unit,
                            boolean enabled) {
        editProfile.setGeoFencingAddress(address);
        // Coordinates are kept as doubles, while the radius is kept as a text value with a
        // separate unit.
        editProfile.setGeoFencingLatitude(latitude);
        editProfile.setGeoFencingLongitude(longitude);
        editProfile.getGeoFencingRadius().setValue(radius);
        editProfile.getGeoFencingRadius().setUnit(unit);
        editProfile.setGeoFencingOn(onOff(enabled));
    }

    private static String onOff(boolean on) {
        return on ? "1" : "0";
    }
}
