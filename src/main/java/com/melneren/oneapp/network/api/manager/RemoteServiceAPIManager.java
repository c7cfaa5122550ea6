/*
 * Builds and sends remote vehicle requests: guest profile activation and settings, vehicle status
 * and location, engine status, refresh, wake, and door, hazard and engine commands. Each call
 * reads isCy17 to choose between the CY17 and CY17Plus clients. Apart from sendDeviceStatus, which
 * enqueues a call directly, every request passes an observable from the chosen client to the
 * inherited executeSubscriber, with the caller's BaseCallback wrapped by callbackProvider. The
 * command methods build a payload and funnel it through sendRemoteCommandRequest, which fills a
 * RemoteRequest from the stored device token and guid. Status and location responses are given a
 * reverse-geocoded address before they reach the callback.
 */
package com.melneren.oneapp.network.api.manager;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.annotation.NonNull;

import com.melneren.oneapp.app.IsCy17;
import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import com.melneren.oneapp.model.remote.Command;
import com.melneren.oneapp.model.remote.DeviceStatusResponse;
import com.melneren.oneapp.model.remote.EngineStatusResponse;
import com.melneren.oneapp.model.remote.GuestProfileActivateRequest;
import com.melneren.oneapp.model.remote.GuestProfileSettingsResponse;
import com.melneren.oneapp.model.remote.GuestSettingsRequest;
import com.melneren.oneapp.model.remote.RefreshStatusRequest;
import com.melneren.oneapp.model.remote.RemoteBaseResponse;
import com.melneren.oneapp.model.remote.RemoteRequest;
import com.melneren.oneapp.model.remote.SendDeviceStatusRequest;
import com.melneren.oneapp.model.remote.SeventeenPlusRemoteCommands;
import com.melneren.oneapp.model.remote.SeventeenRemoteCommands;
import com.melneren.oneapp.model.remote.VehicleLocationPayload;
import com.melneren.oneapp.model.remote.VehicleLocationResponse;
import com.melneren.oneapp.model.remote.VehicleStatusPayload;
import com.melneren.oneapp.model.remote.VehicleStatusResponse;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.cy17.CY17ServiceAPI;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.network.callback.CallbackProvider;
import com.melneren.oneapp.util.AddressResolver;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Remote Service Manager Class
 */
public class RemoteServiceAPIManager extends ServiceAPIManager{

    private final CY17ServiceAPI cy17Client;

    private final CY17PlusServiceAPI cy17PlusClient;

    /**
     * Read on every request rather than once in the constructor, so the client chosen follows the
     * flag's value at call time.
     */
    private final IsCy17 isCy17;

    /**
     * Supplies the device token, the guid and the demo flag that go into the request bodies.
     */
    private final IDsPreferenceModel preferenceModel;

    /**
     * Turns the latitude and longitude of status and location payloads into an address inside the
     * response mapping.
     */
    private final AddressResolver addressUtil;

    /**
     * Used only by sendPutGuestProfileSettingsRequest, to look up a single address line for a
     * location.
     */
    private final Geocoder geocoder;

    private final LanguagePreferenceModel languagePreferenceModel;

    private final CallbackProvider callbackProvider;

    RemoteServiceAPIManager(CY17ServiceAPI cy17Client, CY17PlusServiceAPI cy17PlusClient,
                            IsCy17 isCy17, IDsPreferenceModel preferenceModel,
                            AddressResolver addressUtil, Geocoder geocoder,
                            LanguagePreferenceModel languagePreferenceModel, CallbackProvider callbackProvider) {
        this.cy17Client = cy17Client;
        this.cy17PlusClient = cy17PlusClient;
        this.isCy17 = isCy17;
        this.preferenceModel = preferenceModel;
        this.addressUtil = addressUtil;
        this.geocoder = geocoder;
        this.languagePreferenceModel = languagePreferenceModel;
        this.callbackProvider = callbackProvider;
    }

    /**
     * Both branches send the same request body, filled from the stored device token and guid. The
     * vin is set in the body and also passed separately as the client's last argument; only the
     * client differs between branches.
     */
    public void sendActivateDeactivateRequest(@NonNull VehicleInfo vehicleInfo, @NonNull String profileId, @NonNull String activate,
                                              @NonNull final BaseCallback<BaseResponse> baseCallback){
        GuestProfileActivateRequest guestProfileActivateRequest = new GuestProfileActivateRequest();
        guestProfileActivateRequest.setDeviceId(preferenceModel.getDeviceToken());
        guestProfileActivateRequest.setActivateProfile(activate);
        guestProfileActivateRequest.setProfileId(profileId);
        guestProfileActivateRequest.setVin(vehicleInfo.getVin());
        guestProfileActivateRequest.setGuid(preferenceModel.getGuid());
        if(isCy17.get()){
            executeSubscriber(cy17Client.postActivateDeactivateGuestProfile(vehicleInfo.getBrand(), guestProfileActivateRequest, guestProfileActivateRequest.getVin()),
                    callbackProvider.create(baseCallback));
        }else{
            executeSubscriber(cy17PlusClient.postActivateDeactivateGuestProfile(vehicleInfo.getBrand(), guestProfileActivateRequest, guestProfileActivateRequest.getVin()),
                    callbackProvider.create(baseCallback));
        }
    }

    /**
     * Always uses the CY17Plus client and enqueues directly instead of going through
     * executeSubscriber, whatever isCy17 holds.
     */
    public void sendDeviceStatus(SendDeviceStatusRequest sendDeviceStatusRequest, final BaseCallback<DeviceStatusResponse> baseCallback){
        cy17PlusClient.sendDeviceStatus(sendDeviceStatusRequest).enqueue(callbackProvider.create(baseCallback));
    }

    public void sendGetGuestProfileSettingsRequest(@NonNull VehicleInfo vehicleInfo, @NonNull final BaseCallback<GuestProfileSettingsResponse> baseCallback){
        if(isCy17.get()){
            executeSubscriber(cy17Client.getRemoteGuestProfile(vehicleInfo.getBrand(), vehicleInfo.getVin()),
                    callbackProvider.create(baseCallback));
        } else {
            executeSubscriber(cy17PlusClient.getRemoteGuestProfile(vehicleInfo.getBrand(), vehicleInfo.getVin()),
                    callbackProvider.create(baseCallback));
        }
    }

    /**
     * Always uses the CY17 client, whatever isCy17 holds. The map step expects the response to
     * carry a payload: it writes the address from reverseGeocodeCoords into that payload before
     * the callback sees the response.
     */
    public void sendGetVehicleLocationRequest (@NonNull VehicleInfo vehicleInfo, final @NonNull BaseCallback<VehicleLocationResponse> baseCallback){
        executeSubscriber(cy17Client.getVehicleLocation(vehicleInfo.getBrand(), vehicleInfo.getVin()).map(response -> {
                    VehicleLocationPayload payload = response.getPayload();
                    payload.setAddress(addressUtil.reverseGeocodeCoords(payload.getLatitude(), payload.getLongitude()));
                    return response;
                }),
                callbackProvider.create(baseCallback));
    }

    /**
     * The CY17 branch passes brand and vin and hands the response on unchanged. The CY17Plus
     * branch passes only the vin, then fills the payload address with reverseGeocode before the
     * callback runs.
     */
    public void sendGetVehicleStatusRequest(String vin, String brand, final BaseCallback<VehicleStatusResponse> baseCallback) {
        if (isCy17.get()) {
            executeSubscriber(cy17Client.getVehicleStatus(brand, vin),
                    callbackProvider.create(baseCallback));
        } else {
            executeSubscriber(cy17PlusClient.getVehicleStatus(vin).map(response -> {
                VehicleStatusPayload payload = response.getPayload();
                payload.setAddress(addressUtil.reverseGeocode(payload.getLatitude(), payload.getLongitude()));
                return response;
            }),
                    callbackProvider.create(baseCallback));
        }
    }

    /**
     * Every command method follows this pattern. For CY17 the payload is a Command built from the
     * code and the value. Otherwise it is replaced by the bare CY17Plus code, so
     * sendRemoteCommandRequest receives either type as an Object. Like the other commands except
     * lock, autoFixPopup is sent as false.
     */
    public void sendHazardLightsOffCommand(@NonNull Context context, @NonNull VehicleInfo vehicleInfo, final @NonNull BaseCallback<RemoteBaseResponse> baseCallback) {
        Object payload = new Command(SeventeenRemoteCommands.HAZARD_OFF_17.getCode(), SeventeenRemoteCommands.HAZARD_OFF_17.getValue());
        if (!isCy17.get()) {
            payload = SeventeenPlusRemoteCommands.HAZARD_OFF_17P.getCode();
        }
        sendRemoteCommandRequest(context, vehicleInfo, payload, false, baseCallback);
    }

    public void sendHazardLightsOnCommand(@NonNull Context context, @NonNull VehicleInfo vehicleInfo, final @NonNull BaseCallback<RemoteBaseResponse> baseCallback) {
        Object payload = new Command(SeventeenRemoteCommands.HAZARD_ON_17.getCode(), SeventeenRemoteCommands.HAZARD_ON_17.getValue());
        if (!isCy17.get()) {
            payload = SeventeenPlusRemoteCommands.HAZARD_ON_17P.getCode();
        }
        sendRemoteCommandRequest(context, vehicleInfo, payload, false, baseCallback);
    }

    /**
     * The only command that forwards the caller's autoFixPopup flag into the request; every other
     * command passes false.
     */
    public void sendLockCommand(@NonNull Context context, @NonNull VehicleInfo vehicleInfo, boolean autoFixPopup, final @NonNull BaseCallback<RemoteBaseResponse> baseCallback){
        Object payload = new Command(SeventeenRemoteCommands.DOOR_LOCK_17.getCode(), SeventeenRemoteCommands.DOOR_LOCK_17.getValue());
        if(!isCy17.get()) {
            payload = SeventeenPlusRemoteCommands.DOOR_LOCK_17P.getCode();
        }
        sendRemoteCommandRequest(context, vehicleInfo, payload, autoFixPopup, baseCallback);
    }

    /**
     * Always goes to the CY17Plus client and takes no vehicle or body argument.
     */
    public void sendPostWakeDCM(final BaseCallback<BaseResponse> baseCallback){
        executeSubscriber(cy17PlusClient.postWakeDCM(), callbackProvider.create(baseCallback));
    }

    /**
     * Without a location, the settings are sent as given. With a location, the coordinates are
     * first turned into an address line and handed to checkGeoLocationAndAddress, and then the
     * same request object is uploaded. The CY17 client also takes the brand; the CY17Plus client
     * takes only the vin.
     */
    public void sendPutGuestProfileSettingsRequest(String vin, String brand, final Location location, final GuestSettingsRequest guestSettingsRequest, final BaseCallback<BaseResponse> baseCallback){
        if(isCy17.get()) {
            if(location == null) {
                executeSubscriber(cy17Client.putRemoteGuestProfile(guestSettingsRequest, brand, vin),
                        callbackProvider.create(baseCallback));
            } else {
                // Wrapping the location in Observable.just defers the geocoder lookup into
                // flatMap, so it runs when executeSubscriber subscribes rather than on the calling
                // line.
                Observable < Location > locationObservable = Observable.just(location);
                executeSubscriber(locationObservable.flatMap((Location loc) -> {
                    String addressStr = null;
                    if (loc != null) {
                        try {
                            // Asks for at most one result. If the list comes back empty, get(0)
                            // throws; the catch swallows the error and addressStr stays null.
                            List<Address> addresses = geocoder.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
                            addressStr = addresses.get(0).getAddressLine(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs even when the lookup failed, so in that case it gets the
                        // coordinates with a null address.
                        guestSettingsRequest.checkGeoLocationAndAddress(loc.getLatitude(), loc.getLongitude(), addressStr);

                    }
                    // The request sent is the caller's own guestSettingsRequest object, after
                    // checkGeoLocationAndAddress has been called on it.
                    return cy17Client.putRemoteGuestProfile(guestSettingsRequest, brand, vin);
                }), callbackProvider.create(baseCallback));
            }
        } else {
            if(location == null) {
                executeSubscriber(cy17PlusClient.putRemoteGuestProfile(guestSettingsRequest, vin),
                        callbackProvider.create(baseCallback));
            } else {
                // Same deferred lookup as the CY17 branch; only the final client call differs.
                Observable < Location > locationObservable = Observable.just(location);
                executeSubscriber(locationObservable.flatMap((Location loc) -> {
                    String addressStr = null;
                    if (loc != null) {
                        try {
                            List<Address> addresses = geocoder.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
                            addressStr = addresses.get(0).getAddressLine(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        guestSettingsRequest.checkGeoLocationAndAddress(loc.getLatitude(), loc.getLongitude(), addressStr);

                    }
                    return cy17PlusClient.putRemoteGuestProfile(guestSettingsRequest, vin);
                }), callbackProvider.create(baseCallback));
            }
        }
    }

    /**
     * The body carries the stored device token, the fixed platform string "Android", the guid and
     * the vin. The vin is also passed separately, and the CY17 client additionally takes the
     * brand.
     */
    public void sendRefreshVehicleStatusRequest(@NonNull VehicleInfo vehicleInfo, final BaseCallback<BaseResponse> baseCallback){
        RefreshStatusRequest request = new RefreshStatusRequest(preferenceModel.getDeviceToken(), "Android", preferenceModel.getGuid(), vehicleInfo.getVin());
        if(isCy17.get()) {
            executeSubscriber(cy17Client.sendRefreshStatus(vehicleInfo.getBrand(), request, vehicleInfo.getVin()),
                    callbackProvider.create(baseCallback));
        } else {
            executeSubscriber(cy17PlusClient.sendRefreshStatus(request, vehicleInfo.getVin()),
                    callbackProvider.create(baseCallback));
        }
    }

    /**
     * In both branches, delay holds each emitted response for 2500 ms, so a successful status
     * reaches the callback about 2.5 seconds after the reply arrives. With delay's default
     * setting, an error is passed on without that wait.
     */
    public void sendRemoteEngineStatusRequest(String vin, String brand, String language, final BaseCallback<EngineStatusResponse> baseCallback){
        if(isCy17.get()) {
            executeSubscriber(cy17Client.getRemoteEngineStatus(brand, vin).delay(2500, TimeUnit.MILLISECONDS),
                    callbackProvider.create(baseCallback));
        } else {
            executeSubscriber(cy17PlusClient.getRemoteEngineStatus(brand, vin).delay(2500, TimeUnit.MILLISECONDS),
                    callbackProvider.create(baseCallback));
        }
    }

    public void sendStartCommand(@NonNull Context context, @NonNull VehicleInfo vehicleInfo, final @NonNull BaseCallback<RemoteBaseResponse> baseCallback) {
        Object payload = new Command(SeventeenRemoteCommands.ENGINE_START_17.getCode(), SeventeenRemoteCommands.ENGINE_START_17.getValue());
        if (!isCy17.get()) {
            payload = SeventeenPlusRemoteCommands.ENGINE_START_17P.getCode();
        }
        sendRemoteCommandRequest(context, vehicleInfo, payload, false, baseCallback);
    }

    public void sendStopCommand(@NonNull Context context, @NonNull VehicleInfo vehicleInfo, final @NonNull BaseCallback<RemoteBaseResponse> baseCallback) {
        Object payload = new Command(SeventeenRemoteCommands.ENGINE_STOP_17.getCode(), SeventeenRemoteCommands.ENGINE_STOP_17.getValue());
        if (!isCy17.get()) {
            payload = SeventeenPlusRemoteCommands.ENGINE_STOP_17P.getCode();
        }
        sendRemoteCommandRequest(context, vehicleInfo, payload, false, baseCallback);
    }

    public void sendUnlockCommand(@NonNull Context context, @NonNull VehicleInfo vehicleInfo, final @NonNull BaseCallback<RemoteBaseResponse> baseCallback) {
        Object payload = new Command(SeventeenRemoteCommands.DOOR_UNLOCK_17.getCode(), SeventeenRemoteCommands.DOOR_UNLOCK_17.getValue());
        if (!isCy17.get()) {
            payload = SeventeenPlusRemoteCommands.DOOR_UNLOCK_17P.getCode();
        }
        sendRemoteCommandRequest(context, vehicleInfo, payload, false, baseCallback);
    }

    /**
     * Shared by every command method. The RemoteRequest carries the guid, the payload (a Command
     * or a bare code), the device token, the autoFixPopup flag and the vin. CY17 sends it through
     * remoteRequestForPre17 with the brand; CY17Plus sends it through remoteRequest with the vin.
     */
    private void sendRemoteCommandRequest(@NonNull Context context, @NonNull VehicleInfo vehicleInfo, @NonNull Object payload, boolean autoFixPopUp, final @NonNull BaseCallback<RemoteBaseResponse> baseCallback) {
        RemoteRequest request = new RemoteRequest();
        request.setGuid(preferenceModel.getGuid());
        request.setCommand(payload);
        request.setDeviceId(preferenceModel.getDeviceToken());
        request.setAutoFixPopup(autoFixPopUp);
        request.setVin(vehicleInfo.getVin());
        if(isCy17.get()){
            executeSubscriber(cy17Client.remoteRequestForPre17(vehicleInfo.getBrand(), request, vehicleInfo.getVin()),
                    callbackProvider.create(baseCallback));
        } else {
            executeSubscriber(cy17PlusClient.remoteRequest(request, vehicleInfo.getVin()),
                    callbackProvider.create(baseCallback));
        }
        // Checked after the network request has been handed to executeSubscriber. In demo mode the
        // fake push is made with the same vin and payload, in addition to the real call and
        // whichever client was chosen.
        if(preferenceModel.isDemo()){
            DemoResponseFactory.fake17RemoteCommandPush(context, languagePreferenceModel, vehicleInfo.getVin(), payload);
        }
    }
}
