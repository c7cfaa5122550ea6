/*
 * Shows one recorded trip: its route on a Google map with start, end and event markers, the driver
 * score styling, and actions to clear trip history or open the driver score screens. onCreate
 * binds the layout to a TripDetailViewModel, starts observing it and loads the trip passed in the
 * intent under "LastTripItem". When trip events arrive, the map is requested asynchronously;
 * onMapReady configures the map and registers onMapLoaded, which draws the route and markers. The
 * lastTrip, tripOverlays and googleMap fields carry state between these callbacks.
 */
package com.melneren.oneapp.ui.trip;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.melneren.oneapp.R;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.databinding.ActivityTripDetailBinding;
import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.dashboard.card.LastTripItem;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity;
import com.melneren.oneapp.ui.driverscore.AboutDriverScoreActivity;
import com.melneren.oneapp.ui.driverscore.DriverScoreOptOutActivity;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;
import com.melneren.oneapp.ui.trip.event.TripEventMarker;
import com.melneren.oneapp.util.MarkerHelper;

import app.dialog.DialogCallback;
import app.dialog.DialogHelper;

import java.util.List;

public class TripDetailActivity extends UiBaseActivity implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

  @BindView(R.id.trip_detail_clear_trip) TextView clearTripTextview;
  @BindView(R.id.trip_detail_disclosure) TextView lblDisclosure;
  @BindView(R.id.trip_detail_score_txt) TextView driverScoreTextView;
  /**
   * Set from outside through TripDetailActivityMembersInjector.injectAnalytics;
   * showClearTripDialog dereferences it, so it must be assigned before the user can tap clear.
   */
  AnalyticsLogger analytics;

  private TripDetailViewModel viewModel;
  private GoogleMap googleMap;
  private LastTripItem lastTrip;
  private List<TripEventMarker> tripOverlays;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // viewModelFactory comes from UiBaseActivity; ViewModelProvider hands back the same view model
    // for this activity across configuration changes.
    viewModel = new ViewModelProvider( this, viewModelFactory ).get(TripDetailViewModel.class);
    ActivityTripDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_detail);
    binding.setViewModel(viewModel);
    binding.setLifecycleOwner(this);
    binding.executePendingBindings();

    // Observers registered here are only called once the activity reaches the started state, so
    // the ButterKnife binding below is already in place when driverScoreTextView is touched.
    observeViewModel();

    // Null if the intent lacks the extra; onMapLoaded checks for that before drawing.
    lastTrip = getIntent().getParcelableExtra("LastTripItem");
    viewModel.loadTrip(lastTrip);

    ButterKnife.bind(this);
    setupToolbar(binding.toolbar);
    lblDisclosure.setTypeface(null, Typeface.BOLD);
    setupExitDemoButton();
  }

  @Override public void onMapLoaded() {
    // Needs googleMap from onMapReady and a non-empty route; with no trip or an empty route
    // nothing is drawn, event markers included.
    if(this.lastTrip != null && this.lastTrip.getRoute() != null && !this.lastTrip.getRoute().isEmpty()) {
      RouteDrawer routeDrawer = new RouteDrawer(this.googleMap, this.lastTrip.getRoute());
      // Draws the route with width 4 in the trip route color resolved from this activity's
      // resources.
      routeDrawer.drawRoute(4F, ContextCompat.getColor(this, R.color.trip_detail_route_color), this);

      // The start marker sits at index 0 and the end marker at size - 1, so a one-point route
      // (size 1) puts both markers on the same point.
      MarkerHelper markerHelper = new MarkerHelper(this.lastTrip.getRoute().get(0), true);
      markerHelper.addResourceMarker(R.drawable.trip_detail_start_point, this.googleMap, this);
      MarkerHelper markerHelper2 = new MarkerHelper(this.lastTrip.getRoute().get(this.lastTrip.getRoute().size() - 1), false);
      markerHelper2.addResourceMarkerAlt(R.drawable.ic_trip_detail_end_point, this.googleMap, this);

      // The observed event list may itself be null, and then only the route and its end markers
      // are shown.
      if(this.tripOverlays != null) {
        for (TripEventMarker tripEventMarker : this.tripOverlays) {
          tripEventMarker.addToMap(this, this.googleMap);
        }
      }
    }
  }

  @Override public void onMapReady(GoogleMap googleMap) {
    this.googleMap = googleMap;
    this.googleMap.getUiSettings().setZoomControlsEnabled(false);
    this.googleMap.getUiSettings().setCompassEnabled(false);
    this.googleMap.getUiSettings().setRotateGesturesEnabled(true);
    this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
    this.googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
    // Drawing waits for the map's loaded callback instead of happening here.
    this.googleMap.setOnMapLoadedCallback(this);
  }

  @OnClick(R.id.trip_detail_no_thanks)
  public void startDriverScoreOptOutActivity() {
    startActivity(new Intent(this, DriverScoreOptOutActivity.class));
  }

  @OnClick(R.id.trip_detail_lean_more)
  public void startAboutDriverScoreActivity() {
    startActivity(new Intent(this, AboutDriverScoreActivity.class));
  }

  @OnClick(R.id.trip_detail_clear_trip)
  public void showClearTripDialog() {
    // Logged as soon as the dialog opens, before the user confirms or cancels.
    analytics.logEvent(AnalyticsEvent.LAST_TRIP_CLEAR_RECENT_TRIP_HISTORY);
    DialogCallback dialogCallback = new DialogCallback() {
      @Override public void onConfirmClick() {
        TripDetailActivity.this.clearRecentTrips();
      }

      // Cancel takes no action.
      @Override public void onCancelClick() {
      }
    };

    DialogHelper.showStyledAlertDialog(this, null, getString(R.string.LastTrip_clear_recent_trips_history_alert_text), getString(R.string.Common_confirm), getString(R.string.Common_cancel), dialogCallback, false);
  }

  private void clearRecentTrips() {
    // In demo mode no request is sent, and the screen simply closes through finishScreen.
    if ( isDemoMode() ) {
      finishScreen();
    } else {
      // The loading indicator is hidden only from onComplete; onSuccess and onFailError leave it
      // to that callback.
      showLoading();
      viewModel.clearHistory( new BaseCallback< BaseResponse >() {
        @Override public void onSuccess( BaseResponse response ) {
          TripDetailActivity.this.navigateToDashboard();
        }

        @Override public void onComplete() {
          TripDetailActivity.this.hideLoading();
        }

        @Override public void onFailError( int faultCode, @Nullable String faultMessage ) {
          // faultMessage is nullable and is passed to showMessage as is.
          TripDetailActivity.this.showMessage( faultMessage );
        }
      });
    }
  }

  private void navigateToDashboard() {
    // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing dashboard in the task instead
    // of stacking a new one on top. The DashboardRefresh extra is set to true, and this activity
    // finishes right after.
    startActivity(new Intent(this, DashboardActivity.class).putExtra("DashboardRefresh", true).setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ));
    finish();
  }

  private void observeViewModel() {
    // Each emission stores the overlays and asks the map fragment for its map again, so onMapReady
    // and onMapLoaded run only after the overlays are known.
    viewModel.getTripEvents().observe(this, tripOverlays -> {
      TripDetailActivity.this.tripOverlays = tripOverlays;
      SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.trip_detail_map);
      mapFragment.getMapAsync(TripDetailActivity.this);
    });


    viewModel.getTripScoreAttributes().observe(this, scoreAttributes -> {
      // Background and text color both come from the score attributes, with the color resolved
      // against this activity's context.
      driverScoreTextView.setBackgroundResource(scoreAttributes.getBackgroundResourceId());
      driverScoreTextView.setTextColor(scoreAttributes.getColor(TripDetailActivity.this));
    });

  }

}
