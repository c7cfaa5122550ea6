/*
 * Connects a DashboardRemoteView to its layout. The constructor finds each required child view by
 * id, stores it in the view's fields and attaches click handlers that forward to the view's
 * onViewShortClicked, onViewLongClicked or onViewClicked. unbind later clears those fields and
 * detaches the handlers. The binding keeps its own references to the clickable views so that their
 * listeners can still be removed after the view's fields are nulled. unbind may be called only
 * once per binding.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;

import elbenex.commonlib.arcprogress.CircleProgress;

/**
 * Owns the link from the target to its views until unbind, which nulls target to mark the binding
 * as cleared.
 */
public class DashboardRemoteView_ViewBinding implements Unbinder {
  private DashboardRemoteView target;

  /**
   * The next eight fields hold the views that get listeners. remoteTurnOnNotiView is kept even
   * though the target has no field for it, because its listener must still be removed.
   */
  private View lockView;

  private View unlockView;

  private View engineView;

  private View activatedBottomView;

  private View contactUsView;

  private View hazardLightView;

  private View guestSettingsView;

  private View remoteTurnOnNotiView;

  /**
   * source is the root that every id is looked up in, so all these ids must exist under it.
   */
  @UiThread
  public DashboardRemoteView_ViewBinding(DashboardRemoteView target, View source) {
    this.target = target;

    // The quoted text names the field, and the methods it is wired to, for the error raised when
    // the id is missing.
    target.mRemoteView = Utils.findRequiredView(source, R.id.remote_content_rl, "field 'mRemoteView'");
    // The view is also checked against the given class, so a layout that changes a widget's type
    // fails here rather than at first use.
    target.mRemoteViewHeader = Utils.findRequiredViewAsType(source, R.id.remote_start_ll, "field 'mRemoteViewHeader'", TextView.class);
    target.mRemoteActivateLayout = Utils.findRequiredView(source, R.id.activate_remote_ll, "field 'mRemoteActivateLayout'");
    target.mCircleProgress = Utils.findRequiredViewAsType(source, R.id.engine_circleprogress, "field 'mCircleProgress'", CircleProgress.class);
    target.mLockProgress = Utils.findRequiredViewAsType(source, R.id.lock_circleprogress, "field 'mLockProgress'", CircleProgress.class);
    target.mUnlockProgress = Utils.findRequiredViewAsType(source, R.id.unlock_circleprogress, "field 'mUnlockProgress'", CircleProgress.class);
    target.mLightsProgress = Utils.findRequiredViewAsType(source, R.id.lights_circleprogress, "field 'mLightsProgress'", CircleProgress.class);
    target.mEngineStartstopImage = Utils.findRequiredViewAsType(source, R.id.engine_startstop_img, "field 'mEngineStartstopImage'", ImageView.class);
    target.mLightsOnOffImage = Utils.findRequiredViewAsType(source, R.id.lights_onoff_img, "field 'mLightsOnOffImage'", ImageView.class);
    target.mEngineStartstopTextView = Utils.findRequiredViewAsType(source, R.id.engine_startstop_txt, "field 'mEngineStartstopTextView'", TextView.class);
    // Reused for each view that gets both a field and a listener, so the same object can be cast
    // for the field and also kept for unbinding.
    View view;
    view = Utils.findRequiredView(source, R.id.lock_ll, "field 'mLockView', method 'onViewShortClicked', and method 'onViewLongClicked'");
    target.mLockView = Utils.castView(view, R.id.lock_ll, "field 'mLockView'", LinearLayout.class);
    lockView = view;
    // Short clicks are routed through ViewClickBinder with a debouncing listener, which filters
    // rapid repeat taps before target.onViewShortClicked runs.
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewShortClicked(p0);
      }
    });
    // The lock, unlock, engine and hazard-light views also get a long-click handler.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The target's return value tells Android whether the long press was consumed. true stops
        // a normal click from also firing when the finger lifts.
        return target.onViewLongClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unlock_ll, "field 'mUnlockView', method 'onViewShortClicked', and method 'onViewLongClicked'");
    target.mUnlockView = Utils.castView(view, R.id.unlock_ll, "field 'mUnlockView'", LinearLayout.class);
    unlockView = view;
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewShortClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    target.lockTextView = Utils.findRequiredViewAsType(source, R.id.lock_txt, "field 'lockTextView'", TextView.class);
    target.unlockTextView = Utils.findRequiredViewAsType(source, R.id.unlock_txt, "field 'unlockTextView'", TextView.class);
    target.lightsBoldTextView = Utils.findRequiredViewAsType(source, R.id.lights_bold_txt, "field 'lightsBoldTextView'", TextView.class);
    target.lightsTextView = Utils.findRequiredViewAsType(source, R.id.lights_txt, "field 'lightsTextView'", TextView.class);
    target.engineTimer = Utils.findRequiredViewAsType(source, R.id.engine_timer, "field 'engineTimer'", TextView.class);
    // engine_rl is kept as a plain View with no cast, so any view type may sit at this id.
    view = Utils.findRequiredView(source, R.id.engine_rl, "field 'engineLayoutView', method 'onViewShortClicked', and method 'onViewLongClicked'");
    target.engineLayoutView = view;
    engineView = view;
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewShortClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    target.lockLayoutView = Utils.findRequiredView(source, R.id.lock_fl, "field 'lockLayoutView'");
    target.unlockLayoutView = Utils.findRequiredView(source, R.id.unlock_fl, "field 'unlockLayoutView'");
    target.lightsLayoutView = Utils.findRequiredView(source, R.id.lights_fl, "field 'lightsLayoutView'");
    target.engineCoverImageView = Utils.findRequiredViewAsType(source, R.id.engine_cover_img, "field 'engineCoverImageView'", ImageView.class);
    target.lockCoverImageView = Utils.findRequiredViewAsType(source, R.id.lock_cover_img, "field 'lockCoverImageView'", ImageView.class);
    target.unlockCoverImageView = Utils.findRequiredViewAsType(source, R.id.unlock_cover_img, "field 'unlockCoverImageView'", ImageView.class);
    target.lightsCoverImageView = Utils.findRequiredViewAsType(source, R.id.lights_cover_img, "field 'lightsCoverImageView'", ImageView.class);
    target.notificationAlertView = Utils.findRequiredView(source, R.id.remote_noti_alert_ll, "field 'notificationAlertView'");
    target.activatedAuthCodeBtn = Utils.findRequiredView(source, R.id.activate_remote_have_authcode_btn, "field 'activatedAuthCodeBtn'");
    // The activate, contact-us and guest-settings buttons, and the turn-on-notifications text,
    // only get onViewClicked; they have no long-click handler.
    view = Utils.findRequiredView(source, R.id.activate_remote_txt, "field 'activatedBottomBtn' and method 'onViewClicked'");
    target.activatedBottomBtn = Utils.castView(view, R.id.activate_remote_txt, "field 'activatedBottomBtn'", MaterialButton.class);
    activatedBottomView = view;
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remote_contact_us, "field 'contactUsBtn' and method 'onViewClicked'");
    target.contactUsBtn = Utils.castView(view, R.id.remote_contact_us, "field 'contactUsBtn'", MaterialButton.class);
    contactUsView = view;
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buttonDivider = Utils.findRequiredView(source, R.id.button_vertical_divider, "field 'buttonDivider'");
    target.activateRemoteTitleImageView = Utils.findRequiredViewAsType(source, R.id.activate_remote_title_img, "field 'activateRemoteTitleImageView'", ImageView.class);
    target.activatedTitleTextView = Utils.findRequiredViewAsType(source, R.id.activate_remote_title_txt, "field 'activatedTitleTextView'", TextView.class);
    target.activatedContentTextView = Utils.findRequiredViewAsType(source, R.id.activate_remote_content_txt, "field 'activatedContentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lights_ll, "field 'hazardLightLayout', method 'onViewShortClicked', and method 'onViewLongClicked'");
    target.hazardLightLayout = Utils.castView(view, R.id.lights_ll, "field 'hazardLightLayout'", LinearLayout.class);
    hazardLightView = view;
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewShortClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guest_settings_ll, "field 'guestSettingsLayout' and method 'onViewClicked'");
    // guest_settings_ll is cast to TextView despite its layout-style id, so the layout must
    // declare a TextView there.
    target.guestSettingsLayout = Utils.castView(view, R.id.guest_settings_ll, "field 'guestSettingsLayout'", TextView.class);
    guestSettingsView = view;
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is wired only for its click; the target gets no reference to it.
    view = Utils.findRequiredView(source, R.id.remote_turnon_noti_txt, "method 'onViewClicked'");
    remoteTurnOnNotiView = view;
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardRemoteView target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding counts as released even if a later line throws.
    this.target = null;

    // Every field the constructor set on the view is nulled, so the view holds no references to
    // the layout after unbinding.
    target.mRemoteView = null;
    target.mRemoteViewHeader = null;
    target.mRemoteActivateLayout = null;
    target.mCircleProgress = null;
    target.mLockProgress = null;
    target.mUnlockProgress = null;
    target.mLightsProgress = null;
    target.mEngineStartstopImage = null;
    target.mLightsOnOffImage = null;
    target.mEngineStartstopTextView = null;
    target.mLockView = null;
    target.mUnlockView = null;
    target.lockTextView = null;
    target.unlockTextView = null;
    target.lightsBoldTextView = null;
    target.lightsTextView = null;
    target.engineTimer = null;
    target.engineLayoutView = null;
    target.lockLayoutView = null;
    target.unlockLayoutView = null;
    target.lightsLayoutView = null;
    target.engineCoverImageView = null;
    target.lockCoverImageView = null;
    target.unlockCoverImageView = null;
    target.lightsCoverImageView = null;
    target.notificationAlertView = null;
    target.activatedAuthCodeBtn = null;
    target.activatedBottomBtn = null;
    target.contactUsBtn = null;
    target.buttonDivider = null;
    target.activateRemoteTitleImageView = null;
    target.activatedTitleTextView = null;
    target.activatedContentTextView = null;
    target.hazardLightLayout = null;
    target.guestSettingsLayout = null;

    // Each view that got a click listener is passed to ViewClickBinder.bind with null. Only the
    // four views that got long-click listeners also have those cleared.
    ViewClickBinder.bind(lockView, null);
    lockView.setOnLongClickListener(null);
    lockView = null;
    ViewClickBinder.bind(unlockView, null);
    unlockView.setOnLongClickListener(null);
    unlockView = null;
    ViewClickBinder.bind(engineView, null);
    engineView.setOnLongClickListener(null);
    engineView = null;
    // From here on only click listeners are cleared, because these views never got a long-click
    // handler.
    ViewClickBinder.bind(activatedBottomView, null);
    activatedBottomView = null;
    ViewClickBinder.bind(contactUsView, null);
    contactUsView = null;
    ViewClickBinder.bind(hazardLightView, null);
    hazardLightView.setOnLongClickListener(null);
    hazardLightView = null;
    ViewClickBinder.bind(guestSettingsView, null);
    guestSettingsView = null;
    // Nulling the stored views last lets the binding object let go of the layout too.
    ViewClickBinder.bind(remoteTurnOnNotiView, null);
    remoteTurnOnNotiView = null;
  }
}
