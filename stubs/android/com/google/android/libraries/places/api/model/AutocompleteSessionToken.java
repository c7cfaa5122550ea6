package com.google.android.libraries.places.api.model;

/** Stand-in (see Place): ties the requests of one search together; it carries nothing here. */
public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
