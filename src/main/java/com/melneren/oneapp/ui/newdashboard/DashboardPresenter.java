/*
 * Runs the dashboard screen for one vehicle at a time. loadVehicle stores the vehicle in
 * currentVehicle and then starts one asynchronous request per enabled feature; each callback
 * builds a card item and passes it to the DashboardView, usually only if a view is still attached.
 * Remote commands (engine start/stop, lock, unlock, hazard on/off) share one state machine:
 * requestStatus holds the single command in flight, stateMap holds live per-VIN RemoteState and
 * storeMap holds snapshots, so results for a vehicle no longer on screen can still be recorded. A
 * command starts in a send method, is acknowledged through RemoteCommandCallback, and ends through
 * a push picked up by RemoteSilenceReceiver or through a 150-second timeout. Two CountDownTimers
 * track a running engine, and onCreate registers receivers and a foreground subscription that
 * destroy releases.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evernote.android.state.State;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.melneren.oneapp.R;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.FlexAccountData;
import com.melneren.oneapp.app.TFSAuthAccountItem;
import com.melneren.oneapp.app.TFSAuthData;
import com.melneren.oneapp.app.ToyotaApplication;
import com.melneren.oneapp.component.TFSAuthHelper;
import com.melneren.oneapp.injection.RegionNumberFormatter;
import com.melneren.oneapp.flex.model.entity.reservation.FlexDriverLicenseInfoRequest;
import com.melneren.oneapp.flex.model.entity.reservation.FlexInsuranceRequest;
import com.melneren.oneapp.flex.model.entity.reservation.FlexReservationItem;
import com.melneren.oneapp.model.ApiResponse;
import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.campaignrecall.RecallItem;
import com.melneren.oneapp.model.campaignrecall.RecallListResponse;
import com.melneren.oneapp.model.collisionassistance.CollisionAssistanceCollisionDataResponse;
import com.melneren.oneapp.model.collisionassistance.CollisionData;
import com.melneren.oneapp.model.dashboard.BackToForeground;
import com.melneren.oneapp.model.dashboard.OdometerDetailsResponse;
import com.melneren.oneapp.model.dashboard.card.AlertsItem;
import com.melneren.oneapp.model.dashboard.card.ChargeManagementItem;
import com.melneren.oneapp.model.dashboard.card.ChargeStationItem;
import com.melneren.oneapp.model.dashboard.card.CleanChargingLCFSItem;
import com.melneren.oneapp.model.dashboard.card.CollisionAssistanceItem;
import com.melneren.oneapp.model.dashboard.card.CombineServiceHistoryAndScheduleItem;
import com.melneren.oneapp.model.dashboard.card.CombineServicesItem;
import com.melneren.oneapp.model.dashboard.card.ContentItem;
import com.melneren.oneapp.model.dashboard.card.CurrentLocationItem;
import com.melneren.oneapp.model.dashboard.card.DriverScoreItem;
import com.melneren.oneapp.model.dashboard.card.DriverScoreOptInItem;
import com.melneren.oneapp.model.dashboard.card.DynamicNavigationCardItem;
import com.melneren.oneapp.model.dashboard.card.EvClimateItem;
import com.melneren.oneapp.model.dashboard.card.FlexItem;
import com.melneren.oneapp.model.dashboard.card.FlexReservationSort;
import com.melneren.oneapp.model.dashboard.card.LastTripCollectionItem;
import com.melneren.oneapp.model.dashboard.card.LastTripItem;
import com.melneren.oneapp.model.dashboard.card.MarketingItem;
import com.melneren.oneapp.model.dashboard.card.QRGItem;
import com.melneren.oneapp.model.dashboard.card.RecallNoticeItem;
import com.melneren.oneapp.model.dashboard.card.SaveInsuranceItem;
import com.melneren.oneapp.model.dashboard.card.ServiceAppointItem;
import com.melneren.oneapp.model.dashboard.card.ServiceCampaignItem;
import com.melneren.oneapp.model.dashboard.card.SxmItem;
import com.melneren.oneapp.model.dashboard.card.TFSMessageItem;
import com.melneren.oneapp.model.dashboard.card.TfsAccountItem;
import com.melneren.oneapp.model.dashboard.card.UBIOfferItem;
import com.melneren.oneapp.model.dashboard.card.VehicleCriticalAlertItem;
import com.melneren.oneapp.model.dashboard.card.VehicleHealthNoWarnItem;
import com.melneren.oneapp.model.dashboard.card.VehicleHealthReportItem;
import com.melneren.oneapp.model.dashboard.card.VehicleHealthWarnItem;
import com.melneren.oneapp.model.dashboard.card.VehicleHealthWarnSubItem;
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload;
import com.melneren.oneapp.model.dashboard.card.WifiEnrollItem;
import com.melneren.oneapp.model.dashboard.card.XCAppItem;
import com.melneren.oneapp.model.dealer.BookedAppointment;
import com.melneren.oneapp.model.dealer.BookedAppointmentsResponse;
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavEligibilityAPIResponse;
import com.melneren.oneapp.model.evphv.vehicleStatus.ChargeInfoItem;
import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse;
import com.melneren.oneapp.model.evphv.vehicleStatus.PositionInfoItem;
import com.melneren.oneapp.model.evphv.vehicleStatus.VehicleInfoItem;
import com.melneren.oneapp.model.financialservices.TFSAccountViewResponse;
import com.melneren.oneapp.model.financialservices.TFSEligibilityResponse;
import com.melneren.oneapp.model.financialservices.TFSRegisterAccountNotificationsResponse;
import com.melneren.oneapp.model.financialservices.TFSVinListResponse;
import com.melneren.oneapp.model.flex.account.AccountDriverLicenseInfo;
import com.melneren.oneapp.model.flex.account.AccountInsuranceInfo;
import com.melneren.oneapp.model.flex.account.FlexAccountInfoRequest;
import com.melneren.oneapp.model.flex.account.FlexAccountInfoResponse;
import com.melneren.oneapp.model.flex.preferences.FlexPreferencesResponse;
import com.melneren.oneapp.flex.repository.entity.flex.reservation.Reservation;
import com.melneren.oneapp.flex.repository.entity.flex.reservation.ReservationsResponse;
import com.melneren.oneapp.model.garage.SubscriptionItem;
import com.melneren.oneapp.model.marketing.BannerAction;
import com.melneren.oneapp.model.marketing.ContentResponse;
import com.melneren.oneapp.model.marketing.LCFSContentCard;
import com.melneren.oneapp.model.marketing.LCFSContentPayload;
import com.melneren.oneapp.model.marketing.LCFSContentResponse;
import com.melneren.oneapp.model.marketing.MarketingResponse;
import com.melneren.oneapp.model.neareststations.NearestStationResponse;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.model.remote.EngineStatusResponse;
import com.melneren.oneapp.model.remote.RemoteBaseCallback;
import com.melneren.oneapp.model.remote.RemoteBaseResponse;
import com.melneren.oneapp.model.remote.RemoteState;
import com.melneren.oneapp.model.remote.SendDeviceStatusRequest;
import com.melneren.oneapp.model.remote.VehicleLocationPayload;
import com.melneren.oneapp.model.remote.VehicleLocationResponse;
import com.melneren.oneapp.model.remote.VehicleStatusResponse;
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber;
import com.melneren.oneapp.model.subscription.EnrollWifiResponse;
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload;
import com.melneren.oneapp.model.sxm.SxmAccount;
import com.melneren.oneapp.model.trip.TripDetailPayload;
import com.melneren.oneapp.model.trip.TripDetailResponse;
import com.melneren.oneapp.model.trip.TripScoreResponse;
import com.melneren.oneapp.model.ubi.OfferDetail;
import com.melneren.oneapp.model.ubi.UBIOffersResponse;
import com.melneren.oneapp.model.ubi.UserOptStatusResponse;
import com.melneren.oneapp.model.vehicle.Feature;
import com.melneren.oneapp.model.vehicle.OwnersManualPayload;
import com.melneren.oneapp.model.vehicle.OwnersManualResponse;
import com.melneren.oneapp.model.vehicle.RemoteServiceCapabilities;
import com.melneren.oneapp.model.vehicle.TelemetryDetails;
import com.melneren.oneapp.model.vehicle.TelemetryItem;
import com.melneren.oneapp.model.vehicle.VehicleHealthStatusResponse;
import com.melneren.oneapp.model.vehicle.VehicleHealthStatusWarn;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.model.vehicle.VehiclelListResponse;
import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlertsResponse;
import com.melneren.oneapp.network.api.manager.CollisionAssistanceAPIManager;
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager;
import com.melneren.oneapp.network.api.manager.DynamicNavigationAPIManger;
import com.melneren.oneapp.network.api.manager.EConnectAPIManager;
import com.melneren.oneapp.network.api.manager.FlexAPIManager;
import com.melneren.oneapp.network.api.manager.LCFSAPIManager;
import com.melneren.oneapp.network.api.manager.MarketingAPIManager;
import com.melneren.oneapp.network.api.manager.ParkingDashboardAPIManager;
import com.melneren.oneapp.network.api.manager.RecallsAPIManager;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;
import com.melneren.oneapp.network.api.manager.SoftwareUpdate20TMAPIManager;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;
import com.melneren.oneapp.network.api.manager.SxmRadioAPIManager;
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager;
import com.melneren.oneapp.network.api.manager.TfsApiManager;
import com.melneren.oneapp.network.api.manager.TripAndScoreAPIManager;
import com.melneren.oneapp.network.api.manager.UBIAPIManager;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.network.callback.CommonError;
import com.melneren.oneapp.ui.BasePresenter;
import com.melneren.oneapp.ui.chargestation.ChargeStationPresenter;
import com.melneren.oneapp.ui.parkopedia.model.LCFSEligibilityResponse;
import com.melneren.oneapp.util.ContextCallbackRunner;
import com.melneren.oneapp.util.DateFormatter2;
import com.melneren.oneapp.util.LocaleHelper;
import com.melneren.oneapp.util.ServiceTextProviderKt;
import com.melneren.oneapp.util.ToyUtil;
import com.melneren.oneapp.util.WearDataSender;
import com.melneren.oneapp.xcapp.XcappLockScreenActivity;
import com.melneren.oneapp.xcapp.manager.XcappManagerProvider;

import app.res.bus.EventBus;
import app.sdk.logging.AppLogger;
import app.common.permission.LocationPermissionChecker;
import com.google.maps.android.PolyUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import elbenex.commonlib.wear.WearAPIType;
import elbenex.commonlib.wear.WearConstants;
import elbenex.commonlib.wear.WearResponse;

/**
 * Presenter for the dashboard.
 */
public class DashboardPresenter extends BasePresenter<DashboardPresenter.DashboardView> {

    /**
     * Tag for the log entry written when a new push token arrives in fetchDeviceToken.
     */
    private static final String LOG_TAG = "DashboardPresenter";

    /**
     * Reloads the last-trip card when a map crash broadcast arrives. It is built in the
     * constructor, registered in onCreate and unregistered in destroy, so those two lifecycle
     * calls must stay paired.
     */
    @VisibleForTesting
    final MapCrashReceiver mapCrashReceiver;
    /**
     * Turns remote-command push broadcasts into calls to handleRemoteCommandResult. It has the
     * same register-in-onCreate and unregister-in-destroy pairing as mapCrashReceiver.
     */
    @VisibleForTesting
    final RemoteSilenceReceiver remoteSilenceReceiver;
    /**
     * Several API callbacks add their RxJava disposables here through onDisposableReturn.
     * loadVehicle moves them into a fresh CompositeDisposable and clears it, which cancels
     * requests still running for the previous vehicle.
     */
    @VisibleForTesting
    ArrayList<Disposable> disposables = new ArrayList<>();
    @State
    ArrayList<RecallItem> recallItems;
    /**
     * Every recall item that has a campaign type without REC lands here, filled by loadRecalls;
     * both SSC and other service campaigns share this list.
     */
    @State
    ArrayList<RecallItem> campaignItems;
    /**
     * Passed to the remote card and the EV climate card so the view can adjust them. Starts true
     * and changes only through setSupportNotification.
     */
    @State
    boolean supportNotification = true;
    /**
     * While true, onResume stores a pending launcher shortcut but does not run
     * checkRemoteCapabilities for it.
     */
    @State
    boolean deepLinking = false;

    /**
     * Vehicle whose cards are on screen, set by loadVehicle or setCurrentVehicle. Many loaders and
     * all remote-command paths dereference it without a null check, so it has to be set before
     * they run.
     */
    @Nullable
    @State
    VehicleInfo currentVehicle;

    /**
     * Only one command can be in flight: every send method acts only while this is 0, and
     * applyRemoteResult and applyEngineStatus put it back to 0. setRemoteButtonsEnabled,
     * setRemoteStatusText and showRemoteToast all choose their button or text from it.
     */
    @State //0.Unknown 1.remote start command 2.remote stop command 3.remote lock command 4.remote unlock command 5.hazard on command 6.hazard off command
    int requestStatus;
    /**
     * True when the engine button should send a start; toggleRemoteEngine reads it. A successful
     * start sets it false, a successful stop sets it true, and engine status replies update it
     * while no command is in flight.
     */
    @State
    boolean startDisplay = true;
    /**
     * True when the hazard button should send hazard-on. A successful on sets it false and a
     * successful off sets it true, so toggleHazardLights alternates between the two commands.
     */
    @State
    boolean hazardLightsONDisplay = true;
    /**
     * Live RemoteState per VIN. restoreRemoteState creates the entry for the current vehicle, and
     * the send methods, applyRemoteResult and applyEngineStatus all call
     * stateMap.get(currentVehicle.getVin()) expecting that entry to exist.
     */
    @State
    HashMap<String, RemoteState> stateMap = new HashMap<>();
    /**
     * Snapshots of RemoteState by VIN, written by saveRemoteStateToStore. The stored value is the
     * same object as the stateMap entry, not a copy, so later changes to the live state also show
     * here. A result for a vehicle that is not on screen updates only its snapshot.
     */
    @State
    HashMap<String, RemoteState> storeMap = new HashMap<>();
    /**
     * Lowercased status and raw message of the last remote-command push, set by
     * RemoteSilenceReceiver and cleared by resetRemoteState.
     */
    @State
    String pushStatus;
    @State
    String pushMessage;
    @State
    boolean hasShownPushStatusSheet = false;
    /**
     * Used for location permission checks, the fused location client, geocoding and collision-card
     * dimensions; other paths use the view's host context instead.
     */
    private final Context context;
    private final DateFormatter2 dateFormatter;
    /**
     * EventBus subscription created in onCreate that reloads the vehicle list when a
     * BackToForeground event says it is ready to refresh; destroy disposes it.
     */
    private Disposable foregroundSubscription;
    private final ApplicationData appData;
    private final VehicleAPIManager vehicleApiManager;
    private final RecallsAPIManager recallsApiManager;
    private final RemoteServiceAPIManager remoteServiceManager;
    private final FlexAPIManager flexApiManager;
    private final SubscriptionAPIManager subscriptionApiManager;
    private final DealerScheduleAPIManager dealerScheduleManager;
    private final TelemetryAPIManager telemetryApiManager;
    private final TripAndScoreAPIManager tripApiManager;
    private final UBIAPIManager ubiApiManager;
    private final SxmRadioAPIManager sxmRadioApiManager;
    private final EConnectAPIManager eConnectApiManager;
    private final DynamicNavigationAPIManger dynamicNavApiManager;
    private final IDsPreferenceModel idsPreferences;
    private final RegionNumberFormatter numberFormatProvider;
    private final LocalBroadcastManager broadcastManager;
    private final ContextCallbackRunner deviceStatusSource;
    private final AnalyticsLogger analyticsTracker;
    private final SingletonPreferenceModel singletonPreferences;
    /**
     * Ten-minute countdown label on the stop button while the engine runs. Non-null means a
     * countdown is active: startEngineStopCountdown returns early then, and requestEngineStatus
     * skips the loading indicator.
     */
    private CountDownTimer engineStopTimer;
    /**
     * Poller that requests engine status once a minute for ten minutes. Non-null stops
     * startEngineStatusPolling from starting a second poller.
     */
    private CountDownTimer engineStatusTimer;
    /**
     * Start time reported for the running engine. The countdown derives its remaining time from
     * this value and the wall clock, not from the timer's own ticks.
     */
    private Date engineStatusDate;
    private final CollisionAssistanceAPIManager collisionApiManager;
    /**
     * Replaced on every loadVehicle and cleared in destroy.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Popup id from the last popup_required push for the vehicle on screen. When it is 4, the next
     * completed door-lock result only reloads vehicle status and resets this to 0.
     */
    private int autoFixStep = 0;
    /**
     * Launcher-shortcut action copied from appData in onResume; dispatchShortcut runs it once
     * showRemoteCard reports the remote card usable.
     */
    private String pendingShortcut = null;
    /**
     * Lets checkTfsLinking show at most one TFS account card per presenter, even when several
     * newly listed vehicles turn out eligible.
     */
    private Boolean tfsLinkPending = true;
    /**
     * While true, sendDeviceStatus returns without sending; changed only through
     * setDeviceStatusPaused.
     */
    private boolean deviceStatusPaused = false;

    /**
     * Orders reservations by pickup time, earliest first, so loadFlexReservation can take element
     * 0 as the next pickup. For example, stamps 3000 and 1000 compare as 1, putting 1000 first.
     */
    private final Comparator<FlexReservationSort> reservationSortComparator = (o1, o2) -> {
        if (o1.getPickUpStamp() != null && o2.getPickUpStamp() != null) {
            // The stamps are boxed Long values, so equals compares the numbers; == would compare
            // object references.
            if (o1.getPickUpStamp().equals(o2.getPickUpStamp())) {
                {
                    return 0;
                }
            } else if (o1.getPickUpStamp() > o2.getPickUpStamp()) {
                return 1;
            } else {
                return -1;
            }
        } else {
            // Reached only when a stamp is null; loadFlexReservation adds entries only after both
            // stamps are set.
            return -1;
        }
    };
    private final TfsApiManager tfsApiManager;
    private final MarketingAPIManager marketingApiManager;
    /**
     * Administrative area (state or province) from reverse-geocoding the device's last location.
     * It is sent with the marketing banner request and keeps its previous value, initially empty,
     * when the lookup is skipped or fails.
     */
    private String adminArea = "";
    private final LCFSAPIManager lcfsApiManager;
    private final TFSAuthData tfsAuthData;
    private final TFSAuthHelper tfsAuthHelper;
    /**
     * Request number from the last command acknowledgement. It is passed along with every engine
     * status request and cleared when the engine countdown reaches zero.
     */
    String appRequestNumber = null;
    private final ParkingDashboardAPIManager parkingApiManager;
    /**
     * Static, so every presenter instance shares it. Set true when a command timeout or engine
     * polling starts; set false when any push result arrives or polling finishes, which makes each
     * running startRemoteTimeout timer cancel itself on its next tick.
     */
    private static boolean remoteCommandPending;
    /**
     * Device's last known location, set only by requestDeviceLocation. Charge-station searches use
     * it as a center when the vehicle has no position and send it as the reference point.
     */
    private Location lastLocation;
    /**
     * Built by refreshServiceCards and kept in a field so loadServiceAppointments can put it first
     * in the combined services card each time it redraws that card.
     */
    private CombineServiceHistoryAndScheduleItem serviceHistoryItem = null;

    public static boolean remoteStatusFlag = false;

    /**
     * Instantiates a new Dashboard presenter.
     *
     * @param appData                        the app data
     * @param vehicleApiManager              the vehicle api manager
     * @param recallsApiManager              the recalls api manager
     * @param remoteServiceManager           the remote service manager
     * @param flexApiManager                 the flex api manager
     * @param subscriptionApiManager         the subscription api manager
     * @param dealerScheduleManager          the dealer schedule manager
     * @param telemetryApiManager            the telemetry api manager
     * @param tripApiManager                 the trip api manager
     * @param ubiApiManager                  the ubi api manager
     * @param sxmRadioApiManager             the sxm radio api manager
     * @param econnectApiManager             the econnect api manager
     * @param dynamicNavApiManger            the dynamicNavigationAPIManger
     * @param softwareUpdateAPIManager       the software update api manager
     * @param preferences                    the preferences
     * @param regionNumberFormatProvider     the region number format provider
     * @param localBroadcastManager          the local broadcast manager
     * @param deviceStatusSourceProvider     the device status source provider
     * @param analyticsTracker               the analytics tracker
     * @param singletonPreferences           the singleton preference
     * @param collisionApiManager            the collisionApiManager
     * @param marketingApiManager            the marketing api manager
     * @param lCFSAPIManager                 the lcfs api manager
     * @param flexFormatProvider             the date formatter
     * @param tfsApiManager                  the tfs api manager
     * @param tfsAuthDataArg                 the tfs auth data
     * @param tfsAuthHelperArg               the tfs auth helper
     * @param parkingApiManager              the parking api manager
     * @param context                        the context
     */
    DashboardPresenter(ApplicationData appData,
                       VehicleAPIManager vehicleApiManager,
                       RecallsAPIManager recallsApiManager,
                       RemoteServiceAPIManager remoteServiceManager,
                       FlexAPIManager flexApiManager,
                       SubscriptionAPIManager subscriptionApiManager,
                       DealerScheduleAPIManager dealerScheduleManager,
                       TelemetryAPIManager telemetryApiManager,
                       TripAndScoreAPIManager tripApiManager,
                       UBIAPIManager ubiApiManager,
                       SxmRadioAPIManager sxmRadioApiManager,
                       EConnectAPIManager econnectApiManager,
                       DynamicNavigationAPIManger dynamicNavApiManger,
                       SoftwareUpdate20TMAPIManager softwareUpdateAPIManager,
                       IDsPreferenceModel preferences,
                       RegionNumberFormatter regionNumberFormatProvider,
                       LocalBroadcastManager localBroadcastManager,
                       ContextCallbackRunner deviceStatusSourceProvider,
                       AnalyticsLogger analyticsTracker,
                       SingletonPreferenceModel singletonPreferences,
                       CollisionAssistanceAPIManager collisionApiManager,
                       MarketingAPIManager marketingApiManager,
                       LCFSAPIManager lCFSAPIManager,
                       DateFormatter2 flexFormatProvider,
                       TfsApiManager tfsApiManager,
                       TFSAuthData tfsAuthDataArg,
                       TFSAuthHelper tfsAuthHelperArg,
                       ParkingDashboardAPIManager parkingApiManager,
                       Context context
    ) {
        this.appData = appData;
        this.vehicleApiManager = vehicleApiManager;
        this.recallsApiManager = recallsApiManager;
        this.remoteServiceManager = remoteServiceManager;
        this.flexApiManager = flexApiManager;
        this.subscriptionApiManager = subscriptionApiManager;
        this.dealerScheduleManager = dealerScheduleManager;
        this.telemetryApiManager = telemetryApiManager;
        this.tripApiManager = tripApiManager;
        this.ubiApiManager = ubiApiManager;
        this.sxmRadioApiManager = sxmRadioApiManager;
        this.eConnectApiManager = econnectApiManager;
        this.dynamicNavApiManager = dynamicNavApiManger;
        this.idsPreferences = preferences;
        this.numberFormatProvider = regionNumberFormatProvider;
        this.broadcastManager = localBroadcastManager;
        this.deviceStatusSource = deviceStatusSourceProvider;
        this.analyticsTracker = analyticsTracker;
        this.singletonPreferences = singletonPreferences;
        this.collisionApiManager = collisionApiManager;
        this.dateFormatter = flexFormatProvider;
        this.tfsApiManager = tfsApiManager;
        // Both receivers exist from construction, so destroy can unregister them; registration
        // waits for onCreate.
        this.mapCrashReceiver = new MapCrashReceiver();
        this.remoteSilenceReceiver = new RemoteSilenceReceiver();
        this.marketingApiManager = marketingApiManager;
        this.lcfsApiManager = lCFSAPIManager;
        this.tfsAuthData = tfsAuthDataArg;
        this.tfsAuthHelper = tfsAuthHelperArg;
        this.parkingApiManager = parkingApiManager;
        this.context = context;
    }


    /**
     * Turns an EV vehicle-status position into a charge-station search centered on the vehicle,
     * with showChargeTime true. The caller passes the response's own position info, so both date
     * checks look at the same value: no acquisition time gives an empty label, and otherwise the
     * label is the formatted day and time.
     */
    private void applyVehiclePosition(PositionInfoItem positionInfo, EConnectVehicleStatusResponse response) {
        String lastUpdatedString;
        if (positionInfo.getAcquisitionDatetime() != null) {
            if (response.getPayload().getPositionInfo().getAcquisitionDatetime() == null) {
                lastUpdatedString = null;
            } else {
                lastUpdatedString = dateFormatter.formatDayAtTime(response.getPayload().getPositionInfo().getAcquisitionDatetime(), getView().getHostContext());
            }
        } else {
            lastUpdatedString = "";
        }
        // Coordinates come from the response as objects; loadChargeStations checks both for null
        // before calling here.
        setVehiclePosition(response.getPayload().getPositionInfo().getLatitude(),
                response.getPayload().getPositionInfo().getLongitude(),
                lastUpdatedString,
                true);
    }

    /**
     * Builds the service-history card when schedule-maintenance or service-history is enabled and
     * shows it on its own at once. When dealer appointments are enabled it then loads
     * appointments, whose callback redraws the combined card with this history item first followed
     * by the appointments.
     */
    private void refreshServiceCards() {
        if (currentVehicle == null || getView() == null) {
            return;
        }
        if (currentVehicle.isFeatureEnabled(Feature.SCHEDULE_MAINTENANCE) || currentVehicle.isFeatureEnabled(Feature.SERVICE_HISTORY)) {
            String title = getFormattedString(R.string.Dashboard_service_history_content, getString2(currentVehicle.isToyotaBrand() ? R.string.Common_toyota : R.string.Common_lexus));
            int image = currentVehicle.isToyotaBrand() ? R.drawable.service_history_img : R.drawable.service_history_img_lexus;

            // Title and content come as a pair chosen from the brand flag, the vehicle region and
            // the current language; first is the title, second the content.
            Pair<String, String> serviceTexts = ServiceTextProviderKt.getServiceText(currentVehicle.isToyotaBrand(),
                    currentVehicle.getRegion(), LocaleHelper.getLanguage2());


            // Kept in the field, not a local, because the appointments callback re-adds it each
            // time it redraws the services card.
            serviceHistoryItem = new CombineServiceHistoryAndScheduleItem();
            serviceHistoryItem.setTitle(serviceTexts.getFirst());
            serviceHistoryItem.setContent(serviceTexts.getSecond());
            serviceHistoryItem.setImageResId(image);
            serviceHistoryItem.setShowScheduleService(currentVehicle.isFeatureEnabled(Feature.SCHEDULE_MAINTENANCE));
            serviceHistoryItem.setShowServiceHistory(currentVehicle.isFeatureEnabled(Feature.SERVICE_HISTORY));
            List serviceItems = new ArrayList<>();
            serviceItems.add(serviceHistoryItem);
            CombineServicesItem combineServicesItem = new CombineServicesItem(serviceItems);
            getView().showServiceCards(combineServicesItem);
        }
        // Appointments load after the history card is built, so their callback can find
        // serviceHistoryItem already set.
        if (currentVehicle.isFeatureEnabled(Feature.DEALER_APPOINTMENT)) {
            loadServiceAppointments();
        }
    }

    /**
     * Fallback when the vehicle reports no position. With a known device location it searches
     * there; otherwise requestDeviceLocation fetches one and then calls loadChargeStations, which
     * returns here and, if the vehicle still has no position, takes the first branch.
     */
    private void searchStationsAtLastLocation() {
        if (lastLocation != null) {
            setVehiclePosition(lastLocation.getLatitude(), lastLocation.getLongitude(), "", false);
        } else {
            requestDeviceLocation();
        }
    }

    /**
     * Records a command outcome. For the vehicle on screen it redraws the affected button, updates
     * the live stateMap entry and frees the command slot; for another vehicle it updates that
     * vehicle's storeMap snapshot, using the snapshot's own request status. Nothing is recorded
     * while no view is attached.
     */
    private void applyRemoteResult(String vin, boolean success, String message) {
        if (getView() != null) {
            // Case-insensitive match; VINs are compared this way throughout the remote paths.
            if (vin.equalsIgnoreCase(currentVehicle.getVin())) {
                switch (requestStatus) {
                    case 1:
                        getView().setEngineButtonText(getString2(R.string.Dashboard_stop_engine));
                        getView().setEngineStartState(success, true);
                        // A successful start flips the button to stop (startDisplay false); a
                        // failed start keeps it on start. The stop sub-state is reset so a later
                        // restore does not show an old stop result.
                        this.startDisplay = !success;
                        stateMap.get(currentVehicle.getVin()).setStartDisplay(this.startDisplay);
                        stateMap.get(currentVehicle.getVin()).setRemoteStartState(success ? RemoteState.State.COMPLETED : RemoteState.State.ERROR);
                        stateMap.get(currentVehicle.getVin()).setRemoteStopState(RemoteState.State.NOT_START);
                        break;
                    case 2:
                        getView().setEngineButtonText(getString2(R.string.Dashboard_start_engine));
                        getView().setStopButtonState(success, true);
                        // Mirror of case 1: a successful stop makes the button send start again,
                        // and the start sub-state is reset.
                        this.startDisplay = success;
                        stateMap.get(currentVehicle.getVin()).setStartDisplay(this.startDisplay);
                        stateMap.get(currentVehicle.getVin()).setRemoteStartState(RemoteState.State.NOT_START);
                        stateMap.get(currentVehicle.getVin()).setRemoteStopState(success ? RemoteState.State.COMPLETED : RemoteState.State.ERROR);
                        break;
                    case 3:
                        getView().setLockButtonText(getString2(R.string.Dashboard_lock));
                        getView().setLockState(success, true);
                        stateMap.get(currentVehicle.getVin()).setRemoteLockState(success ? RemoteState.State.COMPLETED : RemoteState.State.ERROR);
                        break;
                    case 4:
                        getView().setUnlockButtonText(getString2(R.string.Dashboard_unlock));
                        getView().setUnlockState(success, true);
                        stateMap.get(currentVehicle.getVin()).setRemoteUnlockState(success ? RemoteState.State.COMPLETED : RemoteState.State.ERROR);
                        break;
                    case 5:
                        // A successful hazard-on sets hazardLightsONDisplay false, so the next
                        // toggle sends hazard-off; a failure keeps offering hazard-on.
                        this.hazardLightsONDisplay = !success;
                        getView().setHazardText("");
                        getView().setHazardOnState2(success, true);
                        stateMap.get(currentVehicle.getVin()).setHazardLightsONDisplay(this.hazardLightsONDisplay);
                        stateMap.get(currentVehicle.getVin()).setHazardOnState(success ? RemoteState.State.COMPLETED : RemoteState.State.ERROR);
                        stateMap.get(currentVehicle.getVin()).setHazardOffState(RemoteState.State.NOT_START);
                        break;
                    case 6:
                        // A successful hazard-off makes the button offer hazard-on again.
                        this.hazardLightsONDisplay = success;
                        getView().setHazardText("");
                        getView().setHazardOffState2(success, true);
                        stateMap.get(currentVehicle.getVin()).setHazardLightsONDisplay(this.hazardLightsONDisplay);
                        stateMap.get(currentVehicle.getVin()).setHazardOnState(RemoteState.State.NOT_START);
                        stateMap.get(currentVehicle.getVin()).setHazardOffState(success ? RemoteState.State.COMPLETED : RemoteState.State.ERROR);
                        break;
                    // No known command in flight: the engine, lock and hazard buttons return to
                    // their idle look with fromServer false.
                    default:


                        getView().setEngineButtonText(getString2(R.string.Dashboard_start_engine));
                        getView().setStopButtonState(true, false);
                        getView().setLockButtonText(getString2(R.string.Dashboard_lock));
                        getView().setLockState(true, false);

                        getView().setHazardText("");
                        getView().setHazardOffState2(true, false);

                }
                // Freeing the slot here is what lets the next send method run, since each checks
                // requestStatus == 0. The live state gets the same 0 so a later restore does not
                // resurrect the command.
                requestStatus = 0;
                stateMap.get(currentVehicle.getVin()).setRequestStatus(requestStatus);
            } else {
                // A vehicle with no snapshot simply loses the result.
                if (storeMap.containsKey(vin)) {
                    RemoteState storeState = storeMap.get(vin);
                    // Uses the request status stored with that vehicle's snapshot, not the field,
                    // because the field belongs to the vehicle on screen.
                    switch (storeState.getRequestStatus()) {
                        case 1:
                            storeState.setStartDisplay(!success);
                            storeState.setRemoteStartState(success ? RemoteState.State.COMPLETED : RemoteState.State.ERROR);
                            storeState.setRemoteStopState(RemoteState.State.NOT_START);
                            break;
                        case 2:
                            storeState.setStartDisplay(success);
                            storeState.setRemoteStartState(RemoteState.State.NOT_START);
                            storeState.setRemoteStopState(success ? RemoteState.State.COMPLETED : RemoteState.State.ERROR);
                            break;
                        case 3:
                            storeState.setRemoteLockState(success ? RemoteState.State.COMPLETED : RemoteState.State.ERROR);
                            break;
                        case 4:
                            storeState.setRemoteUnlockState(success ? RemoteState.State.COMPLETED : RemoteState.State.ERROR);
                            break;
                        case 5:
                            storeState.setHazardLightsONDisplay(!success);
                            storeState.setHazardOnState(success ? RemoteState.State.COMPLETED : RemoteState.State.ERROR);
                            storeState.setHazardOffState(RemoteState.State.NOT_START);
                            break;
                        case 6:
                            storeState.setHazardLightsONDisplay(success);
                            storeState.setHazardOnState(RemoteState.State.NOT_START);
                            storeState.setHazardOffState(success ? RemoteState.State.COMPLETED : RemoteState.State.ERROR);
                            break;
                        default:
                            break;
                    }
                    storeState.setRequestStatus(0);
                }
            }
        }
    }

    /**
     * On success the text and icon depend on requestStatus, so a caller has to show the toast
     * before applyRemoteResult resets that field to 0. With success true and requestStatus 0
     * nothing is shown, which is the path resetRemoteState relies on.
     */
    private void showRemoteToast(String message, boolean success) {
        if (getView() != null) {
            if (success) {
                switch (requestStatus) {
                    case 1:
                        getView().showToast(getString2(R.string.Dashboard_vehicle_started), R.drawable.toast_check);
                        break;
                    case 2:
                        getView().showToast(getString2(R.string.Dashboard_vehicle_stop), R.drawable.toast_check);
                        break;
                    case 3:
                        getView().showToast(getString2(R.string.Dashboard_vehicle_lock), R.drawable.toast_lock);
                        break;
                    case 4:
                        getView().showToast(getString2(R.string.Dashboard_vehicle_unlock), R.drawable.toast_unlock);
                        break;
                    case 5:
                        getView().showToast(getString2(R.string.Dashboard_hazard_on), R.drawable.toast_check);
                        break;
                    case 6:
                        getView().showToast(getString2(R.string.Dashboard_hazard_off), R.drawable.toast_check);
                }
            } else {
                // Failure toasts show the given message as is, with the remove icon.
                getView().showToast(message, R.drawable.toast_remove);
            }
        }
    }

    /**
     * Builds the Flex card's reservation details. Returns null when the reservation, the pickup
     * stamp or the reservation location is missing, and loadFlexAccount then reports that there is
     * no reservation.
     */
    private FlexReservationItem buildReservationItem(Reservation reservation, Long pickUpStamp) {
        FlexReservationItem reservationItem = null;
        // Day of week is a Calendar constant (1 is Sunday through 7 is Saturday) in the device's
        // default time zone.
        if (reservation != null && pickUpStamp != null && reservation.getLocation() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(pickUpStamp);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            // The pattern keeps a leading comma and space, e.g. ', March 4, yyyy'; the weekday
            // travels separately as dayOfWeek. Time uses 'h:mm a', e.g. '3:05 PM', both in US
            // English.
            SimpleDateFormat dateFormat = new SimpleDateFormat(", MMMM d, yyyy", Locale.US);
            String date = dateFormat.format(pickUpStamp);

            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("h:mm a", Locale.US);
            String time = simpleDateFormat2.format(pickUpStamp);
            String phone = reservation.getLocation().getPhoneNumber();
            // A fresh Location keeps latitude and longitude 0.0 when the reservation's geo data
            // lacks either value.
            Location endLocation = new Location("dealerLocation");
            if (reservation.getLocation().getGeo().getLat() != null && reservation.getLocation().getGeo().getLon() != null) {
                endLocation.setLatitude(reservation.getLocation().getGeo().getLat());
                endLocation.setLongitude(reservation.getLocation().getGeo().getLon());
            }
            String address2 = "";
            // The second address line is joined with a newline only when present and non-empty;
            // otherwise the first line is used alone.
            if (reservation.getLocation().getAddressLine2() != null && !reservation.getLocation().getAddressLine2().equals("")) {
                address2 = reservation.getLocation().getAddressLine1() + "\n" + reservation.getLocation().getAddressLine2();
            } else {
                address2 = reservation.getLocation().getAddressLine1();
            }
            reservationItem = new FlexReservationItem(reservation.getConfirmationNumber(), dayOfWeek, date, time, endLocation, reservation.getLocation().getName(), address2, phone);
        }
        return reservationItem;
    }

    /**
     * Brings the engine button in line with a reported engine state, but only while no command is
     * in flight, so a status reply never overrides a start or stop just sent. Running: the button
     * shows stop and, for a dated report on the vehicle on screen, the countdown, timeout and
     * minute poller start; otherwise the timers are cancelled and a plain stop button is shown.
     * Not running: timers and start time are cleared and the button returns to start.
     */
    private void applyEngineStatus(boolean status, @Nullable Date date, String vin) {
        // status true means running; requestEngineStatus passes a server value of 1 as true.
        if (requestStatus == 0) {
            if (status) {
                requestStatus = 0;
                startDisplay = false;
                stateMap.get(currentVehicle.getVin()).setRequestStatus(requestStatus);
                stateMap.get(currentVehicle.getVin()).setStartDisplay(startDisplay);
                stateMap.get(currentVehicle.getVin()).setRemoteStartState(RemoteState.State.COMPLETED);
                stateMap.get(currentVehicle.getVin()).setRemoteStopState(RemoteState.State.NOT_START);
                engineStatusDate = date;
                // restoreRemoteState passes a null VIN, so a replayed status never restarts the
                // timers; an undated report also takes the else branch.
                if (date != null && vin != null && vin.equalsIgnoreCase(currentVehicle.getVin())) {
                    startEngineStopCountdown();
                    startRemoteTimeout(currentVehicle.getVin());
                    startEngineStatusPolling();
                } else {
                    if (engineStopTimer != null) {
                        engineStopTimer.cancel();
                        engineStopTimer = null;
                    }
                    if (engineStatusTimer != null) {
                        engineStatusTimer.cancel();
                        engineStatusTimer = null;
                    }
                    if (getView() != null) {
                        getView().setEngineButtonText(getString2(R.string.Dashboard_stop_engine));
                        getView().setEngineStartState(true, false);
                    }
                }
            } else {
                // Engine is off: both timers are cancelled and nulled so their non-null guards
                // allow a fresh start later.
                if (engineStopTimer != null) {
                    engineStopTimer.cancel();
                    engineStopTimer = null;
                }
                if (engineStatusTimer != null) {
                    engineStatusTimer.cancel();
                    engineStatusTimer = null;
                }
                engineStatusDate = null;
                if (getView() != null) {
                    getView().setEngineButtonText(getString2(R.string.Dashboard_start_engine));
                    getView().setStopButtonState(true, false);
                }
                requestStatus = 0;
                startDisplay = true;
                stateMap.get(currentVehicle.getVin()).setRequestStatus(requestStatus);
                stateMap.get(currentVehicle.getVin()).setStartDisplay(startDisplay);
                stateMap.get(currentVehicle.getVin()).setRemoteStartState(RemoteState.State.NOT_START);
                stateMap.get(currentVehicle.getVin()).setRemoteStopState(RemoteState.State.COMPLETED);
            }
        }
    }

    /**
     * Resolves the administrative area of the device location, then loads the marketing banner.
     */
    private void loadAdminAreaAndMarketingBanner() {
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        // With neither fine nor coarse permission the banner still loads, with adminArea left at
        // its previous value.
        if ((ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            loadMarketingBanner();
            return;
        }
        // getLastLocation is asynchronous; the banner request waits for it and still runs when no
        // location comes back.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        // getFromLocation blocks until the lookup returns; an IOException is
                        // printed and only costs the admin area.
                        Geocoder gcd = new Geocoder(context, Locale.getDefault());

                        try {
                            // Asks for one address and uses its admin area; an empty result list
                            // leaves adminArea unchanged.
                            List<Address> address = gcd.getFromLocation(location.getLatitude(),
                                    location.getLongitude(), 1);
                            if (address.size() > 0) {
                                adminArea = address.get(0).getAdminArea();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs for a null location too, so the banner is requested once per successful
                    // location lookup.
                    loadMarketingBanner();
                });
    }

    /**
     * Enables or disables only the button of the command in flight; start and stop share the
     * engine button, and hazard on and off share the hazard button. With no command in flight it
     * disables all four whatever the argument, e.g. requestStatus 0 with true still disables
     * everything.
     */
    private void setRemoteButtonsEnabled(boolean enable) {
        if (getView() != null) {
            switch (requestStatus) {
                case 1:
                case 2:
                    getView().setStartEnabled(enable);
                    break;
                case 3:
                    getView().setLockEnabled(enable);
                    break;
                case 4:
                    getView().setUnlockEnabled(enable);
                    break;
                case 5:
                case 6:
                    getView().setHazardEnabled(enable);
                    break;
                // Every caller passes false, so this branch matches the explicit cases in effect.
                default:
                    getView().setStartEnabled(false);
                    getView().setLockEnabled(false);
                    getView().setUnlockEnabled(false);
                    getView().setHazardEnabled(false);
                    break;
            }
        }
    }

    /**
     * Writes an in-progress message from a push onto the button of the command in flight; with
     * requestStatus 0 nothing changes.
     */
    private void setRemoteStatusText(String status) {
        if (getView() != null) {
            switch (requestStatus) {
                case 1:
                case 2:
                    getView().setEngineButtonText(status);
                    break;
                case 3:
                    getView().setLockButtonText(status);
                    break;
                case 4:
                    getView().setUnlockButtonText(status);
                    break;
                case 5:
                case 6:
                    getView().setHazardText(status);
                    break;
            }
        }
    }

    /**
     * Static card with no request; the image is chosen by the brand flag.
     */
    private void showHealthReportCard() {
        VehicleHealthReportItem reportItem = new VehicleHealthReportItem(getString2(R.string.VHR_vehicle_health_report),
                currentVehicle.isToyotaBrand() ? R.drawable.vhr : R.drawable.vhr_lex,
                getString2(R.string.vehicle_health_report_description),
                getString2(R.string.Dashboard_get_health_report));
        if (getView() != null) {
            getView().showHealthReport(reportItem);
        }
    }

    /**
     * Needs currentVehicle set. The card is shown only when the payload has at least one message;
     * an empty or failed response leaves any existing card as it was.
     */
    private void loadCriticalAlerts() {
        vehicleApiManager.getVehicleCriticalAlerts(currentVehicle.getVin(), currentVehicle.getBrand(), currentVehicle.getRegion(), currentVehicle.isSubscriptionExpirationStatus(), new BaseCallback<VehicleCriticalAlertsResponse>() {
            @Override
            public void onSuccess(VehicleCriticalAlertsResponse response) {
                if (getView() != null && response != null) {
                    // getPayload itself is not checked, only the messages list inside it.
                    if (response.getPayload().getMessages() != null && !response.getPayload().getMessages().isEmpty()) {
                        VehicleCriticalAlertItem alertItem = new VehicleCriticalAlertItem(response.getPayload());
                        getView().showCriticalAlert(alertItem);
                    }
                }
            }
        });
    }

    /**
     * Shows a ticking 'm:ss' label on the stop button for ten minutes after engineStatusDate. Each
     * tick recomputes the remaining time from that date, so the label stays right when the timer
     * started late: a start 7 min 30 s ago leaves 150000 ms, shown as '2:30'.
     */
    private void startEngineStopCountdown() {
        // A running countdown is kept rather than replaced, so repeated status replies do not
        // stack timers.
        if (engineStopTimer != null) {
            return;
        }

        if (getView() != null) {
            getView().setEngineButtonText(getString2(R.string.Dashboard_stop_engine));
            getView().setEngineStartState(true, false);
        }

        // Ten minutes in milliseconds, ticking once a second; the tick ignores millisUntilFinished
        // and uses the start time instead.
        long timeLeft = 600000L;
        engineStopTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (engineStatusDate != null) {
                    // Shadows the outer timeLeft; this one counts from the reported start time,
                    // not from when the timer began.
                    long timeLeft = (engineStatusDate.getTime() + 600000L) - System.currentTimeMillis();
                    long minute = (int) (timeLeft / (1000 * 60));
                    long second = timeLeft % (60000) / 1000;
                    // minute and second take the sign of the remainder, so this holds once less
                    // than one second is left, e.g. 500 ms gives 0 and 0, and for any overrun such
                    // as -70000 ms giving -1 and -10.
                    if (minute <= 0 && second <= 0) {
                        engineStopTimer.cancel();
                        engineStatusTimer.cancel();
                        engineStatusTimer = null;
                        engineStopTimer = null;
                        engineStatusDate = null;
                        if (getView() != null) {
                            getView().setStopButtonState(true, true);
                            appRequestNumber = null;
                        }
                    } else {
                        if (getView() != null) {
                            getView().setEngineButtonText(minute + ":" + String.format("%02d", second) + "\n" + getString2(R.string.Dashboard_stop_engine));
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // The full ten minutes ran without the tick ending it, so the server is asked for
                // the real engine state instead of assuming it stopped.
                engineStopTimer.cancel();
                requestEngineStatus();
            }
        }.start();
    }


    /**
     * Needs the vehicle set; both payload flags arrive as strings and must equal 'true' ignoring
     * case before the LCFS banner is requested.
     */
    private void checkLcfsEligibility() {
        if (currentVehicle != null) {
            lcfsApiManager.getLCFSEligibility(currentVehicle.getVin(), new BaseCallback<LCFSEligibilityResponse>() {
                @Override
                public void onSuccess(LCFSEligibilityResponse response) {
                    super.onSuccess(response);
                    if (response.getPayLoadData() != null) {
                        // A missing eligibility or banner flag counts as false.
                        if (response.getPayLoadData().getLcfsEligible() != null && response.getPayLoadData().getLcfsEligible().equalsIgnoreCase("true")) {
                            if (response.getPayLoadData().getShowLcfsBanner() != null && response.getPayLoadData().getShowLcfsBanner().equalsIgnoreCase("true")) {
                                loadLcfsBanner(response.getPayLoadData());
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Gives a command 150 seconds to finish. Every one-second tick cancels the timer once
     * remoteCommandPending is false, which any arriving push sets; if time runs out, in-progress
     * states for the VIN are failed and engine status is re-read. Each call starts a new timer,
     * and since the flag is static, one push clears it for all of them.
     */
    private void startRemoteTimeout(String vin) {
        remoteCommandPending = true;
        long timeLeft = 150000L;
        new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // cancel inside onTick stops the timer before onFinish, so the timeout handling is
                // skipped.
                if (!remoteCommandPending) {
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                // Engine status is re-read after a timeout because the command may still have
                // taken effect on the vehicle.
                handleRemoteTimeout(vin);
                requestEngineStatus();
            }
        }.start();
    }

    /**
     * Prefers the stored snapshot for the VIN and falls back to the current vehicle's live state.
     * Each of the six sub-states still IN_PROGRESS is failed through the same three steps as a
     * failed acknowledgement: disable the button, show the timeout toast, record the failure.
     */
    private void handleRemoteTimeout(String vin) {
        // storeMap holds the same objects as stateMap for vehicles saved earlier, so either source
        // reflects the latest sub-states.
        RemoteState remoteState = storeMap.get(vin);
        if (remoteState == null) {
            remoteState = stateMap.get(currentVehicle.getVin());
        }
        if (getView() != null) {
            if (remoteState.getRemoteStartState() == RemoteState.State.IN_PROGRESS) {
                setRemoteButtonsEnabled(false);
                showRemoteToast(getString2(R.string.Dashboard_remote_timeout), false);
                applyRemoteResult(vin, false, null);
            }
            if (remoteState.getRemoteStopState() == RemoteState.State.IN_PROGRESS) {
                setRemoteButtonsEnabled(false);
                showRemoteToast(getString2(R.string.Dashboard_remote_timeout), false);
                applyRemoteResult(vin, false, null);
            }
            if (remoteState.getRemoteLockState() == RemoteState.State.IN_PROGRESS) {
                setRemoteButtonsEnabled(false);
                showRemoteToast(getString2(R.string.Dashboard_remote_timeout), false);
                applyRemoteResult(vin, false, null);
            }
            if (remoteState.getRemoteUnlockState() == RemoteState.State.IN_PROGRESS) {
                setRemoteButtonsEnabled(false);
                showRemoteToast(getString2(R.string.Dashboard_remote_timeout), false);
                applyRemoteResult(vin, false, null);
            }
            if (remoteState.getHazardOnState() == RemoteState.State.IN_PROGRESS) {
                setRemoteButtonsEnabled(false);
                showRemoteToast(getString2(R.string.Dashboard_remote_timeout), false);
                applyRemoteResult(vin, false, null);
            }
            if (remoteState.getHazardOffState() == RemoteState.State.IN_PROGRESS) {
                setRemoteButtonsEnabled(false);
                showRemoteToast(getString2(R.string.Dashboard_remote_timeout), false);
                applyRemoteResult(vin, false, null);
            }
        }
    }

    /**
     * Copies the live RemoteState for currentVehicle into storeMap when one exists; the stored
     * value is the same object, not a copy.
     */
    private void saveRemoteStateToStore() {
        if ((currentVehicle != null) && (stateMap.get(currentVehicle.getVin()) != null)) {
            storeMap.put(currentVehicle.getVin(), stateMap.get(currentVehicle.getVin()));
        }
    }

    /**
     * Skipped when the model description is null. Shows the QRG card when any of the four document
     * lists is non-empty, and clears it with nulls when none is or when the request fails.
     */
    private void loadOwnersManual() {
        if (currentVehicle.getModelDescription() == null) return;

        vehicleApiManager.getVehiclesOwnerManual(
                currentVehicle.getVin(),
                currentVehicle.getBrand(),
                currentVehicle.getModelDescription(),
                currentVehicle.getModelYear(),
                new BaseCallback<OwnersManualResponse>() {
                    @Override
                    public void onSuccess(OwnersManualResponse response) {
                        // Each list counts only when non-null and non-empty; a payload with all
                        // four empty hides the card.
                        if (getView() != null &&
                                response.getPayload() != null &&
                                response.getPayload().getDocuments() != null &&
                                (response.getPayload().getDocuments().getAudioAndNavigation() != null && !response.getPayload().getDocuments().getAudioAndNavigation().isEmpty() ||
                                        response.getPayload().getDocuments().getOwnersManual() != null && !response.getPayload().getDocuments().getOwnersManual().isEmpty() ||
                                        response.getPayload().getDocuments().getWarrantiesAndMaintenance() != null && !response.getPayload().getDocuments().getWarrantiesAndMaintenance().isEmpty() ||
                                        response.getPayload().getDocuments().getOwnersManualsForCanada() != null && !response.getPayload().getDocuments().getOwnersManualsForCanada().isEmpty())) {

                            // Default image; used only in the Canada region and replaced there
                            // when the brand code is 'T'. Outside that region the generic image is
                            // used regardless.
                            int picture = R.drawable.qrg_ca_l;

                            // Region comes from LocaleHelper, not from the vehicle object.
                            if (LocaleHelper.isCanadaVehicleRegion()) {
                                if (currentVehicle.getBrand().equalsIgnoreCase("T")) {
                                    picture = R.drawable.qrg_ca_t;
                                }
                            }

                            getView().showQrgCard(new
                                    QRGItem(!LocaleHelper.isCanadaVehicleRegion() ? R.drawable.qrg : picture, response.getPayload().getAppTitle(),
                                    getString2(R.string.Dashboard_QRG_button), response.getPayload()), response.getPayload());
                        } else {
                            if (getView() != null) {
                                getView().showQrgCard(null, null);
                            }
                        }
                    }

                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        if (getView() != null) {
                            getView().showQrgCard(null, null);
                        }
                    }
                });
    }

    /**
     * True when any subscription's product name contains REMOTE in upper case and its status
     * equals ACTIVE ignoring case. AtomicBoolean is only a holder the lambda can write to, since a
     * lambda cannot assign a local variable.
     */
    private boolean hasActiveRemoteSubscription() {
        ArrayList<SubscriptionItem> subscriptions = currentVehicle.getSubscriptions();
        AtomicBoolean subCheck = new AtomicBoolean(false);
        if (subscriptions != null && !subscriptions.isEmpty()) {
            subscriptions.forEach(s -> {
                if (s.getProductName() != null) {
                    // A non-null product name with a null status would throw here; status is read
                    // only after the name matches.
                    if (s.getProductName().toUpperCase().contains("REMOTE") &&
                            s.getStatus().equalsIgnoreCase("ACTIVE")) {
                        subCheck.set(true);
                    }
                }
            });
        }
        return subCheck.get();
    }

    /**
     * Demo mode always counts as capable. Otherwise the remote display value must be exactly 7 and
     * the vehicle either remote-capable, or EV-remote-capable and CY17-plus.
     */
    private boolean isRemoteCapable() {
        return (currentVehicle != null &&
                currentVehicle.getRemoteDisplay() == 7 &&
                (currentVehicle.hasRemoteCapable() ||
                        (currentVehicle.hasEvRemoteCapability() &&
                                currentVehicle.isCY17Plus()))) ||
                isDemoMode();
    }

    /**
     * Called from onCreate. Discards TFS auth data stored for another user, shows at most one
     * intro toast for an eligible vehicle while the intro flag is set, then refreshes each stored
     * TFS account's VIN list and offers the account card for vehicles that newly appear in it.
     */
    private void checkTfsLinking() {
        if (tfsAuthData == null || appData.getSubscriber() == null) {
            return;
        }

        if (currentVehicle == null || !currentVehicle.isFeatureEnabled(Feature.FINANCIAL_SERVICES) || getView() == null) {
            return;
        }

        AccountInfoSubscriber subscriber = appData.getSubscriber();

        // A non-blank stored GUID that differs from the signed-in subscriber's means the data
        // belongs to another user, so it is cleared before anything reads it.
        if (ToyUtil.isNotBlank(tfsAuthData.getTmnaGuid()) &&
                !tfsAuthData.getTmnaGuid().equalsIgnoreCase(subscriber.getGuid())) {

            tfsAuthData.clear();
        }

        // One eligibility request per vehicle, all sent at once; the flag is re-checked inside
        // each callback and cleared by the first eligible reply, so later replies show no toast.
        if (tfsAuthData.getDisplayIntroToast()) {
            for (VehicleInfo vehicle : appData.getVehicleList()) {

                tfsApiManager.checkEligibility(vehicle.getVin(), subscriber.getFirstName(), subscriber.getLastName(), new BaseCallback<TFSEligibilityResponse>() {
                    @Override
                    public void onSuccess(TFSEligibilityResponse eligibilityResponse) {
                        // The intro flag is persisted on tfsAuthData, so once cleared the toast
                        // does not return on later creates.
                        if (getView() != null && tfsAuthData.getDisplayIntroToast() && eligibilityResponse.getPayload().getEligible()) {
                            tfsAuthData.setDisplayIntroToast(false);

                            analyticsTracker.logEvent(AnalyticsEvent.TFS_LINKING_PROMPT);

                            getView().showToast(
                                    getFormattedString(R.string.FinancialServices_linking_found, vehicle.getModelYear(), vehicle.getModelName()),
                                    R.drawable.toast_check);
                        }
                    }
                });
            }
        }

        // Shared by all account callbacks, so it accumulates new VINs from every account; each
        // callback rescans the vehicle list against everything gathered so far.
        final List<String> list = new ArrayList<>();

        for (TFSAuthAccountItem account : tfsAuthData.listOfTfsAccounts()) {
            tfsApiManager.getVinList(account.getGuid(), new BaseCallback<TFSVinListResponse>() {
                @Override
                public void onSuccess(TFSVinListResponse tfsVinListResponse) {
                    // New VINs are those in the fresh list and not in the stored one, e.g. fresh
                    // [A, B, C] minus stored [A] gives B and C; the stored list is then replaced
                    // with the fresh one.
                    list.addAll(subtractLists(tfsVinListResponse.getVinList(), account.getVinList()));
                    account.setVinList(tfsVinListResponse.getVinList());

                    // Persists the updated account under the current subscriber's GUID so the next
                    // run compares against this list.
                    tfsAuthData.updateTfsAccount(account, subscriber.getGuid());

                    // Only vehicles both owned in appData and newly listed are checked for
                    // eligibility.
                    List<VehicleInfo> vehicles = new ArrayList<>();
                    for (VehicleInfo vehicle : appData.getVehicleList()) {
                        if (list.contains(vehicle.getVin())) {
                            vehicles.add(vehicle);
                        }
                    }

                    //do the same stuff as before, but now only for vehicles not in previous tfsAuthData
                    for (VehicleInfo vehicle : vehicles) {
                        tfsApiManager.checkEligibility(vehicle.getVin(), subscriber.getFirstName(), subscriber.getLastName(), new BaseCallback<TFSEligibilityResponse>() {
                            @Override
                            public void onSuccess(TFSEligibilityResponse eligibilityResponse) {

                                // tfsLinkPending makes the first eligible reply the only one that
                                // shows a card.
                                if (getView() != null &&
                                        eligibilityResponse.getPayload().getEligible() &&
                                        tfsLinkPending) {
                                    tfsLinkPending = false;
                                    showTfsAccountCard(vehicle);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Handles a launcher shortcut. The stored shortcut in appData is cleared first, so it fires at
     * most once, and the command runs only when showRemoteCard says the card is usable; otherwise
     * a toast explains why. Needs an attached view for the toasts and the command context.
     */
    private void checkRemoteCapabilities() {
        if (currentVehicle != null &&
                currentVehicle.hasRemoteCapable()) {
            // pendingShortcut already holds the action, so clearing appData's copy does not lose
            // it.
            appData.setThreeDShortAction(null);

            // showRemoteCard also redraws the remote card as a side effect.
            if (showRemoteCard()) {
                dispatchShortcut();
            } else {
                // Remote not active for vehicle
                if (currentVehicle.getRemoteDisplay() != 0) {
                    // Non-zero display means the card is showing a state other than usable, so the
                    // user is pointed to the card.
                    Toast.makeText(getView().getHostContext(), getString2(R.string.RemoteUser_refer_remote_card), Toast.LENGTH_LONG).show();
                } else if (currentVehicle.isPrimaryButNotRemoteUser() && hasActiveRemoteSubscription()) {
                    // Primary user who is not the remote user, with an active remote subscription
                    Toast.makeText(getView().getHostContext(), getString2(R.string.RemoteUser_remote_card_other_user), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getView().getHostContext(), getString2(R.string.Common_remote_service_disabled_error), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            appData.setThreeDShortAction(null);
            Toast.makeText(getView().getHostContext(), getString2(R.string.RemoteUser_remote_card_not_capable), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * The badge is shown only for remote-capable vehicles; otherwise the view gets false and 0.
     */
    private void updateWarningCount() {
        if (getView() != null) {
            if (isRemoteCapable()) {
                getView().setWarningCount(true, currentVehicle.getWarningCount());
            } else {
                getView().setWarningCount(false, 0);
            }
        }
    }


    /**
     * Draws the remote card and returns whether commands can run now. The vehicle needs at least
     * one of the hazard, door lock/unlock or engine start/stop capability flags, a non-zero remote
     * display and remote capability; then the display value goes to the view and true comes back
     * only for 7. Every other case shows the unavailable state and returns false.
     */
    private boolean showRemoteCard() {
        if (getView() != null) {
            getView().showRemoteLoading();
        }

        RemoteServiceCapabilities remoteServicesExceptions = currentVehicle.getRemoteServicesExceptions();
        // A null capabilities object counts as no capability.
        if (remoteServicesExceptions != null &&
                (remoteServicesExceptions.getHazardCapable() ||
                        remoteServicesExceptions.getDlockUnlockCapable() ||
                        remoteServicesExceptions.getEstartStopCapable())) {

            // Display 0 is treated like missing capability: the card shows unavailable.
            if ((currentVehicle.getRemoteDisplay() != 0) && currentVehicle.hasRemoteCapable()) {
                if (getView() != null) {
                    getView().showRemoteDisplay(currentVehicle.getRemoteDisplay(), supportNotification);
                }
                // Any other non-zero display still reaches the view, but only 7 lets a shortcut
                // run.
                return currentVehicle.getRemoteDisplay() == 7 ? true : false;
            } else {
                if (getView() != null) {
                    getView().showRemoteUnavailable();
                }
                return false;
            }
        } else {
            if (getView() != null) {
                getView().showRemoteUnavailable();
            }
            return false;
        }
    }

    /**
     * Clears the in-flight command and push fields and puts every remote button back to its idle
     * look.
     */
    private void resetRemoteState() {
        startDisplay = true;
        hazardLightsONDisplay = true;
        // Zeroed before the next two calls so they take their default branches: all four buttons
        // disabled and no toast.
        requestStatus = 0;
        pushStatus = null;
        pushMessage = null;
        // Disables every button; the view's state setters below decide how they look afterwards.
        setRemoteButtonsEnabled(false);
        showRemoteToast(null, true);
        if (getView() != null) {
            getView().setEngineButtonText(getString2(R.string.Dashboard_start_engine));
            getView().setStopButtonState(true, false);
            getView().setLockButtonText(getString2(R.string.Dashboard_lock));
            getView().setLockState(true, false);

            getView().setUnlockButtonText(getString2(R.string.Dashboard_unlock));
            getView().setUnlockState(true, false);
            getView().setHazardText("");
            getView().setHazardOffState2(true, false);
        }
    }

    /**
     * Needs a subscriber with both first and last name; shows the link-account message card when
     * the current vehicle is eligible.
     */
    private void checkTfsLinkCard() {
        if (currentVehicle != null && appData.getSubscriber() != null) {
            AccountInfoSubscriber subscriber = appData.getSubscriber();
            if (subscriber.getFirstName() != null && subscriber.getLastName() != null) {
                tfsApiManager.checkEligibility(currentVehicle.getVin(), subscriber.getFirstName(), subscriber.getLastName(), new BaseCallback<TFSEligibilityResponse>() {
                    @Override
                    public void onSuccess(TFSEligibilityResponse eligibilityResponse) {
                        if (getView() != null && eligibilityResponse.getPayload().getEligible()) {
                            analyticsTracker.logEvent(AnalyticsEvent.DASHBOARD_TFS_LINK_SHOWN);

                            TFSMessageItem messageItem = new TFSMessageItem(currentVehicle, TFSMessageItem.Scenario.LINK_ACCOUNT);
                            getView().showTfsMessage(messageItem);
                        }

                    }
                });
            }
        }
    }

    /**
     * Sends pending notification unregistrations, then registrations, one per TFS account,
     * reporting each success or failure back to tfsAuthData. Finally updates the payments
     * preference section with whether any TFS account exists. The requests are independent and may
     * finish in any order.
     */
    private void syncTfsNotifications() {
        if (tfsAuthData == null || currentVehicle == null || !currentVehicle.isFeatureEnabled(Feature.FINANCIAL_SERVICES) || getView() == null) {
            return;
        }

        // Removals and additions are sent in one pass without waiting, so their server-side order
        // is not guaranteed.
        for (TFSAuthAccountItem account : tfsAuthData.listOfTfsAccountsToRemoveNotifications()) {
            tfsApiManager.registerAccountNotifications(false, account.getGuid(), new BaseCallback<TFSRegisterAccountNotificationsResponse>() {
                @Override
                public void onSuccess(TFSRegisterAccountNotificationsResponse tfsRegisterAccountNotificationsResponse) {
                    tfsAuthData.accountNotificationRemoveSucceeded(account);
                }

                @Override
                public void onFailError(int errorCode, @Nullable String errorMessage) {
                    tfsAuthData.accountNotificationRemoveFailed(account);
                }
            });
        }

        // Registers notifications for accounts tfsAuthData lists as still needing them.
        for (TFSAuthAccountItem account : tfsAuthData.listOfTfsAccountsToAddNotifications()) {
            tfsApiManager.registerAccountNotifications(true, account.getGuid(), new BaseCallback<TFSRegisterAccountNotificationsResponse>() {
                @Override
                public void onSuccess(TFSRegisterAccountNotificationsResponse tfsRegisterAccountNotificationsResponse) {
                    tfsAuthData.accountNotificationAddSucceeded(account);
                }

                @Override
                public void onFailError(int errorCode, @Nullable String errorMessage) {
                    tfsAuthData.accountNotificationAddFailed(account);
                }
            });
        }

        // Empty callback: the result is not used.
        tfsApiManager.setPaymentsPrefsSection(tfsAuthData.hasTfsAccounts(), idsPreferences.getGuid(), new BaseCallback<BaseResponse>() {
        });
    }

    /**
     * Applies a remote-command status from a push. For the vehicle on screen the command type, in
     * either naming style, first sets requestStatus and the view's pending command, so the result
     * lands on the right button. Then the status text becomes a code: completed and the four
     * failure statuses record the result, in_progress shows the message on the button, and
     * popup_required opens an auto-fix dialog chosen by popupRequired.
     */
    private void handleRemoteCommandResult(String vin, String status, String message, int popupRequired, String remoteCommandType) {
        // Pushes for other vehicles skip this step, so requestStatus stays as it was and
        // applyRemoteResult reads their snapshot instead.
        if (remoteCommandType != null && currentVehicle != null && vin.equalsIgnoreCase(currentVehicle.getVin()) && getView() != null) {
            switch (remoteCommandType) {
                case "door-lock":
                case "DLock":
                    requestStatus = 3;
                    getView().setPendingCommand("lock");
                    break;
                case "door-unlock":
                case "DUnlock":
                    requestStatus = 4;
                    getView().setPendingCommand("Unlock");
                    break;
                case "engine-start":
                case "EStart":
                    requestStatus = 1;
                    getView().setPendingCommand("engineStart");
                    break;
                case "engine-stop":
                case "EStop":
                    requestStatus = 2;
                    getView().setPendingCommand("engineStop");
                    break;
                case "hazard-on":
                case "HZOn":
                    requestStatus = 5;
                    getView().setPendingCommand("hazardOn");
                    break;
                case "hazard-off":
                case "HZOff":
                    requestStatus = 6;
                    getView().setPendingCommand("hazardOff");
                    break;
                default:
            }
        }
        // Any push clears this, stopping running timeout timers on their next tick, even when it
        // is for another vehicle or carries no status.
        remoteCommandPending = false;

        // A null status, view, VIN or vehicle ends handling here after the timeouts were already
        // stopped.
        if (status != null &&
                getView() != null &&
                vin != null &&
                currentVehicle != null) {
            // Status text that matches none of the seven names keeps -1, which no case below
            // handles.
            int statusCode = -1;


            // Lowercased first, so 'COMPLETED' and 'Completed' both map to 0.
            switch (status.toLowerCase()) {
                case "completed":
                    statusCode = 0;
                    break;
                case "error":
                    statusCode = 1;
                    break;
                case "terminated":
                    statusCode = 2;
                    break;
                case "timeout":
                    statusCode = 3;
                    break;
                case "interrupted":
                    statusCode = 4;
                    break;
                case "in_progress":
                    statusCode = 5;
                    break;
                case "popup_required":
                    statusCode = 6;
                    break;
                default:
                    break;
            }


            // Codes: 0 success, 1 to 4 failure, 5 still running, 6 needs a dialog.
            switch (statusCode) {
                case 0:
                    // A lock completing after auto-fix popup 4 only reloads vehicle status and
                    // resets the step; the usual result recording, wear update and engine refresh
                    // are skipped.
                    if (remoteCommandType != null && (remoteCommandType.equals("DLock") || remoteCommandType.equals("door-lock")) && autoFixStep == 4) {
                        loadVehicleStatus();
                        autoFixStep = 0;
                        return;
                    }
                    // Only the on-screen vehicle's button is touched; applyRemoteResult handles
                    // both cases.
                    if (vin.equalsIgnoreCase(currentVehicle.getVin())) {
                        setRemoteButtonsEnabled(false);
                    }

                    // Success is recorded, the wear side is told the action is over, and vehicle
                    // status and engine state are re-read so counts and timers follow the command.
                    applyRemoteResult(vin, true, remoteCommandType);
                    WearDataSender.INSTANCE.setRemoteAction(false, vin);
                    loadVehicleStatus();
                    requestEngineStatus();
                    break;
                // error, terminated, timeout and interrupted all record a failure the same way.
                case 1:
                case 2:
                case 3:
                case 4:
                    if (vin.equalsIgnoreCase(currentVehicle.getVin())) {
                        setRemoteButtonsEnabled(false);
                    }
                    applyRemoteResult(vin, false, remoteCommandType);
                    WearDataSender.INSTANCE.setRemoteAction(false, vin);
                    break;
                // in_progress keeps the command open: the button shows the push message and the
                // wear side stays marked busy.
                case 5:
                    if (vin.equalsIgnoreCase(currentVehicle.getVin())) {
                        setRemoteButtonsEnabled(false);
                        setRemoteStatusText(message);
                    }
                    WearDataSender.INSTANCE.setRemoteAction(true, vin);
                    break;
                // popup_required does nothing when popupRequired is 0 or the push is for another
                // vehicle.
                case 6:
                    // The step is stored so a later completed lock can be recognised as part of
                    // popup 4's flow.
                    if (popupRequired != 0) {
                        if (vin.equalsIgnoreCase(currentVehicle.getVin())) {
                            analyticsTracker.logEvent(AnalyticsEvent.AUTOFIX_INITIATE_LOCK);
                            autoFixStep = popupRequired;
                            // Popups 1 to 3 show a dialog with their own title, message and
                            // buttons and set the engine button to a failed start; popup 4 marks
                            // the start as in progress again and starts a new 150 s timeout.
                            switch (popupRequired) {
                                case 1:
                                    getView().showRemoteErrorDialog(getString2(R.string.RemoteCommand_unable_to_process_remote_command),
                                            getString2(R.string.RemoteCommand_check_manually),
                                            getString2(R.string.RemoteCommand_more_info),
                                            getString2(R.string.ok_label),
                                            popupRequired);
                                    getView().setEngineStartState(false, false);
                                    break;
                                case 2:
                                    getView().showRemoteErrorDialog(getString2(R.string.RemoteCommand_unable_to_engine_start_command),
                                            getString2(R.string.RemoteCommand_hood_not_closed),
                                            getString2(R.string.ok_label),
                                            null,
                                            popupRequired);
                                    getView().setEngineStartState(false, false);
                                    break;
                                case 3:
                                    getView().showRemoteErrorDialog(getString2(R.string.RemoteCommand_unable_to_engine_start_command),
                                            getString2(R.string.RemoteCommand_door_not_locked),
                                            getString2(R.string.Common_yes),
                                            getString2(R.string.Common_no),
                                            popupRequired);
                                    getView().setEngineStartState(false, false);
                                    break;
                                // No dialog here: the view shows the start in progress and the
                                // timeout covers the wait for the next push.
                                case 4:
                                    stateMap.get(currentVehicle.getVin()).setRemoteStartState(RemoteState.State.IN_PROGRESS);
                                    AppLogger.error("loadRemoteState", " in pop up required case");
                                    getView().showStartInProgress(true);
                                    startRemoteTimeout(currentVehicle.getVin());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Runs the command matching one of the three known shortcut strings; anything else does
     * nothing. Needs an attached view for its context.
     */
    private void dispatchShortcut() {
        if (pendingShortcut != null && !pendingShortcut.isEmpty()) {
            switch (pendingShortcut) {
                case "home.activity.shortcut.start.engine": {
                    toggleRemoteEngine(getView().getHostContext());
                    break;
                }
                case "home.activity.shortcut.door.unlock": {
                    sendUnlock(getView().getHostContext());
                    break;
                }
                case "home.activity.shortcut.door.lock": {
                    sendLock(getView().getHostContext(), false);
                    break;
                }
            }
        }

    }

    /**
     * Makes sure a push token is stored before device status is sent: with no stored token it asks
     * Firebase Instance ID for one, saves it and sends; with one it sends at once. If fetching
     * fails nothing is sent.
     */
    private void fetchDeviceToken() {
        // TextUtils.isEmpty treats null and the empty string alike.
        if (TextUtils.isEmpty(idsPreferences.getDeviceToken())) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    String refreshedToken = instanceIdResult.getToken();
                    AppLogger.info(LOG_TAG, "FCM Token received");

                    // Save the device token in preferences
                    idsPreferences.setDeviceToken(refreshedToken);

                    // Sent only after the token is saved, because sendDeviceStatus reads the token
                    // from preferences.
                    sendDeviceStatus();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            sendDeviceStatus();
        }
    }

    /**
     * Set difference l1 minus l2, e.g. [A, B, B, C] minus [A] gives B and C once each. Duplicates
     * collapse and the order follows HashSet iteration, not the input.
     */
    private <T> List<T> subtractLists(List<T> l1, List<T> l2) {
        Set<T> s1 = new HashSet<>(l1);
        Set<T> s2 = new HashSet<>(l2);
        s1.removeAll(s2);
        return new ArrayList<>(s1);
    }

    /**
     * Asks for location permission through the host, which must be a FragmentActivity, re-checks
     * the permission and, when a last location exists, stores it and reloads charge stations. A
     * denial or a null last location leaves lastLocation unchanged and loads nothing.
     */
    private void requestDeviceLocation() {

        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(getView().getHostContext().getApplicationContext());
        // The callback runs after the permission flow ends, so the rest of this method may finish
        // long after it returns.
        LocationPermissionChecker.requestLocationPermission((FragmentActivity) getView().getHostContext(), permissionState -> {

            if (permissionState.granted) {
                // Stops when neither fine nor coarse permission is held, even though the callback
                // reported granted.
                if ((ContextCompat.checkSelfPermission(((DashboardPresenter.DashboardView) getView()).getHostContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                        && (ContextCompat.checkSelfPermission(((DashboardPresenter.DashboardView) getView()).getHostContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    return;
                }

                fusedLocationClient.getLastLocation()
                        .addOnSuccessListener(lcoation -> {
                            if (lcoation != null) {
                                // Stored before loadChargeStations so that call, and
                                // searchStationsAtLastLocation after it, find a location.
                                lastLocation = lcoation;
                                loadChargeStations();
                            }
                        });
            }
        });

    }

    /**
     * Shows the score card when the payload asks for it; otherwise shows the opt-in card only for
     * eligible users. Payloads without a VIN are ignored.
     */
    private void loadDriverScore() {
        if (currentVehicle != null) {
            tripApiManager.sendGetDriverScoreRequest(currentVehicle.getVin(), currentVehicle.getGeneration(), currentVehicle.getBrand(), new BaseCallback<TripScoreResponse>() {
                @Override
                public void onSuccess(TripScoreResponse response) {
                    // A null VIN in the payload is taken as no driver-score data for this vehicle.
                    if (getView() != null && response.getPayload().getVin() != null) {
                        if (response.getPayload().isDisplayDriverScore()) {
                            getView().showDriverScore(new DriverScoreItem(
                                    getString2(R.string.intelli_drive),
                                    response.getPayload().getScore(),
                                    response.getPayload().getHarshCorneringCount(),
                                    response.getPayload().getHarshBrakingCount(),
                                    response.getPayload().getHarshAccelerationCount()));
                        } else {
                            // Not displayed and not eligible shows neither card.
                            if (response.getPayload().isOptInEligible()) {
                                getView().showDriverScoreOptIn(new DriverScoreOptInItem());
                            }
                        }
                    }
                }

                @Override
                public void onDisposableReturn(@NonNull Disposable disposable) {
                    // Kept so loadVehicle can cancel it when the vehicle changes.
                    disposables.add(disposable);
                }
            });
        }
    }

    /**
     * Polls engine status every 60 s for ten minutes while the engine runs. Android's
     * CountDownTimer calls onTick right after start, so the first poll is immediate. It also marks
     * a command pending, keeping any running timeout alive.
     */
    private void startEngineStatusPolling() {
        if (engineStatusTimer != null) {
            return;
        }
        remoteCommandPending = true;
        long timeLeft = 600000L;
        // The 60000 ms interval sets the poll rate; the countdown label uses its own one-second
        // timer.
        engineStatusTimer = new CountDownTimer(timeLeft, 60000) {
            @Override
            public void onTick(long millisUntilFinished) {
                requestEngineStatus();
            }

            @Override
            public void onFinish() {
                // Polling is over: timeouts may stop, and one last status read settles the button.
                remoteCommandPending = false;
                requestEngineStatus();
            }
        }.start();
    }

    /**
     * Needs currentVehicle set. Splits the payload by campaign type: types containing REC become
     * recall notices, every other non-null type a service campaign, and items without a type are
     * dropped. An empty or missing payload leaves the previous lists and cards untouched.
     */
    void loadRecalls() {

        recallsApiManager.sendGetRecallListRequest(currentVehicle.getVin(), new BaseCallback<RecallListResponse>() {
            @Override
            public void onSuccess(RecallListResponse response) {
                // The lists are rebuilt only for a non-empty payload, so getRecallItems keeps old
                // data otherwise.
                if (getView() != null && response.getPayLoad() != null && !response.getPayLoad().isEmpty()) {
                    recallItems = new ArrayList<>();
                    campaignItems = new ArrayList<>();

                    for (RecallItem item : response.getPayLoad()) {
                        // Matching is case-insensitive through toUpperCase.
                        if (item.getCampaignType() != null) {
                            if (item.getCampaignType().toUpperCase().contains("REC")) {
                                recallItems.add(item);
                            } else {
                                campaignItems.add(item);
                            }
                        }
                    }

                    if (!recallItems.isEmpty()) {
                        ArrayList<RecallNoticeItem> recallNoticeItems = new ArrayList<>();
                        for (RecallItem item : recallItems) {
                            // Created date is read with the default format and shown as 'MMM dd,
                            // yyyy' in the current locale.
                            Calendar cal = ToyUtil.parseDateOrNow(ToyUtil.defaultDateFormat, item.getCreatedAt());

                            SimpleDateFormat dateTemp = new SimpleDateFormat("MMM dd, yyyy", LocaleHelper.getCurrentLocale());

                            String date = ToyUtil.formatDate(dateTemp, cal.getTime());

                            recallNoticeItems.add(new RecallNoticeItem(getString2(R.string.ServiceCampaign_safety_recall),
                                    item.getSummary(), item.getBody(), date, item));
                        }
                        getView().showRecallNotices(recallNoticeItems);
                    }

                    if (!campaignItems.isEmpty()) {
                        ArrayList<ServiceCampaignItem> serviceCampaignItems = new ArrayList<>();
                        for (RecallItem item : campaignItems) {
                            // SSC campaigns get the special-campaign title and no availability
                            // line.
                            if (item.getCampaignType().toUpperCase().contains("SSC")) {
                                serviceCampaignItems.add(new ServiceCampaignItem(getString2(R.string.ServiceCampaign_special_service_campaign),
                                        item.getSummary(), item.getBody(), null, item));
                            } else {
                                String available = null;
                                // Other campaigns show 'available until' with the raw expiration
                                // string only when one is present.
                                if (item.getExpirationDate() != null) {
                                    available = String.format(getString2(R.string.ServiceCampaign_available_until), item.getExpirationDate());
                                }
                                serviceCampaignItems.add(new ServiceCampaignItem(getString2(R.string.ServiceCampaign_limited_service_campaign),
                                        item.getSummary(), item.getBody(), available, item));
                            }
                        }
                        getView().showServiceCampaigns(serviceCampaignItems);
                    }
                }
            }

            @Override
            public void onDisposableReturn(@NonNull Disposable disposable) {
                super.onDisposableReturn(disposable);
                disposables.add(disposable);
            }
        });
    }

    /**
     * Shows the payment card for the linked account. On failure it picks a message card: codes 600
     * or 401 ask to re-validate credentials, a message containing AC001 shows the disabled-account
     * card and AC002 the bank-required card; any other failure shows nothing.
     */
    void loadTfsAccount() {
        if (currentVehicle == null)
            return;

        tfsApiManager.getAccountView(currentVehicle.getVin(), new BaseCallback<TFSAccountViewResponse>() {
            @Override
            public void onSuccess(TFSAccountViewResponse tfsAccountViewResponse) {
                if (getView() != null) {
                    analyticsTracker.logEvent(AnalyticsEvent.DASHBOARD_TFS_MAKE_A_PAYMENT_SHOWN);

                    TfsAccountItem accountItem = new TfsAccountItem(
                            tfsAccountViewResponse.getAccountNumber(),
                            tfsAccountViewResponse.getPaymentDueDate(),
                            tfsAccountViewResponse.getPaymentDueAmount(),
                            currentVehicle);

                    getView().showTfsAccount(accountItem);
                }
            }

            @Override
            public void onFailError(int errorCode, String errorMessage, @Nullable String errorDetail) {
                if (getView() != null) {

                    // Codes are checked before the message text, so a 401 carrying AC001 still
                    // shows the credentials card.
                    if (errorCode == 600 || errorCode == 401) {
                        // Credentials need to be validated
                        analyticsTracker.logEvent(AnalyticsEvent.DASHBOARD_TFS_VALIDATE_CREDENTIALS_SHOWN);

                        TFSMessageItem messageItem = new TFSMessageItem(currentVehicle, TFSMessageItem.Scenario.INVALID_CREDENTIALS);
                        getView().showTfsMessage(messageItem);
                    } else if (errorMessage != null && errorMessage.contains("AC001")) {
                        // Account disabled
                        analyticsTracker.logEvent(AnalyticsEvent.DASHBOARD_TFS_ACCOUNT_DISABLED_CARD_SHOWN);

                        TFSMessageItem messageItem = new TFSMessageItem(currentVehicle, TFSMessageItem.Scenario.ACCOUNT_DISABLED);
                        getView().showTfsMessage(messageItem);
                    } else if (errorMessage != null && errorMessage.contains("AC002")) {
                        // Bank account required
                        analyticsTracker.logEvent(AnalyticsEvent.DASHBOARD_TFS_NO_BANK_SHOWN);

                        TFSMessageItem messageItem = new TFSMessageItem(currentVehicle, TFSMessageItem.Scenario.BANK_REQUIRED);
                        getView().showTfsMessage(messageItem);
                    }
                }
            }
        });
    }

    /**
     * Reads the vehicle's last reported location and shows it as the current-location card. The
     * loading indicator is hidden when the call completes.
     */
    private void loadVehicleLocation() {
        remoteServiceManager.sendGetVehicleLocationRequest(currentVehicle, new BaseCallback<VehicleLocationResponse>() {
            @Override
            public void onSuccess(VehicleLocationResponse response) {
                DashboardPresenter.DashboardView view = getView();

                if (view != null && response != null && response.getPayload() != null) {
                    VehicleLocationPayload vehicleLocationPayload = response.getPayload();

                    double lat = vehicleLocationPayload.getLatitude();
                    double lon = vehicleLocationPayload.getLongitude();
                    String lastupdated = null;

                    // A latitude or longitude of exactly 0.0 is treated as no fix, so nothing is
                    // shown.
                    if (lat == 0.0 || lon == 0.0) {
                        return;
                    }

                    if (vehicleLocationPayload.getLastUpdated() != null) {
                        lastupdated = dateFormatter.formatDayAtTime(vehicleLocationPayload.getLastUpdated(), view.getHostContext());
                    }
                    String address = vehicleLocationPayload.getAddress();
                    CurrentLocationItem currentLocationItem = new CurrentLocationItem(lat, lon, lastupdated, address);

                    // EV-remote vehicles do not get this card from here.
                    if (!currentVehicle.hasEvRemoteCapability()) {
                        view.showCurrentLocation(currentLocationItem);
                    }
                }
            }

            @Override
            public void onComplete() {
                // isViewAttached and the null check both have to pass before loading is hidden.
                if ((isViewAttached()) && (getView() != null)) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * Builds one trip item per payload entry with a non-empty encoded path; PolyUtil.decode turns
     * that polyline string into coordinates whose first and last points become the trip's start
     * and end. The collection card is shown even when no trip qualifies, with an empty list.
     */
    private void loadLastTrip() {
        if (currentVehicle != null) {
            tripApiManager.sendLastTripInfoRequest(currentVehicle.getVin(), currentVehicle.getGeneration(), currentVehicle.getBrand(), new BaseCallback<TripDetailResponse>() {
                @Override
                public void onSuccess(TripDetailResponse response) {
                    if (getView() != null) {
                        ArrayList<LastTripItem> tripItems = new ArrayList<>();
                        boolean first = false;
                        for (int j = 0; j < response.getPayload().size(); j++) {
                            TripDetailPayload tripPayload = response.getPayload().get(j);
                            // Trips without an encoded path are skipped entirely.
                            if (tripPayload.getTripPath().getCoordinates() != null && !tripPayload.getTripPath().getCoordinates().isEmpty()) {
                                LastTripItem tripItem = new LastTripItem();
                                if (!first) {
                                    tripItem.setTitle(getString2(R.string.LastTrip_recent_trip));
                                    first = true;
                                } else {
                                    tripItem.setTitle(getString2(R.string.LastTrip_recent_trip));
                                }
                                tripItem.setDriveTime(String.valueOf(tripPayload.getDrivingTimeInMinutes()));
                                tripItem.setDistanceUnit(tripPayload.getDistanceDriven().getUnit());
                                tripItem.setDistance(String.valueOf(tripPayload.getDistanceDriven().getValue()));
                                String startTime = "";
                                String endTime = "";
                                String date = "";
                                if (tripPayload.getStart() != null) {
                                    startTime = dateFormatter.formatVehicleTime(tripPayload.getStart());
                                }
                                if (tripPayload.getEnd() != null) {
                                    endTime = dateFormatter.formatVehicleTime(tripPayload.getEnd());
                                }
                                if (tripPayload.getEnd() != null) {
                                    date = dateFormatter.formatWeekdayDate(tripPayload.getEnd());
                                }
                                tripItem.setTimeArea(startTime + " - " + endTime);
                                tripItem.setDate(ToyUtil.toTitleCase(date));
                                // Empty list when the string decodes to no points, in which case
                                // start and end stay unset while the route is still stored.
                                List<LatLng> coords = PolyUtil.decode(tripPayload.getTripPath().getCoordinates());

                                if (coords != null && !coords.isEmpty()) {
                                    tripItem.setStartLat(coords.get(0).latitude);
                                    tripItem.setStartLon(coords.get(0).longitude);
                                    tripItem.setEndLat(coords.get(coords.size() - 1).latitude);
                                    tripItem.setEndLon(coords.get(coords.size() - 1).longitude);
                                }

                                tripItem.setRoute(coords);
                                tripItem.setTripScore(tripPayload.getTripScore());
                                tripItem.setHarshAccelerationCount(tripPayload.getHarshAccelerationCount());
                                tripItem.setHarshBrakingCount(tripPayload.getHarshBrakingCount());
                                tripItem.setHarshCorneringCount(tripPayload.getHarshCorneringCount());
                                tripItem.setTripId(tripPayload.getTripId());
                                tripItems.add(tripItem);
                            }
                        }
                        // All qualifying trips go into one collection card in payload order.
                        LastTripCollectionItem collectionItem = new LastTripCollectionItem();
                        collectionItem.setLastTripItems(tripItems);

                        getView().showLastTrips(collectionItem);

                    }
                }

                @Override
                public void onDisposableReturn(@NonNull Disposable disposable) {
                    disposables.add(disposable);
                }
            });
        }
    }

    /**
     * Shows the connected-service card when the payload has at least one card, labeled with the
     * brand name and the vehicle's region.
     */
    private void loadConnectedServiceInfo() {
        if (currentVehicle != null) {
            marketingApiManager.getConnectedServiceInfo(currentVehicle.getVin(), new BaseCallback<MarketingResponse>() {
                @Override
                public void onSuccess(MarketingResponse response) {
                    AppLogger.debug("Marketing Response", response.toString());
                    if (response != null && response.getPayload() != null &&
                            response.getPayload().getCards() != null && response.getPayload().getCards().size() > 0 && getView() != null) {
                        MarketingItem item = new MarketingItem(currentVehicle.isToyotaBrand() ? getString2(R.string.Common_toyota) : getString2(R.string.Common_lexus), currentVehicle.getRegion(), response.getPayload().getCards());
                        getView().showMarketingCard(item);
                    }
                }
            });
        }
    }

    /**
     * Unless paused, asks the device-status source for a URL and posts it with the user GUID and
     * the stored push token; the reply is not used.
     */
    private void sendDeviceStatus() {
        if (deviceStatusPaused) return;
        // The request is built inside the callback, so it is sent only when the source delivers a
        // URL.
        deviceStatusSource.load(((url, data) -> {
            SendDeviceStatusRequest sendDeviceStatusRequest = new SendDeviceStatusRequest(getGuid2(), idsPreferences.getDeviceToken(), url);
            remoteServiceManager.sendDeviceStatus(sendDeviceStatusRequest, new BaseCallback<>());
        }));


    }

    /**
     * Asks the server whether the engine runs, sending the last command's request number, and
     * passes the answer to applyEngineStatus. Does nothing without a vehicle or VIN.
     */
    private void requestEngineStatus() {
        if (currentVehicle == null || currentVehicle.getVin() == null) {
            return;
        }

        // Skips the spinner while the countdown runs, so minute polls do not flash it.
        if (getView() != null && engineStopTimer == null) {
            getView().showLoading();
        }
        remoteServiceManager.sendRemoteEngineStatusRequest(currentVehicle.getVin(), currentVehicle.getBrand(), appRequestNumber, new BaseCallback<EngineStatusResponse>() {
            @Override
            public void onSuccess(EngineStatusResponse response) {
                if (getView() != null) {
                    if (response.getPayload() != null) {
                        // stateMap is never null, but its entry for the VIN must exist, as
                        // restoreRemoteState ensures.
                        if (stateMap != null) {
                            stateMap.get(currentVehicle.getVin()).setEngineStatus(response.getPayload().getStatus());
                        }
                        // A status of 1 is passed as running; any other value as not running.
                        applyEngineStatus(response.getPayload().getStatus() == 1, response.getPayload().getDate(), response.getPayload().getVin());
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
            public void onDisposableReturn(@NonNull Disposable disposable) {
                disposables.add(disposable);
            }
        });
    }


    /**
     * Claims the single command slot with value 1, marks the start in progress, disables the
     * button and sends the command. The result comes through RemoteCommandCallback and the push
     * receiver. Does nothing while another command is in flight.
     */
    private void sendRemoteStart(Context context) {

        if (currentVehicle == null){
            return;
        }

        // The slot check makes a second tap before the result a no-op.
        if (requestStatus == 0) {
            requestStatus = 1;
            stateMap.get(currentVehicle.getVin()).setRequestStatus(requestStatus);
            stateMap.get(currentVehicle.getVin()).setRemoteStartState(RemoteState.State.IN_PROGRESS);
            if (getView() != null) {
                AppLogger.error("loadRemoteState", " in send remote start");
                getView().showStartInProgress(false);
                getView().setStartEnabled(false);
            }
            remoteServiceManager.sendStartCommand(context, currentVehicle, new RemoteCommandCallback(currentVehicle.getVin()));
            // The wear side is marked busy after the command is sent.
            WearDataSender.INSTANCE.setRemoteAction(true, currentVehicle.getVin());
        }
    }

    /**
     * Picks the next booked reservation and then loads the Flex account, which draws the card.
     * Only status Booked with both dates parseable as 'MMddyyyy hh:mm a' in US English and a
     * drop-off still in the future qualifies. A failure here draws an empty Flex card directly.
     */
    private void loadFlexReservation(boolean flexFlag) {
        flexApiManager.sendGetAllReservations(new BaseCallback<ReservationsResponse>() {
            @Override
            public void onSuccess(ReservationsResponse response) {
                super.onSuccess(response);
                FlexReservationItem flexReservationItem = null;
                if (response.getReservations() != null && response.getReservations().size() > 0) {
                    final ArrayList<FlexReservationSort> reservationSortList = new ArrayList<>();
                    if (response.getReservations() != null && !response.getReservations().isEmpty()) {
                        List<Reservation> reservations = response.getReservations();
                        reservations.forEach(res -> {
                            // Status is compared exactly, so 'booked' in lower case does not
                            // qualify.
                            if (Objects.equals(res.getStatus(), "Booked")) {

                                Long pickUpStamp = null;
                                Long dropOffStamp = null;
                                if (res.getPickupDate() != null && res.getDropOffDate() != null) {
                                    // A date that fails to parse is printed and leaves both stamps
                                    // null, which drops the reservation.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMddyyyy hh:mm a", Locale.US);
                                    Date pickUpTimeStamp = null;
                                    Date dropOffTimeStamp = null;
                                    try {
                                        pickUpTimeStamp = simpleDateFormat.parse(res.getPickupDate());
                                        dropOffTimeStamp = simpleDateFormat.parse(res.getDropOffDate());

                                        if (pickUpTimeStamp != null && dropOffTimeStamp != null) {
                                            pickUpStamp = pickUpTimeStamp.getTime();
                                            dropOffStamp = dropOffTimeStamp.getTime();
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Reservations already returned (drop-off in the past) are dropped
                                // even if their status is still Booked.
                                if (pickUpStamp != null && dropOffStamp != null && dropOffStamp > System.currentTimeMillis()) {
                                    reservationSortList.add(new FlexReservationSort(res, pickUpStamp, dropOffStamp));
                                }
                            }
                        });

                        // With several candidates the earliest pickup wins; one candidate needs no
                        // sort.
                        if (reservationSortList.size() != 0) {
                            if (reservationSortList.size() > 1) {
                                Collections.sort(reservationSortList, reservationSortComparator);
                            }
                            Reservation reservation = reservationSortList.get(0).getReservation();
                            Long pickUpStamp = reservationSortList.get(0).getPickUpStamp();
                            flexReservationItem = buildReservationItem(reservation, pickUpStamp);
                        }
                    }
                }
                // The account request still goes out with a null item when no reservation
                // qualifies, so the card can show account data alone.
                if (getView() != null) {
                    loadFlexAccount(flexReservationItem, flexFlag);
                }
                analyticsTracker.logEvent(AnalyticsEvent.FLEX_GET_RESERVATIONS_SUCCESS);
            }

            // The failure card has no reservation and no account data; flexFlag still decides its
            // visibility.
            @Override
            public void onFailError(int errorCode, @Nullable String errorMessage) {
                super.onFailError(errorCode, errorMessage);
                analyticsTracker.logEvent(AnalyticsEvent.FLEX_GET_RESERVATIONS_FAILURE);
                FlexItem flexItem = new FlexItem(getString2(R.string.Dashboard_card_flex_title), R.drawable.ic_dashboard_flex, false, null, null, null);
                if (getView() != null) {
                    getView().showFlexCard(flexItem);
                    getView().setFlexCardVisible(flexFlag);
                }
            }
        });
    }

    /**
     * Claims slot 2 and marks the stop in progress. A running countdown is cancelled and its label
     * replaced with plain stop text so the ticking time no longer shows.
     */
    private void sendRemoteStop(Context context) {
        if (currentVehicle == null) {
            return;
        }

        if (requestStatus == 0) {
            requestStatus = 2;
            stateMap.get(currentVehicle.getVin()).setRequestStatus(requestStatus);
            stateMap.get(currentVehicle.getVin()).setRemoteStopState(RemoteState.State.IN_PROGRESS);
            // The timer object stays assigned after cancel, so startEngineStopCountdown will not
            // start a new one until the field is cleared.
            if (engineStopTimer != null) {
                engineStopTimer.cancel();

                if (getView() != null) {
                    getView().setEngineButtonText(getString2(R.string.Dashboard_stop_engine));
                }
            }
            if (getView() != null) {
                getView().showEngineStopping();
                getView().setStartEnabled(false);
            }
            WearDataSender.INSTANCE.setRemoteAction(true, currentVehicle.getVin());
            remoteServiceManager.sendStopCommand(context, currentVehicle, new RemoteCommandCallback(currentVehicle.getVin()));
        }
    }

    /**
     * Needs currentVehicle set. Shows a warnings card with one sub-item per warning, or the
     * no-warnings card when the list is empty or missing. A null payload shows nothing.
     */
    private void loadVehicleHealth() {


        telemetryApiManager.sendGetVehicleHealthStatusRequest(currentVehicle.getVin(),
                currentVehicle.getBrand(),
                currentVehicle.getGeneration(),
                currentVehicle.getRegion(),
                new BaseCallback<VehicleHealthStatusResponse>() {
                    @Override
                    public void onSuccess(VehicleHealthStatusResponse response) {
                        // Every card here carries the same 'updated ... ago' text built from the
                        // payload's last update time.
                        if (getView() != null && response.getPayload() != null) {

                            // Raw timestamp from the payload; ToyUtil.formatTimeAgo turns it into
                            // relative text.
                            String lastUpdateTimeValue = response.getPayload().getWnglastUpdTime();
                            String lastUpdateTime = String.format(Locale.ENGLISH, getString2(R.string.vehicle_health_update_time), ToyUtil.formatTimeAgo(getView().getHostContext(), lastUpdateTimeValue));

                            // Header text is the warning count, e.g. three warnings fill 'count'
                            // with 3.
                            if (response.getPayload().getWarning() != null && !response.getPayload().getWarning().isEmpty()) {
                                VehicleHealthWarnItem item = new VehicleHealthWarnItem();
                                item.setTitle(getString2(R.string.VHR_vehicle_diagnostic_data));
                                item.setContent(getFormattedString(R.string.vehicle_has_count_errors, response.getPayload().getWarning().size()));
                                item.setTime(lastUpdateTime);

                                ArrayList<VehicleHealthWarnSubItem> subItems = new ArrayList<>();
                                for (VehicleHealthStatusWarn warn : response.getPayload().getWarning()) {
                                    VehicleHealthWarnSubItem item1 = new VehicleHealthWarnSubItem();
                                    item1.setImageURL(warn.getWngicon());
                                    item1.setTitle(warn.getWngdesc());
                                    item1.setContent(warn.getWngownersManual());
                                    item1.setWarn(warn);
                                    // Demo mode shows today's date as 'MMM dd, yyyy' instead of
                                    // each warning's own time.
                                    if (isDemoMode()) {
                                        item1.setTime(new SimpleDateFormat("MMM dd, yyyy").format(new Date()));
                                    } else {
                                        item1.setTime(ToyUtil.formatDisplayDate(warn.getWngdcmtime()));
                                    }
                                    subItems.add(item1);
                                }
                                // Raw warnings go with the item as well as the sub-items built
                                // from them.
                                item.setResults(response.getPayload().getWarning());
                                item.setSubItems(subItems);
                                getView().showVehicleHealthWarnings(item);
                            } else {
                                getView().showNoHealthWarnings(new VehicleHealthNoWarnItem(getString2(R.string.VehicleHealth_vehicle_health)));
                            }

                        }
                    }

                    @Override
                    public void onDisposableReturn(@NonNull Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    /**
     * Shows LCFS cards from the marketing service. If none come back it builds a single fallback
     * card from the eligibility payload's image, or with no image, and a BannerAction(3, "", "").
     */
    private void loadLcfsBanner(LCFSEligibilityResponse.LCFSPayload payload) {
        if (currentVehicle != null) {
            marketingApiManager.getMarketingLCFSBanner(currentVehicle.getVin(), new BaseCallback<LCFSContentResponse>() {
                @Override
                public void onSuccess(LCFSContentResponse response) {
                    if (response != null && response.getPayload() != null &&
                            response.getPayload().getCards() != null && response.getPayload().getCards().size() > 0) {
                        if (getView() != null) {
                            CleanChargingLCFSItem item = new CleanChargingLCFSItem(response.getPayload().getCards());
                            getView().showLcfsCard(item);
                        }
                    } else {
                        // Fallback path: the eligibility payload passed in supplies the image.
                        LCFSContentPayload lCFSContentPayload = new LCFSContentPayload();
                        ArrayList<LCFSContentCard> listLcfsCard = new ArrayList<>();
                        BannerAction bannerAction = new BannerAction(3, "", "");

                        if (payload.getLcfsImg() != null && !payload.getLcfsImg().isEmpty()) {
                            listLcfsCard.add(new LCFSContentCard(payload.getLcfsImg(), "", bannerAction));
                        } else {
                            listLcfsCard.add(new LCFSContentCard(null, "", bannerAction));
                        }

                        lCFSContentPayload.setCards(listLcfsCard);
                        CleanChargingLCFSItem item = new CleanChargingLCFSItem(lCFSContentPayload.getCards());
                        getView().showLcfsCard(item);
                    }
                }
            });
        }
    }

    /**
     * Requests content cards for the vehicle and adminArea, so loadAdminAreaAndMarketingBanner has
     * to resolve adminArea first; shows them when at least one card returns.
     */
    private void loadMarketingBanner() {
        if (currentVehicle != null) {
            marketingApiManager.getMarketingBanner(currentVehicle.getVin(), adminArea, new BaseCallback<ContentResponse>() {
                @Override
                public void onSuccess(ContentResponse response) {
                    AppLogger.debug("Content Response", response.toString());
                    if (response != null && response.getPayload() != null &&
                            response.getPayload().getCards() != null && response.getPayload().getCards().size() > 0 && getView() != null) {
                        ContentItem item = new ContentItem(response.getPayload().getCards());
                        getView().showContent(item);
                    }
                }
            });
        }
    }

    /**
     * Get recall items array list.
     *
     * @return the array list
     */
    ArrayList<RecallItem> getRecallItems() {
        return recallItems;
    }

    public SubscriptionGetPayload getSubscriptionPayload() {
        return buildSubscriptionPayload(idsPreferences, singletonPreferences, currentVehicle);
    }

    /**
     * Load telemetry.
     */
    void loadTelemetry() {
        // Odometer and distance-to-empty are formatted as 'number unit' with the region's number
        // format, or dashes when missing, e.g. value 12345 and unit 'mi' with a grouping format
        // gives '12,345 mi'.
        if (currentVehicle != null) {
            telemetryApiManager.sendGetTelemetryRequest(currentVehicle, new BaseCallback<OdometerDetailsResponse>() {
                @Override
                public void onSuccess(final OdometerDetailsResponse response) {
                    final DashboardView view = getView();
                    if (view != null) {
                        TelemetryDetails details = response.getPayload();

                        String currentOdometer = null;
                        String fuelDistance = null;
                        float fuelLevel = 0;
                        boolean displayNextService = false;
                        boolean displayDistance = true;
                        String disOdoTimeStamp = null;

                        // A null payload shows dashes for both values, fuel level 0 and no
                        // distance.
                        if (details != null) {
                            TelemetryItem odoItem = details.getOdometer();
                            currentOdometer = formatTelemetryItem(odoItem);
                            if (odoItem != null) {
                                // Cached in appData's mileage map as an int, so 12345.9 is stored
                                // as 12345.
                                appData.getMileage().put(currentVehicle.getVin(), (int) odoItem.getValue());
                            }

                            TelemetryItem fuelDistanceItem = details.getDistanceToEmpty();
                            fuelDistance = formatTelemetryItem(fuelDistanceItem);
                            fuelLevel = details.getFuelLevel();
                            displayNextService = details.getDisplayNextService();

                            // Distance stays visible unless the payload explicitly says false.
                            if (details.getDisplayDistanceToEmpty() != null) {
                                displayDistance = details.getDisplayDistanceToEmpty();
                            }


                            if (details.getLastTimestamp() != null) {
                                disOdoTimeStamp = getFormattedString(R.string.VehicleStatus_last_updated, dateFormatter.formatDayAtTime(details.getLastTimestamp(), view.getHostContext()));
                            }
                        } else {
                            // Both values become dashes through the same helper.
                            currentOdometer = formatTelemetryItem(null);
                            fuelDistance = formatTelemetryItem(null);
                            displayDistance = false;
                        }
                        view.showTelemetry(currentOdometer, fuelDistance, fuelLevel, displayNextService, displayDistance, disOdoTimeStamp);
                    }
                }

                @Override
                public void onDisposableReturn(@NonNull Disposable disposable) {
                    disposables.add(disposable);
                }

                // Never returns null, so the view's @NonNull string parameters hold.
                @NonNull
                private String formatTelemetryItem(@Nullable TelemetryItem item) {
                    return item == null ? getString2(R.string.Common_Dashes) : numberFormatProvider.getNumberFormat().format(item.getValue())
                            + " " + item.getUnit();
                }
            });
        }
    }

    /**
     * Load ubi offers.
     */
    void loadUbiOffers(String vin) {
        // With offers, stamps each one with the current VIN, shows the offer card and hides the
        // insurance card. Without offers, shows the insurance card only when the payload asks for
        // it and hides it otherwise.
        ubiApiManager.sendGetOffersRequest(vin, new BaseCallback<UBIOffersResponse>() {
            @Override
            public void onSuccess(UBIOffersResponse response) {
                if (getView() != null) {
                    // An empty offer list is treated like no offers.
                    if (response.getPayload().getOfferDetails() != null && response.getPayload().getOfferDetails().size() > 0) {
                        UBIOfferItem offerItem = new UBIOfferItem(response.getPayload().getOfferDetails());
                        // The VIN comes from currentVehicle, not from the vin argument.
                        for (OfferDetail detail : offerItem.getOfferItems()) {
                            detail.setVin(currentVehicle.getVin());
                        }
                        getView().showUbiOffer(offerItem);
                        getView().showInsuranceCard(null);

                    } else {
                        // Title and content come from the application context while the subtitle
                        // uses getString2; the image follows the brand flag.
                        if (response.getPayload().getShowUbiCard()) {
                            String title = ToyotaApplication.getAppContext().getString(R.string.UBI_insure_card_title);
                            String content = ToyotaApplication.getAppContext().getString(R.string.UBI_card_detail);
                            String subTitle = getString2(R.string.UBI_offer_subtitles);
                            getView().showInsuranceCard(new SaveInsuranceItem(title, subTitle,
                                    content, currentVehicle.isToyotaBrand() ? R.drawable.second_opt_in : R.drawable.second_opt_in_lex));
                        } else {
                            getView().showInsuranceCard(null);
                        }
                    }


                }
            }
        });
    }

    /**
     * Refresh view.
     */
    void refreshView() {
        if (getView() != null) {
            getView().refreshCards();
        }
    }

    /**
     * Load vehicle status.
     */
    public void loadVehicleStatus() {
        // Stores the caution count on the matching vehicle in appData's list, pushes that list to
        // the selector, and when LAST_PARKED is enabled shows the reported parking spot. Needs
        // currentVehicle set; a null VIN ends early.
        String vin = currentVehicle.getVin();

        // Nothing is requested without a VIN.
        if (vin == null) {
            return;
        }

        remoteServiceManager.sendGetVehicleStatusRequest(vin, currentVehicle.getBrand(), new BaseCallback<VehicleStatusResponse>() {
            @Override
            public void onSuccess(VehicleStatusResponse response) {
                if (isViewAttached()) {
                    // The count is written to every appData vehicle whose VIN matches exactly,
                    // case included.
                    int cautionCount = response.getPayload().getCautionOverallCount();
                    final ArrayList<VehicleInfo> currentVehicles = appData.getVehicleList();
                    for (VehicleInfo info : currentVehicles) {
                        // TextUtils.equals handles null VINs without throwing.
                        if (TextUtils.equals(info.getVin(), vin)) {
                            info.setWarningCount(cautionCount);
                        }
                    }
                    if (getView() != null) {
                        getView().updateVehicleList(currentVehicles);
                        if (response.getPayload().getLatitude() != null &&
                                response.getPayload().getLongitude() != null) {
                            Date lastUpdated = response.getPayload().getLocationAcquisitionDatetime();
                            String lastUpdatedString = "";
                            if (lastUpdated != null) {
                                lastUpdatedString = dateFormatter.formatDayAtTime(lastUpdated, getView().getHostContext());
                            }

                            // Coordinates arrive as strings and go through Double.parseDouble; the
                            // location card needs LAST_PARKED.
                            if (currentVehicle.isFeatureEnabled(Feature.LAST_PARKED)) {
                                // The last-updated label is empty when the payload has no
                                // acquisition time.
                                double lat = Double.parseDouble(response.getPayload().getLatitude());

                                double lon = Double.parseDouble(response.getPayload().getLongitude());

                                String address = response.getPayload().getAddress();
                                CurrentLocationItem currentLocationItem = new CurrentLocationItem(lat, lon, lastUpdatedString, address);
                                getView().showCurrentLocation(currentLocationItem);
                            }
                        }
                    }
                    updateWarningCount();
                }
            }

            @Override
            public void onDisposableReturn(@NonNull Disposable disposable) {
                disposables.add(disposable);
            }

            // On failure the selector and warning badge are redrawn from the cached list.
            @Override
            public void onFailError(int errorCode, String errorMessage) {
                if (getView() != null) {
                    getView().updateVehicleList(appData.getVehicleList());
                }
                updateWarningCount();
            }
        });

    }

    /**
     * Load vehicle list.
     */
    public void loadVehicleList() {
        // Replaces appData's vehicle list with the server's; on completion hides loading and shows
        // the selector from appData. On failure it logs an analytics event and hides loading,
        // leaving the old list.
        if (getView() != null) {
            getView().showLoading();
        }
        vehicleApiManager.sendGetVehicleListRequest(new BaseCallback<VehiclelListResponse>() {
            @Override
            public void onSuccess(VehiclelListResponse response) {
                // A null response keeps the old list, which the selector then shows.
                if (response != null) {
                    ArrayList<VehicleInfo> vehicleInfos = response.getPayload();
                    appData.setVehicleList(vehicleInfos);
                }

            }

            // Reads appData rather than the response, so the selector shows whichever list is
            // stored.
            @Override
            public void onComplete() {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showVehicleSelector(appData.getVehicleList());
                }
            }

            // The failure event is logged even when no view is attached.
            @Override
            public void onFailError(int errorCode, String errorMessage) {
                analyticsTracker.logEvent(AnalyticsEvent.VIN_LIST_FAILURE);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * True only when the VIN is in the vehicle list with financial services enabled and
     * tfsAuthData holds an account for it. A missing or empty list gives false.
     */
    public Boolean isTfsLinkedToVin(String vin) {
        if (appData.getVehicleList() != null && !appData.getVehicleList().isEmpty()) {
            for (VehicleInfo info : appData.getVehicleList()) {
                if (info != null && info.getVin() != null && info.getVin().equals(vin) && info.isFeatureEnabled(Feature.FINANCIAL_SERVICES) && tfsAuthData != null && tfsAuthData.getTfsAccountByVin(vin) != null) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Load wifi status.
     */
    void loadWifiStatus() {
        // Shows the Wi-Fi enroll card when the state is PRE_TRIAL or WIFI_DEACTIVATION, and also
        // when the request fails with 404; any other state or error hides it.
        subscriptionApiManager.sendGetWifiStatusRequest(currentVehicle.getVin(), new BaseCallback<EnrollWifiResponse>() {
            @Override
            public void onSuccess(EnrollWifiResponse response) {
                if (getView() != null) {
                    // States are compared case-sensitively.
                    if (response.getStatus().getPayload().getWifiCurrentState().equals("PRE_TRIAL")
                            || response.getStatus().getPayload().getWifiCurrentState().equals("WIFI_DEACTIVATION")) {
                        getView().showWifiCard(new WifiEnrollItem(getString2(R.string.Dashboard_wifi_title),
                                getString2(R.string.Dashboard_wifi_description), R.drawable.wifi_trial));
                    } else {
                        getView().showWifiCard(null);
                    }
                }
            }

            @Override
            public void onFailError(int errorCode, String errorMessage) {
                if (getView() != null) {
                    // A 404 gets the same enroll card as the two trial states.
                    if (errorCode == 404) {
                        getView().showWifiCard(new WifiEnrollItem(getString2(R.string.Dashboard_wifi_title),
                                getString2(R.string.Dashboard_wifi_description), R.drawable.wifi_trial));
                    } else {
                        getView().showWifiCard(null);
                    }
                }
            }
        });
    }

    /**
     * Needs a view and a vehicle with financial services. After the helper unregisters the account
     * for this VIN, the financial cards are redrawn and a brand-specific success toast is shown.
     */
    public void unlinkTfsAccount() {
        if (getView() == null || currentVehicle == null || !currentVehicle.isFeatureEnabled(Feature.FINANCIAL_SERVICES)) {
            return;
        }

        analyticsTracker.logEvent(AnalyticsEvent.TFS_ACCOUNT_MANUAL_UNLINK);

        // The lambda runs when the helper finishes, so the view is read again there.
        tfsAuthHelper.unregisterAccountByVin(currentVehicle.getVin(), tfsApiManager, () -> {
            refreshFinancialServices();

            if (currentVehicle.isToyotaBrand()) {
                getView().showToast(
                        getString2(R.string.FinancialServices_auth_unlink_success_message_toyota),
                        R.drawable.toast_check);
            } else {
                getView().showToast(
                        getString2(R.string.FinancialServices_auth_unlink_success_message_lexus),
                        R.drawable.toast_check);
            }
            return null;
        });
    }


    /**
     * Is feature enabled boolean.
     *
     * @param feature the feature
     * @return the boolean
     */
    boolean isFeatureEnabled(Feature feature) {

        if (currentVehicle == null)
            return false;

        return currentVehicle.isFeatureEnabled(feature);
    }

    /**
     * Restore remote state.
     */
    void restoreRemoteState() {

        // Creates a fresh live state for the vehicle when it has no snapshot, then reads
        // requestStatus from the live state. With a snapshot and an attached view it resets every
        // button, replays each sub-state onto its button and re-applies the saved engine status.
        if (currentVehicle == null)
            return;

        RemoteState memory = null;

        // When a snapshot exists, the live state is expected to be in stateMap as well, since the
        // next line reads it.
        if (storeMap.containsKey(currentVehicle.getVin())) {
            memory = storeMap.get(currentVehicle.getVin());
        } else {
            stateMap.put(currentVehicle.getVin(), new RemoteState());
            stateMap.get(currentVehicle.getVin()).setVin(currentVehicle.getVin());
        }

        // A new RemoteState starts here, so a first visit begins with no command in flight.
        requestStatus = stateMap.get(currentVehicle.getVin()).getRequestStatus();

        // Without a snapshot the buttons keep whatever loadVehicle and showRemoteCard drew.
        if (getView() != null && memory != null) {
            // Reset first so buttons with no recorded sub-state show idle rather than the previous
            // vehicle's look.
            resetRemoteState();
            // Set after the reset, which forces startDisplay and hazardLightsONDisplay to true.
            startDisplay = memory.isStartDisplay();
            // restore start engine
            if (memory.getRemoteStartState() == RemoteState.State.IN_PROGRESS) {
                // An in-progress start shows the progress state and stays disabled until its
                // result arrives.
                getView().showStartInProgress(false);
                getView().setStartEnabled(false);
            } else if (memory.getRemoteStartState() == RemoteState.State.COMPLETED) {
                getView().setEngineButtonText(getString2(R.string.Dashboard_stop_engine));
                getView().setEngineStartState(true, false);
            } else if (memory.getRemoteStartState() == RemoteState.State.ERROR) {
                getView().setEngineButtonText(getString2(R.string.Dashboard_start_engine));
                getView().setEngineStartState(false, false);
            }

            // restore stop engine
            if (memory.getRemoteStopState() == RemoteState.State.IN_PROGRESS) {
                // A stop in progress hides any countdown label before the stopping state is shown.
                if (engineStopTimer != null) {
                    engineStopTimer.cancel();
                }
                getView().setEngineButtonText(getString2(R.string.Dashboard_stop_engine));
                getView().showEngineStopping();
                getView().setStartEnabled(false);
            } else if (memory.getRemoteStopState() == RemoteState.State.COMPLETED) {
                getView().setEngineButtonText(getString2(R.string.Dashboard_start_engine));
                getView().setStopButtonState(true, true);
            } else if (memory.getRemoteStopState() == RemoteState.State.ERROR) {
                getView().setEngineButtonText(getString2(R.string.Dashboard_stop_engine));
                getView().setStopButtonState(false, true);
            }

            // restore lock
            if (memory.getRemoteLockState() == RemoteState.State.IN_PROGRESS) {
                getView().showLockInProgress();
                getView().setLockEnabled(false);
            } else if (memory.getRemoteLockState() == RemoteState.State.COMPLETED) {
                getView().setLockButtonText(getString2(R.string.Dashboard_lock));
                getView().setLockState(true, true);
            } else if (memory.getRemoteLockState() == RemoteState.State.ERROR) {
                getView().setLockButtonText(getString2(R.string.Dashboard_lock));
                getView().setLockState(false, true);
            }

            // restore unlock
            if (memory.getRemoteUnlockState() == RemoteState.State.IN_PROGRESS) {
                getView().showUnlockInProgress();
                getView().setUnlockEnabled(false);
            } else if (memory.getRemoteUnlockState() == RemoteState.State.COMPLETED) {
                getView().setUnlockButtonText(getString2(R.string.Dashboard_unlock));
                getView().setUnlockState(true, true);
            } else if (memory.getRemoteUnlockState() == RemoteState.State.ERROR) {
                getView().setUnlockButtonText(getString2(R.string.Dashboard_unlock));
                getView().setUnlockState(false, true);
            }

            // restore hazard
            hazardLightsONDisplay = memory.isHazardLightsONDisplay();
            if (memory.getHazardOnState() == RemoteState.State.IN_PROGRESS) {
                getView().showHazardOnProgress();
                getView().setHazardEnabled(false);
            } else if (memory.getHazardOnState() == RemoteState.State.COMPLETED) {
                getView().setHazardText("");
                getView().setHazardOnState2(true, true);
            } else if (memory.getHazardOnState() == RemoteState.State.ERROR) {
                getView().setHazardText("");
                getView().setHazardOnState2(false, true);
            }

            if (memory.getHazardOffState() == RemoteState.State.IN_PROGRESS) {
                getView().showHazardOffProgress();
                getView().setHazardEnabled(false);
            } else if (memory.getHazardOffState() == RemoteState.State.COMPLETED) {
                getView().setHazardText("");
                getView().setHazardOffState2(true, true);
            } else if (memory.getHazardOffState() == RemoteState.State.ERROR) {
                getView().setHazardText("");
                getView().setHazardOffState2(false, true);
            }

            // Skipped when the stored status is -1. The replay passes a null VIN, so
            // applyEngineStatus never restarts timers from here.
            if (memory.getEngineStatus() != -1) {
                applyEngineStatus(memory.getEngineStatus() == 1, engineStatusDate, null);
            }
        }
    }

    /**
     * Needs currentVehicle set. Requests the parking card with the app name and logs success or
     * failure to analytics; failures show nothing.
     */
    void loadParkingCard() {
        if (currentVehicle.isFeatureEnabled(Feature.PARKING)) {
            parkingApiManager.getParkingDashboardCard(getString2(R.string.app_name), new BaseCallback<ApiResponse<VehicleParkingCardItemPayload>>() {
                @Override
                public void onSuccess(ApiResponse<VehicleParkingCardItemPayload> response) {
                    super.onSuccess(response);
                    analyticsTracker.logEvent(AnalyticsEvent.PARKING_DASHBOARD_CARD_SUCCESSFUL);
                    if (getView() != null) {
                        getView().showParkingCard(response.getPayload());
                    }
                }

                @Override
                public void onFailError(int errorCode, String errorMessage) {
                    super.onFailError(errorCode, errorMessage);
                    analyticsTracker.logEvent(AnalyticsEvent.PARKING_DASHBOARD_CARD_UNSUCCESSFUL);
                }
            });
        }
    }

    /**
     * Show TFS account card
     *
     * @param vehicle the vehicle
     */
    public void showTfsAccountCard(VehicleInfo vehicle) {
        // tfsAuthData is read without a null check here, unlike in isTfsLinkedToVin.
        if (getView() != null && vehicle != null && vehicle.isFeatureEnabled(Feature.FINANCIAL_SERVICES) && tfsAuthData.getTfsAccountByVin(vehicle.getVin()) != null) {
            getView().showTfsAccountCard(vehicle);
        }
    }

    /**
     * Rebuilds the card list from what the view holds for the current vehicle.
     */
    void refreshDashboard() {
        if (currentVehicle != null && getView() != null) {
            getView().resetCards();
        }
    }

    /**
     * Reload vehicles.
     */
    void reloadVehicles() {
        loadVehicleList();
    }

    /**
     * Show selected tfs card
     */
    public void showSelectedTfsCard() {
        showTfsAccountCard(appData.getSelectedVehicle());
    }

    /**
     * Destroy.
     */
    @Override
    public void destroy() {
        // Releases what onCreate and loadVehicle set up: in-flight requests, the foreground
        // subscription and both receivers.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

        if (foregroundSubscription != null) {
            foregroundSubscription.dispose();
        }
        // Paired with the registrations in onCreate.
        broadcastManager.unregisterReceiver(remoteSilenceReceiver);
        broadcastManager.unregisterReceiver(mapCrashReceiver);
        super.destroy();

    }

    /**
     * Declines dynamic nav eligibility
     */
    void declineDynamicNav() {
        // Tells the server the user declined dynamic navigation for the vehicle; success switches
        // the card to its declined form, failure shows the server's message, and loading ends on
        // completion.
        if (getView() != null) {
            getView().showLoading();
        }

        dynamicNavApiManager.setDecline(currentVehicle, true, new BaseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getView() != null) {
                    getView().onDynamicNavDeclined();
                }
            }

            @Override
            public void onComplete() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onFailError(int errorCode, String errorMessage) {
                if (getView() != null) {
                    getView().showMessage(errorMessage);
                }
            }
        });
    }

    /**
     * Loads charge stations near the vehicle position, or near the device location as a fallback.
     */
    void loadChargeStations() {
        if (currentVehicle == null) {
            return;
        }

        // EV-remote vehicles ask the vehicle for its position and fall back to the device location
        // when it has none.
        if (currentVehicle.hasEvRemoteCapability()) {
            eConnectApiManager.sendVehicleStatusRequest(currentVehicle.getVin(), currentVehicle.getGeneration(), new BaseCallback<EConnectVehicleStatusResponse>() {
                @Override
                public void onSuccess(EConnectVehicleStatusResponse response) {
                    // A null response ends here without any fallback search.
                    if (response == null) {
                        return;
                    }
                    // Both coordinates must be present to search around the vehicle.
                    if (response.getPayload() != null && response.getPayload().getPositionInfo() != null
                            && response.getPayload().getPositionInfo().getLatitude() != null
                            && response.getPayload().getPositionInfo().getLongitude() != null) {
                        PositionInfoItem positionInfo = response.getPayload().getPositionInfo();
                        applyVehiclePosition(positionInfo, response);
                    } else {
                        searchStationsAtLastLocation();
                    }
                }
            });
        } else {
            if ("I".equals(currentVehicle.getFuelType()) || ("R".equals(currentVehicle.getFuelType()) && lastLocation != null)) {
                setVehiclePosition(lastLocation.getLatitude(), lastLocation.getLongitude(), "", false);
            }
        }
    }

    /**
     * Sends remind me later options for dynnmic nav
     */
    void remindDynamicNavLater() {
        // Same flow as declineDynamicNav, but success closes the card.
        if (getView() != null) {
            getView().showLoading();
        }

        dynamicNavApiManager.setRemindMeLater(currentVehicle, true, new BaseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getView() != null) {
                    getView().closeDynamicNavCard();
                }
            }

            @Override
            public void onComplete() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onFailError(int errorCode, String errorMessage) {
                if (getView() != null) {
                    getView().showMessage(errorMessage);
                }
            }
        });
    }

    /**
     * Runs only for remote display values 4, 5, 7 and 1. With vehicle info it shows the charge
     * card (skipped for fuel type R) and the climate card with its flag false. Without vehicle
     * info both cards show a zeroed ChargeInfoItem and the flag is true; fuel type R again skips
     * the charge card.
     */
    void loadChargeManagementCard() {
        // Any other display value leaves both cards as they were.
        if (currentVehicle != null && (currentVehicle.getRemoteDisplay() == 4 || currentVehicle.getRemoteDisplay() == 5 || currentVehicle.getRemoteDisplay() == 7 || currentVehicle.getRemoteDisplay() == 1)) {
            eConnectApiManager.sendVehicleStatusRequest(currentVehicle.getVin(), currentVehicle.getGeneration(), new BaseCallback<EConnectVehicleStatusResponse>() {
                @Override
                public void onSuccess(EConnectVehicleStatusResponse response) {
                    // getPayload is read without a null check once the response itself is
                    // non-null.
                    VehicleInfoItem vehicleInfoItem = null;
                    if (response != null) {
                        vehicleInfoItem = response.getPayload().getVehicleInfo();
                    }
                    if (vehicleInfoItem != null) {
                        // Fuel type R never gets a charge-management card.
                        if (!"R".equals(currentVehicle.getFuelType())) {
                            getView().showChargeManagement(new ChargeManagementItem(getString2(R.string.charge_management), vehicleInfoItem, false, currentVehicle.getRemoteDisplay()));
                        }
                        //Send commands card
                        String chargeTitle = getString2(R.string.timer_settings);
                        String climateTitle = getString2(R.string.Dashboard_remote_services);
                        String startTitle = getString2(R.string.start_vehicle);
                        if (response.getPayload().getVehicleInfo() == null) {
                            getView().showClimateCard(new EvClimateItem(climateTitle, startTitle, chargeTitle, true, currentVehicle.getRemoteDisplay(), supportNotification));
                            if (!"R".equals(currentVehicle.getFuelType())) {
                                //Charge Info Card
                                ChargeInfoItem chargeInfoItem = new ChargeInfoItem(0, 0, 0, 0.0, 0, 0, 0.0, 0.0, "", 0, 0, "", "", 0, 0, 0, 0, 0, 0, 0);
                                vehicleInfoItem = new VehicleInfoItem(null, chargeInfoItem, null, null);
                                getView().showChargeManagement(new ChargeManagementItem(getString2(R.string.charge_management), vehicleInfoItem, true, currentVehicle.getRemoteDisplay()));
                            }
                        } else {
                            getView().showClimateCard(new EvClimateItem(climateTitle, startTitle, chargeTitle, false, currentVehicle.getRemoteDisplay(), supportNotification));
                        }
                    } else {
                        // Null response or missing vehicle info: climate card with flag true and a
                        // placeholder charge card.
                        String climateTitle = getString2(R.string.Dashboard_remote_services);
                        String startTitle = getString2(R.string.start_vehicle);
                        String chargeTitle = getString2(R.string.timer_settings);
                        getView().showClimateCard(new EvClimateItem(climateTitle, startTitle, chargeTitle, true, currentVehicle.getRemoteDisplay(), supportNotification));
                        ChargeInfoItem chargeInfoItem = new ChargeInfoItem(0, 0, 0, 0.0, 0, 0, 0.0, 0.0, "", 0, 0, "", "", 0, 0, 0, 0, 0, 0, 0);
                        vehicleInfoItem = new VehicleInfoItem(null, chargeInfoItem, null, null);
                        if (!"R".equals(currentVehicle.getFuelType())) {
                            getView().showChargeManagement(new ChargeManagementItem(getString2(R.string.charge_management), vehicleInfoItem, true, currentVehicle.getRemoteDisplay()));
                        }
                    }
                }
            });
        }
    }

    /**
     * Clears both financial cards, then shows the account card if this VIN is linked, or checks
     * eligibility for the link prompt otherwise.
     */
    public void refreshFinancialServices() {
        if (currentVehicle != null && currentVehicle.isFeatureEnabled(Feature.FINANCIAL_SERVICES) && getView() != null) {
            // Clearing first stops a card from a previous vehicle staying when the new one has
            // none.
            getView().showTfsMessage(null);
            getView().showTfsAccount(null);

            // A linked VIN never gets the link prompt.
            if (isTfsLinkedToVin(currentVehicle.getVin())) {
                loadTfsAccount();
            } else {
                checkTfsLinkCard();
            }
        }
    }

    /**
     * Claims slot 6 and marks hazard-off in progress. Guards on appData's selected vehicle but
     * then uses currentVehicle, and calls the view without a null check, so it needs an attached
     * view.
     */
    public void sendHazardLightsOff(Context context) {

        // Checks the selected vehicle rather than currentVehicle.
        if (ApplicationData.getInstance().getSelectedVehicle() == null){
            return;
        }

        // Ignored while another command is in flight.
        if (requestStatus == 0) {
            requestStatus = 6;
            stateMap.get(currentVehicle.getVin()).setRequestStatus(requestStatus);
            stateMap.get(currentVehicle.getVin()).setHazardOffState(RemoteState.State.IN_PROGRESS);
            getView().showHazardOffProgress();
            getView().setHazardEnabled(false);
            remoteServiceManager.sendHazardLightsOffCommand(context, currentVehicle, new RemoteCommandCallback(currentVehicle.getVin()));
            WearDataSender.INSTANCE.setRemoteAction(true, currentVehicle.getVin());
        }
    }

    /**
     * Turns each booked appointment into a card item and shows them after the service-history item
     * in one combined card. On failure the history item is shown alone.
     */
    void loadServiceAppointments() {
        if (currentVehicle != null) {
            dealerScheduleManager.sendGetAppointmentsRequest(currentVehicle.getVin(), new BaseCallback<BookedAppointmentsResponse>() {
                @Override
                public void onSuccess(BookedAppointmentsResponse response) {
                    if (getView() != null) {
                        analyticsTracker.logEvent(AnalyticsEvent.DAS_GET_APPOINTMENTS_SUCCESSFUL);

                        // Scheduled times are cut at ':30.00-', with split treating '.' as any
                        // character, and the part before is parsed as yyyy-MM-dd'T'HH:mm; e.g.
                        // '<day>T09:15:30.00-05:00' becomes '<day>T09:15'.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", LocaleHelper.getCurrentLocale());
                        SimpleDateFormat sdfDate = new SimpleDateFormat("EEEE, MMMM dd, yyyy", LocaleHelper.getCurrentLocale());
                        SimpleDateFormat sdfTime = ToyUtil.createDefaultDateFormat();
                        List appList = new ArrayList<>();

                        // Every appointment becomes an item, even when its time fails to parse.
                        for (BookedAppointment appointment : response.getPayload()) {
                            ServiceAppointItem item = new ServiceAppointItem();

                            try {
                                // The parsed time fills the date line, the time line and the
                                // reminder time in milliseconds.
                                String start = appointment.getScheduledTime();
                                if (start != null) {
                                    // Without that marker the whole string goes to parse, which
                                    // reads from the start and may ignore trailing text.
                                    String[] startTime = start.split(":30.00-");
                                    if (startTime.length > 0) {
                                        Date date = simpleDateFormat.parse(startTime[0]);
                                        if (date != null) {
                                            item.setDate(sdfDate.format(date));
                                            item.setTime(sdfTime.format(date));
                                            item.setReminderTime(date.getTime());
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                // Any parse error only leaves the date, time and reminder unset.
                                e.printStackTrace();
                            }

                            // The id is the class's simple name followed by the appointment id,
                            // e.g. 'ServiceAppointItem42'.
                            item.setId(ServiceAppointItem.class.getSimpleName() + appointment.getAppointmentId());
                            item.setTitle(getString2(R.string.Appointment_service_appointment));
                            // getDealer is read without a null check for every dealer field below.
                            item.setDealerName(appointment.getDealer().getDealerName());
                            item.setAddress(appointment.getDealer().getFullAddress());
                            item.setPhoneNO(appointment.getDealer().getPhone());
                            item.setDealerCode(appointment.getDealer().getProviderDealerCode());
                            item.setAppointmentId(appointment.getAppointmentId());
                            item.setDealerLat(appointment.getDealer().getLatitude());
                            item.setDealerLong(appointment.getDealer().getLongitude());
                            item.setServiceRepairs(appointment.getSelectedServices());
                            item.setAdvisorName(appointment.getAdvisorName());
                            item.setTransportType(appointment.getTransportType());
                            appList.add(item);
                        }

                        // History first, then appointments in payload order; either part may be
                        // missing, and an empty list is still sent to the view.
                        List serviceItems = new ArrayList<>();
                        if(serviceHistoryItem != null)
                            serviceItems.add(serviceHistoryItem);
                        if(!appList.isEmpty())
                            serviceItems.addAll(appList);

                        CombineServicesItem combineServicesItem = new CombineServicesItem(serviceItems);
                        getView().showServiceCards(combineServicesItem);
                    }
                }

                @Override
                public void onDisposableReturn(@NonNull Disposable disposable) {
                    disposables.add(disposable);
                }

                @Override
                public void onFailError(int errorCode, String errorMessage) {
                    // The failure event is logged before the view check, so it is recorded even
                    // without a view.
                    analyticsTracker.logEvent(AnalyticsEvent.DAS_GET_APPOINTMENTS_UNSUCCESSFUL);
                    if (getView() != null) {
                        List serviceItems = new ArrayList<>();
                        if(serviceHistoryItem != null)
                            serviceItems.add(serviceHistoryItem);
                        CombineServicesItem combineServicesItem = new CombineServicesItem(serviceItems);
                        getView().showServiceCards(combineServicesItem);
                    }

                }
            });
        }
    }

    /**
     * Claims slot 5, marks hazard-on in progress and disables the hazard button before sending;
     * ignored while another command is in flight.
     */
    void sendHazardLightsOn(Context context) {
        if (currentVehicle == null) {
            return;
        }

        if (requestStatus == 0) {
            requestStatus = 5;
            stateMap.get(currentVehicle.getVin()).setRequestStatus(requestStatus);
            stateMap.get(currentVehicle.getVin()).setHazardOnState(RemoteState.State.IN_PROGRESS);
            if (getView() != null) {
                getView().showHazardOnProgress();
                getView().setHazardEnabled(false);
            }
            remoteServiceManager.sendHazardLightsOnCommand(context, currentVehicle, new RemoteCommandCallback(currentVehicle.getVin()));
            WearDataSender.INSTANCE.setRemoteAction( true, currentVehicle.getVin());
        }
    }

    /**
     * Get campaign items array list.
     *
     * @return the array list
     */
    ArrayList<RecallItem> getCampaignItems() {
        return campaignItems;
    }

    /**
     * Toggle hazard lights.
     *
     * @param context the context
     */
    public void toggleHazardLights(Context context) {
        // hazardLightsONDisplay true means the button offers 'on'; a successful on flips it so the
        // next toggle sends off.
        if (hazardLightsONDisplay) {
            sendHazardLightsOn(context);
        } else {
            sendHazardLightsOff(context);
        }
    }

    /**
     * Sizes the collision card by its longest message: lines are estimated as length / 40 plus one
     * when the card has a title, then 3 or more lines pick the large height, 2 the medium and
     * fewer the small. A 95-character message with a title gives 95 / 40 + 1 = 3, the large
     * height.
     */
    void loadCollisionData() {
        if (getView() != null) {

            // Uses appData's selected vehicle, not currentVehicle.
            collisionApiManager.getCollisionData(appData.getSelectedVehicle(), null, new BaseCallback<CollisionAssistanceCollisionDataResponse>() {
                @Override
                public void onSuccess(CollisionAssistanceCollisionDataResponse response) {
                    // An empty list shows no card; getPayload and the list are assumed non-null.
                    if (!response.getPayload().getCollisionData().isEmpty()) {
                        List<CollisionData> collisinoDataList = response.getPayload().getCollisionData();

                        CollisionAssistanceItem item = new CollisionAssistanceItem(collisinoDataList);
                        int length = -1;
                        for (CollisionData data : collisinoDataList) {
                            // The title bump is taken per message, so only the longest message's
                            // title counts.
                            int messageAdder = 0;
                            if(!data.getDisplayDetails().getCardDetails().getMessageTitle().isEmpty())
                                messageAdder = 1;
                            int maxLength = data.getDisplayDetails().getCardDetails().getMessage().length();

                            // Strictly longer only, so a tie keeps the height chosen for the
                            // earlier message.
                            if(maxLength > length) {
                                length = maxLength;
                                // Integer division: 79 characters without a title give 1 line, 80
                                // give 2.
                                int maxLines = length/40 + messageAdder;
                                if(maxLines >= 3)
                                    item.setItemHeight(context.getResources().getDimensionPixelOffset(R.dimen.collision_card_height_large));
                                else if(maxLines >= 2)
                                    item.setItemHeight(context.getResources().getDimensionPixelOffset(R.dimen.collision_card_height_medium));
                                else
                                    item.setItemHeight(context.getResources().getDimensionPixelOffset(R.dimen.collision_card_height_small));
                            }
                        }
                        if (getView() != null) {
                            getView().showCollisionCard(item);
                        }
                    }
                }
            });
        }
    }

    /**
     * The argument unboxes into a boolean, so null throws.
     */
    public void setDeviceStatusPaused(Boolean paused) {
        this.deviceStatusPaused = paused;
    }

    /**
     * Sets support notification.
     *
     * @param enabled the enabled
     */
    void setSupportNotification(boolean enabled) {
        supportNotification = enabled;
    }

    @Override
    public void onCreate() {
        // Registers both receivers, clears cached Flex account info, makes sure a push token
        // exists and device status is sent, subscribes to foreground events, then runs the TFS
        // linking and notification sync.
        super.onCreate();

        // Action strings here must match those checked inside each receiver.
        broadcastManager.registerReceiver(mapCrashReceiver, new IntentFilter("com.melneren.oneapp.util.MAP_CRASH_ACTION"));
        broadcastManager.registerReceiver(remoteSilenceReceiver, new IntentFilter("com.melneren.oneapp.REMOTE_SILENCE_ACTION"));

        // Cleared so Flex account data from an earlier session is not reused before
        // loadFlexAccount refreshes it.
        FlexAccountData.Companion.getInstance().setFlexAccountInfo(null);

        fetchDeviceToken();

        // Only events whose ready-to-refresh flag is set reload the vehicle list.
        foregroundSubscription = EventBus.getInstance().observe(BackToForeground.class).subscribe(foreground -> {
            if (foreground.isReadyRefresh()) {
                loadVehicleList();
            }
        });

        // Both TFS steps check for a vehicle with financial services, which may not be set yet at
        // create time.
        checkTfsLinking();
        syncTfsNotifications();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Snapshot taken on pause so restoreRemoteState can redraw the buttons when this vehicle
        // is shown again.
        saveRemoteStateToStore();
    }

    @Override
    public void onResume() {
        super.onResume();


        // Outside demo mode the current vehicle becomes appData's selected vehicle, and a
        // SWITCH_VEHICLE message with its JSON goes to the wear side.
        if (!isDemoMode()) {
            if (currentVehicle != null) {
                appData.setSelectedVehicle(currentVehicle);
                // The VIN and the vehicle's JSON form the wear message, which is sent as JSON on
                // the outbound path.
                WearResponse wearResponse = new WearResponse(WearAPIType.SWITCH_VEHICLE, currentVehicle.getVin(), currentVehicle.toJsonString(), null);
                WearDataSender.INSTANCE.sendDataItem(WearConstants.INSTANCE.getBUS_OUTBOUND_PATH(), WearConstants.INSTANCE.getBUS_OUTBOUND_DATA_KEY(), wearResponse.toJsonString());

            }
        }

        // A blank or missing action clears pendingShortcut, so an old shortcut cannot run twice.
        if (appData.getThreeDShortAction() != null && !appData.getThreeDShortAction().isEmpty()) {
            pendingShortcut = appData.getThreeDShortAction();
        } else {
            pendingShortcut = null;
        }

        // Deep linking suppresses shortcut handling; checkRemoteCapabilities also clears appData's
        // copy.
        if (pendingShortcut != null && !pendingShortcut.isEmpty() && !deepLinking) {
            checkRemoteCapabilities();
        }

        // When the Xcapp manager reports a connection, the Xcapp lock screen is started from the
        // application context.
        if (XcappManagerProvider.INSTANCE.getXcappManager().isConnected()) {
            XcappLockScreenActivity.Companion.start(ToyotaApplication.getAppContext());
        }
    }

    /**
     * Send lock.
     *
     * @param context the context
     * @param fromPin the from pin
     */
    void sendLock(Context context, boolean fromPin) {
        // Claims slot 3, marks the lock in progress and disables the lock button; fromPin is
        // forwarded to the command. Ignored while another command is in flight.
        if (currentVehicle == null) {
            return;
        }

        if (requestStatus == 0) {
            requestStatus = 3;
            stateMap.get(currentVehicle.getVin()).setRequestStatus(requestStatus);
            stateMap.get(currentVehicle.getVin()).setRemoteLockState(RemoteState.State.IN_PROGRESS);
            if (getView() != null) {
                getView().showLockInProgress();
                getView().setLockEnabled(false);
            }

            WearDataSender.INSTANCE.setRemoteAction( true, currentVehicle.getVin());
            // The wear side is marked busy before the command is sent, unlike start and unlock.
            remoteServiceManager.sendLockCommand(context, currentVehicle, fromPin, new RemoteCommandCallback(currentVehicle.getVin()));
        }
    }

    /**
     * Gets current vehicle.
     *
     * @return the current vehicle
     */
    @Nullable
    VehicleInfo getCurrentVehicle() {
        return currentVehicle;
    }

    /**
     * Opt in to UBI
     *
     * @param vin the vin of vehicle to opt into
     */
    void optInUbi(String vin) {

        // Sends an opt-in for the VIN with the user GUID; success hides the insurance card,
        // failure shows the server's message.
        if (getView() != null) {
            getView().showLoading();
        }

        // Loading is hidden on success, failure and completion alike.
        ubiApiManager.sendOptInRequest(vin, getGuid2(), "o", true,
                new BaseCallback<UserOptStatusResponse>() {
                    @Override
                    public void onSuccess(UserOptStatusResponse response) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showInsuranceCard(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onFailError(int errorCode, String errorMessage) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showMessage(errorMessage);
                        }
                    }
                });
    }

    /**
     * Loads dyanmic nav card based on eligibility
     */
    void loadDynamicNavCard() {
        // Shows the dynamic navigation card with a learn-more action when the payload says
        // eligible, and passes the response to the view as well.
        if (currentVehicle != null) {
            dynamicNavApiManager.showDynamicNavEligibilityCard(currentVehicle.getVin(), new BaseCallback<DynamicNavEligibilityAPIResponse>() {
                @Override
                public void onSuccess(DynamicNavEligibilityAPIResponse response) {
                    if (getView() != null && response.getPayload().getEligible()) {

                        DynamicNavigationCardItem navigationCardItem = new DynamicNavigationCardItem(getString2(R.string.dynamic_card_titles),
                                getString2(R.string.dynamic_navigation_card_content),
                                "", getString2(R.string.Common_learn_more));
                        getView().showDynamicNavCard(navigationCardItem, response);
                    }
                }
            });
        }
    }

    /**
     * Copies license and insurance into request objects, caches them in FlexAccountData and draws
     * the Flex card; the card's boolean is true only when a reservation exists. Failure draws the
     * card with the reservation but no account details. flexFlag decides the card's visibility
     * either way.
     */
    void loadFlexAccount(FlexReservationItem flexReservationItem, boolean flexFlag) {
        flexApiManager.sendGetFlexAccountInfo(new BaseCallback<FlexAccountInfoResponse>() {
            @Override
            public void onSuccess(FlexAccountInfoResponse flexAccountInfoResponse) {
                super.onSuccess(flexAccountInfoResponse);
                FlexItem flexItem;
                FlexDriverLicenseInfoRequest flexDriverLicenseInfoRequest = null;
                FlexInsuranceRequest flexInsuranceRequest = null;

                // Caches only when at least one of license or insurance is present.
                if (flexAccountInfoResponse != null && !(flexAccountInfoResponse.getLicense() == null && flexAccountInfoResponse.getInsurance() == null)) {
                    AccountDriverLicenseInfo accountDriverLicenseInfo = flexAccountInfoResponse.getLicense();
                    if (accountDriverLicenseInfo != null) {
                        flexDriverLicenseInfoRequest = new FlexDriverLicenseInfoRequest(accountDriverLicenseInfo.getLicenseNumber(), accountDriverLicenseInfo.getDob(), accountDriverLicenseInfo.getExpiry(), accountDriverLicenseInfo.getFirstName(), accountDriverLicenseInfo.getLastName(), accountDriverLicenseInfo.getAddress());
                    }

                    AccountInsuranceInfo accountInsuranceInfo = flexAccountInfoResponse.getInsurance();
                    if (accountInsuranceInfo != null) {
                        flexInsuranceRequest = new FlexInsuranceRequest(accountInsuranceInfo.getProvider(), accountInsuranceInfo.getPolicyNumber(), accountInsuranceInfo.getExpiry());
                    }
                    // The previous cached info stays when the account has neither.
                    if (FlexAccountData.Companion.getInstance() != null) {
                        FlexAccountData.Companion.getInstance().setFlexAccountInfo(new FlexAccountInfoRequest(flexDriverLicenseInfoRequest, flexInsuranceRequest));
                    }
                }

                if (getView() != null) {
                    // Visibility is set before the card is drawn here, but after it on the failure
                    // paths.
                    flexItem = new FlexItem(getString2(R.string.Dashboard_card_flex_title), R.drawable.ic_dashboard_flex, flexReservationItem != null, flexReservationItem, flexDriverLicenseInfoRequest, flexInsuranceRequest);
                    getView().setFlexCardVisible(flexFlag);
                    getView().showFlexCard(flexItem);
                }
                analyticsTracker.logEvent(AnalyticsEvent.FLEX_GET_ACCOUNT_SUCCESS);
            }

            @Override
            public void onFailError(int errorCode, @Nullable String errorMessage) {
                super.onFailError(errorCode, errorMessage);
                analyticsTracker.logEvent(AnalyticsEvent.FLEX_GET_ACCOUNT_FAILURE);
                FlexItem flexItem;
                // The reservation still shows even though account data could not be read.
                flexItem = new FlexItem(getString2(R.string.Dashboard_card_flex_title), R.drawable.ic_dashboard_flex, flexReservationItem
                        != null, flexReservationItem, null, null);
                if (getView() != null) {
                    getView().showFlexCard(flexItem);
                    getView().setFlexCardVisible(flexFlag);
                }
            }
        });
    }

    /**
     * Toggle remote engine.
     *
     * @param context the context
     */
    void toggleRemoteEngine(Context context) {
        // startDisplay picks the direction, and the matching analytics event is logged before
        // sending.
        if (startDisplay) {
            analyticsTracker.logEvent(AnalyticsEvent.REMOTE_START);
            sendRemoteStart(context);
        } else {
            analyticsTracker.logEvent(AnalyticsEvent.REMOTE_STOP);
            sendRemoteStop(context);
        }
    }

    /**
     * Only a successful response with rentACar set decides anything: true loads reservations,
     * which load the account and draw the card, while false hides it. A failure or a missing flag
     * leaves the card hidden as loadVehicle set it.
     */
    void loadFlexPreferences() {
        flexApiManager.sendGetPreferences(new BaseCallback<FlexPreferencesResponse>() {
            @Override
            public void onSuccess(FlexPreferencesResponse flexPreferencesResponse) {
                super.onSuccess(flexPreferencesResponse);
                // getSuccess must be non-null and true; a false success is treated like no answer.
                if (flexPreferencesResponse != null && flexPreferencesResponse.getSuccess() != null && flexPreferencesResponse.getSuccess()) {
                    // rentACar true is also passed on as the card's visibility flag.
                    if (flexPreferencesResponse.getRentACar() != null) {
                        if (flexPreferencesResponse.getRentACar()) {
                            loadFlexReservation(flexPreferencesResponse.getRentACar());
                        } else {
                            if (getView() != null) {
                                getView().setFlexCardVisible(false);
                            }
                        }
                    }
                }
            }

            // Failure only runs the base handling.
            @Override
            public void onFailError(int errorCode, String errorMessage) {
                super.onFailError(errorCode, errorMessage);
            }
        });
    }

    /**
     * Send unlock.
     *
     * @param context the context
     */
    void sendUnlock(Context context) {
        // Claims slot 4, marks unlock in progress and disables the unlock button before sending;
        // ignored while another command is in flight.
        if (currentVehicle == null) {
            return;
        }

        if (requestStatus == 0) {
            requestStatus = 4;
            stateMap.get(currentVehicle.getVin()).setRequestStatus(requestStatus);
            stateMap.get(currentVehicle.getVin()).setRemoteUnlockState(RemoteState.State.IN_PROGRESS);
            if (getView() != null) {
                getView().showUnlockInProgress();
                getView().setUnlockEnabled(false);
            }

            remoteServiceManager.sendUnlockCommand(context, currentVehicle, new RemoteCommandCallback(currentVehicle.getVin()));
            WearDataSender.INSTANCE.setRemoteAction(true, currentVehicle.getVin());
        }
    }

    /**
     * Loads the dashboard cards for the given vehicle.
     *
     * @param vehicleInfo Vehicle to load
     */
    @SuppressLint("MissingPermission")
    void loadVehicle(@NonNull VehicleInfo vehicleInfo) {
        // Gathers the collected disposables into a new CompositeDisposable and clears it,
        // cancelling requests still running for the previous vehicle before new ones start.
        compositeDisposable = new CompositeDisposable();

        // The list keeps its entries after this, so later loads see them again.
        for (Disposable dis : disposables) {
            compositeDisposable.add(dis);
        }

        // clear disposes every member; an empty set has nothing to cancel.
        if (compositeDisposable.size() > 0) {
            compositeDisposable.clear();
        }

        // Set before any loader runs, since they all read currentVehicle.
        currentVehicle = vehicleInfo;

        // Seeds the mileage map with 0 so the VIN has an entry before telemetry reports a reading.
        if (appData.getMileage().get(vehicleInfo.getVin()) == null) {
            appData.getMileage().put(vehicleInfo.getVin(), 0);
        }

        if (getView() != null) {
            // The first argument is true when the vehicle's brand flag is false.
            getView().setConsentState(!vehicleInfo.isToyotaBrand(), false);
        }

        // Connected features load only when the vehicle has a generation; service, manual,
        // collision, insurance, alerts, SXM and marketing cards below load either way.
        if (vehicleInfo.getGeneration() != null) {
            // Stores the live state kept for the newly assigned currentVehicle, if one exists,
            // before restoreRemoteState reads storeMap for it.
            saveRemoteStateToStore();
            if (vehicleInfo.hasEvRemoteCapability()) {
                // EV-remote vehicles whose display is not 10 get the unavailable remote card at
                // once; showRemoteCard below draws it again.
                if (vehicleInfo.getRemoteDisplay() != 10) {
                    getView().showRemoteUnavailable();
                }
                // Charge management and charge stations load only for EV-remote vehicles.
                loadChargeManagementCard();
                loadChargeStations();
            } else if (vehicleInfo.getFuelType() != null &&
                    ("I".equals(vehicleInfo.getFuelType()) || "R".equals(vehicleInfo.getFuelType()))) {
                requestDeviceLocation();
            }

            // Telemetry visibility is set before loading, so the section is hidden when the
            // feature is off.
            if (vehicleInfo.isFeatureEnabled(Feature.TELEMETRY)) {

                if (getView() != null) {
                    getView().setTelemetryVisible(true);
                }
                loadTelemetry();
            } else {
                if (getView() != null) {
                    getView().setTelemetryVisible(false);
                }
            }

            if (vehicleInfo.isFeatureEnabled(Feature.VEHICLE_STATUS)) {
                loadVehicleStatus();
            }

            // Engine status is fetched only when remote display is exactly 7.
            if (vehicleInfo.getRemoteDisplay() == 7) {
                requestEngineStatus();
            }

            if (vehicleInfo.isFeatureEnabled(Feature.DRIVER_SCORE)) {

                loadDriverScore();
            }

            if (vehicleInfo.isFeatureEnabled(Feature.RECENT_TRIP)) {
                loadLastTrip();
            }

            // Remote-only users skip appointments, recalls and both health cards.
            if (!vehicleInfo.isRemoteOnlyUser()) {
                loadServiceAppointments();
                loadRecalls();
                if (vehicleInfo.isFeatureEnabled(Feature.VEHICLE_DIAGNOSTIC)) {
                    loadVehicleHealth();
                }
                if (vehicleInfo.isFeatureEnabled(Feature.VEHICLE_HEALTH_REPORT)) {
                    showHealthReportCard();
                }
            }

            // The return value is not used here; only the drawing matters.
            showRemoteCard();


            if (vehicleInfo.isFeatureEnabled(Feature.DYANAMIC_NAV)) {
                loadDynamicNavCard();
            }

            // loadParkingCard checks the PARKING feature itself.
            loadParkingCard();

            // Vehicle-finder capability, LAST_PARKED and CY17 are all required for the
            // parked-location request.
            if (vehicleInfo.getRemoteServicesExceptions() != null && vehicleInfo.getRemoteServicesExceptions().getVehicleFinderCapable()) {
                if (vehicleInfo.isFeatureEnabled(Feature.LAST_PARKED) && vehicleInfo.isCY17()) {
                    loadVehicleLocation();

                }
            }
            // Runs last in this block so the remote buttons are restored after showRemoteCard drew
            // the card.
            restoreRemoteState();
        }

        // May trigger a second appointment request, since loadServiceAppointments already ran
        // above for non-remote-only users.
        refreshServiceCards();

        if (vehicleInfo.isFeatureEnabled(Feature.OWNERS_MANUAL)) {
            loadOwnersManual();
        }

        if (vehicleInfo.isFeatureEnabled(Feature.COLLISION_ASSISTANCE)) {
            loadCollisionData();
        }

        if (vehicleInfo.isFeatureEnabled(Feature.INSURANCE)) {
            loadUbiOffers(vehicleInfo.getVin());
        }

        // Alerts need a non-empty list and the important-message feature.
        if (vehicleInfo.getAlerts() != null && !vehicleInfo.getAlerts().isEmpty() && vehicleInfo.isFeatureEnabled(Feature.IMPORTANT_MESSAGE)) {
            if (getView() != null) {
                AlertsItem alertsItem = new AlertsItem(vehicleInfo.getAlerts());
                getView().showAlerts(alertsItem);
            }
        }

        // The helper receives the view as it is, which may be null.
        XcappCardUtilsKt.addXcappCard(vehicleInfo, getView());

        refreshFinancialServices();

        // The SXM card is shown only when the account has a radio entry with a card title.
        if (vehicleInfo.isFeatureEnabled(Feature.SXM_RADIO)) {
            sxmRadioApiManager.getSxmAccount(vehicleInfo.getVin(), vehicleInfo.getBrand(), new BaseCallback<SxmAccount>() {
                @Override
                public void onSuccess(SxmAccount account) {
                    if (getView() != null) {
                        if (account != null && account.getVehicleRadio() != null && account.getVehicleRadio().getCardTitle() != null) {
                            SxmItem sxmItem = new SxmItem(account);

                            getView().showSxmCard(sxmItem);
                        }
                    }
                }
            });
        }

        if ((vehicleInfo.isFeatureEnabled(Feature.CRITICAL_ALERTS))) {
            loadCriticalAlerts();
        }

        if (vehicleInfo.isFeatureEnabled(Feature.CONNECTED_SERVICE_INFO)) {
            loadConnectedServiceInfo();
        }

        if (vehicleInfo.isFeatureEnabled(Feature.MARKETING)) {
            loadAdminAreaAndMarketingBanner();
        }

        // Hidden before preferences load, so it stays hidden unless loadFlexPreferences decides
        // otherwise.
        if (getView() != null) {
            getView().setFlexCardVisible(false);
        }

        // Flex rental is skipped in demo mode.
        if (vehicleInfo.isFeatureEnabled(Feature.FLEXRENTAL) && !isDemoMode()) {
            loadFlexPreferences();
        }

        if (vehicleInfo.isFeatureEnabled(Feature.LCFS)) {
            checkLcfsEligibility();
        }
    }

    /**
     * Searches stations around the given point, sending the device location as a separate
     * reference, and shows at most the first 15 results, e.g. 40 returned stations become 15.
     * Needs currentVehicle set.
     */
    public void setVehiclePosition(double latitude, double longitude, String lastUpdated, Boolean showChargeTime) {
        List stations = new ArrayList<>();
        // Reference coordinates are null strings when the device location is unknown.
        String referenceLatitude = lastLocation != null ? Double.toString(lastLocation.getLatitude()) : null;
        String referenceLongitude = lastLocation != null ? Double.toString(lastLocation.getLongitude()) : null;
        eConnectApiManager.sendChargeStationRequest(currentVehicle.getRegion(), Double.toString(latitude), Double.toString(longitude), referenceLatitude, referenceLongitude, "", ChargeStationPresenter.getFuelCode(), currentVehicle.getFuelType(), new BaseCallback<NearestStationResponse>() {
            @Override
            public void onSuccess(NearestStationResponse response) {
                // A null payload shows an empty card centered on the device location, which then
                // has to be known.
                if (response.getPayload() == null) {
                    ChargeStationItem chargeStationItem = new ChargeStationItem(lastLocation.getLatitude(), lastLocation.getLongitude(), "", false, new ArrayList<>());
                    getView().showChargeStation(chargeStationItem);
                    return;
                }
                List chargeStations = response.getPayload().getFuelStations();

                // maxListSize is the smaller of the result count and 15.
                int maxListSize = chargeStations.size();
                if (chargeStations.size() > 15) {
                    maxListSize = 15;
                }
                for (int i = 0; i < maxListSize; i++) {
                    stations.add(chargeStations.get(i));
                }

                // The card keeps the search center, label and showChargeTime passed in.
                ChargeStationItem chargeStationItem = new ChargeStationItem(latitude, longitude, lastUpdated, showChargeTime, stations);
                getView().showChargeStation(chargeStationItem);
            }
        });
    }

    /**
     * Sets the selected VehicleInfo
     *
     * @param vehicleInfo VehicleInfo to set
     */
    public void setCurrentVehicle(VehicleInfo vehicleInfo) {
        // Sets the vehicle without loading cards or touching remote state; loadVehicle does both.
        currentVehicle = vehicleInfo;
    }

    /**
     * The interface Dashboard view.
     */
    public interface DashboardView extends PresenterView {
        /**
         * Reset cards.
         */
        void resetCards();

        /**
         * Shows account information
         *
         * @param tfsAccountItem TfsAccountItem object
         */
        void showTfsAccount(TfsAccountItem tfsAccountItem);

        /**
         * Shows toast
         *
         * @param message Message for toast
         * @param icon    Icon for toast
         */
        void showToast(String message, int icon);

        /**
         * loadVehicle calls this from the TELEMETRY feature flag before loading telemetry.
         */
        void setTelemetryVisible(boolean visible);

        /**
         * Shows Wifi Card
         *
         * @param item WifiEnrollItem Object
         */
        void showWifiCard(WifiEnrollItem item);

        /**
         * Called by the presenter's showTfsAccountCard only after the feature and the stored
         * account are checked.
         */
        void showTfsAccountCard(VehicleInfo vehicle);

        /**
         * Updates vehicle list in vehicle selector
         */
        void updateVehicleList(ArrayList<VehicleInfo> vehicleInfoList);

        /**
         * Shows the vehicle selector with the given vehicles
         */
        void showVehicleSelector(ArrayList<VehicleInfo> vehicleInfoList);


        /**
         * Updates qrg card
         *
         */
        void showQrgCard(QRGItem item, OwnersManualPayload payload);

        /**
         * Shows report card
         *
         * @param item VehicleHealthReportItem object
         */
        void showHealthReport(VehicleHealthReportItem item);

        /**
         * Shows car location
         *
         * @param currentLocationItem CurrentLocationItem object
         */
        void showCurrentLocation(CurrentLocationItem currentLocationItem);

        /**
         * Receives the parking payload from loadParkingCard as returned.
         */
        void showParkingCard(VehicleParkingCardItemPayload parkingOptions);

        /**
         * Show charge station.
         *
         * @param chargeStationItem ChargeStationItem item
         */
        void showChargeStation(ChargeStationItem chargeStationItem);

        /**
         * Shows last trip
         *
         * @param lastTrip LastTripCollectionItem object
         */
        void showLastTrips(LastTripCollectionItem lastTrip);

        /**
         * Shows alerts card
         *
         * @param item AlertsItem object
         */
        void showAlerts(AlertsItem item);

        /**
         * show service cards
         *
         * @param combineServicesItem CombineServicesItem object
         */
        void showServiceCards(CombineServicesItem combineServicesItem);

        /**
         * Show driver score opt in.
         *
         * @param driverScore the opt in item
         */
        void showDriverScoreOptIn(DriverScoreOptInItem driverScore);

        /**
         * Show Driver Score.
         *
         * @param driverScore the driver score item
         */
        void showDriverScore(DriverScoreItem driverScore);

        /**
         * Show smart climate.
         *
         * @param item the climate item
         */
        void showClimateCard(EvClimateItem item);

        /**
         * Show service campaigns.
         *
         * @param items the service campaign items
         */
        void showServiceCampaigns(ArrayList<ServiceCampaignItem> items);

        /**
         * Show recall notices.
         *
         * @param items the recall notice items
         */
        void showRecallNotices(ArrayList<RecallNoticeItem> items);

        /**
         * Show warning count.
         *
         * @param count the count
         */
        void setWarningCount(boolean ev, int count);

        /**
         * Shows ubi offers if present
         *
         * @param item UBIOfferItem object
         */
        void showUbiOffer(UBIOfferItem item);

        /**
         * show vehicle health card if warnings
         *
         * @param item item
         */
        void showVehicleHealthWarnings(VehicleHealthWarnItem item);

        /**
         * Show no health warnings.
         *
         * @param item the item
         */
        void showNoHealthWarnings(VehicleHealthNoWarnItem item);

        /**
         * Show insurance card.
         *
         * @param item the item
         */
        void showInsuranceCard(SaveInsuranceItem item);

        /**
         * Gets the raw remote display value and the notification flag from showRemoteCard.
         */
        void showRemoteDisplay(int remoteDisplay, boolean supportNotification);

        /**
         * Show remote loading.
         */
        void showRemoteLoading();

        /**
         * Refresh cards.
         */
        void refreshCards();

        /**
         * The presenter passes true with command results, including replayed ones, and false when
         * resetting buttons to idle.
         */
        void setLockState(boolean enabled, boolean fromServer);

        /**
         * Show show hazard on progress.
         */
        void showHazardOnProgress();

        /**
         * Sets hazard enabled.
         *
         * @param hazardOn the hazard on
         */
        void setHazardEnabled(boolean hazardOn);

        /**
         * Set button text.
         *
         * @param buttonText the button text
         */
        void setHazardText(String buttonText);

        /**
         * Sets hazard on state.
         *
         * @param hazardOn the hazard on
         */
        void setHazardOnState2(boolean hazardOn, boolean fromServer);

        /**
         * Sets hazard off state.
         *
         * @param hazardOff the hazard off
         */
        void setHazardOffState2(boolean hazardOff, boolean fromServer);

        /**
         * Sets start enabled.
         *
         * @param b the enabled state
         */
        void setStartEnabled(boolean b);

        /**
         * Sets unlock enabled.
         *
         * @param b the enabled state
         */
        void setUnlockEnabled(boolean b);

        /**
         * Sets lock enabled.
         *
         * @param b the enabled state
         */
        void setLockEnabled(boolean b);

        /**
         * Show start in progress.
         */
        void showStartInProgress(boolean fromPush);

        /**
         * Show engine stopping .
         */
        void showEngineStopping();

        /**
         * Show unlock in progress.
         */
        void showUnlockInProgress();

        /**
         * Show lock in progress.
         */
        void showLockInProgress();

        /**
         * Show hazard off progress.
         */
        void showHazardOffProgress();

        /**
         * Set button state.
         *
         * @param start the start
         */
        void setEngineStartState(boolean start, boolean fromServer);

        /**
         * Set unlock state.
         *
         * @param unlock the unlock
         */
        void setUnlockState(boolean unlock, boolean fromServer);

        /**
         * set eng btn text
         *
         * @param engineBtnText the engine button text
         */
        void setEngineButtonText(String engineBtnText);

        /**
         * set unlock btn text
         *
         * @param unlockBtnText the unlock button text
         */
        void setUnlockButtonText(String unlockBtnText);

        /**
         * set lock btn text
         *
         * @param lockBtnText the lock button text
         */
        void setLockButtonText(String lockBtnText);


        /**
         * Receives one of 'lock', 'Unlock', 'engineStart', 'engineStop', 'hazardOn' or 'hazardOff'
         * from handleRemoteCommandResult.
         */
        void setPendingCommand(String pendingCommand);

        /**
         * rightBtnTXT is null for popup 2; popupID carries the popupRequired value 1 to 3.
         */
        void showRemoteErrorDialog(String errorTitle, String errorMessage, String leftBtnTXT, String rightBtnTXT, int popupID);

        /**
         * Show dynamic navigation card eligibility
         *
         * @param item              DynamicNavigationCardItem object
         * @param eligibilityAPIResponse response object for API
         */
        void showDynamicNavCard(DynamicNavigationCardItem item, DynamicNavEligibilityAPIResponse eligibilityAPIResponse);

        /**
         * Sets stop button state.
         *
         * @param b boolean value
         * @param fromServer whether the state comes from the server
         */
        void setStopButtonState(boolean b, boolean fromServer);

        /**
         * Shows a TFS message card.
         *
         * @param tfsmessage the message item
         */
        void showTfsMessage(TFSMessageItem tfsmessage);

        /**
         * Closes the dynamic navigation card
         */
        void closeDynamicNavCard();

        /**
         * Show nav card after decline
         */
        void onDynamicNavDeclined();

        /**
         * Shows an error message
         *
         * @param errorMessage the message
         */
        @Override
        void showMessage(String errorMessage);

        /**
         * Show remote unavailable.
         */
        void showRemoteUnavailable();

        /**
         * Shows Sxm Card
         *
         * @param sxmItem SxmItem Object
         */
        void showSxmCard(SxmItem sxmItem);

        /**
         * Shows Critical Alert Card
         *
         * @param item VehicleCriticalAlertItem Object
         */
        void showCriticalAlert(VehicleCriticalAlertItem item);

        /**
         * Shows Connected Service Info Card
         *
         * @param item MarketingItem Object
         */
        void showMarketingCard(MarketingItem item);

        void showContent(ContentItem item);

        /**
         * Called with false from loadVehicle and later with the Flex preference once it is known.
         */
        void setFlexCardVisible(boolean flexVisible);

        /**
         * Item may carry no reservation and no account data on failure paths.
         */
        void showFlexCard(FlexItem item);

        void showLcfsCard(CleanChargingLCFSItem cleanChargingLCFSItem);

        void showXcappCard(XCAppItem xcappItem);

        /**
         * The two strings are never null: missing values arrive as dashes.
         */
        void showTelemetry(@NonNull String currentOdometer, @NonNull String fuelDistance, float fuelLevel, boolean displayNextService, boolean displayDistance, @Nullable String disOdoTimeStamp);

        /**
         * The item's boolean is true when placeholder charge info is used.
         */
        void showChargeManagement(ChargeManagementItem chargeManagementItem);

        /**
         * Shows intelli-guard card
         *
         * @param collisionAssistanceItem CollisionAssistanceItem Object
         */
        void showCollisionCard(CollisionAssistanceItem collisionAssistanceItem);
    }

    /**
     * Handles the immediate acknowledgement of a command, not its final result. Success stores the
     * app request number and starts the 150 s timeout for the current vehicle; failure ends the
     * command at once, using the VIN captured when it was sent.
     */
    private class RemoteCommandCallback extends RemoteBaseCallback<RemoteBaseResponse> {

        /**
         * Captured at send time so a failure is recorded against the commanded vehicle, even after
         * a switch.
         */
        private final String vin;


        RemoteCommandCallback(String vin) {
            this.vin = vin;
        }

        @Override
        public void onCallbackSuccess(RemoteBaseResponse response) {

            if (response.getPayload() != null) {

                // The previous request number is kept when the acknowledgement has none.
                if (response.getPayload().getAppRequestNo() != null) {
                    appRequestNumber = response.getPayload().getAppRequestNo();
                }

                // The timeout uses the current vehicle's VIN, not the captured one; a null payload
                // starts no timeout.
                startRemoteTimeout(currentVehicle.getVin());

            }
        }

        /**
         * Same failure steps as a timeout: disable the button, show the error, record failure,
         * clear the wear flag.
         */
        @Override
        public void onCallbackFailError(CommonError error) {
            setRemoteButtonsEnabled(false);
            showRemoteToast(error.getErrorMessage(), false);
            applyRemoteResult(vin, false, null);
            WearDataSender.INSTANCE.setRemoteAction(false, vin);
        }
    }

    /**
     * Reloads the last-trip card when a map crash broadcast arrives with MapCrash true and recent
     * trips are enabled.
     */
    @VisibleForTesting
    final class MapCrashReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again because the receiver could be registered for other
            // filters.
            if (intent != null && "com.melneren.oneapp.util.MAP_CRASH_ACTION".equals(intent.getAction()) &&
                    intent.getBooleanExtra("MapCrash", false)) {
                if (currentVehicle != null && currentVehicle.isFeatureEnabled(Feature.RECENT_TRIP)) {
                    loadLastTrip();
                }
            }
        }
    }

    /**
     * Forwards remote-command pushes: only category RemoteCommand with a status goes on, after the
     * status is lowercased and it and the message are stored in the push fields.
     */
    @VisibleForTesting
    final class RemoteSilenceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "com.melneren.oneapp.REMOTE_SILENCE_ACTION".equals(intent.getAction())) {
                String vin = intent.getStringExtra("vin");
                String status = intent.getStringExtra("status");
                String category = intent.getStringExtra("category");
                // A missing popup id reads as 0, meaning no auto-fix dialog.
                int autoFixPopupId = intent.getIntExtra("autoFixPopupId", 0);
                String remoteCommandType = intent.getStringExtra("remoteCommandType");

                // Category is compared ignoring case; other categories are ignored.
                if (status != null &&
                        "RemoteCommand".equalsIgnoreCase(category)) {
                    pushMessage = intent.getStringExtra("message");
                    pushStatus = status.toLowerCase();
                    handleRemoteCommandResult(vin, pushStatus, pushMessage, autoFixPopupId, remoteCommandType);
                }
            }
        }
    }
}
