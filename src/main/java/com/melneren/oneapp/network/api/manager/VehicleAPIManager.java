/*
 * Wraps the vehicle-related calls on two service clients behind callback-style methods. Each
 * public method builds the request arguments and picks a client call. It then hands the result
 * either to executeSubscriber from the ServiceAPIManager base or straight to enqueue, in both
 * cases with a callback wrapped by the shared CallbackProvider. All calls except the nickname
 * update go to the CY17-plus client; that one method asks IsCy17 which client to use. The
 * vehicle-detail call also maps its response through convertVehicleDetail, which uses the language
 * preference to resolve text fields.
 */
package com.melneren.oneapp.network.api.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.app.IsCy17;
import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.account.SSAApiResponse;
import com.melneren.oneapp.model.dealer.ScheduleMaintenanceTimeline;
import com.melneren.oneapp.model.garage.HowToResponse;
import com.melneren.oneapp.model.garage.ServiceHistoryItem;
import com.melneren.oneapp.model.garage.ServiceHistoryResponse;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import com.melneren.oneapp.model.service.ServiceRecord;
import com.melneren.oneapp.model.vehicle.CapabilityItem;
import com.melneren.oneapp.model.vehicle.CapabilityNew;
import com.melneren.oneapp.model.vehicle.CreateVehicleAssociateRequest;
import com.melneren.oneapp.model.vehicle.OwnersManualResponse;
import com.melneren.oneapp.model.vehicle.PreferVehicleRequest;
import com.melneren.oneapp.model.vehicle.UnlinkVehicleRequest;
import com.melneren.oneapp.model.vehicle.VehicleDetail;
import com.melneren.oneapp.model.vehicle.VehicleDetailPayload;
import com.melneren.oneapp.model.vehicle.VehicleDetailResponse;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.model.vehicle.VehicleNicknameRequest;
import com.melneren.oneapp.model.vehicle.VehicleRequest;
import com.melneren.oneapp.model.vehicle.VehicleSpecResponse;
import com.melneren.oneapp.model.vehicle.VehiclelListResponse;
import com.melneren.oneapp.model.vehicle.WarningLightsAPIResponse;
import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlertsResponse;
import com.melneren.oneapp.network.api.cy17.CY17ServiceAPI;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.network.callback.CallbackProvider;

import java.util.ArrayList;

public class VehicleAPIManager extends ServiceAPIManager {

    private final CY17ServiceAPI cy17Client;
    private final CY17PlusServiceAPI cy17PlusClient;
    /**
     * Queried on every nickname update, so the client choice follows its value at call time, not
     * at construction.
     */
    private final IsCy17 isCy17;
    private final LanguagePreferenceModel languagePreferenceModel;
    private final CallbackProvider callbackProvider;

    /**
     * Package-private, so code outside this package builds instances through
     * VehicleAPIManager_Factory.newInstance.
     */
    VehicleAPIManager(CY17ServiceAPI cy17Client, CY17PlusServiceAPI cY17PlusServiceAPI, IsCy17 isCy17, LanguagePreferenceModel languagePreferenceModel, CallbackProvider callbackProvider) {
        this.cy17Client = cy17Client;
        this.cy17PlusClient = cY17PlusServiceAPI;
        this.isCy17 = isCy17;
        this.languagePreferenceModel = languagePreferenceModel;
        this.callbackProvider = callbackProvider;
    }

    // Builds a new response whose payload carries the raw vehicle detail together with a VehicleInfo derived from it.
    private VehicleDetailResponse convertVehicleDetail(VehicleDetailResponse resp) {
        // Expects a non-null payload and vehicle; a null in either, or in the model further down,
        // raises NullPointerException inside the mapping step.
        VehicleDetail vehicleList = resp.getPayload().getVehicle();
        VehicleDetailResponse vehicleDetailResponse = new VehicleDetailResponse();
        VehicleDetailPayload payload = new VehicleDetailPayload();
        VehicleInfo vehicleInfo = new VehicleInfo();
        vehicleInfo.setVin(vehicleList.getVin());
        vehicleInfo.setImage(vehicleList.getStockPicReference());
        vehicleInfo.setModelYear(vehicleList.getModel().getModelYear());
        vehicleInfo.setModelName(vehicleList.getModel().getModelCode());
        // The description and nickname are resolved with languagePreferenceModel, so the result
        // reflects the preference at the moment the response is mapped.
        vehicleInfo.setModelDescription(vehicleList.getModel().getModelDescription().getString(languagePreferenceModel));
        vehicleInfo.setAsiCode(vehicleList.getAsiCode());
        vehicleInfo.setImei(vehicleList.getImei());
        vehicleInfo.setNonCvtVehicle(vehicleList.isNonCvtVehicle());
        vehicleInfo.setRegion(vehicleList.getRegion());
        vehicleInfo.setNickName(vehicleList.getNickName(languagePreferenceModel));
        vehicleInfo.setGeneration(vehicleList.getGeneration());
        // The brand code is compared without regard to case: "toy" or "TOY" gives "T", while any
        // other code, including null, gives "L".
        vehicleInfo.setBrand("TOY".equalsIgnoreCase(vehicleList.getBrandCode()) ? "T" : "L");
        ArrayList<CapabilityNew> capabilities = new ArrayList<>();
        // Copies each capability field by field into the new type, keeping the order. An empty
        // list yields an empty capability list, and a null list throws.
        for(CapabilityItem capabilityItem : vehicleList.getCapabilities()) {
            CapabilityNew capabilityNew = new CapabilityNew();
            capabilityNew.setTranslation(capabilityItem.getTranslation());
            capabilityNew.setName(capabilityItem.getName());
            capabilityNew.setValue(capabilityItem.isValue());
            capabilityNew.setDisplay(capabilityItem.isDisplay());
            capabilities.add(capabilityNew);
        }
        vehicleInfo.setCapabilities(capabilities);
        payload.setVehicleInfo(vehicleInfo);
        // The original vehicle is kept alongside the derived VehicleInfo, so callers can read
        // either shape from the same payload.
        payload.setVehicle(vehicleList);
        vehicleDetailResponse.setPayload(payload);
        return vehicleDetailResponse;
    }

    public void deleteServiceRecord(@NonNull VehicleInfo vehicleInfo, @NonNull ServiceHistoryItem item, @NonNull BaseCallback<BaseResponse> callback) {
        // The record is identified by VIN, brand and the history item's id together.
        executeSubscriber(cy17PlusClient.deleteServiceHistoryRecord(vehicleInfo.getVin(), vehicleInfo.getBrand(), item.getId()),
                callbackProvider.create(callback));
    }

    public void getHowToVideos(String vehicleModel, BaseCallback<HowToResponse> callback) {
        executeSubscriber(cy17PlusClient.getHowToVideos(vehicleModel), callbackProvider.create(callback));
    }

    public void getMaintenanceSchedule(String vin, String brand, BaseCallback<ScheduleMaintenanceTimeline> callback) {
        // The unit argument is always the fixed string "mi"; callers cannot choose another.
        executeSubscriber(cy17PlusClient.scheduleMaintenanceTimeline(vin, brand,"mi"), callbackProvider.create(callback));
    }

    public void getSSADocuments(String customerId, String vin, BaseCallback<SSAApiResponse> callback) {
        executeSubscriber(cy17PlusClient.getSSADocument(customerId, vin),callbackProvider.create(callback));
    }

    public void getSpecs(@NonNull VehicleInfo vehicleInfo, @NonNull BaseCallback<VehicleSpecResponse> retrofitCallback) {
        executeSubscriber(cy17PlusClient.getVehicleSpec(vehicleInfo.getVin()), callbackProvider.create(retrofitCallback));
    }

    public void getVehicleCriticalAlerts(String customerId, String vin, String brand, Boolean Ack, BaseCallback<VehicleCriticalAlertsResponse> callback) {
        // String.valueOf turns the Boolean into text. For example, true becomes "true", and a null
        // Ack becomes the string "null" rather than failing.
        executeSubscriber(cy17PlusClient.getVehicleCriticalAlerts(customerId, vin, brand, String.valueOf(Ack)), callbackProvider.create(callback));
    }

    public void getVehiclesOwnerManual(String customerId, String vin, String modelYear, String language, BaseCallback<OwnersManualResponse> retrofitCallback) {
        executeSubscriber(cy17PlusClient.getVehicleOwnerDetails(customerId, vin, modelYear, language), callbackProvider.create(retrofitCallback));
    }

    public void getVehiclesOwnerManualLink(String vin, String language, BaseCallback<OwnersManualResponse> retrofitCallback) {
        executeSubscriber(cy17PlusClient.getVehicleOwnersUrl(vin, language), callbackProvider.create(retrofitCallback));
    }

    public void getWarningLightsGuide(String customerId, String vin, BaseCallback<WarningLightsAPIResponse> callback) {
        executeSubscriber(cy17PlusClient.getWarningLightsGuide(customerId, vin), callbackProvider.create(callback));
    }

    public void modifyServiceRecord(@NonNull VehicleInfo vehicleInfo, @Nullable ServiceHistoryItem item, @NonNull ServiceRecord record, BaseCallback<BaseResponse> callback) {
        // A null item means the record is new, so it is created with the VIN only. Otherwise the
        // existing item's id and the vehicle's brand select the record to update.
        executeSubscriber((item == null) ? cy17PlusClient.createServiceHistoryRecord(vehicleInfo.getVin(), record) : cy17PlusClient.updateServiceHistoryRecord(vehicleInfo.getVin(), vehicleInfo.getBrand(), item.getId(), record),
                callbackProvider.create(callback));
    }

    public void sendAddVehicleRequest(String brand, String language, VehicleRequest request, BaseCallback<BaseResponse> retrofitCallback) {
        // Each request carries the current time in milliseconds. The VIN is read from the request
        // and sent again as a separate argument next to the wrapped body.
        executeSubscriber(cy17PlusClient.vehicleAssociationCreate(brand, System.currentTimeMillis(), language, new CreateVehicleAssociateRequest(request), request.getVin()), callbackProvider.create(retrofitCallback));
    }

    public void sendGetServiceHistoryRequest(@NonNull VehicleInfo vehicleInfo, BaseCallback<ServiceHistoryResponse> callback) {
        executeSubscriber(cy17PlusClient.getServiceHistory(vehicleInfo.getVin()), callbackProvider.create(callback));
    }

    public void sendGetVehicleDetailRequest(String vin, BaseCallback<VehicleDetailResponse> retrofitCallback) {
        // The map step turns every successful detail response into the enriched form from
        // convertVehicleDetail before the callback sees it.
        executeSubscriber(cy17PlusClient.getVehicleDetail(vin).map(this::convertVehicleDetail),
                callbackProvider.create(retrofitCallback));
    }

    public void sendGetVehicleListRequest(BaseCallback<VehiclelListResponse> retrofitCallback) {
        executeSubscriber(cy17PlusClient.getUserVehicleList(), callbackProvider.create(retrofitCallback));
    }

    public void sendOwnerShipChangeRequest(String customerId, String brand, String previousOwner, String vin, VehicleRequest request, BaseCallback<BaseResponse> callback) {
        // The previous owner and a fresh timestamp go with the new association body, so the server
        // can replace the existing link instead of creating a second one.
        executeSubscriber(cy17PlusClient.overrideVehicleAssociation(customerId, customerId, brand, System.currentTimeMillis(), previousOwner, new CreateVehicleAssociateRequest(request), request.getVin()), callbackProvider.create(callback));
    }

    public void sendPreferVehicleRequest(String customerId, String vin, BaseCallback<BaseResponse> callback) {
        // Uses enqueue directly instead of executeSubscriber. The VIN appears both as an argument
        // and inside the body.
        cy17PlusClient.setPreferVehicle(vin, new PreferVehicleRequest(customerId, vin)).enqueue(callbackProvider.create(callback));
    }

    public void sendRemoveVehicleRequest(String customerId, String vin, String brand, @Nullable String reason, BaseCallback<BaseResponse> retrofitCallback) {
        // A null reason is placed into the unlink body as is. The brand goes both into the body
        // and as a separate argument.
        cy17PlusClient.vehicleUnlink(customerId, System.currentTimeMillis(), new UnlinkVehicleRequest(brand, vin, reason), brand).enqueue(callbackProvider.create(retrofitCallback));
    }

    public void sendUpdateVehicleNicknameRequest(String customerId, String vin, String language, String nickname, BaseCallback<BaseResponse> retrofitCallback) {
        // The CY17 call takes the language but no timestamp; the CY17-plus call takes a timestamp
        // and gets the language only through the request body.
        VehicleNicknameRequest request = new VehicleNicknameRequest(nickname, vin, language);
        (isCy17.get() ? cy17Client.vehicleNicknameUpdate(customerId, language, request)
                : cy17PlusClient.vehicleNicknameUpdate(System.currentTimeMillis(), customerId, request))
                .enqueue(callbackProvider.create(retrofitCallback));
    }

    public void sendVehicleCriticalAlertAcknowledge(String customerId, String vin, String language, BaseCallback<BaseResponse> callback) {
        // The language is passed before the VIN here, the reverse of the parameter order of this
        // method.
        cy17PlusClient.sendVehicleCriticalAlertAcknowledge(customerId, language, vin).enqueue(callbackProvider.create(callback));
    }

    public void startOTAUpdate(String customerId, String vin, BaseCallback<BaseResponse> callback) {
        // Arguments pass through unchecked; the outcome reaches the caller only through the
        // wrapped callback.
        cy17PlusClient.startOTAUpdate(customerId, vin)
                .enqueue(callbackProvider.create(callback));
    }
}
