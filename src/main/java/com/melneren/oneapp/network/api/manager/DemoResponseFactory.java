/*
 * Serves the app's network service interfaces from JSON files bundled as assets instead of from a
 * server. Most interface methods either name an APIType, whose asset file getJsonByAction picks by
 * region and language, or return an empty Observable, an empty Observable wrapped in DemoCall, or
 * null. The reactive path, execute, waits a random 250 to 1249 ms, reads and parses the chosen
 * asset with Gson, and delivers the result on the Android main thread. The coroutine-style path,
 * getResponse, does the same read and parse at once on the calling thread and wraps the result in
 * a successful Retrofit Response. Static helpers imitate the push that a finished remote command
 * or guest-driver change brings: after three seconds they send a local broadcast, and the
 * remote-command ones also post a notification and a WearDataSender data item. Shared state is
 * limited to the injected Context, AssetManager and Gson plus one Random.
 */
package com.melneren.oneapp.network.api.manager;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melneren.oneapp.R;
import com.melneren.oneapp.fcm.ToyotaFCMService;
import com.melneren.oneapp.model.AdvisorsResponse;
import com.melneren.oneapp.model.ApiResponse;
import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.FeedbackThumbsUpRequest;
import com.melneren.oneapp.model.RepairServicesResponse;
import com.melneren.oneapp.model.SlotsResponse;
import com.melneren.oneapp.model.TransportOptionsResponse;
import com.melneren.oneapp.model.VehicleReport;
import com.melneren.oneapp.model.VehicleReportDetails;
import com.melneren.oneapp.model.account.AccountLogoutRequest;
import com.melneren.oneapp.model.account.IDPTokenExchangeResponse;
import com.melneren.oneapp.model.account.NotificationPreference;
import com.melneren.oneapp.model.account.NotificationPreferenceResponse;
import com.melneren.oneapp.model.account.PhotoResponse;
import com.melneren.oneapp.model.account.SSAApiResponse;
import com.melneren.oneapp.model.account.SecondaryUserResponse;
import com.melneren.oneapp.model.account.UpdateDataConsentRequest;
import com.melneren.oneapp.model.account.UpdateEmailOrPhonePayload;
import com.melneren.oneapp.model.account.helpandfeedback.ContactResponse;
import com.melneren.oneapp.model.account.helpandfeedback.FaqsResponse;
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackMetadataResponse;
import com.melneren.oneapp.model.account.helpandfeedback.SubmitFeedbackV2Request;
import com.melneren.oneapp.model.campaignrecall.RecallListResponse;
import com.melneren.oneapp.model.collisionassistance.CollisionAssistanceCollisionDataResponse;
import com.melneren.oneapp.model.combineddataconsent.CombineDataConsentRequest;
import com.melneren.oneapp.model.combineddataconsent.CombinedDataConsentPayload;
import com.melneren.oneapp.model.dashboard.NotificationHistoryResponse;
import com.melneren.oneapp.model.dashboard.OdometerDetailsResponse;
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload;
import com.melneren.oneapp.model.dataFeed.DataFeed;
import com.melneren.oneapp.model.dealer.BookAppointmentRequest;
import com.melneren.oneapp.model.dealer.BookAppointmentResponse;
import com.melneren.oneapp.model.dealer.BookedAppointmentsResponse;
import com.melneren.oneapp.model.dealer.DealerIdResponse;
import com.melneren.oneapp.model.dealer.PreferDealerResponse;
import com.melneren.oneapp.model.dealer.ScheduleMaintenanceTimeline;
import com.melneren.oneapp.model.dealer.SearchDealerResponse;
import com.melneren.oneapp.model.dealer.SetPreferredDealerRequest;
import com.melneren.oneapp.model.dynamicNavigation.DynamcNavLicenseAPIResponse;
import com.melneren.oneapp.model.dynamicNavigation.DynamicInstallUpdateRequest;
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavEligibilityAPIResponse;
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavResponse;
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavUpdateEligibiltyRequest;
import com.melneren.oneapp.model.evphv.EcoHistoryResponse;
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationAddResponse;
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationGetResponse;
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationRequest;
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationResponse;
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationUpdateRequest;
import com.melneren.oneapp.model.evphv.realtimeStatus.RealtimeStatusResponse;
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlRequest;
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlResponse;
import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse;
import com.melneren.oneapp.model.financialservices.TFSAccountSummaryRequest;
import com.melneren.oneapp.model.financialservices.TFSAccountSummaryResponse;
import com.melneren.oneapp.model.financialservices.TFSAccountViewResponse;
import com.melneren.oneapp.model.financialservices.TFSAuthChooseOtpRequest;
import com.melneren.oneapp.model.financialservices.TFSAuthRememberDeviceRequest;
import com.melneren.oneapp.model.financialservices.TFSAuthResendOtpRequest;
import com.melneren.oneapp.model.financialservices.TFSAuthSetDeviceIdRequest;
import com.melneren.oneapp.model.financialservices.TFSAuthStageResponse;
import com.melneren.oneapp.model.financialservices.TFSAuthSubmitOtpRequest;
import com.melneren.oneapp.model.financialservices.TFSAuthTokenResponse;
import com.melneren.oneapp.model.financialservices.TFSAuthUserInfoResponse;
import com.melneren.oneapp.model.financialservices.TFSConsentRequest;
import com.melneren.oneapp.model.financialservices.TFSConsentResponse;
import com.melneren.oneapp.model.financialservices.TFSEligibilityResponse;
import com.melneren.oneapp.model.financialservices.TFSPaymentRequest;
import com.melneren.oneapp.model.financialservices.TFSPaymentResponse;
import com.melneren.oneapp.model.financialservices.TFSRegisterAccountNotificationsRequest;
import com.melneren.oneapp.model.financialservices.TFSRegisterAccountNotificationsResponse;
import com.melneren.oneapp.model.financialservices.TFSSetNotifPrefsSectionRequest;
import com.melneren.oneapp.model.financialservices.TFSVinListRequest;
import com.melneren.oneapp.model.financialservices.TFSVinListResponse;
import com.melneren.oneapp.model.flex.account.FlexAccountInfoResponse;
import com.melneren.oneapp.model.flex.preferences.FlexPreferencesResponse;
import com.melneren.oneapp.flex.repository.entity.flex.reservation.ReservationsResponse;
import com.melneren.oneapp.model.garage.HowToResponse;
import com.melneren.oneapp.model.garage.NotificationRequest20TM;
import com.melneren.oneapp.model.garage.ReleaseNotePayload;
import com.melneren.oneapp.model.garage.ServiceHistoryResponse;
import com.melneren.oneapp.model.garage.SoftwareVersion20TMPayloadResponse;
import com.melneren.oneapp.model.garage.SubscriptionResponse;
import com.melneren.oneapp.model.garage.UpdateHistoryPayload;
import com.melneren.oneapp.model.marketing.ContentResponse;
import com.melneren.oneapp.model.marketing.LCFSContentResponse;
import com.melneren.oneapp.model.marketing.MarketingResponse;
import com.melneren.oneapp.model.neareststations.NearestStationResponse;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import com.melneren.oneapp.model.remote.Command;
import com.melneren.oneapp.model.remote.DeviceStatusResponse;
import com.melneren.oneapp.model.remote.EngineStatusResponse;
import com.melneren.oneapp.model.remote.GuestProfileActivateRequest;
import com.melneren.oneapp.model.remote.GuestProfileSettingsResponse;
import com.melneren.oneapp.model.remote.GuestSettingsRequest;
import com.melneren.oneapp.model.remote.RefreshStatusRequest;
import com.melneren.oneapp.model.remote.RemoteBaseResponse;
import com.melneren.oneapp.model.remote.RemoteGetActivateCodeRequest;
import com.melneren.oneapp.model.remote.RemoteRequest;
import com.melneren.oneapp.model.remote.RemoteSetActivateCode17PlusRequest;
import com.melneren.oneapp.model.remote.RemoteSetActivateCode17Request;
import com.melneren.oneapp.model.remote.SendDeviceStatusRequest;
import com.melneren.oneapp.model.remote.SeventeenPlusRemoteCommands;
import com.melneren.oneapp.model.remote.SeventeenRemoteCommands;
import com.melneren.oneapp.model.remote.VehicleLocationResponse;
import com.melneren.oneapp.model.remote.VehicleStatusResponse;
import com.melneren.oneapp.model.service.ServiceRecord;
import com.melneren.oneapp.model.subscription.AccessTokenResponse;
import com.melneren.oneapp.model.subscription.AccountInfoPayload;
import com.melneren.oneapp.model.subscription.AccountInfoResponse;
import com.melneren.oneapp.model.subscription.AssignRemoteUserRequest;
import com.melneren.oneapp.model.subscription.AutoRenewSubscriptionRequest;
import com.melneren.oneapp.model.subscription.CY17CalculateTaxRequest;
import com.melneren.oneapp.model.subscription.CY17CalculateTaxResponse;
import com.melneren.oneapp.model.subscription.CalculateTaxesRequest;
import com.melneren.oneapp.model.subscription.CalculateTaxesResponse;
import com.melneren.oneapp.model.subscription.CancelSubscriptionPlusRequest;
import com.melneren.oneapp.model.subscription.CancelSubscriptionResponse;
import com.melneren.oneapp.model.subscription.CancellationDataRequest;
import com.melneren.oneapp.model.subscription.CancellationDataResponse;
import com.melneren.oneapp.model.subscription.EnrollWifiRequest;
import com.melneren.oneapp.model.subscription.EnrollWifiResponse;
import com.melneren.oneapp.model.subscription.GetSubscriptionResponse;
import com.melneren.oneapp.model.subscription.HomeAddressAPIRequest;
import com.melneren.oneapp.model.subscription.HomeAddressApiResponse;
import com.melneren.oneapp.model.subscription.PaymentsResponse;
import com.melneren.oneapp.model.subscription.RSATokenResponse;
import com.melneren.oneapp.model.subscription.RemoteDriverRequest;
import com.melneren.oneapp.model.subscription.RemoteStatusResponse;
import com.melneren.oneapp.model.subscription.SXMPaymentRequest;
import com.melneren.oneapp.model.subscription.SubscriptionPreviewDetail;
import com.melneren.oneapp.model.subscription.UpdatePaymentRequest;
import com.melneren.oneapp.model.subscription.VehiclePackageResponse;
import com.melneren.oneapp.model.subscriptionV2.CreateOrWaiveSubscriptionRequest;
import com.melneren.oneapp.model.subscriptionV2.VehicleSubscriptionResponse;
import com.melneren.oneapp.model.sxm.SxmAccount;
import com.melneren.oneapp.model.trip.TripDetailResponse;
import com.melneren.oneapp.model.trip.TripScoreResponse;
import com.melneren.oneapp.model.trip.event.TripEventsResponse;
import com.melneren.oneapp.model.ubi.GetQuoteResponse;
import com.melneren.oneapp.model.ubi.UBIOffersResponse;
import com.melneren.oneapp.model.ubi.UBISecondOptInResponse;
import com.melneren.oneapp.model.ubi.UserOptStatusRequest;
import com.melneren.oneapp.model.ubi.UserOptStatusResponse;
import com.melneren.oneapp.model.vehicle.CreateVehicleAssociateRequest;
import com.melneren.oneapp.model.vehicle.EmergencyContactRequest;
import com.melneren.oneapp.model.vehicle.OwnersManualResponse;
import com.melneren.oneapp.model.vehicle.PreferVehicleRequest;
import com.melneren.oneapp.model.vehicle.ProductRegistration;
import com.melneren.oneapp.model.vehicle.UnlinkVehicleRequest;
import com.melneren.oneapp.model.vehicle.VehicleDetailResponse;
import com.melneren.oneapp.model.vehicle.VehicleHealthStatusResponse;
import com.melneren.oneapp.model.vehicle.VehicleNicknameRequest;
import com.melneren.oneapp.model.vehicle.VehicleSpecResponse;
import com.melneren.oneapp.model.vehicle.VehiclelListResponse;
import com.melneren.oneapp.model.vehicle.WarningLightsAPIResponse;
import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlertsResponse;
import com.melneren.oneapp.network.api.IDPAPI;
import com.melneren.oneapp.network.api.MSALAPI.MSALAPI;
import com.melneren.oneapp.network.api.SXM.SXMServiceAPI;
import com.melneren.oneapp.network.api.cy17.CY17ServiceAPI;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusCoroutineServiceApi;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.api.flexapi.FlexApi;
import com.melneren.oneapp.network.api.manager.demo.DemoCall;
import com.melneren.oneapp.network.api.tfs.TFSAuthAPI;
import com.melneren.oneapp.network.api.tfs.TFSServiceAPI;
import com.melneren.oneapp.network.api.vgi.VGIServiceAPI;
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatusResponseModel;
import com.melneren.oneapp.ui.parkopedia.model.AddLicensePlateRequest;
import com.melneren.oneapp.ui.parkopedia.model.BookingDetailsResponse;
import com.melneren.oneapp.ui.parkopedia.model.ContactHelpCenterRequest;
import com.melneren.oneapp.ui.parkopedia.model.CreditCardListResponse;
import com.melneren.oneapp.ui.parkopedia.model.GetHelpResponse;
import com.melneren.oneapp.ui.parkopedia.model.GetUserProfileResponse;
import com.melneren.oneapp.ui.parkopedia.model.LCFSChargeMetricResponse;
import com.melneren.oneapp.ui.parkopedia.model.LCFSCustomerConsentRequest;
import com.melneren.oneapp.ui.parkopedia.model.LCFSCustomerConsentResponse;
import com.melneren.oneapp.ui.parkopedia.model.LCFSEligibilityResponse;
import com.melneren.oneapp.ui.parkopedia.model.ParkingBookingRequest;
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsQuoteResponse;
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsResponse;
import com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteRequest;
import com.melneren.oneapp.ui.parkopedia.model.ParkingPdfResponse;
import com.melneren.oneapp.ui.parkopedia.model.ParkingSearchResponse;
import com.melneren.oneapp.ui.parkopedia.model.ParkingTermsConditionRequest;
import com.melneren.oneapp.ui.parkopedia.model.ParkingTermsConditionResponse;
import com.melneren.oneapp.ui.parkopedia.model.RemoveLicensePlateRequest;
import com.melneren.oneapp.ui.parkopedia.model.ReservationListResponse;
import com.melneren.oneapp.ui.parkopedia.model.SaveUserProfileRequest;
import com.melneren.oneapp.ui.parkopedia.model.SaveUserProfileResponse;
import com.melneren.oneapp.ui.parkopedia.model.TokenGenerationResponse;
import com.melneren.oneapp.ui.parkopedia.model.UpdateCustomerConsentRequest;
import com.melneren.oneapp.ui.parkopedia.model.UpdateTermsAndConditionRequest;
import com.melneren.oneapp.ui.parkingmap.api.ParkingApi;
import com.melneren.oneapp.ui.ubi.UbiOptStatusApi;
import com.melneren.oneapp.util.LocaleHelper;
import com.melneren.oneapp.util.WearDataSender;

import app.sdk.logging.AppLogger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import elbenex.commonlib.wear.WearAPIType;
import elbenex.commonlib.wear.WearConstants;
import elbenex.commonlib.wear.WearRemotePushData;
import elbenex.commonlib.wear.WearResponse;

/**
 * DemoResponseFactory:
 * Create JSON Object for DemoMode
 */
public class DemoResponseFactory implements CY17ServiceAPI, CY17PlusServiceAPI, FlexApi, ParkingApi, SXMServiceAPI, MSALAPI, IDPAPI, TFSServiceAPI, TFSAuthAPI, UbiOptStatusApi, CY17PlusCoroutineServiceApi, VGIServiceAPI {

    /**
     * Read only by fakeGuestDriverActivatePush, to get the LocalBroadcastManager; the two static
     * remote-command helpers take their own Context argument and never see this field.
     */
    private final Context context;
    /**
     * Source of every canned response: getStringFromInputStream opens the file name chosen by
     * getJsonByAction through it, so the names are relative paths inside the app's assets.
     */
    private final AssetManager assetManager;
    /**
     * Shared parser for all assets; getJSONObject uses it with a reflective Type when one is
     * supplied and with a plain Class otherwise.
     */
    private final Gson gson;
    /**
     * Used only by getTimeValue to spread response delays; one instance per factory, so the delays
     * of different calls come from one sequence.
     */
    private final Random mRandom;

    /**
     * Package-private, so only code in this package can build the factory; the Random is created
     * here rather than injected.
     */
    DemoResponseFactory(Context context, AssetManager assetManager, Gson gson) {
        this.mRandom = new Random();
        this.context = context;
        this.assetManager = assetManager;
        this.gson = gson;
    }

    /**
     * Builds the reactive response for one action. The delay is computed once, when this method
     * runs, not per subscription, so resubscribing reuses the same wait. After the delay the map
     * step reads and parses the asset; the plain delay operator emits on the RxJava computation
     * scheduler, so that work runs there, while subscribeOn(io) only moves the subscription and
     * observeOn delivers on the main thread. RxJava 2 refuses null items, so if getJSONObject
     * returns null the map step fails and the subscriber gets onError instead of an item.
     */
    private <T> Observable<T> execute(@NonNull final APIType action, final Class<T> cls) {
        return Observable.just(action).delay(getTimeValue(), TimeUnit.MILLISECONDS).map(apiType -> (T) getJSONObject(action, cls)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Convenience overload for the plain Class case: passing a null Type makes the three-argument
     * getJSONObject go through parseResponse instead of the Type branch.
     */
    private <T> T getJSONObject(@NonNull APIType action, Class<T> cls) {
        return getJSONObject(action, cls, null);
    }

    /**
     * Imitates the silent push that follows a remote command on the newer command set. Nothing
     * happens at call time beyond scheduling: the broadcast, notification and wear update all run
     * three seconds later. The languagePreferenceModel argument is not read anywhere in the body.
     */
    static void fake17PlusRemoteCommandPush(Context context, LanguagePreferenceModel languagePreferenceModel, String vin, String command) {
        // new Handler() binds to the Looper of the calling thread, so this must be called from a
        // thread that has one, such as the main thread; otherwise the Android Handler constructor
        // throws. The posted runnable is never cancelled, so it fires even if the screen that
        // started the command is gone.
        new Handler().postDelayed(() -> {
            String title = "";
            String message = "";
            // The broadcast goes out before the notification, so in-process receivers registered
            // for this action through LocalBroadcastManager see the completed status first. The
            // extras carry a fixed "completed" status, the VIN, an empty message and the
            // RemoteCommand category.
            Intent intent = new Intent();
            intent.putExtra("status", "completed");
            intent.putExtra("vin", vin);
            intent.putExtra("message", "");
            intent.putExtra("category", "RemoteCommand");
            intent.setAction("com.melneren.oneapp.REMOTE_SILENCE_ACTION");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

            // Picks the notification text by comparing the command code case-insensitively with
            // the newer command set only. The command is dereferenced inside the runnable, so it
            // must be non-null when the delay ends. A code that matches none of the six branches
            // leaves title and message as empty strings, yet the notification and wear item below
            // are still sent.
            if (command.equalsIgnoreCase(SeventeenPlusRemoteCommands.ENGINE_START_17P.getCode())) {
                title = context.getString(R.string.Dashboard_start_engine);
                message = context.getString(R.string.Dashboard_vehicle_started);
            } else if (command.equalsIgnoreCase(SeventeenPlusRemoteCommands.ENGINE_STOP_17P.getCode())) {
                title = context.getString(R.string.Dashboard_stop_engine);
                message = context.getString(R.string.Dashboard_vehicle_stop);
            } else if (command.equalsIgnoreCase(SeventeenPlusRemoteCommands.DOOR_LOCK_17P.getCode())) {
                title = context.getString(R.string.Dashboard_lock);
                message = context.getString(R.string.Dashboard_vehicle_lock);
            } else if (command.equalsIgnoreCase(SeventeenPlusRemoteCommands.DOOR_UNLOCK_17P.getCode())) {
                title = context.getString(R.string.Dashboard_unlock);
                message = context.getString(R.string.Dashboard_vehicle_unlock);
            } else if (command.equalsIgnoreCase(SeventeenPlusRemoteCommands.HAZARD_ON_17P.getCode())) {
                title = context.getString(R.string.Dashboard_hazards);
                message = context.getString(R.string.Dashboard_hazard_on);
            } else if (command.equalsIgnoreCase(SeventeenPlusRemoteCommands.HAZARD_OFF_17P.getCode())) {
                title = context.getString(R.string.Dashboard_hazards);
                message = context.getString(R.string.Dashboard_hazard_off);
            }
            // Posts a user-visible notification with the chosen title and message; the four
            // trailing arguments are passed as null.
            ToyotaFCMService.showNotification(context, title, message, null, null, null, null);
            // The wear payload is nested JSON: WearRemotePushData is turned into a string first,
            // then embedded in a WearResponse tagged REMOTE_SILENT_PUSH with the VIN, and that
            // outer object is serialized again before sending under the outbound path and key from
            // WearConstants.
            WearDataSender.INSTANCE.sendDataItem(WearConstants.INSTANCE.getBUS_OUTBOUND_PATH()
                    , WearConstants.INSTANCE.getBUS_OUTBOUND_DATA_KEY()
                    , new WearResponse(WearAPIType.REMOTE_SILENT_PUSH
                            , vin
                            , new WearRemotePushData("completed"
                            , message
                            , vin).toJsonString(), null).toJsonString());
            // Runs after the data item is queued, passing false with the VIN, so the remote action
            // state for this vehicle is cleared only once the completion has been sent.
            WearDataSender.INSTANCE.setRemoteAction(false, vin);
        }, 3000);
    }

    /**
     * Same three-second imitation as the newer-generation helper, but it accepts the command as
     * any Object and matches either command set. As before, languagePreferenceModel is never read.
     */
    static void fake17RemoteCommandPush(Context context, LanguagePreferenceModel languagePreferenceModel, String vin, Object remoteCmd) {
        // Handler needs a Looper on the calling thread; the runnable cannot be cancelled once
        // posted.
        new Handler().postDelayed(() -> {
            String title = "";
            String message = "";
            // Identical broadcast to the newer-generation helper, so one receiver handles
            // completions from both helpers the same way.
            Intent intent = new Intent();
            intent.putExtra("status", "completed");
            intent.putExtra("vin", vin);
            intent.putExtra("message", "");
            intent.putExtra("category", "RemoteCommand");
            intent.setAction("com.melneren.oneapp.REMOTE_SILENCE_ACTION");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

            // The command object is reduced to its toString() text and wrapped in a Command with 0
            // as the second argument; the comparisons below go through its getCode(). A null
            // remoteCmd fails here, three seconds after the call, not at the call site.
            Command command = new Command(remoteCmd.toString(), 0);
            // Each branch accepts either the older or the newer command code, so a caller can pass
            // codes from either enum and still get the same text. Example: a code equal to
            // ENGINE_STOP_17P.getCode(), in any letter case, skips the start branch and takes the
            // stop branch.
            if (command.getCode().equalsIgnoreCase(SeventeenRemoteCommands.ENGINE_START_17.getCode()) || command.getCode().equalsIgnoreCase(SeventeenPlusRemoteCommands.ENGINE_START_17P.getCode())) {
                title = context.getString(R.string.Dashboard_start_engine);
                message = context.getString(R.string.Dashboard_vehicle_started);
            } else if (command.getCode().equalsIgnoreCase(SeventeenRemoteCommands.ENGINE_STOP_17.getCode()) || command.getCode().equalsIgnoreCase(SeventeenPlusRemoteCommands.ENGINE_STOP_17P.getCode())) {
                title = context.getString(R.string.Dashboard_stop_engine);
                message = context.getString(R.string.Dashboard_vehicle_stop);
            } else if (command.getCode().equalsIgnoreCase(SeventeenRemoteCommands.DOOR_LOCK_17.getCode()) || command.getCode().equalsIgnoreCase(SeventeenPlusRemoteCommands.DOOR_LOCK_17P.getCode())) {
                title = context.getString(R.string.Dashboard_lock);
                message = context.getString(R.string.Dashboard_vehicle_lock);
            } else if (command.getCode().equalsIgnoreCase(SeventeenRemoteCommands.DOOR_UNLOCK_17.getCode()) || command.getCode().equalsIgnoreCase(SeventeenPlusRemoteCommands.DOOR_UNLOCK_17P.getCode())) {
                title = context.getString(R.string.Dashboard_unlock);
                message = context.getString(R.string.Dashboard_vehicle_unlock);
            } else if (command.getCode().equalsIgnoreCase(SeventeenRemoteCommands.HAZARD_ON_17.getCode()) || command.getCode().equalsIgnoreCase(SeventeenPlusRemoteCommands.HAZARD_ON_17P.getCode())) {
                title = context.getString(R.string.Dashboard_hazards);
                message = context.getString(R.string.Dashboard_hazard_on);
            } else if (command.getCode().equalsIgnoreCase(SeventeenRemoteCommands.HAZARD_OFF_17.getCode()) || command.getCode().equalsIgnoreCase(SeventeenPlusRemoteCommands.HAZARD_OFF_17P.getCode())) {
                title = context.getString(R.string.Dashboard_hazards);
                message = context.getString(R.string.Dashboard_hazard_off);
            }

            // An unmatched code still reaches this point with empty title and message, so a
            // notification is shown in every case.
            ToyotaFCMService.showNotification(context, title, message, null, null, null, null);
            // Same doubly serialized REMOTE_SILENT_PUSH payload as the newer-generation helper,
            // followed by clearing the remote action flag for the VIN.
            WearDataSender.INSTANCE.sendDataItem(WearConstants.INSTANCE.getBUS_OUTBOUND_PATH()
                    , WearConstants.INSTANCE.getBUS_OUTBOUND_DATA_KEY()
                    , new WearResponse(WearAPIType.REMOTE_SILENT_PUSH
                            , vin
                            , new WearRemotePushData("completed"
                            , message
                            , vin).toJsonString(), null).toJsonString());
            WearDataSender.INSTANCE.setRemoteAction(false, vin);
        }, 3000);
    }

    /**
     * Imitates the push that confirms a guest driver activation or deactivation. Unlike the
     * remote-command helpers it is an instance method using the field context, shows no
     * notification and sends nothing to the wear layer.
     */
    private void fakeGuestDriverActivatePush(String vin) {
        // As with the other helpers, new Handler() needs the calling thread's Looper, and the
        // three-second runnable is never cancelled.
        new Handler().postDelayed(() -> {

            Intent intent = new Intent();
            intent.putExtra("status", "completed");
            intent.putExtra("vin", vin);
            intent.putExtra("message", "");
            // Uses a separate action from the remote-command broadcast and sets no category extra,
            // so only receivers registered for this action see it.
            intent.setAction("com.melneren.oneapp.GUEST_DRIVER_SILENCE_ACTION");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        }, 3000);
    }

    /**
     * APIType.OTHERS has no case in getJsonByAction, so it falls through to "null.json"; the
     * response is whatever that asset parses to as a BaseResponse, and a read or parse failure
     * makes the stream error as described on execute.
     */
    @Override
    public Call<BaseResponse> accountLogout(AccountLogoutRequest request) {
        return execute(APIType.OTHERS, BaseResponse.class).to(DemoCall::new);
    }

    /**
     * Unlike the stubs that go through DemoCall, this returns the empty Observable directly: it
     * completes at once with no item and no delay.
     */
    @Override
    @NonNull
    public Observable<BaseResponse> accountIDPLogout(@Nullable String flowType) {
        return Observable.empty();
    }

    @Override
    public Call<AdvisorsResponse> getAdvisors(String vin, String guid, int dealerId, String deliveryDate) {
        // No asset backs this call. The empty Observable completes without emitting, and
        // DemoCall::new adapts it to the Retrofit Call type the interface requires; the same
        // pattern recurs in the other Call-returning stubs below.
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<TransportOptionsResponse> getTransportOptions(String vin, String guid, int dealerId, String deliveryDate) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<SlotsResponse> getAvailableTimeSlotsByDealer(String vin, String guid, String dealerId, String activityId) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<SlotsResponse> getAvailableTimeSlotsByServices(String vin, String guid, int dealerId, String deliveryDate, String dealerActivityId, String optionCodes) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<SlotsResponse> getAvailableTimeSlotsByServicesAndAdvisor(String vin, String guid, int dealerId, String deliveryDate, String dealerActivityId, String optionCodes, String assignToCode) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<SlotsResponse> getAvailableTimeSlotsByServicesAndTransportation(String vin, String guid, int dealerId, String deliveryDate, String dealerActivityId, String optionCodes, String fulfillmentCode) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<BookAppointmentResponse> bookAppointment(String vin, String guid, String dealerId, int mileage, BookAppointmentRequest bookAppointmentRequest) {
        // All arguments, including the request body, are ignored; every booking gets the same
        // parsed BookAppointment.json after the random delay.
        return execute(APIType.BOOK_APPOINTMENT, BookAppointmentResponse.class).to(DemoCall::new);
    }

    @Override
    public Observable<BookedAppointmentsResponse> getScheduledAppointments(String vin) {
        // The appointment list varies only by region: Canada gets GetAppointmentsCA.json, every
        // other region the default file.
        return execute(APIType.GET_APPOINTMENTS, BookedAppointmentsResponse.class);
    }

    @Override
    public Call<BaseResponse> cancelAppointment(String vin, String guid, String appointmentId, String dealerId, String occurrenceId) {
        // Cancelling any appointment yields the one canned CancelAppointment.json response, so the
        // scheduled list from getScheduledAppointments does not change afterwards.
        return execute(APIType.CANCEL_APPOINTMENT, BaseResponse.class).to(DemoCall::new);
    }

    @Override
    public Observable<HowToResponse> getHowToVideos(String vin) {
        // Returns the fixed HowToVideos.json list for any VIN.
        return execute(APIType.HOW_TO_VIDEOS, HowToResponse.class);
    }

    @Override
    public Object searchParking(double latitude, double longitude, String locationId, String vin, Continuation<? super Response<ParkingSearchResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Object getParkingLocationDetails(String locationId, String parkingLocationId, String from, String to, String lang, Continuation<? super Response<ParkingLocationDetailsResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Object getQuoteDetails(ParkingLocationQuoteRequest parkingLocationQuoteRequest, Continuation<? super Response<ParkingLocationDetailsQuoteResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Object parkingBooking(ParkingBookingRequest parkingBookingRequest, Continuation<? super Response<BookingDetailsResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Object getBookingDetails(String locationId, String bookingId, String lang, Continuation<? super Response<BookingDetailsResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Object getUserReservationList(String vin, Continuation<? super Response<ReservationListResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Object cancelBookingDetails(String locationId, String bookingId, String lang, Continuation<? super Response<BookingDetailsResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Object getParkingPdf(String locationId, String payId, Continuation<? super Response<ParkingPdfResponse>> $completion) {
        return null;
    }

    @Override
    public Object fetchTermsConditionVerbiage(ParkingTermsConditionRequest parkingTermsConditionRequest, String locationId, String from, String to, String lang, Continuation<? super Response<ParkingTermsConditionResponse>> $completion) {
        return null;
    }

    @Override
    public Object acceptTermsAndCondition(String locationId, UpdateTermsAndConditionRequest updateTermsAndConditionRequest, Continuation<? super Response<SaveUserProfileResponse>> $completion) {
        return null;
    }

    @Override
    public Object getAllCreditCards(String vin, Continuation<? super Response<CreditCardListResponse>> $completion) {
        return null;
    }

    @Override
    public Object removeCreditCard(String locationId, String payId, String vin, Continuation<? super Response<Object>> $completion) {
        return null;
    }

    @Override
    public Object addLicensePlate(String locationId, AddLicensePlateRequest addLicensePlateRequest, Continuation<? super Response<SaveUserProfileResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Object removeLicensePlate(String locationId, RemoveLicensePlateRequest removeLicensePlateRequest, Continuation<? super Response<Object>> $completion) {
        return null;
    }

    @Override
    public Object getUserProfileDetails(String vin, Continuation<? super Response<GetUserProfileResponse>> $completion) {
        return Observable.empty();
    }

    public Object saveUserProfile(SaveUserProfileRequest saveUserProfileRequest, Continuation<? super Response<SaveUserProfileResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Object generateToken(String vin, Continuation<? super Response<TokenGenerationResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Object getHelp(Continuation<? super Response<GetHelpResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Object contactSupportCenter(ContactHelpCenterRequest contactHelpCenterRequest, Continuation<? super Response<BaseResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Object getReleaseNotes(String vin, Continuation<? super Response<ApiResponse<ReleaseNotePayload>>> $completion) {
        return null;
    }

    /**
     * The three LCFS calls below have no assets; they complete empty on the caller's scheduler
     * with no delay.
     */
    @Override
    public Observable<LCFSCustomerConsentResponse> sendLcfsCustomerConsent(LCFSCustomerConsentRequest lcfsCustomerConsentRequest) {
        return Observable.empty();
    }

    @Override
    public Observable<LCFSEligibilityResponse> getLcfsEligibility(String vin) {
        return Observable.empty();
    }

    @Override
    public Observable<LCFSChargeMetricResponse> getLCFSChargeMetric(String vin) {
        return Observable.empty();
    }

    @Override
    public Call<CalculateTaxesResponse> sendCalculateTaxesRequest(String vin, CalculateTaxesRequest calculateTaxesRequest) {
        return Observable.empty().to(DemoCall::new);
    }

    /**
     * Subscription, navigation update, payment and remote-user calls in this stretch all resolve
     * empty, so callers see completion or an empty Call and never a body.
     */
    @Override
    public Observable<GetSubscriptionResponse> getSubscriptions(String vin) {
        return Observable.empty();
    }

    @Override
    public Observable<DynamicNavEligibilityAPIResponse> getEligibilityCheck(String vin) {
        return Observable.empty();
    }

    @Override
    public Observable<DynamcNavLicenseAPIResponse> getLicenceKey(String vin) {
        return Observable.empty();
    }

    @Override
    public Call<BaseResponse> checkDynamicNavUpdateEligibility(String vin, long vehicleId, DynamicNavUpdateEligibiltyRequest dynamicNavUpdateEligibiltyRequest) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<BaseResponse> startOTAUpdate(String vin, String transactionId) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<BaseResponse> updateDynamicNavInstallMapUpdate(String vin, long vehicleId, DynamicInstallUpdateRequest dynamicInstallUpdateRequest) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<PaymentsResponse> sendGetPayments(String vin) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<BaseResponse> updatePayment(String paymentMethodId, String brand, UpdatePaymentRequest updatePaymentRequest) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<BaseResponse> deletePaymentMethod(String paymentMethodId, String brand) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<BaseResponse> autoRenewSubscription(String vin, long vehicleId, AutoRenewSubscriptionRequest autoRenewSubscriptionRequest) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<BaseResponse> assignRemoteUser(String vin, String ownerGuid, String brand, AssignRemoteUserRequest assignRemoteUserRequest, String verificationStatus) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<BaseResponse> removeRemoteUser(String vin, String ownerGuid, AssignRemoteUserRequest assignRemoteUserRequest, String brand) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Observable<BaseResponse> setRemoteDriver(String vin, String ownerGuid, String insiderUserId, String brand, RemoteDriverRequest remoteDriverRequest) {
        return Observable.empty();
    }

    /**
     * Saving guest settings ignores the request and returns SetGuestDriverProfile.json, so a
     * following getRemoteGuestProfile still returns the fixed profile asset.
     */
    @Override
    public Observable<BaseResponse> putRemoteGuestProfile(GuestSettingsRequest request, String vin) {
        return execute(APIType.SET_GUEST_DRIVER_PROFILE, BaseResponse.class);
    }

    /**
     * Schedules the guest-driver confirmation broadcast before building the response, so the
     * broadcast fires three seconds later whether or not anyone subscribes to the returned
     * Observable.
     */
    @Override
    public Observable<BaseResponse> postActivateDeactivateGuestProfile(String vin, GuestProfileActivateRequest profileActivateRequest,
                                                                       String requestId) {
        // The broadcast carries the VIN from the request body, not the vin parameter;
        // profileActivateRequest must therefore be non-null, since getVin() is called on it
        // immediately.
        fakeGuestDriverActivatePush(profileActivateRequest.getVin());
        return execute(APIType.ACTIVATE_GUEST_DRIVER_PROFILE, BaseResponse.class);
    }

    @Override
    public Observable<BaseResponse> acknowledgeGps(String requestId, String vin) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse> sendRefreshStatus(RefreshStatusRequest refreshStatusRequest, String vin) {
        return Observable.empty();
    }

    /**
     * Photo upload and fetch both complete empty, so no profile photo is ever returned.
     */
    @Override
    public Call<BaseResponse> setPhoto(MultipartBody.Part photo, String brand) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<PhotoResponse> getPhoto() {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Object updateCustomerConsent(UpdateCustomerConsentRequest updateCustomerConsentRequest, String guid, String vin, String brand, String locale, Continuation<? super Response<BaseResponse>> $completion) {
        return null;
    }

    /**
     * The four air-conditioning reservation calls resolve empty; none of them records or returns a
     * reservation.
     */
    @Override
    public Observable<AirConditioningReservationResponse> updateACReservationList(AirConditioningReservationUpdateRequest request, String vin, String guid, String reservationId) {
        return Observable.empty();
    }

    @Override
    public Observable<AirConditioningReservationAddResponse> addACReservationList(AirConditioningReservationRequest request, String vin, String deviceId) {
        return Observable.empty();
    }

    @Override
    public Observable<AirConditioningReservationGetResponse> getACReservationList(String vin) {
        return Observable.empty();
    }

    @Override
    public Observable<AirConditioningReservationResponse> deleteACReservationList(String vin, String deviceId, String id) {
        return Observable.empty();
    }

    @Override
    public Observable<WarningLightsAPIResponse> getWarningLightsGuide(String vin, String year) {
        // The year argument is not used; every vehicle gets WarningLightsGuide.json.
        return execute(APIType.WARNING_LIGHTS_GUIDE, WarningLightsAPIResponse.class);
    }

    @Override
    public Observable<ContentResponse> getMarketingBanner(String vin, String year) {
        // MARKETING_BANNER always maps to GetMarketingBannerUS-EN.json, regardless of region,
        // language, VIN or year.
        return execute(APIType.MARKETING_BANNER, ContentResponse.class);
    }

    @Override
    public Observable<LCFSContentResponse> getMarketingLCFSBanner(String vin) {
        // Reuses the same banner asset as getMarketingBanner but parses it as LCFSContentResponse,
        // so one file feeds two response types; Gson fills only the fields that each type declares
        // and finds in the JSON.
        return execute(APIType.MARKETING_BANNER, LCFSContentResponse.class);
    }

    /**
     * Maps an action to an asset file name. A null action yields null, which getJSONObject turns
     * into a null result without touching the assets. Every case returns, so there is no
     * fall-through; an action with no case, such as OTHERS, reaches the final "null.json".
     * Regional variants are chosen through LocaleHelper at the moment of the call, so a region or
     * language change between calls switches files with no other state to reset.
     */
    private String getJsonByAction(APIType action) {
        if (action == null)
            return null;

        switch (action) {
            case ACCOUNT_INFO:
                return "AccountInfo.json";
            case SUBSCRIPTION_DETAILS:
                return "SubscriptionDetails.json";
            case SUBSCRIPTION_PREVIEW:
                return "SubscriptionPreview.json";
            case SET_PREFER_DEALER:
                return "SetPreferredDealer.json";
            case GET_PREFER_DEALER:
                return "GetPreferredDealer.json";
            // Three-way region split: Canada, then Puerto Rico, then the default. The same pattern
            // serves ELIGIBLE_PACKAGES, VEHICLE_DETAIL, VEHICLE_LIST and VEHICLE_LOCATION below.
            case ODOMETER_DETAILS:
                if (LocaleHelper.isCanadaRegion()) {
                    return "GetOdometerDetailsCY17CA.json";
                } else if (LocaleHelper.isPuertoRicoRegion()) {
                    return "GetOdometerDetailsCY17PR.json";
                } else {
                    return "GetOdometerDetailsCY17.json";
                }
            case ELIGIBLE_PACKAGES:
                if (LocaleHelper.isCanadaRegion()) {
                    return "EligiblePackagesCA.json";
                } else if (LocaleHelper.isPuertoRicoRegion()) {
                    return "EligiblePackagesPR.json";
                } else {
                    return "EligiblePackages.json";
                }
            case VEHICLE_DETAIL:
                if (LocaleHelper.isCanadaRegion()) {
                    return "GetVehicleDetailCA.json";
                } else if (LocaleHelper.isPuertoRicoRegion()) {
                    return "GetVehicleDetailPR.json";
                } else {
                    return "GetVehicleDetail.json";
                }
            case VEHICLE_LIST:
                if (LocaleHelper.isCanadaRegion()) {
                    return "VehicleListCA.json";
                } else if (LocaleHelper.isPuertoRicoRegion()) {
                    return "VehicleListPR.json";
                } else {
                    return "VehicleList.json";
                }
            // Region and language together pick the file, in order. Example: Canada with French
            // skips the first test and returns VehicleStatusCA_FR.json; Puerto Rico with English
            // fails all three tests and gets the default VehicleStatus.json, as does any Canadian
            // locale that is neither English nor French.
            case VEHICLE_STATUS:
                if (LocaleHelper.isCanadaRegion() && LocaleHelper.isEnglish()) {
                    return "VehicleStatusCA.json";
                } else if (LocaleHelper.isCanadaRegion() && LocaleHelper.isFrench()) {
                    return "VehicleStatusCA_FR.json";
                } else if (LocaleHelper.isPuertoRicoRegion() && LocaleHelper.isSpanish()) {
                    return "VehicleStatusES_PR.json";
                }else {
                    return "VehicleStatus.json";
                }
            case ENGINE_STATUS:
                return "EngineStatus.json";
            case REMOTE_COMMAND:
                return "RemoteCommand.json";
            // Only two localized variants exist here, Canadian French and Puerto Rican Spanish;
            // Canadian English falls to the default file. VEHICLE_HEALTH_REPORT below follows the
            // same rule.
            case VEHICLE_HEALTH_STATUS:
                if (LocaleHelper.isCanadaRegion() && LocaleHelper.isFrench()) {
                    return "VehicleHealthStatusCA-FR.json";
                } else if (LocaleHelper.isPuertoRicoRegion() && LocaleHelper.isSpanish()) {
                    return "VehicleHealthStatusES-PR.json";
                } else {
                    return "VehicleHealthStatus.json";
                }
            case VEHICLE_HEALTH_REPORT:
                if (LocaleHelper.isCanadaRegion() && LocaleHelper.isFrench()) {
                    return "VehicleHealthReportCA-FR.json";
                } else if (LocaleHelper.isPuertoRicoRegion() && LocaleHelper.isSpanish()) {
                    return "VehicleHealthReportES-PR.json";
                } else {
                    return "VehicleHealthReport.json";
                }
            // Fixed asset with no regional variants; the same holds for the other single-return
            // cases that follow.
            case BOOK_APPOINTMENT:
                return "BookAppointment.json";

            // Only a Canada split; Puerto Rico uses the default appointment list.
            case GET_APPOINTMENTS:
                if (LocaleHelper.isCanadaRegion()) {
                    return "GetAppointmentsCA.json";
                } else {
                    return "GetAppointments.json";
                }

            case CANCEL_APPOINTMENT:
                return "CancelAppointment.json";
            case DEALER_FACTORY_REPAIRS:
                return "FactoryRepairInfo.json";
            case DEALER_RECOMMEND_REPAIRS:
                return "GetDealerRecommendedService.json";
            case DEALER_REPAIRS:
                return "GetDealerRepairs.json";
            // Delegates to getLastTripJSON, which applies the usual Canada, Puerto Rico, default
            // split.
            case LAST_TRIP:
                return getLastTripJSON();
            case LAST_TRIP_EVENTS:
                return "GetTripEvents.json";
            case DRIVER_SCORE:
                return "GetDriverScore.json";
            // Order matters because the fourth test checks language alone. Example: a
            // Spanish-language user outside Canada, even one not in Puerto Rico, fails the first
            // three tests and gets GetRecallsES-PR.json; a Puerto Rico user in English gets
            // GetRecallsPR.json; anyone else, such as a United States English user, gets
            // GetRecalls.json.
            case GET_RECALLS:
                if (LocaleHelper.isCanadaRegion() && LocaleHelper.isEnglish()) {
                    return "GetRecallsCA.json";
                } else if (LocaleHelper.isCanadaRegion() && LocaleHelper.isFrench()) {
                    return "GetRecallsCA-FR.json";
                } else if (LocaleHelper.isPuertoRicoRegion() && LocaleHelper.isEnglish()) {
                    return "GetRecallsPR.json";
                } else if (LocaleHelper.isSpanish()) {
                    return "GetRecallsES-PR.json";
                } else {
                    return "GetRecalls.json";
                }
            case GET_UBI_OFFERS:
                return "GetUBIOffers.json";
            case UBI_OPT_DETAILS:
                return "GetUBIOptDetails.json";
            case UBI_QUOTE:
                return "GetUBIQuote.json";
            // Vehicle location follows the three-way region split, independent of language.
            case VEHICLE_LOCATION:
                if (LocaleHelper.isCanadaRegion()) {
                    return "GetVehicleLocationCA.json";
                } else if (LocaleHelper.isPuertoRicoRegion()) {
                    return "GetVehicleLocationPR.json";
                } else {
                    return "GetVehicleLocation.json";
                }
            // Chosen by language alone, not region. Example: a French-language user anywhere gets
            // the Canadian French profile file, and a Spanish-language user anywhere gets the
            // Puerto Rican Spanish one.
            case GET_GUEST_DRIVER_PROFILE:
                if (LocaleHelper.isFrench()) {
                    return "GetGuestDriverProfileCA-FR.json";
                } else if (LocaleHelper.isSpanish()) {
                    return "GetGuestDriverProfileES-PR.json";
                } else {
                    return "GetGuestDriverProfile.json";
                }
            case SET_GUEST_DRIVER_PROFILE:
                return "SetGuestDriverProfile.json";
            case ACTIVATE_GUEST_DRIVER_PROFILE:
                return "ActivateGuestDriverProfile.json";
            // Only a Canada split; both Puerto Rico and the default region share
            // RemoteActivatedCheck.json.
            case CHECK_REMOTE_ACTIVATE:
                if (LocaleHelper.isCanadaRegion()) {
                    return "RemoteActivatedCheckCA.json";
                } else {
                    return "RemoteActivatedCheck.json";
                }
            // Notification history splits on Canada only; other regions share the default file.
            case NOTIFICATION_HISTORY:
                if (LocaleHelper.isCanadaRegion()) {
                    return "GetNotificationHistory-enCA.json";
                } else {
                    return "GetNotificationHistory.json";
                }
            // Unlike the other cases, this one tests isCanadaVehicleRegion rather than
            // isCanadaRegion, so the owner's manual file can differ from the region used for other
            // assets.
            case OWNERS_MANUAL:
                if (LocaleHelper.isCanadaVehicleRegion()) {
                    return "GetOwnersManualCA.json";
                } else {
                    return "GetOwnersManual.json";
                }
            // Same region-and-language order as VEHICLE_STATUS, with a hyphenated naming scheme
            // for the localized files.
            case SERVICE_HISTORY:
                if (LocaleHelper.isCanadaRegion() && LocaleHelper.isEnglish()) {
                    return "ServiceHistoryCA.json";
                } else if (LocaleHelper.isCanadaRegion() && LocaleHelper.isFrench()) {
                    return "ServiceHistoryCA-FR.json";
                } else if (LocaleHelper.isPuertoRicoRegion() && LocaleHelper.isSpanish()) {
                    return "ServiceHistoryES-PR.json";
                } else {
                    return "ServiceHistory.json";
                }
            case HOW_TO_VIDEOS:
                return "HowToVideos.json";

            case SXM_ACCOUNT:
                return "SxmAccount.json";
            case WARNING_LIGHTS_GUIDE:
                return "WarningLightsGuide.json";
            // Only Canada gets localized marketing cards; every other region and language, Puerto
            // Rico included, gets the United States English file.
            case MARKETING_CARDS:
                if (LocaleHelper.isCanadaRegion() && LocaleHelper.isEnglish()) {
                    return "GetMarketingCardCA-EN.json";
                } else if (LocaleHelper.isCanadaRegion() && LocaleHelper.isFrench()) {
                    return "GetMarketingCardCA-FR.json";
                } else {
                    return "GetMarketingCardUS-EN.json";
                }
            // Single file for every locale; getMarketingBanner and getMarketingLCFSBanner both
            // land here.
            case MARKETING_BANNER:
                return "GetMarketingBannerUS-EN.json";
            // Five outcomes, tested in order: Canadian English, Canadian French, Puerto Rican
            // Spanish, Puerto Rican English, then the default for every other combination. This is
            // the only action read through a reflective Type, in getCombinedDataConsent.
            case COMBINED_DATA_CONSENTS:
                if (LocaleHelper.isCanadaRegion() && LocaleHelper.isEnglish()) {
                    return "CombinedDataConsentsCA-EN.json";
                } else if (LocaleHelper.isCanadaRegion() && LocaleHelper.isFrench()) {
                    return "CombinedDataConsentsCA-FR.json";
                } else if (LocaleHelper.isPuertoRicoRegion() && LocaleHelper.isSpanish()) {
                    return "CombinedDataConsentsPR-ES.json";
                } else if (LocaleHelper.isPuertoRicoRegion() && LocaleHelper.isEnglish()) {
                    return "CombinedDataConsentsPR-EN.json";
                } else {
                    return "CombinedDataConsents.json";
                }
            // The three Flex actions each have a single file and serve both the regular and the
            // demo-named Flex methods.
            case FLEX_ACCOUNT:
                return "GetFlexAccount.json";
            case FLEX_RESERVATION:
                return "GetFlexAllReservations.json";
            case FLEX_PREFERENCES:
                return "GetFlexPreferences.json";
            case VEHICLE_SPECS:
                return "VehicleSpecs.json";
            // Used only by the coroutine overload of createOrWaive17CYPlusSubscription; the
            // Observable overload goes through OTHERS and the fallback file instead.
            case CREATE_SUBSCRIPTION:
                return "CreateSubscriptionResponse.json";
        }
        // Reached by every action without a case; if this asset cannot be opened, getJSONObject
        // catches the IOException and returns null.
        return "null.json";
    }

    /**
     * Chooses the last-trip file by region: Canada, Puerto Rico, otherwise the default; language
     * is not considered.
     */
    private String getLastTripJSON() {
        if (LocaleHelper.isCanadaRegion()) {
            return "GetLastTripCA.json";
        } else if (LocaleHelper.isPuertoRicoRegion()) {
            return "GetLastTripPR.json";
        } else {
            return "GetLastTrip.json";
        }
    }

    @Override
    public Observable<VehiclelListResponse> getUserVehicleList() {
        // The vehicle list, like vehicle detail below, follows the three-way region split.
        return execute(APIType.VEHICLE_LIST, VehiclelListResponse.class);
    }

    @Override
    public Observable<VehicleDetailResponse> getVehicleDetail(String vin) {
        return execute(APIType.VEHICLE_DETAIL, VehicleDetailResponse.class);
    }

    /**
     * None of the electric-vehicle status or eco-history calls has an asset; all four complete
     * empty.
     */
    @Override
    public Observable<EConnectVehicleStatusResponse> getEConnectVehicleStatus(String vin, String language) {
        return Observable.empty();
    }

    @Override
    public Observable<EcoHistoryResponse> getEcoHistoryResponse(String vin, String language) {
        return Observable.empty();
    }

    @Override
    public Observable<EConnectVehicleStatusResponse> getEConnectVehicleStatusRealtimeRequest(String vin, String language, String brand) {
        return Observable.empty();
    }

    @Override
    public Observable<EConnectVehicleStatusResponse> getElectricVehicleStatusRemoteControl(String vin, String language, String brand) {
        return Observable.empty();
    }

    @Override
    public Observable<TripDetailResponse> getTripInfoDetails(String vin, String cacheControl, String language) {
        // Vin, cache-control and language are ignored; the last-trip file depends only on region.
        // Driver score and trip events below use single fixed files.
        return execute(APIType.LAST_TRIP, TripDetailResponse.class);
    }

    @Override
    public Observable<TripScoreResponse> getScoreInfoDetails(String vin, String cacheControl, String language) {
        return execute(APIType.DRIVER_SCORE, TripScoreResponse.class);
    }

    @Override
    public Observable<TripEventsResponse> getTripEvents(String vin, String cacheControl) {
        return execute(APIType.LAST_TRIP_EVENTS, TripEventsResponse.class);
    }

    @Override
    public Call<BaseResponse> mobileDateFeed(DataFeed dataFeed) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Observable<AccountInfoResponse> getAccountInfo(String vin, String brand) {
        // Account info comes from one fixed asset; the lookups by email and by GUID that follow
        // return nothing.
        return execute(APIType.ACCOUNT_INFO, AccountInfoResponse.class);
    }

    @Override
    public Observable<AccountInfoResponse> getAccountUsingEmail(String email, String brand, String token) {
        return Observable.empty();
    }

    @Override
    public Observable<SecondaryUserResponse> getAccountUsingGuid(String guid, String brand) {
        return Observable.empty();
    }

    /**
     * Account updates and email or phone verification all complete empty, so nothing in the demo
     * account changes.
     */
    @Override
    public Observable<BaseResponse> updateAccountInfo(String vin, String region, String token, AccountInfoPayload accountInfoPayload) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse> updateAccountLanguage(String guid, AccountInfoPayload languageRequest) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse> updateVerifyEmailOrPhone(String vin, String lang, String isoCode, String token, UpdateEmailOrPhonePayload payload) {
        return Observable.empty();
    }

    @Override
    public Call<BaseResponse> markAsRead(ArrayList<String> markAsReadRequest) {
        // Marking notifications read goes through OTHERS, so the reply is whatever the fallback
        // asset parses to as a BaseResponse.
        return execute(APIType.OTHERS, BaseResponse.class).to(DemoCall::new);
    }

    @Override
    public Call<UserOptStatusResponse> ubiUserOpt(UserOptStatusRequest request) {
        // The opt request is ignored; the reply is always parsed from GetUBIOptDetails.json, while
        // the coroutine variant below returns no such response.
        return execute(APIType.UBI_OPT_DETAILS, UserOptStatusResponse.class).to(DemoCall::new);
    }

    @Override
    public Object ubiUserOptStatus(UserOptStatusRequest request, Continuation<? super Response<UserOptStatusResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse> vehicleAssociationCreate(String brand, long vehicleId, String token, CreateVehicleAssociateRequest request, String vin) {
        // Association creation returns the fallback asset as a BaseResponse after the usual delay;
        // unlink, nickname and preferred-vehicle calls that follow complete empty.
        return execute(APIType.OTHERS, BaseResponse.class);
    }

    @Override
    public Call<BaseResponse> vehicleUnlink(String brand, long vehicleId, UnlinkVehicleRequest unlinkVehicleRequest, String token) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<BaseResponse> vehicleNicknameUpdate(String brand, String token, VehicleNicknameRequest vehicleNicknameRequest) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<BaseResponse> setPreferVehicle(String accountId, PreferVehicleRequest preferVehicleRequest) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Observable<BaseResponse> overrideVehicleAssociation(String accountId, String vin, String token, long vehicleId, String associationToken, CreateVehicleAssociateRequest request, String brand) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse> setEmergencyContact(String brand, long vehicleId, EmergencyContactRequest emergencyContactRequest) {
        return Observable.empty();
    }

    @Override
    public Call<BaseResponse> getDataConsent(String brand, String token, String vehicleId) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<BaseResponse> sendDataConsents(String brand, String vin, String token, long vehicleId, UpdateDataConsentRequest request) {
        // Sending consents replies through the fallback asset, while reading consents just above
        // completes empty.
        return execute(APIType.OTHERS, BaseResponse.class).to(DemoCall::new);
    }

    @Override
    public Object updateDataConsents(String brand, String vin, String token, long vehicleId, UpdateDataConsentRequest request, Continuation<? super Response<BaseResponse>> $completion) {
        return null;
    }

    /**
     * Serves the combined consents synchronously from the coroutine-style interface. Returning the
     * Response directly, instead of suspending, hands it to the Kotlin caller as the immediate
     * result of the suspend call, with no random delay and on the calling thread. The headers and
     * request body are ignored.
     */
    @Override
    public Object getCombinedDataConsent(HashMap<String, String> headers, CombineDataConsentRequest combineDataConsentRequest
            , Continuation<? super Response<ApiResponse<CombinedDataConsentPayload>>> $completion) {
        // The anonymous TypeToken subclass keeps the full generic type
        // ApiResponse<CombinedDataConsentPayload>, which a plain Class cannot express because of
        // erasure; without it Gson could not build the payload objects inside the wrapper.
        Type type = new TypeToken<ApiResponse<CombinedDataConsentPayload>>() {
        }.getType();
        // Passing a non-null type makes getJSONObject take the Type branch; the ApiResponse.class
        // argument only fixes the Response's static type and is not used for parsing.
        return getResponse(APIType.COMBINED_DATA_CONSENTS, ApiResponse.class, type);
    }

    @Override
    public Observable<BaseResponse> postWakeDCM() {
        return Observable.empty();
    }

    @Override
    public Observable<OwnersManualResponse> getVehicleOwnerDetails(String brand, String vin, String regionCode, String languageCode) {
        // Both owner's manual lookups here and below serve the same asset, so the manual details
        // and the manual URL come from one file chosen by isCanadaVehicleRegion.
        return execute(APIType.OWNERS_MANUAL, OwnersManualResponse.class);
    }

    @Override
    public Observable<SubscriptionResponse> getSubscriptionInfo(String brand, String language, String vin) {
        return Observable.empty();
    }

    @Override
    public Observable<OwnersManualResponse> getVehicleOwnersUrl(String brand, String vin) {
        return execute(APIType.OWNERS_MANUAL, OwnersManualResponse.class);
    }

    @Override
    public Call<NotificationPreferenceResponse> getNotifications() {
        // Notification preferences come from the fallback asset via OTHERS, parsed as
        // NotificationPreferenceResponse; saving preferences below does the same as BaseResponse.
        return execute(APIType.OTHERS, NotificationPreferenceResponse.class).to(DemoCall::new);
    }

    @Override
    public Call<BaseResponse> sendNotificationsRequest(NotificationPreference notificationPreference) {
        return execute(APIType.OTHERS, BaseResponse.class).to(DemoCall::new);
    }

    @Override
    public Call<NotificationHistoryResponse> sendNotificationHistoryRequest(String vin) {
        // History splits only on Canada region; the VIN is ignored.
        return execute(APIType.NOTIFICATION_HISTORY, NotificationHistoryResponse.class).to(DemoCall::new);
    }

    @Override
    public Observable<BaseResponse> sendRefreshStatus(String brand, RefreshStatusRequest refreshStatusRequest, String vin) {
        return Observable.empty();
    }

    @Override
    public Observable<RealtimeStatusResponse> sendRealTimeStatusRequest(String vin, String language, String brand) {
        return Observable.empty();
    }

    @Override
    public Observable<RemoteBaseResponse> remoteRequest(RemoteRequest remoteRequest, String vin) {
        // Both remote request variants return the canned RemoteCommand.json after the delay;
        // neither schedules the static fake remote-command push, so any completion broadcast must
        // come from a separate call to those helpers.
        return execute(APIType.REMOTE_COMMAND, RemoteBaseResponse.class);
    }

    @Override
    public Observable<RemoteBaseResponse> remoteRequestForPre17(String brand, RemoteRequest remoteRequest, String vin) {
        return execute(APIType.REMOTE_COMMAND, RemoteBaseResponse.class);
    }

    @Override
    public Observable<EngineStatusResponse> getRemoteEngineStatus(String vin, String preferDateTime) {
        // Engine status is one fixed file for every VIN, regardless of preferDateTime.
        return execute(APIType.ENGINE_STATUS, EngineStatusResponse.class);
    }

    /**
     * Help, FAQ, feedback and service-history record edits below all complete empty; only reading
     * service history returns data.
     */
    @Override
    public Observable<ContactResponse> getContactOptions(String brand, String language) {
        return Observable.empty();
    }

    @Override
    public Observable<FaqsResponse> getFaqs(boolean isCache, String brand, String language) {
        return Observable.empty();
    }

    @Override
    public Observable<FeedbackMetadataResponse> getFeedbackMetadata(boolean isCache, String brand, String language) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse> submitFeedbackThumbsUp(FeedbackThumbsUpRequest feedbackThumbsUpRequest) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse> submitFeedbackV2(String brand, SubmitFeedbackV2Request submitFeedbackV2Request) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse> createServiceHistoryRecord(String brand, ServiceRecord serviceRecord) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse> updateServiceHistoryRecord(String brand, String vin, String activityCode, ServiceRecord serviceRecord) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse> deleteServiceHistoryRecord(String brand, String vin, String activityCode) {
        return Observable.empty();
    }

    @Override
    public Observable<ServiceHistoryResponse> getServiceHistory(String vin) {
        // Service history uses the same region-and-language choice as vehicle status; created,
        // updated or deleted records never appear in it.
        return execute(APIType.SERVICE_HISTORY, ServiceHistoryResponse.class);
    }

    @Override
    public Observable<RecallListResponse> getRecallList(String vin) {
        // Recalls are picked by the ordered region-and-language rules in getJsonByAction.
        return execute(APIType.GET_RECALLS, RecallListResponse.class);
    }

    @Override
    public Call<GetQuoteResponse> getQuote(String vin, String packageCode, String quoteDate) {
        // Quote and offers come from fixed assets; the package code, quote date and account ID are
        // ignored.
        return execute(APIType.UBI_QUOTE, GetQuoteResponse.class).to(DemoCall::new);
    }

    @Override
    public Call<UBIOffersResponse> getUBIOffers(String accountId) {
        return execute(APIType.GET_UBI_OFFERS, UBIOffersResponse.class).to(DemoCall::new);
    }

    @Override
    public Call<UBISecondOptInResponse> getUBISecondOptIn(String accountId, String vin) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Observable<PreferDealerResponse> setPreferredDealer(String vin, SetPreferredDealerRequest setPreferredDealerRequest) {
        // Setting a preferred dealer ignores the request and returns SetPreferredDealer.json;
        // reading returns the separate GetPreferredDealer.json, so the two do not reflect each
        // other.
        return execute(APIType.SET_PREFER_DEALER, PreferDealerResponse.class);
    }

    @Override
    public Observable<PreferDealerResponse> getPreferredDealer(String vin, String preferDateTime) {
        return execute(APIType.GET_PREFER_DEALER, PreferDealerResponse.class);
    }

    @Override
    public Call<BaseResponse> sendVehicleCriticalAlertAcknowledge(String vin, String preferDateTime, String alertId) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Observable<DynamicNavResponse> getDynamicMapDetails(String vin) {
        return Observable.empty();
    }

    @Override
    public Observable<SSAApiResponse> getSSADocument(String vin, String longLat) {
        return Observable.empty();
    }

    /**
     * Every financial-services call in this block completes empty; their URL arguments are not
     * read.
     */
    @Override
    public Observable<TFSEligibilityResponse> getTfsEligibility(String tfsEligibilityURL, String language, String contentType) {
        return Observable.empty();
    }

    @Override
    public Observable<TFSConsentResponse> setTfsConsent(TFSConsentRequest request) {
        return Observable.empty();
    }

    @Override
    public Observable<TFSVinListResponse> getVinList(String url, TFSVinListRequest request) {
        return Observable.empty();
    }

    @Override
    public Observable<TFSAccountSummaryResponse> getTfsAccountSummary(String url, TFSAccountSummaryRequest request) {
        return Observable.empty();
    }

    @Override
    public Observable<TFSAccountViewResponse> getTfsAccountView(String url, TFSAccountSummaryRequest request) {
        return Observable.empty();
    }

    @Override
    public Observable<TFSPaymentResponse> makeTfsPayment(String url, TFSPaymentRequest request) {
        return Observable.empty();
    }

    @Override
    public Observable<TFSRegisterAccountNotificationsResponse> registerAccountNotifications(String url, TFSRegisterAccountNotificationsRequest request) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseResponse> setPaymentsPrefsSection(TFSSetNotifPrefsSectionRequest request) {
        return Observable.empty();
    }

    @Override
    public Observable<RemoteControlResponse> sendRemoteControlRequest(String vin, String guid, String language, RemoteControlRequest request) {
        return Observable.empty();
    }

    @Override
    public Call<BaseResponse> getRemoteActivateCode(String accountId, RemoteGetActivateCodeRequest remoteGetActivateCodeRequest, String region) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Observable<RemoteStatusResponse> getRemoteStatus(String accountId, String vin, String userAcceptedTC, String token) {
        return Observable.empty();
    }

    @Override
    public Observable<GuestProfileSettingsResponse> getRemoteGuestProfile(String vin, String requestId) {
        // The profile returned depends only on language, as chosen in getJsonByAction; the
        // requestId is ignored, and this overload of putRemoteGuestProfile behaves like the
        // two-argument one.
        return execute(APIType.GET_GUEST_DRIVER_PROFILE, GuestProfileSettingsResponse.class);
    }

    @Override
    public Observable<BaseResponse> putRemoteGuestProfile(GuestSettingsRequest request, String vin, String requestId) {
        return execute(APIType.SET_GUEST_DRIVER_PROFILE, BaseResponse.class);
    }

    @Override
    public Call<BaseResponse> setRemoteActivateCode(String brand, String vin, String language, RemoteSetActivateCode17Request request) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    @NonNull
    public Call<IDPTokenExchangeResponse> exchangeIDPToken(@NonNull String grantType, @NonNull String clientId, @NonNull String scopes, @NonNull String authority, @NonNull String code, @NonNull String codeVerifier, @NonNull String clientInfo) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Observable<MarketingResponse> getConnectedServiceInfo(String vin) {
        // Connected service info is served from the MARKETING_CARDS asset, so it follows the
        // Canada English, Canada French, otherwise United States English split.
        return execute(APIType.MARKETING_CARDS, MarketingResponse.class);
    }

    @Override
    public Observable<NearestStationResponse> getNearestStations(String brand, String accountId, String vehicleId, String vendorCodes, String regionCode, String languageCode, String countryCode, String accessToken) {
        return Observable.empty();
    }

    @Override
    public Observable<VehicleCriticalAlertsResponse> getVehicleCriticalAlerts(String brand, String accountId, String userAcceptedTC, String accessToken) {
        return Observable.empty();
    }

    @Override
    public Observable<VehicleStatusResponse> getVehicleStatus(String vin) {
        // Vehicle status uses the region-and-language rules; the other getVehicleStatus overloads
        // further down read the same asset.
        return execute(APIType.VEHICLE_STATUS, VehicleStatusResponse.class);
    }

    @Override
    public Observable<VehicleHealthStatusResponse> getVehicleHealthStatus(String vin, String regionCode, String languageCode, String lastReadTimeStamp) {
        // Region, language and timestamp arguments are ignored; the file still varies by
        // LocaleHelper's view of region and language.
        return execute(APIType.VEHICLE_HEALTH_STATUS, VehicleHealthStatusResponse.class);
    }

    /**
     * The report summary completes empty while the report details below return the
     * VEHICLE_HEALTH_REPORT asset.
     */
    @Override
    public Observable<VehicleReport> getVehicleHealthReport(String vin) {
        return Observable.empty();
    }

    @Override
    public Call<VehicleReportDetails> getVehicleHealthReportDetails(String regionCode, String languageCode, String lastUpdateTimestamp, String reportCodes) {
        // The report codes are ignored, so every detail request returns the whole canned report.
        return execute(APIType.VEHICLE_HEALTH_REPORT, VehicleReportDetails.class).to(DemoCall::new);
    }

    @Override
    public Observable<VehicleLocationResponse> getVehicleLocation(String vin, String fuelType) {
        return execute(APIType.VEHICLE_LOCATION, VehicleLocationResponse.class);
    }

    @Override
    public Observable<VehicleSpecResponse> getVehicleSpec(String gen) {
        // The gen argument is ignored; one VehicleSpecs.json serves all generations.
        return execute(APIType.VEHICLE_SPECS, VehicleSpecResponse.class);
    }

    @Override
    public Observable<VehiclePackageResponse> getVehiclePackages(String vin, String brand, String region, String generation, long vehicleId, String language, String productLine, String productType, String token) {
        // Eligible packages depend only on region; none of the nine request arguments is read.
        return execute(APIType.ELIGIBLE_PACKAGES, VehiclePackageResponse.class);
    }

    @Override
    public Observable<OdometerDetailsResponse> getOdometerDetails(String vin, String brand, String region, String generation) {
        // Odometer details follow the three-way region split.
        return execute(APIType.ODOMETER_DETAILS, OdometerDetailsResponse.class);
    }

    @Override
    public Observable<ApiResponse<VehicleParkingCardItemPayload>> getParkingDashboardCard(String vin, String brand) {
        return Observable.empty();
    }

    @Override
    public Object getVehicleSubscriptions(String vin, String brand, String region, String generation, String asiCode, String hwType, long vehicleId, Continuation<? super Response<VehicleSubscriptionResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Object createOrWaiveSubscriptionV2(String vin, String brand, String region, String generation, CreateOrWaiveSubscriptionRequest createOrWaiveSubscriptionRequest, Continuation<? super Response<BaseResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Observable<NotificationRequest20TM> getNotificationResponse(String requestId) {
        return Observable.empty();
    }

    @Override
    public Observable<ScheduleMaintenanceTimeline> scheduleMaintenanceTimeline(String vin, String language, String brand) {
        return Observable.empty();
    }

    @Override
    public Call<RSATokenResponse> sendGetRSAToken(String vin, String aidCode, String locale) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    @NonNull
    public Call<ResponseBody> sendGetSXMPaymentPage(@NonNull String vin, @NonNull String sxmUrl, @NonNull SXMPaymentRequest sxmPaymentRequest) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    @NonNull
    public Call<AccessTokenResponse> sendGetSXMPaymentToken(@NonNull String vin) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<RepairServicesResponse> getRepairs(String vin, String language, Integer mileage) {
        // Repairs come from GetDealerRepairs.json; the mileage argument does not change the list.
        return execute(APIType.DEALER_REPAIRS, RepairServicesResponse.class).to(DemoCall::new);
    }

    @Override
    public Call<DealerIdResponse> getDealerId(String vin, String language) {
        // Dealer ID, tax and every dealer search variant complete empty, so dealer search lists
        // are never populated.
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<CY17CalculateTaxResponse> calculateTax(String vin, String packageCode, CY17CalculateTaxRequest calculateTaxRequest) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<SearchDealerResponse> getDealersList(String dealerId, Double longitude, Double latitude, String countryCode, String postalCode) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<SearchDealerResponse> getDealersListByAddress(String dealerId, Double longitude, Double latitude, String astrictZipcode, String addressId, String astrictState) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<SearchDealerResponse> getDealersListByCurrentLoc(String dealerId, String latPolygonSearch, String longPolygonSearch, String dualSearch) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<SxmAccount> getSxmAccount(String vin, String attributes) {
        // The attributes filter is ignored; the full SxmAccount.json is parsed every time.
        return execute(APIType.SXM_ACCOUNT, SxmAccount.class).to(DemoCall::new);
    }

    @Override
    public Observable<CollisionAssistanceCollisionDataResponse> getCollisionData(String vin) {
        return Observable.empty();
    }

    @Override
    public Observable<CollisionAssistanceCollisionDataResponse> getCollisionDataById(String vin, String id) {
        return Observable.empty();
    }

    @Override
    public Object getCollisionNewData(String vin, Continuation<? super Response<CollisionAssistanceCollisionDataResponse>> $completion) {
        return null;
    }

    @Override
    public Object getCollisionNewDataById(String vin, String id, Continuation<? super Response<CollisionAssistanceCollisionDataResponse>> $completion) {
        return null;
    }

    @Override
    public Object getNewDeepLink(String vin, String id, double latitude, double longitude, String language, Continuation<? super Response<CollisionAssistanceCollisionDataResponse>> $completion) {
        return null;
    }

    @Override
    public Observable<BaseResponse> createOrWaive17CYPlusSubscription(String vin, long vehicleId, SubscriptionPreviewDetail createSubscriptionPayload, String brand) {
        // Subscription creation and cancellation both read the fallback asset via OTHERS, parsed
        // as BaseResponse or CancelSubscriptionResponse respectively.
        return execute(APIType.OTHERS, BaseResponse.class);
    }

    @Override
    public Observable<CancelSubscriptionResponse> cancelSubscription(String accountId, String vin, long vehicleId, CancelSubscriptionPlusRequest cancelSubscriptionPlusRequest, String brand) {
        return execute(APIType.OTHERS, CancelSubscriptionResponse.class);
    }

    @Override
    public Observable<CancellationDataResponse> getRefundPreview(CancellationDataRequest cancellationDataRequest) {
        return Observable.empty();
    }

    @Override
    public Object getRefundPreview(CancellationDataRequest cancellationDataRequest, Continuation<? super Response<CancellationDataResponse>> $completion) {
        return null;
    }

    @Override
    public Observable<HomeAddressApiResponse> verifyHomeAddress(HomeAddressAPIRequest homeAddressAPIRequest) {
        return Observable.empty();
    }

    @Override
    public Call<EnrollWifiResponse> getWifiStatus(String vin) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<EnrollWifiResponse> sendEnrollWifiRequest(EnrollWifiRequest enrollWifiRequest) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<DeviceStatusResponse> sendDeviceStatus(SendDeviceStatusRequest sendDeviceStatusRequest) {
        return Observable.empty().to(DemoCall::new);
    }

    /**
     * Opens a relative asset path; AssetManager.open throws IOException when no such asset exists,
     * which reaches the catch in getJSONObject.
     */
    private String getStringFromInputStream(String path) throws IOException {
        return getStringFromInputStream(this.assetManager.open(path));
    }

    /**
     * Reads the whole stream as text. readLine strips line terminators, so lines are joined with
     * no separator; JSON tolerates this because raw line breaks are only whitespace between tokens
     * and cannot appear inside JSON string values.
     */
    private String getStringFromInputStream(InputStream is) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(is));
        StringBuilder total = new StringBuilder();
        for (String line; (line = r.readLine()) != null; ) {
            total.append(line);
        }
        // Closing the stream here releases the asset handle once reading has finished; the reader
        // wrapping it is not closed separately.
        is.close();
        return total.toString();
    }

    /**
     * nextInt(1000) returns 0 to 999, so the delay ranges from 250 to 1249 ms. Example: a draw of
     * 600 gives an 850 ms wait before the asset is read.
     */
    private int getTimeValue() {
        return mRandom.nextInt(1000) + 250;
    }

    /**
     * Synchronous counterpart of execute for the coroutine-style methods: no delay and no
     * scheduler change. A null from getJSONObject still becomes a successful Response with a null
     * body, so callers must check the body rather than isSuccessful().
     */
    private <T> Response<T> getResponse(@NonNull APIType action, Class<T> cls, @Nullable Type type) {
        return Response.success(getJSONObject(action, cls, type));
    }

    /**
     * Shared by both paths. The file name is logged before the null check, so a null action logs
     * the text "null". Any exception while reading or parsing, including a missing asset or
     * malformed JSON, is logged by message and turned into a null result, so callers never see the
     * exception itself.
     */
    private <T> T getJSONObject(@NonNull APIType action, Class<T> cls, @Nullable Type type) {
        String jsonFile = getJsonByAction(action);
        AppLogger.debug(DemoResponseFactory.class.getSimpleName(), "Demo Json file name: " + jsonFile);
        if (jsonFile == null)
            return null;

        T responseObject = null;
        try {
            String jsonResponse = getStringFromInputStream(jsonFile);
            final T response;
            // A non-null Type takes precedence over cls, which lets generic wrappers such as
            // ApiResponse be parsed; otherwise parsing falls to parseResponse with the plain
            // class.
            if (type != null) {
                response = gson.fromJson(jsonResponse, type);
            } else {
                response = parseResponse(jsonResponse, cls);
            }
            responseObject = response;
        } catch (Exception e) {
            AppLogger.error(DemoResponseFactory.class.getSimpleName(), e.getMessage());
        }
        return responseObject;
    }

    /**
     * Returns null when no class is given instead of passing null to Gson; otherwise Gson builds
     * an instance of cls from the text.
     */
    @Nullable
    private <T> T parseResponse(String jsonResponse, Class<T> cls) {
        if (cls == null)
            return null;

        return gson.fromJson(jsonResponse, cls);
    }

    @Nullable
    @Override
    public Observable<FlexAccountInfoResponse> sendGetFlexAccountInfo() {
        // The regular and demo-named Flex methods map to the same three assets, so both entry
        // points see identical account, reservation and preference data.
        return execute(APIType.FLEX_ACCOUNT, FlexAccountInfoResponse.class);
    }

    @Nullable
    @Override
    public Observable<ReservationsResponse> sendGetAllReservations() {
        return execute(APIType.FLEX_RESERVATION, ReservationsResponse.class);
    }

    @Nullable
    @Override
    public Observable<FlexPreferencesResponse> sendGetPreferences(String flexDateTime, String vin, String language) {
        // The date, VIN and language arguments are ignored; preferences always come from
        // GetFlexPreferences.json.
        return execute(APIType.FLEX_PREFERENCES, FlexPreferencesResponse.class);
    }

    @Nullable
    @Override
    public Observable<FlexAccountInfoResponse> sendGetDemoFlexAccountInfo() {
        return execute(APIType.FLEX_ACCOUNT, FlexAccountInfoResponse.class);
    }

    @Nullable
    @Override
    public Observable<ReservationsResponse> sendGetDemoAllReservations() {
        return execute(APIType.FLEX_RESERVATION, ReservationsResponse.class);
    }

    @Nullable
    @Override
    public Observable<FlexPreferencesResponse> sendGetDemoAllPreferences() {
        return execute(APIType.FLEX_PREFERENCES, FlexPreferencesResponse.class);
    }

    @Override
    public Object createOrWaive17CYPlusSubscription(String vin, long vehicleId, SubscriptionPreviewDetail createSubscriptionPayload, String brand, Continuation<? super Response<BaseResponse>> $completion) {
        // Coroutine overload: reads CreateSubscriptionResponse.json synchronously and returns the
        // Response as the immediate result, while the Observable overload above uses the fallback
        // asset after a delay.
        return getResponse(APIType.CREATE_SUBSCRIPTION, BaseResponse.class, null);
    }

    @Override
    public Call<SlotsResponse> getAvailableTimeSlotsByServices(String vin, String quoteNumber, int mileage, String activityTypeCode, String deliveryOption, String serviceDate, String businessLine, String language) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Observable<VehicleStatusResponse> getVehicleStatus(String brand, String accountId) {
        // Account-based status lookup reads the same vehicle-status asset as the VIN-based one;
        // brand and account ID are ignored.
        return execute(APIType.VEHICLE_STATUS, VehicleStatusResponse.class);
    }

    public Observable<BaseResponse> sendRefreshStatus(String vin, RefreshStatusRequest refreshStatusRequest, String brand, String requestId) {
        return Observable.empty();
    }

    @Override
    public Call<BaseResponse> setRemoteActivateCode(String brand, RemoteSetActivateCode17PlusRequest remoteSetActivateCode17PlusRequest, String language) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<BaseResponse> vehicleNicknameUpdate(long id, String bearerToken, VehicleNicknameRequest vehicleNcikianmeRequest) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Object getVehicleStatus(String brand, String vin, Continuation<? super Response<VehicleStatusResponseModel>> $completion) {
        // Coroutine-style status: parsed synchronously into VehicleStatusResponseModel from the
        // same asset the Observable methods parse as VehicleStatusResponse, so one file feeds two
        // model types.
        return getResponse(APIType.VEHICLE_STATUS, VehicleStatusResponseModel.class, null);
    }

    @Override
    public Object sendRefreshStatus(String brand, RefreshStatusRequest refreshStatusRequest, String vin, Continuation<? super Response<BaseResponse>> $completion) {
        return getResponse(APIType.VEHICLE_STATUS, VehicleStatusResponseModel.class, null);
    }

    @Override
    public Object getVehicleStatus(String vin, Continuation<? super Response<VehicleStatusResponseModel>> $completion) {
        // Same synchronous read as the brand-and-VIN overload; only the signature differs.
        return getResponse(APIType.VEHICLE_STATUS, VehicleStatusResponseModel.class, null);
    }

    @Override
    public Object getVehicleDetail(String vin, Continuation<? super Response<VehicleDetailResponse>> $completion) {
        // Synchronous vehicle detail from the three-way region file, returned as the immediate
        // result of the suspend call.
        return getResponse(APIType.VEHICLE_DETAIL, VehicleDetailResponse.class, null);
    }

    @Override
    public Object sendRefreshStatus(RefreshStatusRequest refreshStatusRequest, String vin, Continuation<? super Response<BaseResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Call<BaseResponse> registerProduct(String vin, ProductRegistration productRegistration) {
        // Product registration, unregistration and history clearing all complete empty.
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<BaseResponse> unRegisterProduct(String vin, ProductRegistration productRegistration) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Call<BaseResponse> clearHistory(String vin, ProductRegistration productRegistration) {
        return Observable.empty().to(DemoCall::new);
    }

    @Override
    public Observable<ResponseBody> beginOauthSession(String responseType, String clientId, String scope, String codeChallenge, String codeChallengeMethod, String redirectUri, String state, String locale, String region, String prompt) {
        // The OAuth session start and every TFS authentication step below complete empty, so an
        // authentication flow started against this factory never reaches a token.
        return Observable.empty();
    }

    @Override
    public Observable<TFSAuthStageResponse> submitOtpChoice(TFSAuthChooseOtpRequest request) {
        return Observable.empty();
    }

    @Override
    public Observable<TFSAuthStageResponse> submitOtp(TFSAuthSubmitOtpRequest request) {
        return Observable.empty();
    }

    @Override
    public Observable<TFSAuthStageResponse> rememberDevice(TFSAuthRememberDeviceRequest request) {
        return Observable.empty();
    }

    @Override
    public Observable<TFSAuthStageResponse> submitDeviceId(TFSAuthSetDeviceIdRequest request) {
        return Observable.empty();
    }

    @Override
    public Observable<TFSAuthUserInfoResponse> getUserInfo(String token) {
        return Observable.empty();
    }

    @Override
    public Observable<TFSAuthTokenResponse> getAccessTokenFromRefreshToken(String tfsAccessTokenUrl, String tfsRefreshToken, String tfsClientId, String grantType, String localeUS) {
        return Observable.empty();
    }

    @Override
    public Observable<TFSAuthTokenResponse> getAccessToken(String tfsMyAccountBaseUrl, String rootId, String tfsAccessToken, String codeVerifier, String grantType, String clientId) {
        return Observable.empty();
    }

    @Override
    public Observable<TFSAuthStageResponse> resendOtp(TFSAuthResendOtpRequest request) {
        return Observable.empty();
    }

    @Override
    public Observable<TFSAuthStageResponse> beginTfsAuth(String tfsConfig, String tfsConfig1) {
        return Observable.empty();
    }

    @Override
    public Object getSubscriptionsTaxAmount(String vin, CalculateTaxesRequest calculateTaxesRequest, Continuation<? super Response<CalculateTaxesResponse>> $completion) {
        return Observable.empty();
    }

    @Override
    public Object getSoftwareVersion(String vin, String region, Continuation<? super Response<ApiResponse<SoftwareVersion20TMPayloadResponse>>> $completion) {
        return null;
    }

    @Override
    public Object getSoftwareUpdateHistory(String vin, String region, Continuation<? super Response<ApiResponse<UpdateHistoryPayload>>> $completion) {
        return null;
    }
}
