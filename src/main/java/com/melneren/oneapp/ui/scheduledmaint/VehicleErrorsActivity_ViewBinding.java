/*
 * ButterKnife binding for VehicleErrorsActivity: the constructor looks up four required views,
 * stores them in the activity's fields and attaches debounced click listeners that call showMore
 * and onBackClick. The clickable views are kept in moreView and backView so that unbind can detach
 * their listeners, after which it clears the fields and delegates to the superclass.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class VehicleErrorsActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private VehicleErrorsActivity target;

  private View moreView;

  private View backView;

  @UiThread
  public VehicleErrorsActivity_ViewBinding(VehicleErrorsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvVehicleAlerts = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_alerts, "field 'rvVehicleAlerts'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    View view;
    // One lookup serves both the ivMore field and the click handler, so the message names both for
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivMore' and method 'showMore'");
    target.ivMore = Utils.castView(view, R.id.iv_search, "field 'ivMore'", ImageView.class);
    moreView = view;
    instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showMore(clicked);
      }
    });
    // iv_back has no field and is looked up only to bind onBackClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backView = view;
    instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleErrorsActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVehicleAlerts = null;
    target.tvTitle = null;
    target.etTitle = null;
    target.ivMore = null;

    // Listeners are removed through the same ViewClickBinder that set them.
    instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(moreView, null);
    moreView = null;

    instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(backView, null);
    backView = null;

    super.unbind();
  }
}
