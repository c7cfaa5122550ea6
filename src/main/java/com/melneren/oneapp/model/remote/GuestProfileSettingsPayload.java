/*
 * Wraps the profile list; getProfiles returns that same list, and it is null until set.
 */
package com.melneren.oneapp.model.remote;

import java.util.ArrayList;

/**
 * The guest profiles of a vehicle (GET profile-settings).
 */
public class GuestProfileSettingsPayload {
    private ArrayList<GuestProfileSettingsProfile> profiles;

    public ArrayList<GuestProfileSettingsProfile> getProfiles() {
        return profiles;
    }

    public void setProfiles(ArrayList<GuestProfileSettingsProfile> profiles) {
        this.profiles = profiles;
    }
}
