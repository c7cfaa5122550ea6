package com.google.android.libraries.places.widget;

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
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Google Places SDK's autocomplete search field (the SDK is served only in
 * versions that need a newer Compose than the app keeps). It shows a search field and keeps the
 * countries and place fields it is given; places are found only by the Places service, which this
 * stand-in does not reach, so a search reports to the listener that no place could be found.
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
            if (listener != null) {
                listener.onError(new Status(CommonStatusCodes.NETWORK_ERROR,
                        "No place found for \"" + view.getText() + "\": the Places service is not reached"));
            }
            return true;
        });
        return search;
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
