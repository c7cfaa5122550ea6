/*
 * Connects a DashboardActivity to the views of its inflated layout. The constructor looks up each
 * required view by id and stores it, typed where needed, in the activity's fields. Only the
 * show-hidden text also gets a click listener, which forwards to onViewClicked. unbind reverses
 * this once: it clears every field, removes that listener and then calls the parent binding.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

import elbenex.commonlib.arcprogress.CircleProgress;

public class DashboardActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  /**
   * Activity being bound; null after unbind, which makes a second unbind throw.
   */
  private DashboardActivity target;

  /**
   * The show-hidden view is kept here as well as in the activity's field, so unbind can remove its
   * click listener after that field has been cleared.
   */
  private View showHiddenView;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    // The parent binding runs first, so inherited views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    // Plain View fields use the untyped lookup; the rest are cast to their declared widget type.
    // Either lookup throws if the id is missing from source, so a layout lacking any of these
    // fails at binding time.
    target.dashboardBaseLayout = Utils.findRequiredView(source, R.id.dashboard_base, "field 'dashboardBaseLayout'");
    target.dashboardScrollLayout = Utils.findRequiredView(source, R.id.dashboard_scrollview, "field 'dashboardScrollLayout'");
    target.telemetryLayout = Utils.findRequiredView(source, R.id.telemetry_ll, "field 'telemetryLayout'");
    target.mOdometerTextView = Utils.findRequiredViewAsType(source, R.id.odometer_txt, "field 'mOdometerTextView'", TextView.class);
    target.mFuelImageView = Utils.findRequiredViewAsType(source, R.id.odometer_fuel_img, "field 'mFuelImageView'", ImageView.class);
    target.mDemoCanadaTitle = Utils.findRequiredViewAsType(source, R.id.demo_canada_title, "field 'mDemoCanadaTitle'", TextView.class);
    target.mFuelProgress = Utils.findRequiredViewAsType(source, R.id.arc_progress, "field 'mFuelProgress'", CircleProgress.class);
    target.mFuelLevelContainer = Utils.findRequiredViewAsType(source, R.id.fuel_level_container, "field 'mFuelLevelContainer'", RelativeLayout.class);
    target.mmilesToEmptyll = Utils.findRequiredViewAsType(source, R.id.miles_to_empty_layout, "field 'mmilesToEmptyll'", ConstraintLayout.class);
    target.mDistanceToEmptyTextView = Utils.findRequiredViewAsType(source, R.id.distance_to_empty_txt, "field 'mDistanceToEmptyTextView'", TextView.class);
    target.mOdometerLastUpdated = Utils.findRequiredViewAsType(source, R.id.odometer_last_updated, "field 'mOdometerLastUpdated'", TextView.class);
    target.mBtnVehicleStatus = Utils.findRequiredViewAsType(source, R.id.btn_vehicle_status, "field 'mBtnVehicleStatus'", Button.class);
    target.mOrbImageView = Utils.findRequiredViewAsType(source, R.id.orb_img, "field 'mOrbImageView'", ImageView.class);
    // Only the stub itself is bound; after the activity inflates it, this field still refers to
    // the stub object, not the inflated layout.
    target.mRemoteViewStub = Utils.findRequiredViewAsType(source, R.id.dashboard_remote_viewstub, "field 'mRemoteViewStub'", ViewStub.class);
    // The declared type is the activity's nested NonSwipeViewPager, so the layout must use that
    // class for this id or the cast fails.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", DashboardActivity.NonSwipeViewPager.class);
    target.vehicleAlertsBgView = Utils.findRequiredView(source, R.id.vehicle_alerts_bg_view, "field 'vehicleAlertsBgView'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.dashboard_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dashboard_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // This view both fills a field and takes a click, so it is looked up untyped once, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.dashboard_show_hidden_txt, "field 'showHiddenTextView' and method 'onViewClicked'");
    target.showHiddenTextView = Utils.castView(view, R.id.dashboard_show_hidden_txt, "field 'showHiddenTextView'", TextView.class);
    showHiddenView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap triggers onViewClicked
    // once.
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hiddenCardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.dashboard_hidden_recyclerview, "field 'hiddenCardsRecyclerView'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.titleLine = Utils.findRequiredView(source, R.id.dashboard_title_line, "field 'titleLine'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dashboard_swiperefresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Throws if unbind already ran, since the target is cleared right after this check.
    DashboardActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.dashboardBaseLayout = null;
    target.dashboardScrollLayout = null;
    target.telemetryLayout = null;
    target.mOdometerTextView = null;
    target.mFuelImageView = null;
    target.mDemoCanadaTitle = null;
    target.mFuelProgress = null;
    target.mFuelLevelContainer = null;
    target.mmilesToEmptyll = null;
    target.mDistanceToEmptyTextView = null;
    target.mOdometerLastUpdated = null;
    target.mBtnVehicleStatus = null;
    target.mOrbImageView = null;
    target.mRemoteViewStub = null;
    target.mPager = null;
    target.vehicleAlertsBgView = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.showHiddenTextView = null;
    target.hiddenCardsRecyclerView = null;
    target.mToolbarTitle = null;
    target.titleLine = null;
    target.mRefreshLayout = null;

    // The listener is removed through the same ViewClickBinder call used to set it, and the
    // parent's unbind runs last.
    ViewClickBinder.setOnClickListener(showHiddenView, null);
    showHiddenView = null;

    super.unbind();
  }
}
