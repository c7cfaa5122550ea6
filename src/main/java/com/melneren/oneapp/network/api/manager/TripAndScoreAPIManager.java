/*
 * Sends trip and driving score requests through the CY17 plus client: clearing trip history, and
 * fetching the driver score, the events of one trip and the last trip's details. Each method
 * passes its arguments straight to the matching client call and wraps the caller's callback with
 * callbackProvider.create. Clearing history is dispatched with enqueue, and the three reads go
 * through the inherited executeSubscriber. The methods are void, so results arrive only through
 * the callback.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.trip.TripDetailResponse;
import com.melneren.oneapp.model.trip.TripScoreResponse;
import com.melneren.oneapp.model.trip.event.TripEventsResponse;
import com.melneren.oneapp.model.vehicle.ProductRegistration;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.network.callback.CallbackProvider;

/**
 * Trip and score category api class
 */
public class TripAndScoreAPIManager extends ServiceAPIManager {
    /**
     * Client for service API
     */
    private final CY17PlusServiceAPI client;
    /**
     * Callback provider
     */
    private final CallbackProvider callbackProvider;

    /**
     * Trip and score api
     */
    TripAndScoreAPIManager(
            CY17PlusServiceAPI client,
            CallbackProvider callbackProvider) {
        // Both fields are set once. The constructor has no access modifier, so construction goes
        // through code in this package, such as TripAndScoreAPIManager_Factory.
        this.client = client;
        this.callbackProvider = callbackProvider;
    }

    /**
     * <p>Clear trip history</p>
     */
    public void clearHistory(final String vin,
                            final ProductRegistration data,
                            final BaseCallback<BaseResponse> callback) {
        // Clearing history reuses the ProductRegistration body type that telemetry registration
        // sends, keyed by vin.
        client.clearHistory(vin, data).enqueue(callbackProvider.create(callback));
    }

    /**
     * Get driver score info
     */
    public void sendGetDriverScoreRequest(final String region,
                                          final String brand,
                                          final String vin,
                                          final BaseCallback<TripScoreResponse> callback) {
        executeSubscriber(client.getScoreInfoDetails(region, brand, vin), callbackProvider.create(callback));
    }

    /**
     * Get trip event list
     */
    public void sendGetTripEvents(final String vin, final String tripId,
                                  final BaseCallback<TripEventsResponse> callback) {
        // Only vin and tripId identify this request, whereas the score and last-trip calls also
        // take region and brand.
        executeSubscriber(client.getTripEvents(vin, tripId), callbackProvider.create(callback));
    }

    /**
     * Get last trip info request
     */
    public void sendLastTripInfoRequest(final String region,
                                        final String brand,
                                        final String vin,
                                        final BaseCallback<TripDetailResponse> callback) {
        executeSubscriber(client.getTripInfoDetails(region, brand, vin), callbackProvider.create(callback));
    }
}
