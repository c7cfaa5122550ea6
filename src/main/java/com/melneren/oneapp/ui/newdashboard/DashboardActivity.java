package com.melneren.oneapp.ui.newdashboard;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.Slide;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.AlertsAdapter;
import com.melneren.oneapp.adapter.DashboardVehicleAdapter;
import com.melneren.oneapp.adapter.LastTripAdapter;
import com.melneren.oneapp.adapter.MarketingAdapter;
import com.melneren.oneapp.adapter.UBIOfferAdapter;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.analytics.AnalyticsTracker;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.campaignrecall.RecallItem;
import com.melneren.oneapp.model.collisionassistance.CollisionData;
import com.melneren.oneapp.model.dashboard.BackToForeground;
import com.melneren.oneapp.model.dashboard.card.AlertsItem;
import com.melneren.oneapp.model.dashboard.card.BaseCardDataItem;
import com.melneren.oneapp.model.dashboard.card.ChargeManagementItem;
import com.melneren.oneapp.model.dashboard.card.ChargeStationItem;
import com.melneren.oneapp.model.dashboard.card.CleanChargingLCFSItem;
import com.melneren.oneapp.model.dashboard.card.CollisionAssistanceItem;
import com.melneren.oneapp.model.dashboard.card.CombineServicesItem;
import com.melneren.oneapp.model.dashboard.card.ContentItem;
import com.melneren.oneapp.model.dashboard.card.CurrentLocationItem;
import com.melneren.oneapp.model.dashboard.card.DriverScoreItem;
import com.melneren.oneapp.model.dashboard.card.DriverScoreOptInItem;
import com.melneren.oneapp.model.dashboard.card.DynamicNavigationCardItem;
import com.melneren.oneapp.model.dashboard.card.EvClimateItem;
import com.melneren.oneapp.model.dashboard.card.FlexItem;
import com.melneren.oneapp.model.dashboard.card.LastTripCollectionItem;
import com.melneren.oneapp.model.dashboard.card.LastTripItem;
import com.melneren.oneapp.model.dashboard.card.MarketingItem;
import com.melneren.oneapp.model.dashboard.card.PcfItem;
import com.melneren.oneapp.model.dashboard.card.QRGItem;
import com.melneren.oneapp.model.dashboard.card.RecallNoticeItem;
import com.melneren.oneapp.model.dashboard.card.RefactorVHRItem;
import com.melneren.oneapp.model.dashboard.card.RoadsideAssistanceItem;
import com.melneren.oneapp.model.dashboard.card.SaveInsuranceItem;
import com.melneren.oneapp.model.dashboard.card.SaveUpAdItem;
import com.melneren.oneapp.model.dashboard.card.ServiceAppointItem;
import com.melneren.oneapp.model.dashboard.card.ServiceCampaignItem;
import com.melneren.oneapp.model.dashboard.card.SoftwareUpdateCardItem;
import com.melneren.oneapp.model.dashboard.card.SxmItem;
import com.melneren.oneapp.model.dashboard.card.TFSMessageItem;
import com.melneren.oneapp.model.dashboard.card.TfsAccountItem;
import com.melneren.oneapp.model.dashboard.card.UBIOfferItem;
import com.melneren.oneapp.model.dashboard.card.UsageInsuranceItem;
import com.melneren.oneapp.model.dashboard.card.VehicleCriticalAlertItem;
import com.melneren.oneapp.model.dashboard.card.VehicleHealthNoWarnItem;
import com.melneren.oneapp.model.dashboard.card.VehicleHealthReportItem;
import com.melneren.oneapp.model.dashboard.card.VehicleHealthWarnItem;
import com.melneren.oneapp.model.dashboard.card.VehicleHealthWarnSubItem;
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItem;
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload;
import com.melneren.oneapp.model.dashboard.card.WifiEnrollItem;
import com.melneren.oneapp.model.dashboard.card.XCAppItem;
import com.melneren.oneapp.model.dealer.Dealer;
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavEligibilityAPIResponse;
import com.melneren.oneapp.model.marketing.ContentCard;
import com.melneren.oneapp.model.marketing.LCFSContentCard;
import com.melneren.oneapp.model.marketing.MarketingAction;
import com.melneren.oneapp.model.marketing.MarketingCard;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.model.ubi.OfferDetail;
import com.melneren.oneapp.model.vehicle.Alerts;
import com.melneren.oneapp.model.vehicle.Feature;
import com.melneren.oneapp.model.vehicle.OwnersManualPayload;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlertMessages;
import com.melneren.oneapp.pcf.ui.PcfMainActivity;
import com.melneren.oneapp.ui.AddVINManualEntryActivity;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.ui.accountsettings.AccountSettingsActivity;
import com.melneren.oneapp.ui.chargemanagement.ChargeManagementActivity;
import com.melneren.oneapp.ui.chargestation.ChargeStationActivity;
import com.melneren.oneapp.ui.dataconsent.DataConsentLCFSDetailActivity;
import com.melneren.oneapp.ui.driverscore.AboutDriverScoreActivity;
import com.melneren.oneapp.ui.driverscore.DriverScoreActivity;
import com.melneren.oneapp.ui.driverscore.DriverScoreOptOutActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavPCOActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.RenewingDynamicInstallIntroActivity;
import com.melneren.oneapp.ui.dynamicnavigation.activity.RenewingDynamicIntroActivity;
import com.melneren.oneapp.ui.ev.EvClimateActivity;
import com.melneren.oneapp.ui.ev.EvClimateScheduleActivity;
import com.melneren.oneapp.ui.financialservices.authentication.TFSAuthActivity;
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAccessDisabledActivity;
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsActivity;
import com.melneren.oneapp.ui.garage.ManageSubscriptionActivity;
import com.melneren.oneapp.ui.garage.MyGarageNewActivity;
import com.melneren.oneapp.ui.garage.OwnerManualActivity;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleSoftwareParentActivity;
import com.melneren.oneapp.ui.newdashboard.activity.DashboardHiddenCardsActivity;
import com.melneren.oneapp.ui.newdashboard.activity.HiddenCardStore;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionAssistanceActivity;
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.VehicleStatusFragment;
import com.melneren.oneapp.ui.newdashboard.viewbinder.AlertsViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.ChargeManagementAdapter;
import com.melneren.oneapp.ui.newdashboard.viewbinder.ChargeStationViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.CleanChargingLCFSViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.CollisionAssistanceViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.CombineServicesViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.ContentViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.CurrentLocationBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.DriverScoreOptInViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.DriverScoreViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.DynamicNavigationCardViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.EvClimateViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.FlexItemActionListener;
import com.melneren.oneapp.ui.newdashboard.viewbinder.FlexViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.LastTripViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.MarketingViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.PcfViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.QRGViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.RecallNoticeViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.RefactorVhrViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.RoadsideAssistanceViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.SaveInsuranceViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.SaveUpAdViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.ServiceAppointListener;
import com.melneren.oneapp.ui.newdashboard.viewbinder.ServiceCampaignBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.SoftwareUpdateCardViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.SxmViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.TfsMakePaymentCardViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.TfsMessageViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.UBIOfferBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.UsageInsuranceBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleCriticalAlertViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleHealthNoWarnViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleHealthReportViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleHealthWarnBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener;
import com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.WifiEnrollViewBinder;
import com.melneren.oneapp.ui.newdashboard.viewbinder.XCAppViewBinder;
import com.melneren.oneapp.ui.parkopedia.fragment.VehicleParkingParentActivity;
import com.melneren.oneapp.ui.payment.PaymentMethodsActivity;
import com.melneren.oneapp.ui.recall.RecallDetailActivity;
import com.melneren.oneapp.ui.roadsideassistance.RoadsideAssistanceActivity;
import com.melneren.oneapp.ui.scheduledmaint.AppointmentDetailsActivity;
import com.melneren.oneapp.ui.scheduledmaint.ErrorDetailsActivity;
import com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceActivity;
import com.melneren.oneapp.ui.scheduledmaint.VehicleErrorsActivity;
import com.melneren.oneapp.ui.service.ServiceHistoryActivity;
import com.melneren.oneapp.ui.splash.SplashActivity;
import com.melneren.oneapp.ui.sxm.SxmActivity;
import com.melneren.oneapp.ui.trip.TripDetailActivity;
import com.melneren.oneapp.ui.ubi.SpecialOfferActivity;
import com.melneren.oneapp.ui.ubi.SpecialOfferGetQuoteActivity;
import com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertActivity;
import com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertDetailedActivity;
import com.melneren.oneapp.util.AppLauncher;
import com.melneren.oneapp.util.MapCrashHandlerKt;
import com.melneren.oneapp.util.RecyclerViewIndicator;
import com.melneren.oneapp.util.RequestSender;
import com.melneren.oneapp.util.ToyUtil;
import com.melneren.oneapp.xcapp.XcappActivity;
import com.melneren.oneapp.xcapp.manager.TcAppChecker;

import instrumentation.view.click.listener.ViewClickBinder;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.dialog.DialogCallback;
import app.dialog.DialogHelper;
import app.res.bus.EventBus;
import app.sdk.logging.AppLogger;
import app.res.toast.ToastHelper;
import app.lib.ui.SystemBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.TypePool;

import org.json.JSONObject;

import elbenex.commonlib.arcprogress.CircleProgress;
import elbenex.commonlib.bottombar.BottomBarHelper;
import elbenex.commonlib.bottombar.NavItemType;
import elbenex.commonlib.dynamicpkg.DynamicPackageLauncher;
import elbenex.commonlib.map.MapCreateManager;
import elbenex.commonlib.mvpcore.EXMVPresenter;
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.HttpOperation;
import elbenex.commonlib.recyclerview.FlexibleDividerDecoration;
import elbenex.commonlib.recyclerview.HorizontalDividerItemDecoration;
import elbenex.commonlib.recyclerview.ItemTouchHelperCallback;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;
import elbenex.commonlib.snackbar.SnackbarHelper;
import elbenex.commonlib.snackbar.TSnackbar;
import elbenex.commonlib.snackbar.ViewPaddingHelper;
import elbenex.commonlib.viewpager.ScalePageTransformer;

/**
 * Acts as the view for DashboardPresenter and as the listener for every card binder registered in
 * setupHiddenAdapter, so each binder gets this activity as its click target. The two slide-in
 * fragments (vehicle status drawer and card action sheet) are added lazily in onResume and share
 * the dimmed background view.
 */
public class DashboardActivity extends MVPBaseActivity<DashboardPresenter> implements DashboardPresenter.DashboardView, VehicleStatusFragment.VehicleStatusListener,
        DashboardAdapter.RemovalListener, CardActionFragment.CardActionListener, DashboardHiddenAdapter.HiddenItemListener, VehicleHealthWarnBinder.VehicleHealthActionListener, VehicleHealthReportViewBinder.VehicleHealthReportClickListener, ViewPager.OnPageChangeListener, LastTripAdapter.TripListener, DriverScoreViewBinder.DriverScoreListener, DashboardVehicleAdapter.VehicleClickListener, RecallNoticeViewBinder.RecallNoticeListener, VehicleHealthNoWarnViewBinder.VehicleHealthCallback, ServiceCampaignBinder.ServiceCampaignInfoListener, SaveInsuranceViewBinder.SaveInsuranceListener, CurrentLocationBinder.CurrentLocationActionListener, UBIOfferAdapter.OfferClickListener, WifiEnrollViewBinder.WifiEnrollListener, XCAppViewBinder.XCAppClickListener, QRGViewBinder.InsuranceClickListener, RoadsideAssistanceViewBinder.RoadsideAssistanceClickListener, SxmViewBinder.SxmClickListener, VehicleCriticalAlertViewBinder.VehicleCriticalAlertClickListener, DriverScoreOptInViewBinder.DriverScoreOptInClickListener, AlertsAdapter.OnAlertClickListener, ChargeManagementAdapter.ActionListener, DynamicNavigationCardViewBinder.DynamicNavigationClickListener, EvClimateViewBinder.EvClimateClickListener, ChargeStationViewBinder.ChargeStationClickListener, TfsMakePaymentCardViewBinder.TfsMakePaymentCardClickListener, TfsMessageViewBinder.TfsMessageClickListener, CollisionAssistanceViewBinder.CollisionAssistanceListener, MarketingAdapter.CardActionListener, ContentViewBinder.ContentClickListener, FlexItemActionListener, VehicleParkingItemListener, SoftwareUpdateCardViewBinder.SoftwareUpdateClickListener, CleanChargingLCFSViewBinder.CleanChargingLCFSClickListener, HasAndroidInjector, ServiceAppointListener, PcfViewBinder.PrimaryButtonClickListener {

    // ViewPager whose paging gesture can be switched off; when swipeable is false both touch hooks
    // return false, so the pager neither steals nor consumes touches and the page changes only
    // through setCurrentItem calls.
    public static class NonSwipeViewPager extends ViewPager {

        /**
         * Starts true so the pager behaves like a plain ViewPager until setSwipeable(false) is
         * called, which setupViewPager does right after the view is bound.
         */
        private boolean swipeable = true;

        public NonSwipeViewPager(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Returning false here lets the touch stream reach child views and the enclosing
            // scroll container instead of starting a page drag.
            if (swipeable) {
                return super.onInterceptTouchEvent(ev);
            }
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            /* Return false if we're not swipeable */
            if (swipeable) {
                return super.onTouchEvent(ev);
            }

            return false;
        }

        /**
         * Enables/disables swiping paging
         */
        public void setSwipeable(boolean swipeable) {
            this.swipeable = swipeable;
        }
    }

    // Type of the remote error dialog currently shown; stored in a field because the confirm
    // callback reads it later: 1 opens the command details screen, 3 re-sends the lock command,
    // any other value only restores the remote state.
    private int dialogActionType;
    private AlertDialog alertDialog;
    // Set true each time the 30-second dialog timer starts; the timer's onTick cancels it once
    // this becomes false.
    private boolean countdownActive = false;
    // The one list instance given to the main adapter in setupMainRecyclerView; refreshCardList
    // clears and refills it in place and addHiddenCardsFromResult inserts into it, so it must
    // never be replaced with a new list.
    private Items cardItems = new Items();

    @BindView(R.id.dashboard_appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.dashboard_base)
    View dashboardBaseLayout;

    @BindView(R.id.dashboard_scrollview)
    View dashboardScrollLayout;

    @BindView(R.id.vehicle_alerts_bg_view)
    View vehicleAlertsBgView;

    @BindView(R.id.dashboard_recyclerview)
    RecyclerView recyclerView;

    // Drag/swipe helper for the main card list; onItemRemoving temporarily moves it to a throwaway
    // RecyclerView to suspend gestures while the undo snackbar is up, then reattaches it.
    private ItemTouchHelper itemTouchHelper;
    private ItemTouchHelperCallback itemTouchCallback;
    // Drag/swipe helper and callback for the hidden-card list, created in setupHiddenCardsAdapter;
    // chosen over the main pair whenever the card action sheet is pinned, meaning the selected
    // card is a hidden one.
    protected ItemTouchHelper hiddenItemTouchHelper;
    protected ItemTouchHelperCallback hiddenTouchCallback;

    // Used by setupHiddenAdapter when constructing the marketing, content and clean-charging
    // binders, so it must be assigned before setupAdapters runs.
    protected AnalyticsLogger analytics;
    AnalyticsTracker tfsAnalytics;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.viewpager)
    NonSwipeViewPager mPager;

    @BindView(R.id.dashboard_title_line)
    View titleLine;

    @BindView(R.id.demo_canada_title)
    TextView mDemoCanadaTitle;

    @BindView(R.id.btn_vehicle_status)
    Button mBtnVehicleStatus;

    @BindView(R.id.distance_to_empty_txt)
    TextView mDistanceToEmptyTextView;

    @BindView(R.id.odometer_last_updated)
    TextView mOdometerLastUpdated;

    @BindView(R.id.odometer_fuel_img)
    ImageView mFuelImageView;

    @BindView(R.id.miles_to_empty_layout)
    ConstraintLayout mmilesToEmptyll;

    @BindView(R.id.odometer_txt)
    TextView mOdometerTextView;

    @BindView(R.id.fuel_level_container)
    RelativeLayout mFuelLevelContainer;

    @BindView(R.id.arc_progress)
    CircleProgress mFuelProgress;

    @BindView(R.id.telemetry_ll)
    View telemetryLayout;

    @BindView(R.id.orb_img)
    ImageView mOrbImageView;

    @BindView(R.id.dashboard_hidden_recyclerview)
    RecyclerView hiddenCardsRecyclerView;

    @BindView(R.id.dashboard_swiperefresh)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.dashboard_remote_viewstub)
    ViewStub mRemoteViewStub;

    @BindView(R.id.dashboard_show_hidden_txt)
    TextView showHiddenTextView;

    // Each card field below holds the latest model the presenter sent for that card type, where
    // null means the card is not shown; clearCards nulls them on every vehicle change and
    // refreshCardList reads them to rebuild the list.
    private OwnersManualPayload ownersManualPayload;
    private MarketingItem marketingItem;
    private ContentItem contentItem;
    private ChargeManagementItem chargeManagementItem;
    private ChargeStationItem chargeStationItem;
    private EvClimateItem evClimateItem;
    private AlertsItem alertsItem;
    private TFSMessageItem tfsMessageItem;
    private TfsAccountItem tfsAccountItem;
    private CurrentLocationItem currentLocationItem;
    private LastTripCollectionItem lastTripCollectionItem;
    private XCAppItem xcAppItem;
    private SxmItem sxmItem;
    private QRGItem qrgItem;
    private UBIOfferItem ubiOfferItem;
    private WifiEnrollItem wifiEnrollItem;
    private CollisionAssistanceItem collisionAssistanceItem;
    private DynamicNavigationCardItem dynamicNavigationCardItem;
    private FlexItem flexItem;
    // Returned as-is by createPresenter, so it must be populated before the base activity asks for
    // the presenter.
    protected DashboardPresenter presenter;
    // Created only in the stub's inflate listener; the remote-state methods check it for null so
    // calls arriving before inflation are ignored.
    private DashboardRemoteView remoteView;
    private DashboardVehicleAdapter vehicleAdapter;
    private VehicleStatusFragment vehicleStatusFragment;
    protected DashboardHiddenAdapter hiddenAdapter;
    private DashboardAdapter dashboardAdapter;
    protected ApplicationData appData;
    protected CardActionFragment cardActionFragment;

    // Three separate map managers, one each for the last-trip, current-location and charge-station
    // cards; each observes the activity lifecycle and is handed to its binder at construction.
    protected MapCreateManager mapCreateManager;
    protected MapCreateManager secondMapManager;
    protected MapCreateManager chargeStationMapManager;
    // Dynamic-navigation eligibility values filled by saveDynamicNavData; handleDynamicNavDeepLink
    // reads them together with dynamicNavChecked to decide whether to open the renewal intro.
    private boolean mapDetailsExist;
    // Becomes true in showDynamicNavCard after the eligibility response has been saved;
    // handleDynamicNavDeepLink does nothing for its path until this is set.
    private boolean dynamicNavChecked;
    private boolean eligibleFlagB;
    private boolean eligibleFlagA;
    // Inputs for onUpdateClick: the version string and status are forwarded in the bundle, and the
    // status together with the two booleans selects which software screen opens.
    private String latestSoftwareVersion;
    private int notificationStatus;
    private boolean softwareUpdateAvailable;
    private boolean softwareUpdateFlag;
    // Guard that lets openLastParkedLocation act once per activity instance, although
    // showCurrentLocation can be called repeatedly while the deep-link extra is still on the
    // intent.
    private boolean deepLinkLocationHandled;
    private SoftwareUpdateCardItem softwareUpdateCardItem;
    private CleanChargingLCFSItem cleanChargingLcfsItem;

    private VehicleCriticalAlertItem vehicleCriticalAlertItem;
    private VehicleHealthNoWarnItem vehicleHealthNoWarnItem;
    private VehicleHealthWarnItem vehicleHealthWarnItem;
    private VehicleParkingCardItem vehicleParkingItem;
    private SaveInsuranceItem saveInsuranceItem;
    private DriverScoreItem driverScoreItem;
    private DriverScoreOptInItem driverScoreOptInItem;
    private VehicleHealthReportItem vehicleHealthReportItem;
    // Recall and campaign lists are merged into one RefactorVHRItem by refreshCardList rather than
    // shown as separate cards.
    private ArrayList<RecallNoticeItem> recallNoticeItems;
    private ArrayList<ServiceCampaignItem> serviceCampaignItems;
    private PcfItem pcfItem;

    private CombineServicesItem combineServicesItem;

    // Store into which saveDynamicNavData writes the eligibility values and from which it removes
    // the link when ineligible.
    SingletonPreferenceModel preferenceModel;
    // Returned by androidInjector so fragments hosted here can be injected through this activity.
    DispatchingAndroidInjector<Object> injector;

    // Vertical list for hidden cards, spaced by the standard padding; builder.color(0) gives a
    // fully transparent divider, so it acts only as a gap between cards.
    protected void setupHiddenRecyclerView() {

        // Setup the layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        hiddenCardsRecyclerView.setLayoutManager(layoutManager);

        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(this);
        builder.size(getResources().getDimensionPixelSize(R.dimen.standard_tv_padding));
        builder.color(0);
        FlexibleDividerDecoration fdd = builder.build();
        hiddenCardsRecyclerView.addItemDecoration(fdd);
    }

    // Single callback shared by every card binder in both lists; it links long press, rebinding
    // and taps to the card action sheet and the two drag helpers.
    private RecyclerItemCallback itemCallback = new RecyclerItemCallback() {

        @Override
        public void onItemLongClick(int pos, HttpOperation item) {
            // Long press first resets any other card still raised from an earlier action, then
            // opens the action sheet for this card unless the main adapter is in the middle of a
            // removal.
            cancelCardDrag(pos, item.isDeleted());
            if (!dashboardAdapter.isRemoving()) {
                startCardAction(pos, item);
            }
        }

        @Override
        public void onItemBind(BaseRecyclerViewHolder viewHolder, HttpOperation item) {

            // A rebound holder that is still marked active restarts its drag; the deleted flag
            // tells which list the card lives in, so the matching helper (hidden or main) is used.
            if (item.isDeleted()) {
                if (hiddenItemTouchHelper != null && viewHolder.isActive()) {
                    hiddenItemTouchHelper.startDrag(viewHolder);
                }
            } else {
                if (itemTouchHelper != null && viewHolder.isActive()) {
                    itemTouchHelper.startDrag(viewHolder);
                }
            }
        }

        @Override
        public void onItemClick(int pos, HttpOperation item) {

            // Process click on a card item
            cancelCardDrag(pos, item.isDeleted());
        }
    };

    // Called once a hidden card's removal is final: the item is flagged deleted, appended to the
    // hidden adapter and the "show hidden" label is recounted.
    @Override
    public void onRemovalConfirmed(Object item) {
        if (item instanceof HttpOperation) {
            HttpOperation givenItem = (HttpOperation) item;
            givenItem.setDeleted(true);
        }
        hiddenAdapter.addItem(item);

        updateHiddenCountText(hiddenAdapter.getItemCount());
    }

    // Restores a card from the hidden list: clears its deleted flag and appends it at the end of
    // the main list, not at its old position; once the hidden list is empty the label and list are
    // both hidden.
    @Override
    public void onItemRemoved(Object item) {
        if (item instanceof HttpOperation) {
            HttpOperation givenItem = (HttpOperation) item;
            givenItem.setDeleted(false);
        }
        // A copy of the current items is built because setItems takes a whole list;
        // collectDeletedItems then resyncs the adapter's record of deleted entries.
        ArrayList<Object> items = new Items();
        items.addAll(dashboardAdapter.getItems());
        items.add(item);
        dashboardAdapter.setItems(items);
        dashboardAdapter.collectDeletedItems();

        updateHiddenCountText(hiddenAdapter.getItemCount());

        if (hiddenAdapter.getItemCount() == 0) {
            showHiddenTextView.setVisibility(View.GONE);
            hiddenCardsRecyclerView.setVisibility(View.GONE);
        }
    }

    // Runs the undo flow 50 ms after a swipe: gestures on the list are suspended, a snackbar
    // offers undo, and the removal is confirmed or undone from its callbacks.
    @Override
    public void onItemRemoving(List<?> items, int position) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Detach swiping from the card list while the undo snackbar is shown
                itemTouchHelper.attachToRecyclerView(new RecyclerView(DashboardActivity.this));
                SnackbarHelper.showWithAction(dashboardBaseLayout,
                        getString(R.string.dashboard_card_has_been_hidden),
                        getString(R.string.Common_undo),
                        R.drawable.toast_hide,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Undo restores the card at the same position that was passed to
                                // onItemRemoving.
                                dashboardAdapter.undoRemoval(position);
                            }
                        },
                        new TSnackbar.Callback() {
                            @Override
                            public void onDismissed(TSnackbar snackbar, int event) {
                                // Every dismiss event except 1 confirms the removal; for event 1
                                // nothing is confirmed here. In either case swiping is reattached
                                // to the real list afterwards.
                                if (event != 1) {
                                    dashboardAdapter.confirmRemoval(position);
                                }
                                itemTouchHelper.attachToRecyclerView(recyclerView);
                            }
                        });
            }
        }, 50L);
    }

    // Registers one binder per card class in the hidden adapter, wiring each to itemCallback and
    // to this activity as its listener. This type pool is later shared with the main list, so
    // every card class that can appear on the dashboard must be registered here. The map managers,
    // appData and analytics must already be set, because the location, last-trip, charge-station
    // and marketing binders take them at construction.
    protected void setupHiddenAdapter() {
        hiddenAdapter = new DashboardHiddenAdapter();
        hiddenAdapter.setListener(this);

        TfsMakePaymentCardViewBinder tfsPaymentBinder = new TfsMakePaymentCardViewBinder(itemCallback);
        tfsPaymentBinder.setClickListener(this);
        hiddenAdapter.register(TfsAccountItem.class, tfsPaymentBinder);
        TfsMessageViewBinder tfsMessageBinder = new TfsMessageViewBinder(itemCallback);
        tfsMessageBinder.setClickListener(this);
        hiddenAdapter.register(TFSMessageItem.class, tfsMessageBinder);
        ChargeManagementAdapter chargeManagementBinder = new ChargeManagementAdapter(itemCallback);
        chargeManagementBinder.setActionListener(this);
        hiddenAdapter.register(ChargeManagementItem.class, chargeManagementBinder);
        VehicleCriticalAlertViewBinder criticalAlertBinder = new VehicleCriticalAlertViewBinder(itemCallback);
        criticalAlertBinder.setClickListener(this);
        hiddenAdapter.register(VehicleCriticalAlertItem.class, criticalAlertBinder);
        DynamicNavigationCardViewBinder dynamicNavBinder = new DynamicNavigationCardViewBinder(itemCallback);
        dynamicNavBinder.setup(this, this);
        hiddenAdapter.register(DynamicNavigationCardItem.class, dynamicNavBinder);
        AlertsViewBinder alertsBinder = new AlertsViewBinder(itemCallback);
        alertsBinder.setAlertsClickListener(this);
        hiddenAdapter.register(AlertsItem.class, alertsBinder);
        XCAppViewBinder xcAppBinder = new XCAppViewBinder(itemCallback);
        xcAppBinder.setClickListener(this);
        hiddenAdapter.register(XCAppItem.class, xcAppBinder);
        RoadsideAssistanceViewBinder roadsideBinder = new RoadsideAssistanceViewBinder(itemCallback);
        roadsideBinder.setRoadsideAssistanceClickListener(this);
        hiddenAdapter.register(RoadsideAssistanceItem.class, roadsideBinder);
        SxmViewBinder sxmBinder = new SxmViewBinder(itemCallback);
        sxmBinder.setClickListener(this);
        hiddenAdapter.register(SxmItem.class, sxmBinder);
        VehicleHealthReportViewBinder healthReportBinder = new VehicleHealthReportViewBinder(itemCallback);
        healthReportBinder.setClickListener(this);
        hiddenAdapter.register(VehicleHealthReportItem.class, healthReportBinder);
        RefactorVhrViewBinder refactorVhrBinder = new RefactorVhrViewBinder(itemCallback);
        refactorVhrBinder.setListeners(this, this);
        hiddenAdapter.register(RefactorVHRItem.class, refactorVhrBinder);
        // Current location uses secondMapManager, while last trip (below) uses mapCreateManager
        // and charge station uses chargeStationMapManager, so each map card has its own map
        // manager.
        CurrentLocationBinder currentLocationBinder = new CurrentLocationBinder(itemCallback, secondMapManager);
        currentLocationBinder.setActionListener(this);
        hiddenAdapter.register(CurrentLocationItem.class, currentLocationBinder);
        DriverScoreViewBinder driverScoreBinder = new DriverScoreViewBinder(itemCallback);
        driverScoreBinder.setEventListener(this);
        hiddenAdapter.register(DriverScoreItem.class, driverScoreBinder);
        DriverScoreOptInViewBinder driverScoreOptInBinder = new DriverScoreOptInViewBinder(itemCallback);
        driverScoreOptInBinder.setClickListener(this);
        hiddenAdapter.register(DriverScoreOptInItem.class, driverScoreOptInBinder);
        VehicleHealthWarnBinder healthWarnBinder = new VehicleHealthWarnBinder(itemCallback);
        healthWarnBinder.setActionListener(this);
        hiddenAdapter.register(VehicleHealthWarnItem.class, healthWarnBinder);
        VehicleHealthNoWarnViewBinder healthNoWarnBinder = new VehicleHealthNoWarnViewBinder(itemCallback);
        healthNoWarnBinder.setCallback(this);
        hiddenAdapter.register(VehicleHealthNoWarnItem.class, healthNoWarnBinder);
        // SaveUpAd and UsageInsurance binders get only itemCallback and no click listener.
        hiddenAdapter.register(SaveUpAdItem.class, new SaveUpAdViewBinder(itemCallback));
        SaveInsuranceViewBinder saveInsuranceBinder = new SaveInsuranceViewBinder(itemCallback);
        saveInsuranceBinder.setListener(this);
        hiddenAdapter.register(SaveInsuranceItem.class, saveInsuranceBinder);
        WifiEnrollViewBinder wifiEnrollBinder = new WifiEnrollViewBinder(itemCallback);
        wifiEnrollBinder.configure(this, this);
        hiddenAdapter.register(WifiEnrollItem.class, wifiEnrollBinder);
        hiddenAdapter.register(UsageInsuranceItem.class, new UsageInsuranceBinder(itemCallback));

        QRGViewBinder qrgBinder = new QRGViewBinder(itemCallback);
        qrgBinder.setInsuranceClickListener(this, this);
        hiddenAdapter.register(QRGItem.class, qrgBinder);
        // The flex binder takes the activity directly as its FlexItemActionListener, which routes
        // to onDetailClick and onLocationClick.
        hiddenAdapter.register(FlexItem.class, new FlexViewBinder(itemCallback, this));

        LastTripViewBinder lastTripBinder = new LastTripViewBinder(itemCallback, mapCreateManager);
        lastTripBinder.setTripListener(this);
        hiddenAdapter.register(LastTripCollectionItem.class, lastTripBinder);
        UBIOfferBinder ubiOfferBinder = new UBIOfferBinder(itemCallback);
        ubiOfferBinder.setOfferListener(this);
        hiddenAdapter.register(UBIOfferItem.class, ubiOfferBinder);
        EvClimateViewBinder evClimateBinder = new EvClimateViewBinder(itemCallback);
        evClimateBinder.withClickListener(this);
        hiddenAdapter.register(EvClimateItem.class, evClimateBinder);
        ChargeStationViewBinder chargeStationBinder = new ChargeStationViewBinder(itemCallback, chargeStationMapManager, appData, this);
        chargeStationBinder.setClickListener(this);
        hiddenAdapter.register(ChargeStationItem.class, chargeStationBinder);
        hiddenAdapter.register(CollisionAssistanceItem.class, new CollisionAssistanceViewBinder(itemCallback, this));
        MarketingViewBinder marketingBinder = new MarketingViewBinder(itemCallback, analytics);
        marketingBinder.withMarketingListener(this);
        hiddenAdapter.register(MarketingItem.class, marketingBinder);
        ContentViewBinder contentBinder = new ContentViewBinder(itemCallback, analytics);
        contentBinder.setContentClickListener(this);
        hiddenAdapter.register(ContentItem.class, contentBinder);
        CleanChargingLCFSViewBinder lcfsBinder = new CleanChargingLCFSViewBinder(itemCallback, analytics);
        lcfsBinder.setClickListener(this);
        hiddenAdapter.register(CleanChargingLCFSItem.class, lcfsBinder);
        hiddenAdapter.register(VehicleParkingCardItem.class, new VehicleParkingViewBinder(itemCallback, this));
        SoftwareUpdateCardViewBinder softwareUpdateBinder = new SoftwareUpdateCardViewBinder(itemCallback);
        softwareUpdateBinder.setSoftwareUpdateClickListener(this);
        hiddenAdapter.register(SoftwareUpdateCardItem.class, softwareUpdateBinder);
        hiddenAdapter.register(CombineServicesItem.class, new CombineServicesViewBinder(itemCallback, this));
        PcfViewBinder pcfBinder = new PcfViewBinder(itemCallback);
        pcfBinder.setPrimaryButtonClickListener(this);
        hiddenAdapter.register(PcfItem.class, pcfBinder);
    }

    // Builds the main card list on the same type pool as the hidden list, so both lists render a
    // card class with the same binder instance; setupHiddenAdapter must run first or the pool is
    // missing.
    protected void setupMainRecyclerView() {

        TypePool typePool = hiddenAdapter.getTypePool();

        // Setup the layout manager within the recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Setup the item decoration
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(this);
        builder.size(getResources().getDimensionPixelSize(R.dimen.standard_tv_padding));
        builder.color(0);
        FlexibleDividerDecoration fdd = builder.build();

        recyclerView.addItemDecoration(fdd);

        dashboardAdapter = new DashboardAdapter(this);
        dashboardAdapter.setTypePool(typePool);
        // The adapter keeps cardItems itself, which is why refreshCardList mutates that list in
        // place.
        dashboardAdapter.setItems(cardItems);
        recyclerView.setAdapter(dashboardAdapter);
        // Nested scrolling is off so the outer scroll layout scrolls the whole dashboard and the
        // list does not scroll on its own.
        recyclerView.setNestedScrollingEnabled(false);

        itemTouchCallback = new ItemTouchHelperCallback(dashboardAdapter);
        itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    // Vehicle pager: swipe is disabled so vehicles change only programmatically; clipChildren
    // false with the scale transformer lets neighbouring pages show beside the current one, and an
    // offscreen limit of 2 keeps two pages on each side alive.
    @SuppressWarnings("unchecked")
    protected void setupViewPager() {
        vehicleAdapter = new DashboardVehicleAdapter(this, this);
        mPager.setSwipeable(false);
        mPager.setAdapter(vehicleAdapter);
        mPager.setClipChildren(false);
        mPager.setOffscreenPageLimit(2);
        mPager.setPageTransformer(true, new ScalePageTransformer());
        mPager.addOnPageChangeListener(this);
    }

    // Order is required: the hidden RecyclerView gets its layout first, then the adapter and
    // binders are built, then the adapter is attached with its touch helper, which needs
    // hiddenAdapter to be non-null.
    protected void setupAdapters() {
        setupHiddenRecyclerView();
        setupHiddenAdapter();
        setupHiddenCardsAdapter();
    }

    // Pull-to-refresh here only signals other components; it does not wait for any load to finish.
    private void setupRefreshLayout() {

        // Setup the colors for the refresh-layout
        mRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(this, R.color.colorAccent));

        mRefreshLayout.setProgressViewOffset(
                true,
                getResources().getDimensionPixelSize(R.dimen.margin_60_dp),
                getResources().getDimensionPixelSize(R.dimen.margin_100_dp));

        // Returning true tells the layout that the child can still scroll up, which blocks the
        // refresh; refresh can start only when the pager is back at full scale 1.0, i.e. the app
        // bar is fully expanded.
        mRefreshLayout.setOnChildScrollUpCallback((parent, child) -> {

            /* Block the refresh gesture while the vehicle pager is scaled down */
            return (mPager.getScaleY() != 1.0f);
        });

        // Setup the listener for refresh action
        mRefreshLayout.setOnRefreshListener(
                () -> {
                    // The spinner is cleared after a fixed 2000 ms whatever the outcome, and the
                    // BackToForeground(true) event lets bus subscribers reload their data.
                    mRefreshLayout.postDelayed(
                            () -> mRefreshLayout.setRefreshing(false),
                            2000);

                    // Provide a back to foreground signal to refresh data in the background
                    EventBus.getInstance().post(
                            new BackToForeground(true));
                });
    }

    // The title opens the garage with a shared-element transition named "Garage"; padding makes
    // room for the transparent status bar at the top and the navigation bar at the bottom.
    private void setupToolbar() {

        mToolbarTitle.setText(R.string.Garage_my_garage);
        ViewClickBinder.setOnSingleClickListener(
                mToolbarTitle,
                view -> {
                    analytics.logEvent(
                            AnalyticsEvent.DASHBOARD_GARAGE);
                    openMyGarage(
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    this,
                                    view,
                                    "Garage").toBundle());
                });

        // Prepare the scroll area for the virtual nav button
        ViewPaddingHelper.setPadding(
                dashboardScrollLayout,
                0,
                0,
                0,
                SystemBarUtil.getNavigationBarHeight(this));

        appBarLayout.setPadding(0, SystemBarUtil.getStatusBarHeight(this), 0, 0);

        // Fade the header and scale the vehicle pager while the app bar collapses
        appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
                    // The collapse ratio is the offset divided by the total scroll range, capped
                    // at 1. With a range of 400 and an offset of -100 the ratio is 0.25: header
                    // alpha and pager scale become 0.75. At -300 the ratio is 0.75, alpha is 0.25,
                    // but the scale stays at the 0.5 floor. The title line is hidden at ratio 0
                    // and fades in as the bar collapses.
                    int maxHeight = layout.getTotalScrollRange();
                    float ratio = (float) Math.abs(verticalOffset) / (float) maxHeight;
                    if (ratio > 1) {
                        ratio = 1;
                    }

                    float invertedRatio = 1 - ratio;

                    layout.setAlpha(invertedRatio);

                    /* Setup the scaling of the Viewpager */
                    mPager.setScaleX(Math.max(invertedRatio, 0.5f));
                    mPager.setScaleY(Math.max(invertedRatio, 0.5f));

                    titleLine.setVisibility(ratio == 0 ? View.GONE : View.VISIBLE);
                    titleLine.setAlpha(ratio);
                });
    }

    // The status button logs the tap and asks the presenter to refresh the view; the drawer itself
    // is opened through onVehicleSelected.
    private void setupVehicleStatusButton() {

        ViewClickBinder.setOnSingleClickListener(
                mBtnVehicleStatus,
                view -> {
                    analytics.logEvent(
                            AnalyticsEvent.DASHBOARD_VEHICLE_STATUS_NEW);
                    presenter.refreshView();
                });
    }

    // Builds the whole screen in one pass: crash handler before any map is made, three
    // lifecycle-bound map managers, transparent status bar, then adapters, lists, pager, refresh,
    // toolbar and status button. The remote stub is inflated last, and only then are deep links
    // and notification extras handled, so the pager already points at the right vehicle.
    protected void setupDashboard() {

        MapCrashHandlerKt.install();

        mapCreateManager = new MapCreateManager(this);
        getLifecycle().addObserver(mapCreateManager);

        secondMapManager = new MapCreateManager(this);
        getLifecycle().addObserver(secondMapManager);

        chargeStationMapManager = new MapCreateManager(this);
        getLifecycle().addObserver(chargeStationMapManager);

        /* Update the status bar color */
        ToyUtil.setTransparentStatusBar(this);
        SystemBarUtil.setStatusBarStyle(this, true);

        // Setup the adapters required by the dashboard
        setupAdapters();

        setupMainRecyclerView();
        setupViewPager();
        setupRefreshLayout();
        setupToolbar();
        setupVehicleStatusButton();

        // ViewStub.inflate calls this listener synchronously, so remoteView exists and the pager
        // is positioned before handleDeepLink runs below.
        mRemoteViewStub.setOnInflateListener((viewStub, inflated) -> {
            remoteView = new DashboardRemoteView(
                    this,
                    inflated,
                    presenter,
                    analytics);

            // With no selected vehicle the first page is used. onPageSelected is called directly
            // because setting the current item does not report a selection when the page index
            // does not change, and that call is what loads the first vehicle's cards.
            mPager.setCurrentItem(
                    (appData.getSelectedVehicle() == null) ? 0 : vehicleAdapter.indexOf(appData.getSelectedVehicle()));
            onPageSelected(mPager.getCurrentItem());
        });
        mRemoteViewStub.inflate();

        handleDeepLink(getIntent());
        handleNotificationExtras();
    }

    // Handles two kinds of routing. The first reads the deep-link path from the
    // referring-parameter JSON when the routing extra is true and the app is not in demo mode. The
    // second reacts to payment-alert categories. A vehicle with no generation code gets a
    // not-supported alert and the method returns before the payment section.
    private void handleDeepLink(Intent intent) {
        boolean isDeepLinkRouting = getIntent().getBooleanExtra("is_deep_link_routing", false);
        if (!isDemoMode() && isDeepLinkRouting) {
            if (presenter.currentVehicle != null && TextUtils.isEmpty(presenter.currentVehicle.getGeneration())) {
                DialogHelper.showSimpleAlertDialog(this, null, getString(R.string.DeepLink_Not_Supported_Message), getString(R.string.Common_ok));
                return;
            }
            String jsonString = getIntent().getStringExtra("branch_referring_param");
            String path = "";
            // A missing or malformed parameter ends in the catch, leaving path as "", which
            // matches no case below, so nothing opens.
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                path = jsonObject.optString("$deeplink_path");
            } catch (Exception e) {
                AppLogger.error("Json Parsing error", e.getLocalizedMessage());
            }

            switch (path) {
                case "manage_subscriptions":
                    analytics.logEvent(AnalyticsEvent.DEEPLINK_MANAGE_SUBSCRIPTION);
                    // deepLinking tells the presenter a deep link drove this navigation; the
                    // "remote" path sets only this flag and opens nothing.
                    presenter.deepLinking = true;
                    openManageSubscription();
                    break;

                case "manage_garage":
                    openMyGarage(null);
                    break;

                case "manage_profile":
                    openAccountSettings();
                    break;

                case "guest_driver":
                    // The guest driver screen opens only when remote display equals 7 and the
                    // vehicle lacks EV remote capability; otherwise the link is ignored.
                    if (presenter.currentVehicle.getRemoteDisplay() == 7 && !presenter.currentVehicle.hasEvRemoteCapability()) {
                        openGuestSettings();
                    }
                    break;
                case "remote":
                    presenter.deepLinking = true;
                    break;

                case "schedule_service":
                    if (presenter.isFeatureEnabled(Feature.SCHEDULE_MAINTENANCE)) {
                        onScheduleClick();
                    }
                    break;
            }
        }

        String category = intent.getStringExtra("category");
        String vinNo = intent.getStringExtra("vin");

        // Matches categories that start with "payment_alerts"; for example
        // "payment_alerts_PAYMENT_DUE" passes here and also passes the suffix check below.
        if (category != null && category.startsWith("payment_alerts")) {

            // With an active session the dashboard first switches to the vehicle in the alert and
            // opens payments only if that VIN is linked and a payment is due or past due. Without
            // a session all extras are forwarded to the splash screen with CLEAR_TOP and this
            // activity finishes, so the same alert data reaches the launch flow.
            if (appData.getAppSessionActive()) {

                // Try to switch vehicles if needed
                selectVehicleByVin(vinNo);

                // Start the TFS app if the VIN is enrolled and a payment is due
                if (presenter.isTfsLinkedToVin(vinNo)) {
                    if (category.endsWith("PAYMENT_PAST_DUE") || category.endsWith("PAYMENT_DUE")) {
                        presenter.deepLinking = true;
                        // Launch the payments activity
                        startActivity(new Intent(this, TFSPaymentsActivity.class));
                    }
                }
            } else {
                Intent intentSplash = new Intent(this, SplashActivity.class);
                intentSplash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentSplash.putExtras(intent);
                startActivity(intentSplash);
                finish();
            }
        }
    }

    // setIntent comes first so every later getIntent() read, including the deep-link and
    // notification handlers, sees the new extras. The static remoteStatusFlag decides whether a
    // new vehicle also rebuilds the pager adapter, and it is always reset afterwards; clearing
    // hasShownPushStatusSheet lets a new status alert open the drawer again.
    protected void handleNewIntent(Intent intent) {
        setIntent(intent);
        presenter.setBundle(intent.getExtras());
        if (intent.getBooleanExtra("DashboardRefresh", false)) presenter.reloadVehicles();
        if (intent.getBooleanExtra("NewVehicle", false)) {
            presenter.showSelectedTfsCard();
            if(DashboardPresenter.remoteStatusFlag) {
                setupVehicleAdapter();
                presenter.reloadVehicles();
            }
        }
        DashboardPresenter.remoteStatusFlag = false;
        handleDeepLink(intent);
        presenter.hasShownPushStatusSheet = false;
        handleNotificationExtras();
    }

    // Acts only for the "manage_dynamicnavi" path and only after showDynamicNavCard has saved
    // eligibility. The renewal intro opens, and this screen finishes, when the feature is enabled,
    // the vehicle is eligible, not ready to update and has no map details; in every other case
    // only the deepLinking flag is set.
    private void handleDynamicNavDeepLink() {
        String jsonString = getIntent().getStringExtra("branch_referring_param");
        String path = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            path = jsonObject.optString("$deeplink_path");
        } catch (Exception e) {
            AppLogger.error("Json Parsing error", e.getLocalizedMessage());
        }

        if (path.equals("manage_dynamicnavi") && dynamicNavChecked) {
            if (presenter.currentVehicle != null && presenter.currentVehicle.isFeatureEnabled(Feature.DYANAMIC_NAV)
                    && !eligibleFlagA && eligibleFlagB && !mapDetailsExist) {
                presenter.deepLinking = true;
                startActivityDirect(new Intent(this, RenewingDynamicIntroActivity.class));
                this.finish();
            } else {
                presenter.deepLinking = true;
            }
        }
    }

    // Acts on push-notification extras of the current intent, switching vehicle first when the vin
    // differs from the current one. Each branch that consumes a category removes the extra so it
    // is not handled twice.
    private void handleNotificationExtras() {
        //Handle FCM launch
        String category = getIntent().getStringExtra("category");
        String subcategory = getIntent().getStringExtra("subcategory");

        String vinNo = getIntent().getStringExtra("vin");
        boolean switchVehicle = selectVehicleByVin(vinNo);

        // The report opens here only when no vehicle switch happened and the report card is
        // already loaded; otherwise the extra stays on the intent and showHealthReport opens the
        // report once the data arrives.
        if ("ServiceWarnings".equalsIgnoreCase(category) && !switchVehicle && vehicleHealthReportItem != null) {
            getIntent().removeExtra("category");
            onReportClick();
        }
        if ("VehicleStatusAlert".equalsIgnoreCase(category)) {
            getIntent().removeExtra("category");
            // hasShownPushStatusSheet limits the drawer to one automatic opening per intent;
            // handleNewIntent resets it.
            if (presenter.hasShownPushStatusSheet == false) {
                setAlertsVisible(true);
                presenter.hasShownPushStatusSheet = true;
            }
        }
        if ("OTA_UPDATES".equalsIgnoreCase(category) && vehicleCriticalAlertItem != null && vehicleCriticalAlertItem.getVehicleCriticalAlert().getMessages() != null) {
            // Only messages whose cta equals 4 qualify and the first match is opened. If the
            // critical alert is not loaded yet, the category stays on the intent for
            // showCriticalAlert to handle later.
            List<VehicleCriticalAlertMessages> messages = vehicleCriticalAlertItem.getVehicleCriticalAlert().getMessages().stream().filter(item -> 4 == item.getCta()).collect(Collectors.toList());
            if (messages.size() != 0) {
                getIntent().removeExtra("category");
                Intent intent = new Intent(this, VehicleCriticalAlertDetailedActivity.class).putExtra("VehicleCriticalAlertMessage", (Parcelable) messages.get(0));
                startActivity(intent);
            }
        } else if ("SUBSCRIPTIONS".equalsIgnoreCase(category)) {
            if ("SUBSCRIPTION_EXPIRATION".equalsIgnoreCase(subcategory)) {
                openManageSubscription();
            } else if ("PAYMENT_METHOD_FAILED".equalsIgnoreCase(subcategory) || "PAYMENT_EXPIRATION".equalsIgnoreCase(subcategory)) {
                startActivity(new Intent(this, PaymentMethodsActivity.class));
            }
        } else if ("CollisionNotification".equals(category)) {
            // A rejected-insurance notice opens its web link when present; other collision notices
            // need the collision id, screen number and vin all non-null before the assistance
            // screen is launched.
            if ("InsuranceRejected".equals(subcategory)) {
                String deeplinkUrl = getIntent().getStringExtra("deeplink_url");
                if (deeplinkUrl != null && !deeplinkUrl.isEmpty()) {
                    ToyUtil.openWebUrl(this, deeplinkUrl);
                }
            } else {
                String collisonId = getIntent().getStringExtra("collison_id");
                String screenNumber = getIntent().getStringExtra("screenNumber");
                String vin = getIntent().getStringExtra("vin");
                if (screenNumber != null && collisonId != null && vin != null) {
                    CollisionAssistanceActivity.launchFromNotification(this, collisonId, screenNumber, vin);
                }
            }
        }
    }

    // The guard is set before parsing, so the first call consumes it even when the path is not
    // "last_parked" or the JSON fails to parse.
    private void openLastParkedLocation(CurrentLocationItem item) {
        if (deepLinkLocationHandled) return;
        deepLinkLocationHandled = true;

        String jsonString = getIntent().getStringExtra("branch_referring_param");
        String path = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            path = jsonObject.optString("$deeplink_path");
        } catch (Exception e) {
            AppLogger.error("Json Parsing error", e.getLocalizedMessage());
        }

        if (path.equals("last_parked")) {
            analytics.logEvent(AnalyticsEvent.DASHBOARD_VLOCATION);
            Intent intent = new Intent(this, VehicleLocationActivity.class);
            intent.putExtra("latitude", item.getLatitude());
            intent.putExtra("longitude", item.getLongitude());
            intent.putExtra("address", item.getAddress());
            startActivity(intent);
        }
    }

    // Injection happens before super.onCreate so injected fields are in place when the base
    // activity initialises; the layout must be set and bound before setupDashboard touches any
    // view.
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Use Dagger injection here
        AndroidInjection.inject(this);

        // Let the base handle the state
        super.onCreate(savedInstanceState);

        // Activate the custom view
        setCustomViewEnabled(true);

        // Set the base layout
        setContentView(R.layout.activity_dashboard);

        // Attach the ButterKnife annotations
        ButterKnife.bind(this);

        // Load the dashboard content
        setupDashboard();

        // Setup the exit demo mode button
        setupExitDemoButton();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNewIntent(intent);
    }

    // A shortcut action on the launch intent is stored unless it is empty or the plain MAIN
    // action. The two fragments are added here rather than in onCreate, and their null checks make
    // this a no-op after the first resume.
    @Override
    protected void onResume() {

        super.onResume();

        if (getIntent().getAction() != null) {
            String dynamicShortcutId = getIntent().getAction(); //get the action
            if (dynamicShortcutId != null && !dynamicShortcutId.isEmpty() && !dynamicShortcutId.equals(Intent.ACTION_MAIN)) {
                appData.setThreeDShortAction(dynamicShortcutId);
            }
        }
        addVehicleStatusFragment();
        addCardActionFragment();
    }

    /**
     * Create a dialog to change the unlink account not allowed
     */
    private void showUnlinkAccountDialog() {
        String message = presenter.currentVehicle.isToyotaBrand() ?
                getString(R.string.FinancialServices_auth_unlink_dialog_message) : getString(R.string.FinancialServices_auth_unlink_dialog_message_lexus);
        DialogHelper.showConfirmDialog(this,
                getString(R.string.FinancialServices_auth_unlink_dialog_unlink_account),
                message,
                getString(R.string.FinancialServices_auth_unlink_dialog_unlink_account),
                getString(R.string.Common_cancel),
                new DialogCallback() {

                    @Override
                    public void onConfirmClick() {
                        presenter.unlinkTfsAccount();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }, false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // Rebuilds the pager from a fresh adapter and reselects the stored selected vehicle, then
    // calls onPageSelected explicitly so the cards reload even if the index is unchanged.
    private void setupVehicleAdapter() {
        vehicleAdapter = new DashboardVehicleAdapter(this, this);
        mPager.setAdapter(vehicleAdapter);
        mPager.setCurrentItem(vehicleAdapter.indexOf(appData.getSelectedVehicle()));
        onPageSelected(mPager.getCurrentItem());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // The owners manual payload is kept alongside the QRG card for the binder's manual click.
    @Override
    public void showQrgCard(QRGItem item, OwnersManualPayload manualPayload) {
        qrgItem = item;
        ownersManualPayload = manualPayload;
        refreshCardList();
    }

    // Hiding the range uses INVISIBLE, so its space in the layout is kept. The fuel value is
    // truncated to an int, so 37.9 shows as 37. A null last-updated hides the label, while an
    // empty string (as passed by clearCards) leaves it visible with no text.
    @Override
    public void showTelemetry(@NonNull String odometer, @NonNull String distanceToEmpty,
                              float fuelRemain, boolean showBatteryStatus, boolean showFuelRange,
                              @Nullable String lastUpdated) {
        mOdometerTextView.setText(odometer);

        if (!showFuelRange) {
            mmilesToEmptyll.setVisibility(View.INVISIBLE);
        } else {
            mmilesToEmptyll.setVisibility(View.VISIBLE);
            mDistanceToEmptyTextView.setText(distanceToEmpty);
        }
        mFuelProgress.setProgress((int) fuelRemain);

        if (lastUpdated == null) {
            mOdometerLastUpdated.setVisibility(View.GONE);
        } else {
            mOdometerLastUpdated.setVisibility(View.VISIBLE);
            mOdometerLastUpdated.setText(lastUpdated);
        }
        updateFuelIcon();
    }

    // Fuel type "R" selects a drawable by its raw resource id; every other type, and a null
    // vehicle, shows low_fuel.
    public void updateFuelIcon(){
        if(presenter.currentVehicle!=null && "R".equals(presenter.currentVehicle.getFuelType())){
            mFuelImageView.setImageResource(2131231206);
        }else{
            mFuelImageView.setImageResource(R.drawable.low_fuel);
        }
    }

    @Override
    public void setTelemetryVisible(boolean visible) {
        telemetryLayout.setVisibility((visible) ? View.VISIBLE : View.GONE);
    }

    // The card's dashboard state is taken from the payload itself, so the payload must be
    // non-null.
    @Override
    public void showParkingCard(VehicleParkingCardItemPayload payload) {
        vehicleParkingItem = new VehicleParkingCardItem(payload, payload.getDashboardState());
        refreshCardList();
    }

    @Override
    public void onDismiss() {
        setCardActionVisible(false);
    }

    // Both restart paths finish and relaunch with the current intent, so any extras already
    // removed from it stay removed.
    public void onRestartRequested() {
        restartActivity();
    }

    @Override
    public void refreshCards() {
        restartActivity();
    }

    // Sends a request tagged with the current VIN (null when no vehicle is loaded) and demo flag,
    // then opens a screen from a dynamically delivered package. Jump-landing items go to the
    // landing screen with both accounts; otherwise the search screen opens and
    // ClearFlexAccountInfo is true unless both accounts are present.
    @Override
    public void onDetailClick(@Nullable FlexItem item) {
        if (item != null) {
            String vin = null;
            if (presenter.currentVehicle != null) {
                vin = presenter.currentVehicle.getVin();
            }
            RequestSender.sendRequest(this, isDemoMode(), vin);

            Bundle bundle = new Bundle();
            if (item.getJumpLanding()) {
                bundle.putParcelable("FlexDriverLicenseInfo", item.getDriverLicenseAccount());
                bundle.putParcelable("FlexInsuranceInfo", item.getInsuranceAccount());
                DynamicPackageLauncher.launch(this, "com.melneren.oneapp.flex.ui.reservation.FXDetailLandingActivity", bundle);
            } else {
                if (item.getDriverLicenseAccount() != null && item.getInsuranceAccount() != null) {
                    bundle.putBoolean("ClearFlexAccountInfo", false);
                    bundle.putParcelable("FlexDriverLicenseInfo", item.getDriverLicenseAccount());
                    bundle.putParcelable("FlexInsuranceInfo", item.getInsuranceAccount());
                } else {
                    bundle.putBoolean("ClearFlexAccountInfo", true);
                }
                DynamicPackageLauncher.launch(this, "com.melneren.oneapp.flex.ui.location.FXSearchLocationActivity", bundle);
            }
        }
    }

    // Builds a directions URL as "daddr=latitude,longitude" and pins the intent to the maps
    // package; it launches only if that package is installed and resolves the intent, otherwise a
    // toast says the map app is missing. Nothing happens without a reservation geo point.
    @Override
    public void onLocationClick(@Nullable FlexItem item) {
        if (item != null) {
            if (item.getFlexReservationItem() != null && item.getFlexReservationItem().getGeo()!=null) {
                String url = "http://maps.google.com/maps?&daddr=" + item.getFlexReservationItem().getGeo().getLatitude()+","+item.getFlexReservationItem().getGeo().getLongitude();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                intent.setPackage("com.google.android.apps.maps");
                PackageManager packageManager = this.getPackageManager();
                if (ToyUtil.isAppInstalled(this, "com.google.android.apps.maps") && intent.resolveActivity(packageManager) != null) {
                    this.startActivity(intent);
                } else {
                    Toast.makeText(this, this.getString(R.string.Vehicle_Location_googlemap_not_installed), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    // Packs the card state, booking ids, button index and reservation text for the parking screen;
    // request code 13 makes onActivityResult restart the dashboard when that screen returns.
    @Override
    public void onItemClick(VehicleParkingCardItemPayload payload, int payloadPrimaryButton) {
        Bundle bundle = new Bundle();
        bundle.putString("CardType", payload.getDashboardState());
        bundle.putString("CONFIRMATION_ID", payload.getBookingDetails().getConfirmationId());
        bundle.putString("PROVIDER_ID", payload.getBookingDetails().getProviderId());
        bundle.putInt("PrimaryButton", payloadPrimaryButton);
        bundle.putString("BUTTON_TEXT", payload.getReservations());
        VehicleParkingParentActivity.start(this, bundle);
        startActivityForResult(new Intent(this, VehicleParkingParentActivity.class), 13);
    }

    @Override
    public void onItemAction(VehicleParkingCardItemPayload payload, int payloadPrimaryButton) {
        final Bundle bundle = new Bundle();
        bundle.putString("CardType", payload.getDashboardState());
        bundle.putString("BUTTON_TEXT", payload.getReservations());
        // Booking ids are added only when reservationsAction equals 2; the other extras are always
        // sent.
        if (payload.getReservationsAction() == 2) {
            bundle.putString("CONFIRMATION_ID", payload.getBookingDetails().getConfirmationId());
            bundle.putString("PROVIDER_ID", payload.getBookingDetails().getProviderId());
        }
        bundle.putInt("PrimaryButton", payloadPrimaryButton);
        VehicleParkingParentActivity.start(this, bundle);
        startActivityForResult(new Intent(this, VehicleParkingParentActivity.class), 13);
    }

    // Every page change wipes all card fields and telemetry and refreshes, so the list shows its
    // empty state before the presenter reloads. A null vehicle is still stored as the selection,
    // but nothing is loaded for it.
    @Override
    public void onPageSelected(int position) {

        clearCards();
        refreshCardList(); // Need to refresh to show the loading indicators

        // Update the selected vehicle to match the selected vehicle info
        VehicleInfo info = vehicleAdapter.getVehicleAt(position);
        appData.setSelectedVehicle(info);

        if (info != null) {
            if(info.getRegion() != null && info.getRegion().equalsIgnoreCase("CA") && isDemoMode()) {
                mDemoCanadaTitle.setVisibility(View.VISIBLE);
            }
            appData.setGenerationCode(info.getGeneration());

            // Don't load content if the presenter is not attached
            if (presenter != null) {
                presenter.loadVehicle(info);
                presenter.refreshDashboard();

                // Prevent from loading remote controls if generation code is null
                if (info.getGeneration() == null) {
                    mRemoteViewStub.setVisibility(View.GONE);
                    setTelemetryVisible(false);
                }

                mFuelLevelContainer.setVisibility(View.VISIBLE);

                // Hide the fuel level if it's a CY17 vehicle with EV remote capability
                if (info.isCY17() && info.hasEvRemoteCapability()) {
                    mFuelLevelContainer.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onAlertClick(VehicleCriticalAlertItem item) {
        Intent intent = new Intent(this, VehicleCriticalAlertActivity.class);
        intent.putExtra("VehicleCriticalAlert", item.getVehicleCriticalAlert());
        startActivity(intent);
    }

    // The page listener is removed while the adapter is swapped, so restoring the position does
    // not fire onPageSelected and wipe the cards. The position index is kept, not the vehicle, so
    // a reordered list can point at a different vehicle.
    @Override
    public void updateVehicleList(ArrayList<VehicleInfo> vehicles) {
        mPager.removeOnPageChangeListener(this);
        int curItem = mPager.getCurrentItem();
        mPager.setAdapter(new DashboardVehicleAdapter(vehicles, this, this));
        mPager.setCurrentItem(curItem);
        mPager.addOnPageChangeListener(this);
    }

    // An empty list routes to manual VIN entry in a new cleared task. Otherwise the pager is
    // rebuilt; for a "ubi" notification the vehicle from its vin extra becomes the selection
    // before the page is chosen and loaded.
    @Override
    public void showVehicleSelector(ArrayList<VehicleInfo> vehicles) {
        if (vehicles.isEmpty()) {
            Intent intent = new Intent(this, AddVINManualEntryActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityDirect(intent);
        } else {
            vehicleAdapter = new DashboardVehicleAdapter(this, this);
            mPager.setAdapter(vehicleAdapter);
            if (getIntent().getStringExtra("category") != null
                    && getIntent().getStringExtra("category").equalsIgnoreCase("ubi")) {
                appData.setSelectedVehicle(vehicleAdapter.findVehicleByVin(getIntent().getStringExtra("vin")));
            }
            mPager.setCurrentItem(vehicleAdapter.indexOf(appData.getSelectedVehicle()));
            onPageSelected(mPager.getCurrentItem());
        }
    }

    // The card's coordinates are also stored in appData as a Location with provider "gps", for use
    // by other screens.
    @Override
    public void showCurrentLocation(CurrentLocationItem item) {
        currentLocationItem = item;
        Location location = new Location("gps");
        location.setLatitude(item.getLatitude());
        location.setLongitude(item.getLongitude());
        appData.setCurrentLocation(location);

        //HandleDeepLinking for LastParked
        boolean isDeepLinkRouting = getIntent().getBooleanExtra("is_deep_link_routing", false);
        if (isDeepLinkRouting) {
            openLastParkedLocation(item);
        }
        refreshCardList();
    }


    @Override
    public void showFlexCard(FlexItem item) {
        flexItem = item;
        refreshCardList();
    }

    // The tapped item is attached only while the presenter holds recall items; the detail screen
    // is opened in recall mode rather than campaign mode.
    @Override
    public void onRecallItemClick(RecallItem item) {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_RECALL);
        Intent intent = new Intent(this, RecallDetailActivity.class);
        intent.putExtra("IsServiceCampaign", false);
        intent.putExtra("Title", getString(R.string.ServiceCampaign_recall_notices));
        if (!presenter.getRecallItems().isEmpty()) {
            intent.putExtra("RecallItem", item);
        }
        startActivity(intent);
    }

    // In demo mode finishScreen is called and nothing opens; otherwise the quote screen receives
    // the current VIN and the offer id.
    @Override
    public void onOfferClick(OfferDetail offer) {
        if (isDemoMode()) {
            finishScreen();
            return;
        }
        analytics.logEvent(AnalyticsEvent.DASHBOARD_UBIOFFER);
        Intent intent = new Intent(this, SpecialOfferGetQuoteActivity.class);
        intent.putExtra("vin", presenter.currentVehicle.getVin());
        intent.putExtra("timsOfferId", offer.getOfferid());
        startActivity(intent);
    }

    @Override
    public void showSxmCard(SxmItem item) {
        sxmItem = item;
        refreshCardList();
    }

    @Override
    public void showWifiCard(WifiEnrollItem item) {
        wifiEnrollItem = item;
        refreshCardList();
    }

    @Override
    public void showXcappCard(XCAppItem item) {
        xcAppItem = item;
        refreshCardList();
    }

    @Override
    public void showLcfsCard(CleanChargingLCFSItem item) {
        cleanChargingLcfsItem = item;
        refreshCardList();
    }

    @Override
    public void showCollisionCard(CollisionAssistanceItem item) {
        collisionAssistanceItem = item;
        analytics.logEvent(AnalyticsEvent.DASHBOARD_COLLISION_ASSIST_DISPLAYED);
        refreshCardList();
    }

    @Override
    public void showInsuranceCard(SaveInsuranceItem item) {
        saveInsuranceItem = item;
        refreshCardList();
    }

    // Handles an OTA notification that arrived before the alert data. The category is removed as
    // soon as it matches, even if the screen is not resumed or no message has cta 4, so it is
    // replayed at most once; the resumed check keeps the detail screen from launching while the
    // dashboard is in the background.
    @Override
    public void showCriticalAlert(VehicleCriticalAlertItem item) {
        vehicleCriticalAlertItem = item;
        if ("OTA_UPDATES".equalsIgnoreCase(getIntent().getStringExtra("category"))) {
            getIntent().removeExtra("category");
            if (item != null && item.getVehicleCriticalAlert().getMessages() != null
                    && !item.getVehicleCriticalAlert().getMessages().isEmpty()
                    && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                List<VehicleCriticalAlertMessages> messages = item.getVehicleCriticalAlert().getMessages().stream().filter(message -> 4 == message.getCta()).collect(Collectors.toList());
                if (messages.size() != 0) {
                    getIntent().removeExtra("category");
                    startActivity(new Intent(this, VehicleCriticalAlertDetailedActivity.class)
                            .putExtra("VehicleCriticalAlertMessage", (Parcelable) messages.get(0)));
                }
            }
        }
        refreshCardList();
    }

    public void showTcAppInstalledAlert() {
        TcAppChecker.INSTANCE.showTcAppInstalledAlert(this);
    }

    // Turns the bottom bar itself on or off as well as its mobility item.
    public void setMobilityEnabled(boolean enabled) {
        BottomBarHelper.Companion.setBarVisible(enabled);
        getBottomBarManager().setItemVisible(NavItemType.MOBILITY, enabled);
    }

    // The status drawer's header (line and status icon) and its title close the drawer; its
    // update control asks before dismissing the alerts.
    @Override
    public void onRefreshStarted() {
        onVehicleStatusClose();
    }

    @Override
    public void onRefreshCompleted() {
        onVehicleStatusClose();
    }

    @Override
    public void onRefreshFailed() {
        onVehicleAlertsDismiss();
    }

    public void onVehicleStatusClose() {
        setAlertsVisible(false);
    }

    // Confirming hides the drawer; cancelling leaves it open.
    public void onVehicleAlertsDismiss() {
        DialogHelper.showConfirmDialog(this, null,
                getString(R.string.vehicle_alerts_msg),
                getString(R.string.dismiss_alerts),
                getString(R.string.Common_cancel),
                new DialogCallback() {
                    @Override
                    public void onConfirmClick() {
                        setAlertsVisible(false);
                    }

                    @Override
                    public void onCancelClick() {
                    }

                }, false);
    }

    // The dimmed background and disabled pull-to-refresh follow the drawer's visibility.
    // commitAllowingStateLoss lets this run after state is saved; before onResume has added the
    // fragment only the background and refresh state change.
    private void setAlertsVisible(boolean visible) {
        vehicleAlertsBgView.setVisibility((visible) ? View.VISIBLE : View.GONE);
        mRefreshLayout.setEnabled((!visible));

        if (vehicleStatusFragment != null) {

            // Get the FragmentManager
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction =
                    fm.beginTransaction();

            if (visible) {
                fragmentTransaction.show(vehicleStatusFragment);
            } else {
                fragmentTransaction.hide(vehicleStatusFragment);
            }

            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    // Hidden items are handed to the other screen through the HiddenCardStore singleton rather
    // than the intent; request code 9 brings the result back into addHiddenCardsFromResult.
    private void openHiddenCards() {
        Intent intent = new Intent(this, DashboardHiddenCardsActivity.class);
        HiddenCardStore.INSTANCE.setCardItems(hiddenAdapter.getItems());
        startActivityForResult(intent, 9);
    }

    // The sheet's payload is the adapter position and its pinned flag says which list holds the
    // card. The holder is raised and marked active so itemCallback's onItemBind starts a drag for
    // it; an off-screen position finds no holder and nothing happens.
    @Override
    public void onMove() {
        final boolean isHidden = cardActionFragment.isPinned();
        Integer pos = (Integer) cardActionFragment.getPayload();

        RecyclerView.ViewHolder holder = (!isHidden) ? recyclerView.findViewHolderForAdapterPosition(pos) : hiddenCardsRecyclerView.findViewHolderForAdapterPosition(pos);
        ItemTouchHelperCallback callback = (!isHidden) ? itemTouchCallback : hiddenTouchCallback;
        if (holder instanceof BaseRecyclerViewHolder) {
            BaseRecyclerViewHolder baseHolder = (BaseRecyclerViewHolder) holder;
            baseHolder.setActive(true);
            callback.elevateView(baseHolder.itemView);
        }
    }

    // Only cards in the main list are dismissed; for a hidden card this action does nothing.
    @Override
    public void onHide() {
        final boolean isHidden = cardActionFragment.isPinned();
        if (!isHidden) {
            Integer pos = (Integer) cardActionFragment.getPayload();
            dashboardAdapter.onItemDismiss(pos);
        }
    }

    // Resets the card left raised by an earlier action when the newly touched card differs by
    // position or by list. Example: card 2 of the main list is raised and card 5 of the main list
    // is long-pressed, so card 2 is lowered; touching card 2 again in the same list changes
    // nothing. Returns whether a holder was reset.
    private boolean cancelCardDrag(int fromPos, boolean fromHidden) {
        boolean holderReset = false;
        final Integer pos = (Integer) cardActionFragment.getPayload();

        if (pos != null && (fromPos != pos || fromHidden != cardActionFragment.isPinned())) {

            RecyclerView.ViewHolder holder = (!cardActionFragment.isPinned()) ?
                    recyclerView.findViewHolderForAdapterPosition(pos) :
                    hiddenCardsRecyclerView.findViewHolderForAdapterPosition(pos);
            ItemTouchHelperCallback callback = (!cardActionFragment.isPinned()) ? itemTouchCallback : hiddenTouchCallback;

            if (holder instanceof BaseRecyclerViewHolder) {
                BaseRecyclerViewHolder baseHolder = (BaseRecyclerViewHolder) holder;
                if (baseHolder.isActive()) {
                    baseHolder.setActive(false);
                    callback.resetViewState(baseHolder.itemView);
                    holderReset = true;
                }
            }
        }
        return holderReset;
    }

    @Override
    public void onReset() {
        restoreSelectedCard();
    }

    // Only a pinned (hidden) card is removed from the hidden adapter at the sheet's stored
    // position; the event is logged in every case.
    protected void restoreSelectedCard() {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_HIDDEN_CARD_SHOW);
        if (cardActionFragment.isPinned()) {
            Integer pos = (Integer) cardActionFragment.getPayload();
            hiddenAdapter.removeItem(pos);
        }
    }

    // Card types are matched by comparing the item's type name with the class simple name. The
    // account card always asks to unlink; a message card asks unless its scenario is LINK_ACCOUNT.
    // The sheet closes in every case.
    @Override
    public void onCustomClick(HttpOperation item) {
        if (item instanceof BaseCardDataItem) {
            BaseCardDataItem baseItem = (BaseCardDataItem) item;
            String cardType = baseItem.getTypeName();

            if (cardType.equals(TfsAccountItem.class.getSimpleName())) {
                showUnlinkAccountDialog();

            }
            if (cardType.equals(TFSMessageItem.class.getSimpleName())) {
                TFSMessageItem tfsMessageItem = (TFSMessageItem) baseItem;
                if (tfsMessageItem.getScenario() != TFSMessageItem.Scenario.LINK_ACCOUNT) {
                    showUnlinkAccountDialog();

                }
            }
        }
        setCardActionVisible(false);
    }

    // Stores the alerts without refreshing; the card appears on the next refreshCardList and only
    // if its alert list is non-empty.
    @Override
    public void showAlerts(AlertsItem item) {
        alertsItem = item;
    }

    @Override
    public void showChargeStation(ChargeStationItem item) {
        chargeStationItem = item;
        refreshCardList();
    }

    @Override
    public void showMarketingCard(MarketingItem item) {
        marketingItem = item;
        refreshCardList();
    }

    @Override
    public void showContent(ContentItem item) {
        this.contentItem = item;
        refreshCardList();
    }

    @Override
    public void showChargeManagement(ChargeManagementItem item) {
        chargeManagementItem = item;
        refreshCardList();
    }

    // Besides showing the card, problem scenarios raise a brand-specific error toast; other
    // scenarios only show the card.
    @Override
    public void showTfsMessage(TFSMessageItem item) {
        tfsMessageItem = item;
        refreshCardList();
        if (item != null) {
            switch (item.getScenario()) {
                case BANK_REQUIRED:
                case ACCOUNT_DISABLED:
                    if (item.getVehicle().isToyotaBrand())
                        showErrorToast(getString(R.string.FinancialServices_account_issue_error));
                    else
                        showErrorToast(getString(R.string.FinancialServices_account_issue_error_lexus));
                    break;
                case INVALID_CREDENTIALS:
                    if (item.getVehicle().isToyotaBrand())
                        showErrorToast(getString(R.string.FinancialServices_account_issue_credentials_error));
                    else
                        showErrorToast(getString(R.string.FinancialServices_account_issue_credentials_error_lexus));
                    break;
            }
        }
    }

    // Only shows a brand-specific toast built from model year and description; no card field
    // changes.
    @Override
    public void showTfsAccountCard(VehicleInfo info) {
        String linkText = info.isToyotaBrand() ?
                getString(R.string.FinancialServices_account_auto_link_format, info.getModelYear(), info.getModelDescription()) :
                getString(R.string.FinancialServices_account_auto_link_lexus_format, info.getModelYear(), info.getModelDescription());
        showCheckToast(linkText);
    }

    @Override
    public void showTfsAccount(TfsAccountItem item) {
        tfsAccountItem = item;
        refreshCardList();
    }

    // Each remote-progress method below forwards to remoteView and ignores calls that arrive
    // before the stub is inflated.
    @Override
    public void showEngineStopping() {
        if (remoteView != null) {
            remoteView.showEngineContactingState();
        }
    }

    @Override
    public void showUnlockInProgress() {
        if (remoteView != null) {
            remoteView.showUnlockingState();
        }
    }

    @Override
    public void showLockInProgress() {
        if (remoteView != null) {
            remoteView.showLockingState();
        }
    }

    @Override
    public void showHazardOnProgress() {
        if (remoteView != null) {
            remoteView.showLightsContacting();
        }
    }

    @Override
    public void showHazardOffProgress() {
        if (remoteView != null) {
            remoteView.showLightsContactingVehicle();
        }
    }

    // The flag is inverted when passed on.
    @Override
    public void showStartInProgress(boolean show) {
        if (remoteView != null) {
            remoteView.showEngineStartingState(!show);
        }
    }

    // Only makes the pager clickable again; both arguments are unused.
    public void onRemoteCommandResult(int commandType, boolean success) {
        mPager.setClickable(true);
    }

    @Override
    public void showToast(String message, int toastType) {
        ToastHelper.show(this, message, toastType);
    }

    @Override
    public void showRemoteLoading() {
        mRemoteViewStub.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRemoteUnavailable() {
        mRemoteViewStub.setVisibility(View.GONE);
    }

    @Override
    public void showRemoteDisplay(int remoteDisplay, boolean supportNotification) {
        if (remoteView != null) {
            remoteView.showRemoteActivationState(remoteDisplay, supportNotification);
        }
    }

    @Override
    public void resetCards() {
        refreshCardList();
    }

    @Override
    public void closeDynamicNavCard() {
        dynamicNavigationCardItem = null;
        refreshCardList();
    }

    @Override
    public void onDynamicNavDeclined() {
        closeDynamicNavCard();
    }

    // Only hides: a shown card comes from showFlexCard.
    @Override
    public void setFlexCardVisible(boolean flexVisible) {
        if (!flexVisible) {
            flexItem = null;
            refreshCardList();
        }
    }

    // The type is saved before showing because the callback reads the field later, and the
    // 30-second timer starts alongside the dialog. Both buttons first restore the remote state in
    // the presenter. Touching outside cannot dismiss it.
    @Override
    public void showRemoteErrorDialog(String title, String messageText, String okButton, String cancelButton, int type) {

        // Avoid triggering dialog if the activity is finishing
        if (!isFinishing()) {

            this.dialogActionType = type;
            startDialogTimer();
            alertDialog = DialogHelper.showConfirmDialog(this,
                    title,
                    messageText,
                    okButton,
                    cancelButton,
                    new DialogCallback() {

                        @Override
                        public void onConfirmClick() {

                            presenter.restoreRemoteState();

                            if (dialogActionType == 1) {
                                Intent intent = new Intent(DashboardActivity.this, RemoteCommandDetailsActivity.class);
                                startActivity(intent);
                            } else if (dialogActionType == 3) {
                                presenter.sendLock(DashboardActivity.this, true);
                            }
                        }


                        @Override
                        public void onCancelClick() {
                            presenter.restoreRemoteState();
                        }
                    },
                    true);
            alertDialog.setCanceledOnTouchOutside(false);
        }
    }

    // Counts down 30 × 1000 = 30000 ms in 1-second ticks; it stops early only when countdownActive
    // is false, and on finishing dismisses whatever dialog alertDialog refers to at that moment,
    // unless the activity is finishing.
    private void startDialogTimer() {
        countdownActive = true;
        CountDownTimer countDownTimer = new CountDownTimer(30 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (!countdownActive) {
                    cancel();
                }
            }

            public void onFinish() {
                if (!isFinishing()) {
                    alertDialog.dismiss();
                }
            }
        }.start();
    }

    // The presenter's enabled flag is inverted into the highlight flag.
    @Override
    public void setLockEnabled(boolean enabled) {
        if (remoteView != null) {
            remoteView.setLockHighlight(!enabled);
        }
    }

    // Same detail screen as recalls but in campaign mode; the item is attached only when the
    // presenter has a non-empty campaign list.
    @Override
    public void onInfoClick(RecallItem item) {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_CAMPAIGN);
        Intent intent = new Intent(this, RecallDetailActivity.class);
        intent.putExtra("Title", getString(R.string.ServiceCampaign_limited_service_campaign));
        intent.putExtra("IsServiceCampaign", true);
        if (!(presenter.getCampaignItems() == null || presenter.getCampaignItems().isEmpty())) {
            intent.putExtra("RecallItem", item);
        }
        startActivity(intent);
    }

    // In demo mode finishScreen is called instead of reloading recalls.
    public void onRecallNoticeRefresh() {
        if (isDemoMode()) {
            finishScreen();
            return;
        }
        presenter.loadRecalls();
    }

    @Override
    public void setLockButtonText(String text) {
        if (remoteView != null) {
            remoteView.setLockText(text);
        }
    }

    @Override
    public void setHazardText(String text) {
        if (remoteView != null) {
            remoteView.setLightsText(text);
        }
    }

    @Override
    public void setUnlockButtonText(String text) {
        if (remoteView != null) {
            remoteView.setUnlockText(text);
        }
    }

    @Override
    public void setEngineButtonText(String text) {
        if (remoteView != null) {
            remoteView.setEngineText(text);
        }
    }

    // Maps a pending command name to the spinner to start; matching is case-sensitive ("Unlock"
    // with a capital U), and unknown names or null start nothing. It uses remoteView's spinners
    // directly, so it needs the stub already inflated.
    @Override
    public void setPendingCommand(String state) {

        if (state != null) {
            switch (state) {
                case "engineStart":
                case "engineStop":
                    remoteView.mCircleProgress.startSpin();
                    break;

                case "lock":
                    remoteView.mLockProgress.startSpin();
                    break;

                case "Unlock":
                    remoteView.mUnlockProgress.startSpin();
                    break;

                case "hazardOn":
                case "hazardOff":
                    remoteView.mLightsProgress.startSpin();
                    break;
            }
        }
    }

    @Override
    public void setHazardEnabled(boolean enabled) {
        if (remoteView != null) {
            remoteView.setLightsHighlight(!enabled);
        }
    }

    // Always clears the highlight and shows the hazards-on state with false as the second flag,
    // whatever arguments arrive; the off variant below does the same for the off state.
    @Override
    public void setHazardOnState2(boolean enabled, boolean showIcon) {
        if (remoteView != null) {
            remoteView.setLightsHighlight(false);
            remoteView.showHazardsState(true, false);
        }
    }

    @Override
    public void setHazardOffState2(boolean enabled, boolean hidden) {
        if (remoteView != null) {
            remoteView.setLightsHighlight(false);
            remoteView.showHazardsState(false, false);
        }
    }

    @Override
    public void setStartEnabled(boolean enabled) {
        if (remoteView != null) {
            remoteView.setEngineHighlight(!enabled);
        }
    }

    @Override
    public void setEngineStartState(boolean enabled, boolean started) {
        if (remoteView != null) {
            remoteView.setEngineHighlight(false);
            remoteView.showEngineRunningState(enabled, false);
        }
    }

    @Override
    public void setUnlockState(boolean enabled, boolean active) {
        if (remoteView != null) {
            remoteView.setUnlockHighlight(false);
            remoteView.showUnlockState(enabled, false);
        }
    }

    // A lock state update also closes the remote error dialog if it is still open.
    @Override
    public void setLockState(boolean enabled, boolean active) {
        if (remoteView != null) {
            remoteView.setLockHighlight(false);
            remoteView.showLockState(enabled, false);
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void setStopButtonState(boolean enabled, boolean active) {
        if (remoteView != null) {
            remoteView.setEngineHighlight(false);
            remoteView.showEngineStoppedState(enabled, false);
        }
    }

    @Override
    public void setUnlockEnabled(boolean enabled) {
        if (remoteView != null) {
            remoteView.setUnlockHighlight(!enabled);
        }
    }

    // Relaunches with the same intent object, so extras already removed by the notification
    // handlers are not replayed.
    public void restartActivity() {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    @Override
    public void onRemindMeLaterClick() {
        presenter.remindDynamicNavLater();
    }

    // Back from the remind-me-later view shows the card as built again.
    @Override
    public void onRemindMeLaterBackClick() {
        refreshCardList();
    }

    @Override
    public void onDontShowMeThisClick() {
        presenter.declineDynamicNav();
    }

    public void onCardsUpdated() {
    }

    // In demo mode finishScreen is called instead of opening the location screen.
    @Override
    public void onActionClick(View view, CurrentLocationItem item) {
        if (isDemoMode()) {
            finishScreen();
            return;
        }
        openVehicleLocation(view, item);
    }

    // Created once and added hidden into its container with slide transitions for all four
    // directions; setAlertsVisible later only shows or hides it.
    private void addVehicleStatusFragment() {
        if (vehicleStatusFragment == null) {
            // Get the FragmentManager
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction =
                    fm.beginTransaction();

            // Setup the fragment object
            vehicleStatusFragment = new VehicleStatusFragment();
            vehicleStatusFragment.setVehicleStatusListener(this);

            Slide slide = new Slide();
            vehicleStatusFragment.setEnterTransition(slide);
            vehicleStatusFragment.setExitTransition(slide);
            vehicleStatusFragment.setReenterTransition(slide);
            vehicleStatusFragment.setReturnTransition(slide);

            if (!vehicleStatusFragment.isAdded()) {
                fragmentTransaction.add(
                        R.id.vehicle_alerts_fl,
                        vehicleStatusFragment,
                        vehicleStatusFragment.getClass().getName());
                fragmentTransaction.hide(vehicleStatusFragment);
            }

            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    // Same lazy, hidden-until-needed setup as the status drawer, for the per-card action sheet.
    protected void addCardActionFragment() {
        if (cardActionFragment == null) {
            // Get the FragmentManager
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction =
                    fm.beginTransaction();

            Slide slide = new Slide();
            cardActionFragment = new CardActionFragment();
            cardActionFragment.setListener(this);
            cardActionFragment.setEnterTransition(slide);
            cardActionFragment.setExitTransition(slide);
            cardActionFragment.setReenterTransition(slide);
            cardActionFragment.setReturnTransition(slide);

            if (!cardActionFragment.isAdded()) {
                fragmentTransaction.add(
                        R.id.cardaction_fl,
                        cardActionFragment,
                        cardActionFragment.getClass().getName());
                fragmentTransaction.hide(cardActionFragment);
            }

            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void openAccountSettings() {
        startActivity(new Intent(this, AccountSettingsActivity.class));
    }

    private void openGuestSettings() {
        startActivityDirect(new Intent(this, GuestSettingsActivity.class));
    }

    // Request code 5 makes onActivityResult rebuild the vehicle pager when the garage returns.
    private void openMyGarage(@Nullable Bundle options) {
        ActivityCompat.startActivityForResult(this, new Intent(this, MyGarageNewActivity.class), 5, options);
    }

    private void openVehicleLocation(View view, CurrentLocationItem item) {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_VLOCATION);
        Intent intent = new Intent(this, VehicleLocationActivity.class);
        intent.putExtra("latitude", item.getLatitude());
        intent.putExtra("longitude", item.getLongitude());
        intent.putExtra("address", item.getAddress());
        startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(
                        this,
                        view,
                        "VehicleLocator").toBundle());
    }

    // Passes the subscription list when the presenter has a payload, or null otherwise.
    private void openManageSubscription() {
        Intent intent = new Intent(this, ManageSubscriptionActivity.class);
        intent.putExtra("Services", (presenter.getSubscriptionPayload() != null) ? presenter.getSubscriptionPayload().getList() : null);
        startActivityDirect(intent);
    }

    @Override
    public void onAlertClicked(Alerts alert) {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_IMPORTANT_MESSAGE_COVID);
        ToyUtil.openWebUrl(this, alert.getCardUrl());
    }

    @Override
    public void onContentClick(ContentCard content, String eventName) {
        if (isDemoMode()) {
            finishScreen();
            return;
        }
        analytics.logCustomEvent(eventName + "_cta");
        if (ToyUtil.isValidUrl(content.getAction().getTarget())) {
            ToyUtil.openWebUrl(this, content.getAction().getTarget());
        }
    }

    @Override
    public void onOptIn(LCFSContentCard content, String eventName) {
        if (isDemoMode()) {
            finishScreen();
            return;
        }
        analytics.logCustomEvent(eventName);
        openDataConsentDetail();
    }

    // Opens the drawer when the selected vehicle has the status feature or the app is in demo
    // mode; EV-capable vehicles get it only when they are not CY17. The position argument is not
    // used.
    @Override
    public void onVehicleSelected(int position) {
        VehicleInfo selectedVehicle = appData.getSelectedVehicle();
        if ((selectedVehicle != null && (selectedVehicle.isFeatureEnabled(Feature.VEHICLE_STATUS)) || (isDemoMode()))) {
            if(selectedVehicle.hasEvRemoteCapability()) {
                if(!selectedVehicle.isCY17()){
                setAlertsVisible(true);}
            }
            else
                setAlertsVisible(true);
        }
    }

    public void onVehicleStatusClick() {
        onVehicleSelected(0);
    }

    @Override
    public void onLearnMoreClick(View view, DriverScoreItem item) {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_SCORE);
        Intent intent = new Intent(this, DriverScoreActivity.class);
        intent.putExtra("DriverScoreItem", item);
        startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(
                        this,
                        view,
                        "DriverScore").toBundle());
    }

    // An eligible response updates the in-memory flags and writes all four values to preferences;
    // an ineligible one removes only the stored link and leaves the flags unchanged. A null
    // response changes nothing.
    public void saveDynamicNavData(DynamicNavEligibilityAPIResponse response) {
        if (response != null) {
            if (response.getPayload().getEligible()) {
                eligibleFlagB = response.getPayload().getEligible();
                String pcoUrl = response.getPayload().getPcoLink();
                mapDetailsExist = response.getPayload().getMapDetailsExist();
                eligibleFlagA = response.getPayload().getReadyToUpdate();
                preferenceModel.setDynamicNavData("pco_link", pcoUrl);
                preferenceModel.setDynamicNavData("mapDetailsExist", mapDetailsExist);
                preferenceModel.setDynamicNavData("readyToUpdate", eligibleFlagA);
                preferenceModel.setDynamicNavData("isEligible", eligibleFlagB);
            } else {
                preferenceModel.removeDynamicNavValue("pco_link");
            }
        }
    }

    @Override
    public void showUbiOffer(UBIOfferItem item) {
        ubiOfferItem = item;
        refreshCardList();
    }

    // Logs a brand- and region-specific event, for example a region of "US" ends the event name in
    // "_US_cta", then opens subscription management.
    @Override
    public void onSubscriptionClicked() {
        if (isDemoMode()) {
            finishScreen();
            return;
        }

        if (presenter.currentVehicle.isToyotaBrand()) {
            analytics.logCustomEvent("CV_toyota_Subscription_" + presenter.currentVehicle.getRegion() + "_cta");
        } else {
            analytics.logCustomEvent("CV_lexus_Subscription_" + presenter.currentVehicle.getRegion() + "_cta");
        }

        openManageSubscription();
    }

    @Override
    public void onEnrollClick(WifiEnrollItem item) {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_WIFI_ENROLLMENT);
        startActivityForResult(new Intent(this, WifiDataConsentActivity.class), 6);
    }

    // The tapped card is read from the marketing item at oldPos. A card with actionType 3 never
    // navigates: it only scrolls one card forward when newPos is greater than oldPos. Other cards
    // log the subscription event and open subscription management, except in demo mode.
    @Override
    public void onCardClicked(int oldPos, RecyclerView recyclerView, RecyclerViewIndicator indicator, int newPos, String eventId) {
        analytics.logCustomEvent(eventId);

        MarketingCard card = (MarketingCard) marketingItem.getMarketingCards().get(oldPos);
        MarketingAction action = card.getAction();
        if (action != null && action.getActionType() == 3) {
            if (newPos > oldPos) {
                recyclerView.smoothScrollToPosition(oldPos + 1);
            }
            return;
        }

        if (isDemoMode()) {
            finishScreen();
            return;
        }

        if (presenter.currentVehicle.isToyotaBrand()) {
            analytics.logCustomEvent("CV_toyota_Subscription_" + presenter.currentVehicle.getRegion() + "_cta");
        } else {
            analytics.logCustomEvent("CV_lexus_Subscription_" + presenter.currentVehicle.getRegion() + "_cta");
        }

        openManageSubscription();
    }

    @Override
    public void onPrimaryButtonClick() {

        if (isDemoMode()) {
            finishScreen();
            return;
        }

        analytics.logEvent(AnalyticsEvent.DASHBOARD_XCAPP);
        Intent intent = new Intent(this, XcappActivity.class);
        startActivity(intent);
    }

    @Override
    public void onActionClick(SxmItem item) {
        analytics.logEvent(AnalyticsEvent.SIRIUS_XM_TAP_CARD);
        Intent intent = new Intent(this, SxmActivity.class);
        intent.putExtra(SxmActivity.getExtraKey(), item.getSxmAccount());
        startActivity(intent);
    }

    @Override
    public void onPcfClick() {
        startActivity(new Intent(this, PcfMainActivity.class));
    }

    // Both renewal entry points finish the dashboard after launching their screen, unlike the
    // purchase path below.
    @Override
    public void onBeginInstallClick() {
        if (isDemoMode()) {
            finishScreen();
            return;
        }
        analytics.logEvent(AnalyticsEvent.DASHBOARD_DYNAMIC_NAVIGATION_RENEWAL_BEGIN_INSTALL);
        Intent intent = new Intent(this, RenewingDynamicInstallIntroActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLearnMoreClick() {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_DYNAMIC_NAVIGATION_RENEWAL_LEARN_MORE);
        Intent intent = new Intent(this, RenewingDynamicIntroActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPurchaseClick() {
        if (isDemoMode()) {
            finishScreen();
            return;
        }
        analytics.logEvent(AnalyticsEvent.DASHBOARD_DYNAMIC_NAVIGATION_RENEWAL_PURCHASE);
        Intent intent = new Intent(this, DynamicNavPCOActivity.class);
        startActivity(intent);
    }

    // A US vehicle whose brand check is false opens the native assistance screen; all other
    // vehicles open a web page chosen by brand and region. Nothing happens without a presenter or
    // a current vehicle.
    @Override
    public void onRoadsideAssistanceClick() {
        if (isDemoMode()) {
            finishScreen();
            return;
        }
        if (presenter != null) {
            VehicleInfo vehicleInfo = presenter.currentVehicle;
            if (vehicleInfo != null) {
                if ("US".equals(vehicleInfo.getRegion().toUpperCase()) && !presenter.currentVehicle.isToyotaBrand()) {
                    startActivity(new Intent(this, RoadsideAssistanceActivity.class));
                } else {
                    ToyUtil.openWebUrl(this, ToyUtil.getRoadsideAssistanceUrl(presenter.currentVehicle.isToyotaBrand(), presenter.currentVehicle.getRegion()));
                }
            }
        }
    }

    @Override
    public void onScheduleClick() {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_SCHEDULE);
        startActivity(new Intent(this, ScheduleMaintenanceActivity.class));
    }

    // Request code 3 reloads UBI offers on return when the insurance feature is enabled.
    @Override
    public void onReportClick(SaveInsuranceItem item) {
        if (isDemoMode()) {
            finishScreen();
            return;
        }
        analytics.logEvent(AnalyticsEvent.DASHBOARD_UBI);
        startActivityForResult(new Intent(this, SpecialOfferActivity.class), 3);
    }

    // Calls the presenter with the selected VIN, then passes null to showInsuranceCard, which
    // removes the card on the following refresh.
    @Override
    public void onNoThanksClick(SaveInsuranceItem item) {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_INSURANCE_NO_THANKS);
        presenter.optInUbi(appData.getSelectedVehicle().getVin());
        showInsuranceCard(null);
    }

    // The warning list is attached only when the item is non-null; the errors screen opens either
    // way.
    @Override
    public void onCardClick(VehicleHealthWarnItem item) {
        Intent intent = new Intent(this, VehicleErrorsActivity.class);
        if (item != null) {
            intent.putExtra("Warns", item.getResults());
        }
        startActivity(intent);
    }

    @Override
    public void onSubItemClick(View view, VehicleHealthWarnSubItem item) {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_VIEWALERTS);
        if (item.getWarn() != null) {
            Intent intent = new Intent(this, ErrorDetailsActivity.class);
            intent.putExtra("VehicleHealthStatusWarn", item.getWarn());
            startActivity(intent,
                    ActivityOptions.makeSceneTransitionAnimation(
                            this,
                            view,
                            "VehicleHealth").toBundle());
        }
    }

    // Only a URL that passes the validity check is opened; anything else shows the collision error
    // toast.
    @Override
    public void onPhoneNumberClick(String url) {
        if (ToyUtil.isValidUrl(url)) {
            ToyUtil.openWebUrl(this, url);
        } else {
            showErrorToast(getString(R.string.collision_assistance_error));
        }
    }

    // Request codes: 13 parking (restart), 101 clean-charging consent (remove the charging card on
    // OK), 2 appointment details, 3 insurance offer, 4 remote activation (reload vehicles), 5
    // garage (rebuild pager), 6 Wi-Fi consent, 7 account login, 8 credential validation, 9
    // hidden-cards screen.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        switch (requestCode) {
            case 13:
                restartActivity();
                presenter.refreshDashboard();
                break;
            case 101:
                if (resultCode == RESULT_OK) dashboardAdapter.removeChargingItem();
                break;
            case 2:// Reload data for all the cards with the new VehicleInfo
                presenter.loadServiceAppointments();
                break;
            case 3:
                if (presenter.isFeatureEnabled(Feature.INSURANCE)) {
                    presenter.loadUbiOffers(appData.getSelectedVehicle().getVin());
                }
                break;
            case 4:
                presenter.loadVehicleList();
                break;
            case 5:
                setupVehicleAdapter();
                break;
            case 6:
                if (presenter.isFeatureEnabled(Feature.WIFI)) {
                    presenter.loadWifiStatus();
                }
                break;

            case 7:
                if (resultCode == RESULT_OK) {
                    String linkText = presenter.currentVehicle.isToyotaBrand() ? getString(R.string.FinancialServices_auth_success_toast) : getString(R.string.FinancialServices_auth_success_toast_lexus);
                    showCheckToast(linkText);
                    presenter.loadTfsAccount();
                }
                break;

            // Validation success shows a toast, but the account is reloaded whatever the result,
            // unlike the login case above which reloads only on OK.
            case 8:
                if (resultCode == RESULT_OK) {
                    String linkText = presenter.currentVehicle.isToyotaBrand() ? getString(R.string.FinancialServices_auth_success_toast_validation) : getString(R.string.FinancialServices_auth_success_toast_validation_lexus);
                    showCheckToast(linkText);
                }
                presenter.loadTfsAccount();
                break;
            case 9:
                addHiddenCardsFromResult();
                break;
        }
    }

    // Cards restored on the hidden-cards screen are inserted just before the marketing card, or at
    // the end when it is absent. For example, [A, B, Marketing, Content] with restored X becomes
    // [A, B, X, Marketing, Content]. The store is then cleared of restored cards and the hidden
    // list is reloaded from its remaining items in delete order.
    private void addHiddenCardsFromResult() {
        ArrayList<BaseCardDataItem> deletedCards = HiddenCardStore.INSTANCE.getDeletedCards();
        if (!deletedCards.isEmpty()) {
            int marketingCardIndex = cardItems.indexOf(marketingItem);
            if (marketingCardIndex == -1) {
                marketingCardIndex = cardItems.size();
            }
            cardItems.addAll(marketingCardIndex, deletedCards);
            dashboardAdapter.collectDeletedItems();

            HiddenCardStore.INSTANCE.clearDeletedCards();
            hiddenAdapter.setItems(new ArrayList<>(HiddenCardStore.INSTANCE.getCardItems()));
            hiddenAdapter.sortByDeleteIndex();
            updateHiddenCountText(hiddenAdapter.getItemCount());
        }
    }

    // Shares the dimmed background and the refresh lock with the status drawer; the sheet is shown
    // or hidden only once onResume has created it.
    protected void setCardActionVisible(boolean visible) {
        vehicleAlertsBgView.setVisibility((visible) ? View.VISIBLE : View.GONE);
        mRefreshLayout.setEnabled((!visible));

        if (cardActionFragment != null) {

            // Get the FragmentManager
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();

            if (visible) {
                fragmentTransaction.show(cardActionFragment);
            } else {
                fragmentTransaction.hide(cardActionFragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    // Attaches the hidden adapter and its own touch helper, so dragging hidden cards uses
    // hiddenTouchCallback rather than the main one.
    protected void setupHiddenCardsAdapter() {
        hiddenCardsRecyclerView.setAdapter(hiddenAdapter);
        hiddenCardsRecyclerView.setNestedScrollingEnabled(false);

        hiddenTouchCallback = new ItemTouchHelperCallback(hiddenAdapter);
        hiddenItemTouchHelper = new ItemTouchHelper(hiddenTouchCallback);
        hiddenItemTouchHelper.attachToRecyclerView(hiddenCardsRecyclerView);
    }

    // Plural strings are used only when count is above 1, so 0 and 1 use the singular form. The
    // "show" wording is used while the hidden list is not on screen and the "hide" wording while
    // it is. The count is kept in the tag and the label disappears at 0; Locale.ENGLISH keeps the
    // digits in Western form.
    private void updateHiddenCountText(int count) {
        String text1 = (count > 1) ? String.format(Locale.ENGLISH, getString(R.string.hide_count_cards), count) : String.format(Locale.ENGLISH, getString(R.string.hide_count_card), count);
        String text2 = (count > 1) ? String.format(Locale.ENGLISH, getString(R.string.show_count_cards), count) : String.format(Locale.ENGLISH, getString(R.string.show_count_card), count);
        showHiddenTextView.setText(!hiddenCardsRecyclerView.isShown() ? text2 : text1);
        showHiddenTextView.setTag(count);
        showHiddenTextView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({
            R.id.dashboard_show_hidden_txt})
    public void onViewClicked(View view) {
        boolean hiddenVisible = view.getId() == R.id.dashboard_show_hidden_txt;

        if (hiddenVisible) {
            analytics.logEvent(AnalyticsEvent.DASHBOARD_HIDDEN_CARD);
            openHiddenCards();
        }
    }

    @Override
    public void showVehicleHealthWarnings(VehicleHealthWarnItem item) {
        vehicleHealthWarnItem = item;
        refreshCardList();
    }

    @Override
    public void onCallClick(@Nullable String dealerPhone) {
        ToyUtil.callPhone(this, dealerPhone);
    }

    @Override
    public void showDriverScore(DriverScoreItem item) {

        driverScoreItem = item;
        refreshCardList();
    }

    @Override
    public void onAboutDriverScoreClick() {
        startActivity(new Intent(this, AboutDriverScoreActivity.class));
    }

    @Override
    public void onOptInClick() {
        startActivity(new Intent(this, DriverScoreOptOutActivity.class).putExtra("isOptIn", true));
    }

    @Override
    public void showDriverScoreOptIn(DriverScoreOptInItem driverScoreOptInItem) {
        this.driverScoreOptInItem = driverScoreOptInItem;
        refreshCardList();
    }

    // The hidden list is rebuilt from whatever the main adapter has recorded as deleted, then
    // ordered by delete index.
    protected void refreshHiddenCards() {
        hiddenAdapter.setItems(dashboardAdapter.getDeletedItems());
        hiddenAdapter.sortByDeleteIndex();
        updateHiddenCountText(hiddenAdapter.getItemCount());
    }

    // LINK_ACCOUNT and INVALID_CREDENTIALS open the authentication screen with request codes 7 and
    // 8; BANK_REQUIRED launches a brand-specific external app; ACCOUNT_DISABLED opens the
    // disabled-access screen.
    @Override
    public void onMessageClick(@NonNull TFSMessageItem item) {
        switch (item.getScenario()) {

            case LINK_ACCOUNT:
                // Launch the TFS authentication activity
                tfsAnalytics.logEvent(AnalyticsEvent.DASHBOARD_TFS_LINK_CLICKED);
                startActivityForResult(
                        TFSAuthActivity.Companion.createLoginIntent(this),
                        7);
                break;

            case BANK_REQUIRED:
                tfsAnalytics.logEvent(AnalyticsEvent.DASHBOARD_TFS_NO_BANK_CLICKED);
                if (item.getVehicle().isToyotaBrand())
                    AppLauncher.INSTANCE.launchApp(this, "com.tmcc.click2pay.mytfs");
                else
                    AppLauncher.INSTANCE.launchApp(this, "com.tmcc.click2pay.mylfs");

                break;

            case ACCOUNT_DISABLED:
                tfsAnalytics.logEvent(AnalyticsEvent.DASHBOARD_TFS_ACCOUNT_DISABLED_CARD_CLICKED);
                startActivity(new Intent(this, TFSPaymentAccessDisabledActivity.class));
                break;

            case INVALID_CREDENTIALS:
                // Launch the TFS authentication activity
                tfsAnalytics.logEvent(AnalyticsEvent.DASHBOARD_TFS_VALIDATE_CREDENTIALS_CLICKED);
                startActivityForResult(
                        TFSAuthActivity.Companion.createValidationIntent(this),
                        8);
                break;

            default:
                break;
        }
    }

    @Override
    public void onManageAccountClick(TfsAccountItem item) {
        tfsAnalytics.logEvent(AnalyticsEvent.DASHBOARD_TFS_MANAGE_CLICKED);
        if (item.getVehicle().isToyotaBrand())
            AppLauncher.INSTANCE.launchApp(this, "com.tmcc.click2pay.mytfs");
        else
            AppLauncher.INSTANCE.launchApp(this, "com.tmcc.click2pay.mylfs");
    }

    // The dealer is rebuilt from the item's coordinates only; request code 2 reloads appointments
    // when the details screen returns.
    @Override
    public void onItemClick(View v, ServiceAppointItem item) {
        if (isDemoMode()) {
            finishScreen();
            return;
        }
        Dealer dealer = new Dealer();
        dealer.setLat(item.getDealerLat());
        dealer.setLongi(item.getDealerLong());
        analytics.logEvent(AnalyticsEvent.DASHBOARD_SERVICEAPPOINTMENT_VIEWDETAILS);
        Intent intent = new Intent(this, AppointmentDetailsActivity.class);
        intent.putExtra("appointItem", item);
        intent.putExtra("dealer", dealer);
        startActivityForResult(intent, 2);
    }

    // A positive error count shows the red warning icon and zero shows the green check; show false
    // hides the button whatever the count.
    @Override
    public void setWarningCount(boolean show, int errorSize) {

        if (show) {
            mBtnVehicleStatus.setVisibility(View.VISIBLE);
            mBtnVehicleStatus.setCompoundDrawablesWithIntrinsicBounds(
                    (errorSize > 0) ? R.drawable.ic_warning_red_18dp : R.drawable.ic_check_circle_green_18dp,
                    0,
                    0,
                    0);
        } else {
            mBtnVehicleStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoHealthWarnings(VehicleHealthNoWarnItem item) {
        vehicleHealthNoWarnItem = item;
        refreshCardList();
    }

    @Override
    public void onServiceHistoryClick() {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_SERVICE_HISTORY);
        startActivity(new Intent(this, ServiceHistoryActivity.class));
    }

    @Override
    public void showLastTrips(LastTripCollectionItem lastTrip) {

        lastTripCollectionItem = lastTrip;
        refreshCardList();
    }

    @Override
    public void onTripAction(View v, LastTripItem item) {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_TRIPS);
        Intent intent = new Intent(this, TripDetailActivity.class);
        intent.putExtra("LastTripItem", item);
        startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(
                        this,
                        v,
                        "TripDetail").toBundle());
    }

    // Counterpart of the ServiceWarnings branch in handleNotificationExtras for a report that
    // loads later; the extra is removed on match, and the report opens only while the screen is
    // resumed.
    @Override
    public void showHealthReport(VehicleHealthReportItem item) {
        vehicleHealthReportItem = item;

        String category = getIntent().getStringExtra("category");
        if ("ServiceWarnings".equalsIgnoreCase(category)) {
            getIntent().removeExtra("category");
            if (item != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                onReportClick();
            }
        }
        refreshCardList();
    }

    @Override
    public void onReportClick() {
        analytics.logEvent(AnalyticsEvent.DASHBOARD_VHR);
        startActivity(VehicleHealthReportActivity.createIntent(this, presenter.currentVehicle));
    }

    @Override
    public void showRecallNotices(ArrayList<RecallNoticeItem> recallNotices) {

        recallNoticeItems = recallNotices;
        refreshCardList();
    }

    @Override
    public void showServiceCampaigns(ArrayList<ServiceCampaignItem> campaignItems) {
        this.serviceCampaignItems = campaignItems;
        refreshCardList();
    }


    // Resets every per-vehicle card field, puts dashes in the telemetry with zero fuel, the range
    // hidden and an empty last-updated label, and hides the status button. The owners manual
    // payload, the dynamic-navigation flags and the software-update values are left untouched.
    private void clearCards() {
        alertsItem = null;
        evClimateItem = null;
        chargeManagementItem = null;
        chargeStationItem = null;
        dynamicNavigationCardItem = null;
        vehicleCriticalAlertItem = null;
        vehicleHealthWarnItem = null;
        vehicleHealthNoWarnItem = null;
        lastTripCollectionItem = null;
        driverScoreItem = null;
        driverScoreOptInItem = null;

        vehicleHealthReportItem = null;
        recallNoticeItems = null;
        serviceCampaignItems = null;

        saveInsuranceItem = null;
        ubiOfferItem = null;
        currentLocationItem = null;
        wifiEnrollItem = null;
        qrgItem = null;
        flexItem = null;
        xcAppItem = null;
        sxmItem = null;

        tfsAccountItem = null;
        tfsMessageItem = null;
        collisionAssistanceItem = null;
        marketingItem = null;
        contentItem = null;
        pcfItem = null;
        vehicleParkingItem = null;

        softwareUpdateCardItem = null;
        combineServicesItem = null;
        cleanChargingLcfsItem = null;

        showTelemetry(
                getString(R.string.Common_Dashes),
                getString(R.string.Common_Dashes),
                0,
                false,
                false,
                "");

        setWarningCount(false, 0);
    }

    // The background is shown even before the sheet exists. The payload is the adapter position,
    // and pinned records whether the card came from the hidden list so later sheet actions pick
    // the right list and helper.
    private void startCardAction(Integer payload, HttpOperation item) {
        setCardActionVisible(true);
        if (cardActionFragment != null) {
            cardActionFragment.setPayload(payload);
            cardActionFragment.bindItem(item);
            cardActionFragment.setPinned(item.isDeleted());
        }
    }

    // Eligibility is saved and dynamicNavChecked set before the deep link is handled, because
    // handleDynamicNavDeepLink does nothing until that flag is true and reads the saved flags.
    @Override
    public void showDynamicNavCard(DynamicNavigationCardItem item, DynamicNavEligibilityAPIResponse response) {
        saveDynamicNavData(response);
        dynamicNavChecked = true;
        //HandleDeepLinking for Dynamic Navi
        boolean isDeepLinkRouting = getIntent().getBooleanExtra("is_deep_link_routing", false);
        if (isDeepLinkRouting) {
            handleDynamicNavDeepLink();
        }
        this.dynamicNavigationCardItem = item;
        refreshCardList();
    }

    // Rebuilds the list in place, where the order of the checks is the order on screen. Alerts
    // need a non-empty list; the roadside card is built fresh on each call when the feature is
    // enabled. Recall notices and campaigns go into one combined health card, added whenever
    // either field is non-null: recalls = [] with campaigns = null still adds the card, just with
    // no list set.
    private void refreshCardList() {

        cardItems.clear();

        RefactorVHRItem vehicleHealthCardItem = new RefactorVHRItem();

        if (alertsItem != null && !alertsItem.getAlerts().isEmpty()) cardItems.add(alertsItem);
        if (tfsAccountItem != null) cardItems.add(tfsAccountItem);
        if (tfsMessageItem != null) cardItems.add(tfsMessageItem);
        if (chargeManagementItem != null) cardItems.add(chargeManagementItem);
        if (evClimateItem != null) cardItems.add(evClimateItem);
        if (vehicleCriticalAlertItem != null) cardItems.add(vehicleCriticalAlertItem);
        if (dynamicNavigationCardItem != null) cardItems.add(dynamicNavigationCardItem);
        if (softwareUpdateCardItem != null) cardItems.add(softwareUpdateCardItem);
        if (currentLocationItem != null) cardItems.add(currentLocationItem);
        if (chargeStationItem != null) cardItems.add(chargeStationItem);
        if (lastTripCollectionItem != null) cardItems.add(lastTripCollectionItem);
        if (driverScoreItem != null) cardItems.add(driverScoreItem);
        if (driverScoreOptInItem != null) cardItems.add(driverScoreOptInItem);

        if (presenter.isFeatureEnabled(Feature.ROADSIDE_ASSISTANCE)) {
            VehicleInfo vehicleInfo = presenter.currentVehicle;
            if (vehicleInfo != null) {
                cardItems.add(new RoadsideAssistanceItem(vehicleInfo.isToyotaBrand(), vehicleInfo.getRegion()));
            }
        }
        if (recallNoticeItems != null && !(recallNoticeItems.isEmpty())) {
            vehicleHealthCardItem.setRecallNoticeItems(recallNoticeItems);
        }
        if (serviceCampaignItems != null && !(serviceCampaignItems.isEmpty())) {
            vehicleHealthCardItem.setServiceCampaignItems(serviceCampaignItems);
        }
        if (vehicleHealthReportItem != null) cardItems.add(vehicleHealthReportItem);

        if (recallNoticeItems != null || serviceCampaignItems != null) {
            cardItems.add(vehicleHealthCardItem);
        }
        if (combineServicesItem != null) cardItems.add(combineServicesItem);

        if (vehicleHealthWarnItem != null) cardItems.add(vehicleHealthWarnItem);
        if (vehicleHealthNoWarnItem != null) cardItems.add(vehicleHealthNoWarnItem);
        if (qrgItem != null) cardItems.add(qrgItem);
        if (saveInsuranceItem != null) cardItems.add(saveInsuranceItem);
        if (ubiOfferItem != null) cardItems.add(ubiOfferItem);
        if (wifiEnrollItem != null) {
            // These display events fire on every refresh that includes the card, not once per
            // screen.
            analytics.logEvent(AnalyticsEvent.DASHBOARD_UBI_OFFERS_DISPLAYED);
            cardItems.add(wifiEnrollItem);
        }

        if (cleanChargingLcfsItem != null) cardItems.add(cleanChargingLcfsItem);

        if (sxmItem != null) {
            analytics.logEvent(AnalyticsEvent.DASHBOARD_SIRIUS_XM_DISPLAYED);
            cardItems.add(sxmItem);
        }
        if (flexItem != null) cardItems.add(flexItem);
        if (xcAppItem != null) cardItems.add(xcAppItem);
        if (pcfItem != null) cardItems.add(pcfItem);
        if (vehicleParkingItem != null) cardItems.add(vehicleParkingItem);

        if (collisionAssistanceItem != null) cardItems.add(collisionAssistanceItem);


        if (marketingItem != null) cardItems.add(marketingItem);
        if (contentItem != null) cardItems.add(contentItem);

        // After the rebuild, items the adapter has recorded as deleted are collected and the
        // hidden list is resynced from them.
        dashboardAdapter.collectDeletedItems(); // Make sure items are synchronized
        refreshHiddenCards();
    }

    // Opens collision assistance with the chosen data and finishes the dashboard.
    @Override
    public void onCollisionDataSelected(CollisionData collisionData) {
        CollisionAssistanceActivity.launch(this, collisionData);
        finish();
    }

    // Switches only when a VIN is given and differs, ignoring case, from the current vehicle, or
    // when no vehicle is loaded. Moving the pager fires onPageSelected if the page actually
    // changes. Returns true whenever a switch was attempted.
    private boolean selectVehicleByVin(@Nullable String vinNo) {
        boolean switchVehicle = false;
        if (vinNo != null && (presenter.currentVehicle == null || !vinNo.equalsIgnoreCase(presenter.currentVehicle.getVin()))) {
            switchVehicle = true;
            VehicleInfo vehicle = vehicleAdapter.findVehicleByVin(vinNo);
            appData.setSelectedVehicle(vehicle);
            mPager.setCurrentItem(vehicleAdapter.indexOf(vehicle));
        }
        return switchVehicle;
    }

    @Override
    public void showServiceCards(CombineServicesItem item) {
        combineServicesItem = item;
        refreshCardList();
    }

    // Closes the status drawer first, then the card action sheet; otherwise it sends the user to
    // the home screen instead of finishing, so the dashboard stays in the back stack.
    @Override
    public void onBackPressed() {
        if (vehicleStatusFragment != null && vehicleStatusFragment.isVisible()) {
            setAlertsVisible(false);
        } else if (cardActionFragment != null && cardActionFragment.isVisible()) {
            setCardActionVisible(false);
        } else {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
        }
    }

    // An empty payload shows an information dialog whose buttons do nothing; otherwise the climate
    // screen opens.
    @Override
    public void onFabClick(EvClimateItem item) {
        if (item.getPayloadEmpty()) {
            DialogHelper.showConfirmDialog(this, null, getString(R.string.vehicle_data_not_available), getString(R.string.ok_label), null, new DialogCallback() {
                @Override
                public void onConfirmClick() {

                }

                @Override
                public void onCancelClick() {

                }
            }, false);
        } else {
            startActivity(new Intent(DashboardActivity.this, EvClimateActivity.class));
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    // Returns the injected presenter instead of creating one.
    @Override
    @NonNull
    public DashboardPresenter createPresenter() {
        return presenter;
    }

    // Remote display 1 or 4 opens remote activation (request 4 reloads vehicles on return); 5, or
    // 7 with an empty payload, reloads vehicles now; any other value opens the climate schedule.
    @Override
    public void onButtonClick(EvClimateItem evClimateItem) {
        if (evClimateItem.getRemoteDisplay() == 1 || evClimateItem.getRemoteDisplay() == 4) {
            Intent intent = new Intent(DashboardActivity.this, RemoteActivateActivity.class);
            startActivityForResult(intent, 4);
        } else if ((evClimateItem.getPayloadEmpty() && evClimateItem.getRemoteDisplay() == 7) || evClimateItem.getRemoteDisplay() == 5) {
            presenter.reloadVehicles();
        } else {
            Intent intent = new Intent(DashboardActivity.this, EvClimateScheduleActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showClimateCard(EvClimateItem item) {
        evClimateItem = item;
        refreshCardList();
    }

    // The Location is newly created with no fix, so the latitude and longitude extras hold a new
    // Location's default values; the station list from the card is passed alongside.
    @Override
    public void onChargeStationSelected(ChargeStationItem item) {
        Intent intent = new Intent(this, ChargeStationActivity.class);
        Location lastKnownLocation = new Location("gps");
        intent.putExtra("Lat", lastKnownLocation.getLatitude());
        intent.putExtra("Lon", lastKnownLocation.getLongitude());
        intent.putParcelableArrayListExtra("station", (ArrayList<? extends Parcelable>) item.getStationList());
        startActivity(intent);
    }

    // Same branching as the climate button, applied to the stored charge-management card; that
    // field must be non-null when this is called.
    @Override
    public void onActionClick() {
        if (chargeManagementItem.getRemoteDisplay() == 1 || chargeManagementItem.getRemoteDisplay() == 4) {
            Intent intent = new Intent(DashboardActivity.this, RemoteActivateActivity.class);
            startActivityForResult(intent, 4);
        } else if (chargeManagementItem.getRemoteDisplay() == 5 || (chargeManagementItem.getPayloadEmpty() && chargeManagementItem.getRemoteDisplay() == 7)) {
            presenter.reloadVehicles();
        } else {
            Intent intent1 = new Intent(this, ChargeManagementActivity.class);
            intent1.putExtra("VehicleInfo", chargeManagementItem.getVehicleInfoItem());
            startActivity(intent1);
        }
    }

    @Override
    public void onMakePaymentClick(TfsAccountItem item) {
        tfsAnalytics.logEvent(AnalyticsEvent.DASHBOARD_TFS_MAKE_A_PAYMENT_CLICKED);
        startActivity(new Intent(this, TFSPaymentsActivity.class));
    }

    public void openDataConsentDetail() {
        startActivityForResult(DataConsentLCFSDetailActivity.Companion.createIntent(this, appData.getSelectedVehicle(), true), 101);
    }

    // Opens the software screen only when an update is available. Status 1 also needs
    // softwareUpdateFlag and opens with false; status 2 opens with true; status 3 opens with
    // false; any other status opens nothing.
    @Override
    public void onUpdateClick() {
        analytics.logEvent(AnalyticsEvent.VEHICLE_SOFTWARE_VIEW_UPDATE_CLICKED);

        Bundle bundle = new Bundle();
        bundle.putString("getLatestVersion", latestSoftwareVersion);
        bundle.putInt("notification_status", notificationStatus);
        bundle.putBoolean("isDashboardOrMyGarage", true);
        if(softwareUpdateAvailable) {
            if (softwareUpdateFlag && 1 == notificationStatus) {
                VehicleSoftwareParentActivity.start(this, false, bundle);
            } else if (2 == notificationStatus) {
                VehicleSoftwareParentActivity.start(this, true, bundle);
            } else if (3 == notificationStatus) {
                VehicleSoftwareParentActivity.start(this, false, bundle);

            }
        }
    }

    // In demo mode finishScreen is called; otherwise the manual screen opens with the payload's
    // documents and the payload itself.
    @Override
    public void onOwnersManualClick(OwnersManualPayload ownersManualPayload) {
        if (isDemoMode()) {
            finishScreen();
            return;
        }
        analytics.logEvent(AnalyticsEvent.DASHBOARD_QRG);
        startActivity(OwnerManualActivity.NAVIGATOR.createIntent(
                this,
                ownersManualPayload.getDocuments(),
                ownersManualPayload
        ));
    }

    // Places a call to the support number chosen by the current vehicle's region and brand, except
    // in demo mode.
    @Override
    public void onCustomerSupportClick() {
        if (isDemoMode()) {
            finishScreen();
            return;
        }
        ToyUtil.callPhone(this, ToyUtil.getCustomerSupportLabel(this, presenter.currentVehicle.getRegion(), presenter.currentVehicle.isToyotaBrand()));
    }

}
