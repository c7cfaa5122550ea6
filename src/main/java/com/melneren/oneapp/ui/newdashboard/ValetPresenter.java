/*
 * Presenter for the valet (guest) profile screen. On resume it reads the profile being edited from
 * GuestProfileSettingSingleton, turns each limit into display text and passes that text to
 * ValetView; a limit whose flag is not "1" shows the OFF string. Between onResume and onPause a
 * FusedLocationUpdater feeds location fixes into ApplicationData. saveProfileSettings sends every
 * stored profile, together with the user's location, for the selected vehicle and reports loading,
 * success and errors back to the view. onCreate must run before onResume and onPause because it
 * creates the location helper.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.location.Location;
import android.text.TextUtils;

import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.ToyotaApplication;
import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.remote.CurfewItem;
import com.melneren.oneapp.model.remote.GuestProfileSettingSingleton;
import com.melneren.oneapp.model.remote.GuestProfileSettingsProfile;
import com.melneren.oneapp.model.remote.GuestSettingsRequest;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.ui.BasePresenter;

import elbenex.commonlib.location.FusedLocationUpdater;
import elbenex.commonlib.location.LocationListener2;

public class ValetPresenter extends BasePresenter<ValetPresenter.ValetView>
        implements LocationListener2 {


    private final RemoteServiceAPIManager remoteServiceAPIManager;
    private final ApplicationData applicationData;
    private FusedLocationUpdater locationHelper;


    ValetPresenter(RemoteServiceAPIManager remoteServiceAPIManager,
                                ApplicationData applicationData,
                                IDsPreferenceModel idsPreferenceModel) {
        this.remoteServiceAPIManager = remoteServiceAPIManager;
        this.applicationData = applicationData;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here and used by onResume and onPause; if those ran before onCreate,
        // locationHelper would still be null.
        locationHelper = new FusedLocationUpdater(this);
        locationHelper.initialize(ToyotaApplication.getAppContext());
    }

    @Override
    public void onLocationChanged(Location location) {
        // The latest fix is stored so that saveProfileSettings can prefer it over the general
        // current location.
        applicationData.setCurrentUserLocation(location);
    }

    /**
     * Converts a numeric string to hours when the unit is "s" or "m"/"min" (case-insensitive),
     * e.g. "5400","s" gives 5400/3600 = "1.5" and "90","min" gives "1.5". Any other unit returns
     * the value unchanged, a null value returns null, and non-numeric text throws
     * NumberFormatException.
     */
    private String toHours(String value, String unit) {
        if(value != null) {
            if ("s".equalsIgnoreCase(unit)) {
                value = String.valueOf(Float.valueOf(value) / (60 * 60));
            } else if ("m".equalsIgnoreCase(unit) || "min".equalsIgnoreCase(unit)) {
                value = String.valueOf(Float.valueOf(value) / 60);
            }
            return value;
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        locationHelper.startLocationUpdates();

        GuestProfileSettingsProfile profile = GuestProfileSettingSingleton.getInstance().getEditProfile();
        // With no profile being edited, nothing is pushed to the view.
        if(profile != null) {

            if (isViewAttached()) {
                // Any value other than "0", including null, counts as active.
                getView().setProfileInfo(profile.getName(), !"0".equalsIgnoreCase(profile.getActive()));

                // Only exactly "1" turns the limit on, and the max-limit object is dereferenced
                // only in that case.
                getView().setSpeedLimit(TextUtils.equals("1", profile.getSpeedLimitOn()) ? profile.getMaxSpeedLimit().getResultString() : getString2(R.string.OFF));

                getView().setDistanceLimit("1".equalsIgnoreCase(profile.getDistanceLimitOn()) ? profile.getMaxDistanceLimit().getResultString() : getString2(R.string.OFF));

                getView().setGeoFencingRadius("1".equalsIgnoreCase(profile.getGeoFencingOn()) ? profile.getGeoFencingRadius().getResultString() : getString2(R.string.OFF));

                // The duration object is read whether or not the limit is on; if its value is
                // null, setDurationLimit is skipped and the view keeps its previous text.
                String alertTime = toHours(profile.getMaxDurationLimit().getValue(), profile.getMaxDurationLimit().getUnit());
                if(alertTime != null) {
                    if ("1".equalsIgnoreCase(profile.getDurationLimitOn())) {
                        // The singular form is used only when the hours equal exactly 1, e.g. 3600
                        // s gives "1.0 hour" and 7200 s gives "2.0 hours".
                        getView().setDurationLimit(String.format("%s %s", alertTime, getString2(Float.valueOf(alertTime) == 1 ? R.string.hour : R.string.hours)));
                    } else {
                        getView().setDurationLimit(getString2(R.string.OFF));
                    }
                }

                // Only the first curfew entry is shown; a null or empty list leaves the curfew
                // text untouched.
                if (profile.getCurfew() != null && !profile.getCurfew().isEmpty()) {
                    CurfewItem curfewItem = profile.getCurfew().get(0);

                    if ("1".equalsIgnoreCase(profile.getCurfewOn())) {
                        getView().setCurfew(String.format("%s to %s", curfewItem.getStartHHATimeString(), curfewItem.getEndHHATimeString()));
                    } else {
                        getView().setCurfew(getString2(R.string.OFF));
                    }
                }

                getView().setIgnitionEnabled("1".equalsIgnoreCase(profile.getIgnitionOn()));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location updates run only while the screen is resumed.
        locationHelper.stopLocationUpdates();
    }

    /**
     * Sends the guest profile settings to the selected vehicle.
     */
    public void saveProfileSettings() {
        if (isViewAttached()) {
            getView().showLoading();
        }

        Location userLocation = applicationData.getCurrentUserLocation();
        // When no fix has arrived since onResume, the presenter falls back to the application's
        // current location.
        if(userLocation == null) {
            userLocation = applicationData.getCurrentLocation();
        }

        // The request carries all profiles from the singleton, not just the one being edited,
        // along with the selected vehicle's VIN and the brand.
        remoteServiceAPIManager.sendPutGuestProfileSettingsRequest(
                applicationData.getSelectedVehicle().getVin(),
                getSelectedBrand(),
                userLocation,
                new GuestSettingsRequest(getGuid2(),
                        GuestProfileSettingSingleton.getInstance().getProfiles()),
                new BaseCallback<BaseResponse>() {

                    // Each callback checks for an attached view, because the response can arrive
                    // after the screen has gone.
                    @Override
                    public void onSuccess(BaseResponse response) {

                        if (isViewAttached()) {
                            getView().onSaveSuccess();
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Pairs with showLoading above.
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        if (isViewAttached()) {
                            // The server's error message is shown to the user as it stands.
                            getView().showToast(errorMessage);
                        }
                    }
                });
    }

    interface ValetView extends BasePresenter.PresenterView {

        void setProfileInfo(String name, boolean active);

        void setSpeedLimit(String speedLimit);

        void setDistanceLimit(String distance);

        void setDurationLimit(String duration);

        void setCurfew(String curfew);

        void setGeoFencingRadius(String radius);

        void onSaveSuccess();

        void setIgnitionEnabled(boolean ignitionOn);
    }


}
