package com.google.android.libraries.places.api;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in (see PlacesClient): the client that the public charging search creates. The Places
 * service is not reached: the device's geocoder predicts up to five addresses for the typed text,
 * each prediction's id is its address line, and fetching a place geocodes that line again.
 */
public final class Places {
    private Places() {
    }

    /**
     * Unlike the library, which throws IllegalStateException unless Places.initialize ran first,
     * this stub builds a client without that call.
     */
    public static PlacesClient createClient(Context context) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        return new PlacesClient() {
            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                List<Address> found = find(geocoder, request.getPlaceId(), 1);
                // A miss fails the task with an IOException here, where the library's failed
                // requests give an ApiException.
                if (found.isEmpty()) return Tasks.forException(new IOException("No place " + request.getPlaceId()));
                LatLng at = new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude());
                return Tasks.forResult(new FetchPlaceResponse(new Place() {
                    @Override
                    public LatLng getLatLng() {
                        return at;
                    }
                }));
            }

            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
                List<AutocompletePrediction> predictions = new ArrayList<>();
                for (Address address : find(geocoder, request.getQuery(), 5)) {
                    String line = address.getAddressLine(0);
                    if (line != null) predictions.add(new AutocompletePrediction(line, line, address.getLocality() == null ? "" : address.getLocality()));
                }
                return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
            }
        };
    }

    private static List<Address> find(Geocoder geocoder, String query, int max) {
        try {
            List<Address> found = query == null || query.isEmpty() ? null : geocoder.getFromLocationName(query, max);
            return found == null ? new ArrayList<>() : found;
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }
}
