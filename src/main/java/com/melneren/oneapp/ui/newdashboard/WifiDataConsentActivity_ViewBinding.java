/*
 * Binds the views of the Wi-Fi data consent screen to fields on WifiDataConsentActivity and routes
 * their clicks to the activity's methods. The constructor looks up each view by id, stores it in
 * the target's field, and attaches debouncing click listeners to four of them. unbind reverses
 * this: it clears the fields, detaches the listeners and then lets the superclass clean up its
 * part. Unbinding is allowed only once per binding.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

@SuppressWarnings("PointlessBooleanExpression")
public class WifiDataConsentActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  /**
   * Non-null only while the bindings are live. unbind sets it to null, and the check there rejects
   * a second unbind.
   */
  private WifiDataConsentActivity target;

  /**
   * Each of these holds a view that got a click listener. unbind uses them to detach the listeners
   * after the target's own fields have been cleared.
   */
  private View learnMoreView;
  private View tvRightView;
  private View ivBackView;
  private View btnAcceptView;

  /**
   * Must run on the UI thread. super(target, source) binds the inherited views first, then this
   * class binds its own.
   */
  @UiThread
  public WifiDataConsentActivity_ViewBinding(final WifiDataConsentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The description string names
    // the field and method in that error, so a layout change shows up at bind time rather than as
    // a later null.
    view = Utils.findRequiredView(source, R.id.dc_wifi_learn_more, "field 'learnMore' and method 'wifiLearnMore'");
    target.learnMore = Utils.castView(view, R.id.dc_wifi_learn_more, "field 'learnMore'", TextView.class);
    // The clickable view is also kept here so unbind can pass the same view to ViewClickBinder.setOnClickListener with null.
    // Views without handlers, such as etTitle, are not kept.
    learnMoreView = view;
    // DebouncingOnClickListener lets one click through and drops clicks that follow it too
    // closely. This stops a double tap from calling wifiLearnMore twice.
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wifiLearnMore();
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRight and ivBack both call onViewClick. The clicked view p0 is passed through, so the
    // handler can tell the two apart.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ivSearch, like etTitle and tvTitle, is only looked up and type-checked; it gets no click
    // handler.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // A click on btnAccept calls enrollWifiTrial on the activity. Debouncing keeps a quick double
    // tap from starting two enrollment requests.
    view = Utils.findRequiredView(source, R.id.wdc_accept, "field 'btnAccept' and method 'enrollWifiTrial'");
    target.btnAccept = Utils.castView(view, R.id.wdc_accept, "field 'btnAccept'", Button.class);
    btnAcceptView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enrollWifiTrial();
      }
    });
  }

  @Override
  public void unbind() {
    WifiDataConsentActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a failure partway through still blocks a
    // second unbind.
    this.target = null;

    target.learnMore = null;
    target.etTitle = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivSearch = null;
    target.ivBack = null;
    target.btnAccept = null;

    // The listeners are removed so the views no longer hold callbacks that refer to the activity.
    ViewClickBinder.setOnClickListener(learnMoreView, null);
    learnMoreView = null;
    ViewClickBinder.setOnClickListener(tvRightView, null);
    tvRightView = null;
    ViewClickBinder.setOnClickListener(ivBackView, null);
    ivBackView = null;
    ViewClickBinder.setOnClickListener(btnAcceptView, null);
    btnAcceptView = null;

    // The superclass runs its own unbind last, after everything this class set up has been
    // released.
    super.unbind();
  }
}
