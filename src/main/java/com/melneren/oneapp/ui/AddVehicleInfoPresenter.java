/*
 * Drives the add-vehicle info screen. It builds a VehicleRequest from the vehicle selected in
 * ApplicationData and submits it either as a new registration or as an ownership change, reporting
 * loading, success and errors to the attached view. While the screen is resumed it receives
 * location fixes, and the first fix that arrives after a vehicle detail has been set starts a
 * nearby-dealer search. The nearest dealer from that search goes to the view. A dealer picked
 * through setPreferredDealerChoice is held until an add succeeds and is then sent as the preferred
 * dealer for selectedVehicleDetail.
 */
package com.melneren.oneapp.ui;

import android.location.Location;

import com.melneren.oneapp.account.LogoutHelper;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.ToyotaApplication;
import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.ResponseDataClass;
import com.melneren.oneapp.model.dealer.Dealer;
import com.melneren.oneapp.model.dealer.SearchDealerResponse;
import com.melneren.oneapp.model.dealer.SetPreferredDealerRequest;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import com.melneren.oneapp.model.vehicle.CapabilityItem;
import com.melneren.oneapp.model.vehicle.VehicleDetail;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.model.vehicle.VehicleRequest;
import com.melneren.oneapp.network.api.manager.AccountAPIManager;
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.util.ToyUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import elbenex.commonlib.location.FusedLocationUpdater;
import elbenex.commonlib.location.LocationListener2;

public class AddVehicleInfoPresenter extends BasePresenter<AddVehicleInfoPresenter.AddVehicleInfoView> implements LocationListener2 {
    private final VehicleAPIManager vehicleApiManager;
    private final DealerScheduleAPIManager dealerScheduleApiManager;
    private final LogoutHelper progressHandler;
    private final ApplicationData applicationData;
    private final LanguagePreferenceModel languagePreferenceModel;
    /**
     * Set only through setSelectedVehicleDetail. It supplies the region for the dealer search and
     * the VIN, brand and region for the preferred-dealer request, so it must be non-null before
     * either of those runs.
     */
    private VehicleDetail selectedVehicleDetail;
    /**
     * Chosen dealer held in memory. It is only sent after a successful addVehicle, never after
     * changeOwnership.
     */
    private Dealer preferredDealer;
    /**
     * Stays null until the first dealer search is started, so it works as a once-only latch; the
     * dealer callback also uses it as the reference point for picking the nearest dealer.
     */
    private Location lastLocation;
    /**
     * Created in onCreate, and recreated on demand by startLocationUpdates or stopLocationUpdates
     * if it is still null.
     */
    private FusedLocationUpdater locationHelper;

    public AddVehicleInfoPresenter(VehicleAPIManager vehicleApiManager,
                                   AccountAPIManager accountApiManager,
                                   LogoutHelper showLoadingUseCase,
                                   DealerScheduleAPIManager dealerScheduleApiManager,
                                   ApplicationData applicationData,
                                   IDsPreferenceModel idsPreferenceModel, LanguagePreferenceModel languagePreferenceModel) {

        this.vehicleApiManager = vehicleApiManager;
        this.progressHandler = showLoadingUseCase;
        this.dealerScheduleApiManager = dealerScheduleApiManager;
        this.applicationData = applicationData;
        this.languagePreferenceModel = languagePreferenceModel;
    }

    /**
     * Registers this presenter as the location listener and initializes the updater with the
     * application context.
     */
    private FusedLocationUpdater createLocationHelper() {
        FusedLocationUpdater helper = new FusedLocationUpdater(this);
        helper.initialize(ToyotaApplication.getAppContext());
        return helper;
    }

    /**
     * Loading is signalled through progressHandler.logout() rather than through the view.
     */
    @Override
    public void showLoading() {
        progressHandler.logout();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationHelper = createLocationHelper();
    }

    /**
     * Keeps the items whose isDisplay() is true, in their original order, in a new list. For
     * example, [A shown, B hidden, C shown] gives [A, C], and an empty input gives an empty list.
     */
    public ArrayList<CapabilityItem> filterDisplayCapabilities(ArrayList<CapabilityItem> list) {
        ArrayList<CapabilityItem> filteredList = new ArrayList<>();
        if (!list.isEmpty()) {
            for (CapabilityItem item : list) {
                if (item.isDisplay()) {
                    filteredList.add(item);
                }
            }
        }
        return filteredList;
    }

    /**
     * Returns the marketing colour name localized through languagePreferenceModel, or "" when the
     * detail or its model is null.
     */
    public String getVehicleColorName(VehicleDetail vehicleDetail) {
        if (vehicleDetail != null && vehicleDetail.getModel() != null) {
            return vehicleDetail.getColor().getMarketingColor().getString(languagePreferenceModel);
        }
        return "";
    }

    /**
     * Joins the model year and the localized description with a space, so year 2021 with
     * description "Sedan" gives "2021 Sedan"; returns "" when the detail or its model is null.
     */
    public String getVehicleModelName(VehicleDetail vehicleDetail) {
        if (vehicleDetail != null && vehicleDetail.getModel() != null) {
            return vehicleDetail.getModel().getModelYear() + " " + vehicleDetail.getModel().getModelDescription().getString(languagePreferenceModel);
        }
        return "";
    }

    /**
     * Every fix is stored as the current user location. Only the first fix seen while a vehicle
     * detail is set triggers a search, and setting lastLocation stops later fixes from repeating
     * it.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (lastLocation == null && selectedVehicleDetail != null) {
            searchDealersNearby(location.getLatitude(), location.getLongitude(), selectedVehicleDetail.getRegion());
            lastLocation = location;
        }
        applicationData.setCurrentUserLocation(location);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairing the stop here with the start in onResume keeps location updates limited to the
        // time the screen is in the foreground.
        stopLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();
    }

    /**
     * Creates the helper lazily in case this is called before onCreate has run.
     */
    public void startLocationUpdates() {
        if (locationHelper == null) {
            locationHelper = createLocationHelper();
        }
        locationHelper.startLocationUpdates();
    }

    public void stopLocationUpdates() {
        if (locationHelper == null) {
            locationHelper = createLocationHelper();
        }
        locationHelper.stopLocationUpdates();
    }


    /**
     * Does nothing at all, not even showing loading, when no vehicle is selected. Otherwise it
     * copies VIN, generation, region and dealer code from the selection, adds the nickname, and
     * marks the request ACTIVE from source ONEAPP.
     */
    public void addVehicle(String nickName) {
        VehicleInfo vehicleInfo = applicationData.getSelectedVehicle();
        if (vehicleInfo != null) {
            if (getView() != null)
                getView().showLoading();
            VehicleRequest request = new VehicleRequest();
            request.setVin(vehicleInfo.getVin());
            request.setGeneration(vehicleInfo.getGeneration());
            request.setRegion(vehicleInfo.getRegion());
            request.setStatus("ACTIVE");
            request.setPreferredDealerCode(vehicleInfo.getPreferredDealerCode());
            request.setNickName(nickName);

            // The "+0000" offset is literal text in the pattern, not computed from the formatter's
            // time zone, so a result looks like 2021-03-04T09:30:15.042+0000.
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'+0000'", Locale.ENGLISH);

            request.setCreateDate(ToyUtil.formatNow(dateFormat));
            request.setCreateSource("ONEAPP");
            vehicleApiManager.sendAddVehicleRequest(vehicleInfo.getBrand(),
                    getGuid2(),
                    request,
                    new BaseCallback<BaseResponse>() {
                        // The preferred dealer is sent first, with its result ignored, and the
                        // view is then told the add succeeded; this step relies on
                        // selectedVehicleDetail having been set.
                        @Override
                        public void onSuccess(BaseResponse data) {
                            if (preferredDealer != null) {
                                setPreferredDealer(preferredDealer, selectedVehicleDetail);
                            }
                            if (getView() != null)
                                getView().showSuccess();

                        }

                        // Hides the loading indicator shown at the start of addVehicle.
                        @Override
                        public void onComplete() {
                            if (getView() != null)
                                getView().hideLoading();
                        }

                        // Picks one of three outcomes. With no payload it shows the message; with
                        // overrideEligible true it asks for override confirmation; otherwise it
                        // shows the payload error. A null overrideEligible counts as false.
                        @Override
                        public void onFailError(int errorCode, String errorMessage, ResponseDataClass.Payload payload) {
                            if (payload == null) {
                                if (getView() != null)
                                    getView().showMessage(errorMessage);
                            } else {
                                if (payload.getOverrideEligible() != null && payload.getOverrideEligible()) {
                                    if (getView() != null)
                                        getView().showOverrideConfirmation(payload);
                                } else {
                                    if (getView() != null)
                                        getView().showPayloadError(payload);
                                }
                            }
                        }

                        // The failure variant without a payload just shows the error message.
                        @Override
                        public void onFailError(int errorCode, String errorMessage) {
                            if (getView() != null)
                                getView().showMessage(errorMessage);
                        }
                    });
        }

    }

    /**
     * Coordinates are formatted to five decimals with an English locale so the decimal separator
     * is always '.', for example 37.4219983 becomes "37.42200". The brand comes from
     * getSelectedBrand(), and only the success callback is handled.
     */
    public void searchDealersNearby(double latitude, double longitude, String region) {
        dealerScheduleApiManager.sendGetDealerListByLocationRequest(getSelectedBrand(),
                String.format(Locale.ENGLISH, "%.5f", latitude),
                String.format(Locale.ENGLISH, "%.5f", longitude),
                region,
                new BaseCallback<SearchDealerResponse>() {
                    @Override
                    public void onSuccess(SearchDealerResponse data) {
                        if (getView() != null) {
                            // An empty or null dealer list leaves the view unchanged.
                            if (data.getPayload() != null && !data.getPayload().isEmpty()) {
                                getView().showNearestDealer(data.getNearestDealer(lastLocation));
                            }
                        }
                    }
                });
    }

    /**
     * Only records the choice; nothing is sent until an add succeeds.
     */
    public void setPreferredDealerChoice(Dealer dealer) {
        preferredDealer = dealer;
    }

    public void setPreferredDealer(Dealer dealer, VehicleDetail vehicleDetail) {
        SetPreferredDealerRequest request = buildPreferredDealerRequest(dealer, vehicleDetail);

        // Sends the request with an empty BaseCallback, so its outcome is not reported to the
        // view.
        dealerScheduleApiManager.sendSetPreferDealerRequest(vehicleDetail.getVin(), request, new BaseCallback<>());
    }

    private SetPreferredDealerRequest buildPreferredDealerRequest(Dealer dealer, VehicleDetail vehicleDetail) {
        SetPreferredDealerRequest request;
        // The brand code is "T" when the detail's brand flag is true and "L" otherwise; the guid
        // comes from getGuid2().
        request = new SetPreferredDealerRequest(dealer.getDealerCode(), getGuid2(), vehicleDetail.getVin(), vehicleDetail.isToyotaBrand() ? "T" : "L", vehicleDetail.getRegion());

        return request;
    }

    /**
     * Builds the same request as addVehicle but sends it to the ownership-change call along with
     * the previous owner's guid and the current user's oid. There is no preferred-dealer step and
     * no payload-specific failure handling.
     */
    public void changeOwnership(String nickName, String oldOWnerGuid) {
        VehicleInfo vehicleInfo = applicationData.getSelectedVehicle();
        if (vehicleInfo != null) {
            if (getView() != null)
                getView().showLoading();

            VehicleRequest request = new VehicleRequest();
            request.setVin(vehicleInfo.getVin());
            request.setGeneration(vehicleInfo.getGeneration());
            request.setRegion(vehicleInfo.getRegion());
            request.setStatus("ACTIVE");
            request.setPreferredDealerCode(vehicleInfo.getPreferredDealerCode());
            request.setNickName(nickName);

            SimpleDateFormat dateFormat =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'+0000'", Locale.ENGLISH);

            request.setCreateDate(ToyUtil.formatNow(dateFormat));
            request.setCreateSource("ONEAPP");
            vehicleApiManager.sendOwnerShipChangeRequest(oldOWnerGuid,
                    vehicleInfo.getBrand(),
                    getGuid2(),
                    getOid(),
                    request,
                    new BaseCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse data) {
                            if (getView() != null)
                                getView().showSuccess();
                        }

                        @Override
                        public void onComplete() {
                            if (getView() != null)
                                getView().hideLoading();
                        }

                        @Override
                        public void onFailError(int errorCode, String errorMessage) {
                            if (getView() != null)
                                getView().showMessage(errorMessage);
                        }
                    });
        }
    }


    /**
     * Screen callbacks beyond the base PresenterView: payload errors, override confirmation, the
     * nearest dealer and success.
     */
    public interface AddVehicleInfoView extends BasePresenter.PresenterView {

        void showPayloadError(ResponseDataClass.Payload payload);

        void showOverrideConfirmation(ResponseDataClass.Payload payload);

        void showNearestDealer(Dealer nearestDealer);

        void showSuccess();

    }

    /**
     * Must be set before a location fix can start the dealer search, and before an add succeeds
     * when a preferred dealer was chosen.
     */
    public void setSelectedVehicleDetail(VehicleDetail selectedVehicleDetail) {
        this.selectedVehicleDetail = selectedVehicleDetail;
    }


}
