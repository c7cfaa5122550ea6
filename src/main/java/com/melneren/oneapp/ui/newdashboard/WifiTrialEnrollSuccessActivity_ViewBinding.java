/*
 * Binds the views of the Wi-Fi trial enrollment success screen to fields on
 * WifiTrialEnrollSuccessActivity. Only the wifi_back_to_dashboard button gets a debounced click
 * listener, which calls backToDash. The title and toolbar views are just looked up and
 * type-checked. unbind clears those fields, detaches the single listener and then calls the
 * superclass, and it throws if called a second time.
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
public class WifiTrialEnrollSuccessActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private WifiTrialEnrollSuccessActivity target;

  private View mBackView;

  /**
   * Must run on the UI thread. The superclass binds its views before this class binds its own.
   */
  @UiThread
  public WifiTrialEnrollSuccessActivity_ViewBinding(final WifiTrialEnrollSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.wifi_back_to_dashboard, "field 'mBack' and method 'backToDash'");
    target.mBack = Utils.castView(view, R.id.wifi_back_to_dashboard, "field 'mBack'", Button.class);
    // Kept so unbind can pass this same view to ViewClickBinder.setOnClickListener with null.
    mBackView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToDash();
      }
    });
    // These views are stored but get no click handler. Here tvRight and ivBack are plain fields,
    // unlike on the consent screen.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    WifiTrialEnrollSuccessActivity target = this.target;
    // The null check makes a second unbind throw. Clearing target right after the check keeps that
    // guard in force even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.etTitle = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivSearch = null;
    target.ivBack = null;

    // The listener is removed so the button no longer refers back to the activity once it is torn
    // down.
    ViewClickBinder.setOnClickListener(mBackView, null);
    mBackView = null;

    super.unbind();
  }
}
