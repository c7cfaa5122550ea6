package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Google Places SDK's place (the SDK is served only in versions that need a
 * newer Compose than the app keeps): the fields a caller can ask for and the place's position,
 * the members the parking search calls.
 */
public abstract class Place {

    /** The place data an autocomplete widget is asked to return. */
    public enum Field {
        ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG
    }

    @Nullable
    public abstract LatLng getLatLng();
}
