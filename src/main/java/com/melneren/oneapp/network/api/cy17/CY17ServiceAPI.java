/*
 * Declares, as a Retrofit interface, the HTTP calls for legacy vehicle and account services:
 * remote engine, status and location reads, guest profile settings, remote commands and refresh,
 * nickname update, subscriptions, data consent, activation code and tax calculation. Retrofit
 * turns each annotated method into a request. Where brand and VIN are passed they travel as
 * headers, except in the consent call, which puts the VIN in the path. Methods returning
 * Observable send nothing until subscribed, and those returning Call send only on execute or
 * enqueue.
 */
package com.melneren.oneapp.network.api.cy17;

import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.remote.EngineStatusResponse;
import com.melneren.oneapp.model.remote.GuestProfileActivateRequest;
import com.melneren.oneapp.model.remote.GuestProfileSettingsResponse;
import com.melneren.oneapp.model.remote.GuestSettingsRequest;
import com.melneren.oneapp.model.remote.RefreshStatusRequest;
import com.melneren.oneapp.model.remote.RemoteBaseResponse;
import com.melneren.oneapp.model.remote.RemoteRequest;
import com.melneren.oneapp.model.remote.RemoteSetActivateCode17Request;
import com.melneren.oneapp.model.remote.VehicleLocationResponse;
import com.melneren.oneapp.model.remote.VehicleStatusResponse;
import com.melneren.oneapp.model.subscription.CY17CalculateTaxRequest;
import com.melneren.oneapp.model.subscription.CY17CalculateTaxResponse;
import com.melneren.oneapp.model.subscription.GetSubscriptionResponse;
import com.melneren.oneapp.model.vehicle.VehicleNicknameRequest;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CY17ServiceAPI {
    /**
     * These header names are lower case while the other methods use capitals; HTTP header names
     * are case-insensitive, so the server receives the same headers either way.
     */
    @GET("/v1/legacy/remote/engine-status")
    Observable<EngineStatusResponse> getRemoteEngineStatus(@Header("x-brand") String brand, @Header("vin") String vin);

    @GET("/v2/legacy/remote/status")
    Observable<VehicleStatusResponse> getVehicleStatus(@Header("X-BRAND") String brand, @Header("VIN") String vin);

    @GET("/v1/legacy/remote/vehicle-location")
    Observable<VehicleLocationResponse> getVehicleLocation(@Header("X-BRAND") String brand, @Header("VIN") String vin);

    /**
     * Returns a Call rather than an Observable, so the request is sent only when the caller runs
     * execute or enqueue on it.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v1/legacy/oneaccount/vehicles")
    Call<BaseResponse> vehicleNicknameUpdate(@Header("X-BRAND") String brand, @Header("VIN") String vin, @Body VehicleNicknameRequest vehicleInfoRequest);

    /**
     * Unlike the other paths this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root.
     */
    @GET("v1/legacy/oneaccount/subscriptions")
    Observable<GetSubscriptionResponse> getSubscriptions(@Header("X-BRAND") String brand);

    /**
     * The VIN replaces {VinNumber} in the path, URL-encoded by Retrofit by default, and the region
     * header is fixed to US for every call of this method.
     */
    @GET("/vehicle/v1/{VinNumber}/consent")
    @Headers({"region: US"})
    Call<BaseResponse> getDataConsent(@Path(value = "VinNumber") String vin, @Header("GENERATION") String generation, @Header("X-BRAND") String brand);

    @GET("/v1/legacy/remote/profile-settings")
    Observable<GuestProfileSettingsResponse> getRemoteGuestProfile(@Header("X-BRAND") String brand, @Header("VIN") String vin);

    /**
     * Both activation and deactivation go through this one endpoint; which one happens is carried
     * inside the GuestProfileActivateRequest body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/v1/legacy/remote/guest-profile")
    Observable<BaseResponse> postActivateDeactivateGuestProfile(@Header("X-BRAND") String brand, @Body GuestProfileActivateRequest guestProfile, @Header("VIN") String vin);

    @Headers({"Content-Type: application/json"})
    @PUT("/v1/legacy/remote/profile-settings")
    Observable<BaseResponse> putRemoteGuestProfile(@Body GuestSettingsRequest guestSettingsRequest, @Header("X-BRAND") String brand, @Header("VIN") String vin);

    @POST("/v1/legacy/remote/refresh-status")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse> sendRefreshStatus(@Header("X-BRAND") String brand, @Body RefreshStatusRequest refreshStatusRequest, @Header("VIN") String vin);

    /**
     * The activation code goes in the AUTHCODE header alongside the JSON body, not inside it.
     */
    @POST("/v1/legacy/vehicle/authorize")
    @Headers({"Content-Type: application/json"})
    Call<BaseResponse> setRemoteActivateCode(@Header("X-BRAND") String brand, @Header("AUTHCODE") String authCode,
                                             @Header("VIN") String vin, @Body RemoteSetActivateCode17Request request);

    /**
     * Remote commands are posted to the command endpoint with the command described by the
     * RemoteRequest body and the target vehicle named by the VIN header.
     */
    @POST("/v1/legacy/remote/command")
    @Headers({"Content-Type: application/json"})
    Observable<RemoteBaseResponse> remoteRequestForPre17(@Header("X-BRAND") String brand, @Body RemoteRequest remoteRequest, @Header("VIN") String vin);

    /**
     * The tax-authorization header value is supplied by the caller on each request rather than
     * fixed here.
     */
    @POST("/v1/legacy/oneaccount/calculate-tax")
    @Headers({"Content-Type: application/json"})
    Call<CY17CalculateTaxResponse> calculateTax(@Header("X-BRAND") String brand, @Header("tax-authorization") String taxAuthorization, @Body CY17CalculateTaxRequest cy17CalculateTaxRequest);
}
