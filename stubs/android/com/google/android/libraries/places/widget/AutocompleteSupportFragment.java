package com.google.android.libraries.places.widget;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Google Places SDK's autocomplete search field (the SDK is served only in
 * versions that need a newer Compose than the app keeps). It shows a search field and keeps the
 * countries and place fields it is given. The Places service is not reached: the typed place is
 * looked up with the device's geocoder, and its first address is handed to the listener as the
 * chosen place; an empty field or a place the geocoder does not know is reported as an error.
 */
public class AutocompleteSupportFragment extends Fragment {

    private final List<String> countries = new ArrayList<>();
    private final List<Place.Field> placeFields = new ArrayList<>();
    @Nullable
    private PlaceSelectionListener listener;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        EditText search = new EditText(inflater.getContext());
        search.setHint(android.R.string.search_go);
        search.setSingleLine(true);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener((view, actionId, event) -> {
            if (listener != null) find(view.getText().toString().trim());
            return true;
        });
        return search;
    }

    private void find(String query) {
        List<Address> found = null;
        try {
            if (!query.isEmpty()) found = new Geocoder(requireContext(), Locale.getDefault()).getFromLocationName(query, 1);
        } catch (IOException e) {
            found = null;
        }
        if (found == null || found.isEmpty()) {
            listener.onError(new Status(CommonStatusCodes.ERROR, "No place found for \"" + query + "\""));
            return;
        }
        LatLng at = new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude());
        listener.onPlaceSelected(new Place() {
            @Override
            public LatLng getLatLng() {
                return at;
            }
        });
    }

    public AutocompleteSupportFragment setCountries(@NonNull String... countries) {
        this.countries.clear();
        this.countries.addAll(Arrays.asList(countries));
        return this;
    }

    public AutocompleteSupportFragment setPlaceFields(@NonNull List<Place.Field> placeFields) {
        this.placeFields.clear();
        this.placeFields.addAll(placeFields);
        return this;
    }

    public AutocompleteSupportFragment setOnPlaceSelectedListener(@Nullable PlaceSelectionListener listener) {
        this.listener = listener;
        return this;
    }
}
