/*
 * Keeps the car's last position and address and the device's latest location, and drives the
 * vehicle-location view from them. The car position comes either from the launching intent via
 * storeCarLocation or from one of two remote requests chosen by the selected vehicle's isCY17
 * flag. Each successful reply is stored, drawn as the marker and animated to at zoom 13. Device
 * locations arrive through the fused location updater between onResume and onPause. A pending flag
 * lets a centre-on-device request made before any location exists complete once a later location
 * arrives.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.location.Location;

import androidx.annotation.Nullable;

import com.evernote.android.state.State;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.ToyotaApplication;
import com.melneren.oneapp.model.remote.VehicleLocationPayload;
import com.melneren.oneapp.model.remote.VehicleLocationResponse;
import com.melneren.oneapp.model.remote.VehicleStatusResponse;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.ui.BasePresenter;

import elbenex.commonlib.location.FusedLocationUpdater;
import elbenex.commonlib.location.LocationListener2;

public class VehicleLocationPresenter extends BasePresenter<VehicleLocationPresenter.VehicleLocationView> implements LocationListener2 {

    private final RemoteServiceAPIManager remoteApi;
    private final ApplicationData appData;
    /**
     * Package-private so the generated state saver in this package can read and write these fields
     * across recreation.
     */
    @State
    Location mCarLocation;
    @State
    Location mCurrentLocation;
    @State
    String mCarAddress;
    /**
     * Set when centering on the device is requested before any location exists; onLocationChanged
     * clears it when it serves the request.
     */
    private boolean pendingCurrentLocationCentering = false;
    /**
     * Created in onCreate; onPause and onResume use it, so they must not run before onCreate.
     */
    private FusedLocationUpdater locationHelper;

    VehicleLocationPresenter(RemoteServiceAPIManager remoteApi, ApplicationData appData) {
        this.remoteApi = remoteApi;
        this.appData = appData;
    }

    /**
     * Request method to get the vehicle location
     * for the selected vehicle
     */
    private void requestVehicleLocation() {
        // Every view call is guarded because the reply may arrive after the view has detached; the
        // loading indicator is hidden in onComplete.
        if (getView() != null) {
            getView().showLoading();
        }

        remoteApi.sendGetVehicleLocationRequest(appData.getSelectedVehicle(), new BaseCallback<VehicleLocationResponse>() {

            @Override
            public void onSuccess(VehicleLocationResponse response) {
                // The location is stored only while a view is attached, because the store call
                // sits inside the view check.
                if (response != null && response.getPayload() != null) {
                    if (getView() != null) {
                        VehicleLocationPayload payload = response.getPayload();
                        storeCarLocation(payload.getLatitude(), payload.getLongitude(), payload.getAddress());
                        getView().showCarMarker(payload.getLatitude(), payload.getLongitude(), payload.getAddress());
                        getView().moveCameraTo(payload.getLatitude(), payload.getLongitude(), 13, true);
                    }
                }
            }

            @Override
            public void onComplete() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onFailError(int status, String error) {
                if (getView() != null) {
                    getView().showToast(error);
                }
            }
        });
    }

    private void requestVehicleStatus() {
        if (getView() != null) {
            getView().showLoading();
        }

        // The status endpoint takes the selected vehicle's VIN and brand rather than the vehicle
        // object, so a vehicle must be selected.
        remoteApi.sendGetVehicleStatusRequest(appData.getSelectedVehicle().getVin(),
                appData.getSelectedVehicle().getBrand(),
                new BaseCallback<VehicleStatusResponse>() {

                    @Override
                    public void onSuccess(VehicleStatusResponse response) {
                        // Coordinates arrive as strings, and both must be non-null.
                        // Double.parseDouble turns "35.68" into 35.68; a non-numeric string throws
                        // NumberFormatException out of onSuccess.
                        if (response != null && response.getPayload() != null && response.getPayload().getLatitude() != null && response.getPayload().getLongitude() != null) {
                            if (getView() != null) {
                                double latitude = Double.parseDouble(response.getPayload().getLatitude()),
                                        longitude = Double.parseDouble(response.getPayload().getLongitude());

                                storeCarLocation(latitude, longitude, response.getPayload().getAddress());
                                getView().showCarMarker(latitude, longitude, response.getPayload().getAddress());
                                getView().moveCameraTo(latitude, longitude, 13, true);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onFailError(int status, String error) {
                        if (getView() != null) {
                            getView().showToast(error);
                        }
                    }
                });
    }

    /**
     * Method to store car's last known location
     *
     * @param latitude  the car location latitude
     * @param longitude the car location longitude
     * @param address   the car location address
     */
    void storeCarLocation(double latitude, double longitude, @Nullable String address) {
        // The Location is created once and then updated in place, so later calls overwrite its
        // coordinates rather than replacing the object. The address may be null and is stored as
        // given.
        if (mCarLocation == null) {
            mCarLocation = new Location("");
        }
        mCarLocation.setLatitude(latitude);
        mCarLocation.setLongitude(longitude);
        mCarAddress = address;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The updater reports back through onLocationChanged and is initialised with the
        // application context.
        locationHelper = new FusedLocationUpdater(this);
        locationHelper.initialize(ToyotaApplication.getAppContext());
    }

    @Override
    public void onLocationChanged(Location newLocation) {
        // The first location is only recorded: there is no view update and no appData update, and
        // a pending centering request waits for the next one. Example: with the flag set, location
        // A is stored and the method returns; location B then updates the view and appData, clears
        // the flag and centres on B.
        if (mCurrentLocation == null) {
            mCurrentLocation = newLocation;
            return;
        }

        if (getView() != null) {
            getView().onCurrentLocationUpdated(newLocation.getLatitude(), newLocation.getLongitude());
        }
        appData.setCurrentUserLocation(newLocation);
        mCurrentLocation = newLocation;
        if (pendingCurrentLocationCentering) {
            // The flag is cleared before showCurrentLocation so that call, which now has a
            // location, cannot set it again.
            pendingCurrentLocationCentering = false;
            showCurrentLocation();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Updates run only while the presenter is resumed.
        locationHelper.stopLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        locationHelper.startLocationUpdates();
    }

    /**
     * Method to show vehicle marker on map and centers
     * the camera on the vehicle location
     */
    void showCarLocation() {
        // With no view attached, nothing happens, and no request is sent.
        if (getView() != null) {
            getView().setLocationButtonSelected(false);
            getView().setCarButtonSelected(true);

            // isCY17 selects the location endpoint; any other vehicle goes through the status
            // endpoint.
            if (appData.getSelectedVehicle().isCY17()) {
                requestVehicleLocation();
            } else {
                requestVehicleStatus();
            }
        }
    }

    /**
     * Method to center the camera on the device location;
     * deferred until a location is known
     */
    void showCurrentLocation() {
        // Without a location, the buttons stay unchanged and only the pending flag is set. The
        // very first incoming location is just stored, so the one after it triggers the centering.
        if (mCurrentLocation != null) {
            if (getView() != null) {
                getView().setLocationButtonSelected(true);
                getView().setCarButtonSelected(false);
                getView().moveCameraTo(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 13, true);
            }
        } else {
            pendingCurrentLocationCentering = true;
        }
    }

    /**
     * Method to show the car marker or the device location on map and centers
     * the camera on the last known location
     */
    public void showSavedLocation() {
        if (getView() != null) {
            // The car position takes priority over the device position, and both are applied
            // without animation so the map opens already framed. Only the car branch selects a
            // button, and with neither position known nothing is drawn.
            if (mCarLocation != null) {
                getView().setCarButtonSelected(true);
                getView().showCarMarker(mCarLocation.getLatitude(), mCarLocation.getLongitude(), mCarAddress);
                getView().moveCameraTo(mCarLocation.getLatitude(), mCarLocation.getLongitude(), 13, false);
            } else if (mCurrentLocation != null) {
                getView().onCurrentLocationUpdated(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                getView().moveCameraTo(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 13, false);
            }
        }
    }

    /**
     * Implemented by the activity; every call assumes its map and buttons are ready.
     */
    interface VehicleLocationView extends BasePresenter.PresenterView {
        void showCarMarker(double lat, double lng, @Nullable String address);

        void setCarButtonSelected(boolean selected);

        void moveCameraTo(double latitude, double longitude, float zoom, boolean animate);

        void setLocationButtonSelected(boolean selected);

        void onCurrentLocationUpdated(double latitude, double longitude);
    }
}
