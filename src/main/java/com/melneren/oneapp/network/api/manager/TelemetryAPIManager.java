/*
 * Sends the vehicle telemetry requests: product registration and unregistration, odometer details,
 * and the vehicle health report and status. Each public method forwards its arguments to the
 * matching call on the CY17 plus client and wraps the caller's BaseCallback with
 * callbackProvider.create. Registration, unregistration and the health report are dispatched with
 * enqueue on the returned call, while odometer and health status go through the inherited
 * executeSubscriber. Either way the methods return nothing, and results reach the caller only
 * through the callback.
 */
package com.melneren.oneapp.network.api.manager;

import androidx.annotation.NonNull;

import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.VehicleReportDetails;
import com.melneren.oneapp.model.dashboard.OdometerDetailsResponse;
import com.melneren.oneapp.model.vehicle.ProductRegistration;
import com.melneren.oneapp.model.vehicle.VehicleHealthStatusResponse;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.network.callback.CallbackProvider;

/**
 * Telemetry category api class
 */
public class TelemetryAPIManager extends ServiceAPIManager {
    /**
     * Client for service API
     */
    private final CY17PlusServiceAPI client;
    /**
     * Callback provider
     */
    private final CallbackProvider callbackProvider;

    /**
     * Telemetry api
     */
    TelemetryAPIManager(
            CY17PlusServiceAPI client,
            CallbackProvider callbackProvider) {
        // The client and callback provider are final and set once here. The constructor has no
        // access modifier, so instances come from code in this package, such as
        // TelemetryAPIManager_Factory.newInstance.
        this.client = client;
        this.callbackProvider = callbackProvider;
    }

    /**
     * <h2>registerProduct</h2>
     * <p>Register product</p>
     */
    public void registerProduct(final String vin,
                                final ProductRegistration data,
                                final BaseCallback<BaseResponse> callback) {
        // unRegisterProduct below sends the same ProductRegistration body keyed by vin; only the
        // client endpoint differs.
        client.registerProduct(vin, data)
                .enqueue(callbackProvider.create(callback));
    }

    /**
     * Send get telemetry odometer details request
     */
    public void sendGetTelemetryRequest(@NonNull final VehicleInfo vehicleInfo,
                                        @NonNull final BaseCallback<OdometerDetailsResponse> callback) {
        // The four path values are read from vehicleInfo in the order region, brand, vin,
        // generation. A null vehicleInfo, which the @NonNull annotation marks as not allowed,
        // would throw a NullPointerException here before any request is built.
        executeSubscriber(client
                .getOdometerDetails(vehicleInfo.getRegion(),
                        vehicleInfo.getBrand(),
                        vehicleInfo.getVin(),
                        vehicleInfo.getGeneration()), callbackProvider.create(callback));
    }

    /**
     * <h2>sendGetVehicleHealthReportDetailsRequest</h2>
     * <p>Get vehicle health report details</p>
     */
    public void sendGetVehicleHealthReportDetailsRequest(final String region,
                                                         final String brand,
                                                         final String vin,
                                                         final String accountId,
                                                         final BaseCallback<VehicleReportDetails>
                                                                 callback) {
        // This request is dispatched with enqueue, while the status request below uses
        // executeSubscriber, although both take the same region, brand, vin and accountId
        // arguments.
        client.getVehicleHealthReportDetails(region, brand, vin, accountId)
                .enqueue(callbackProvider.create(callback));
    }

    /**
     * <h2>sendGetVehicleHealthStatusRequest</h2>
     * <p>Get vehicle health status</p>
     */
    public void sendGetVehicleHealthStatusRequest(final String region,
                                                         final String brand,
                                                         final String vin,
                                                         final String accountId,
                                                         final BaseCallback<VehicleHealthStatusResponse>
                                                                 callback) {
        executeSubscriber(client
                .getVehicleHealthStatus(region, brand, vin, accountId), callbackProvider.create(callback));
    }

    /**
     * Un register product
     */
    public void unRegisterProduct(final String vin,
                                  final ProductRegistration data,
                                  final BaseCallback<BaseResponse> callback) {
        client.unRegisterProduct(vin, data)
                .enqueue(callbackProvider.create(callback));
    }
}
