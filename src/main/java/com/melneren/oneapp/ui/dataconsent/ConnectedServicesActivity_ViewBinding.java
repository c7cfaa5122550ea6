/*
 * Connects ConnectedServicesActivity's layout to its fields. The constructor looks up the
 * description and header TextViews and wires the close button to onCloseClick through a debouncing
 * listener. unbind reverses this: it clears the target reference first so a second unbind throws,
 * then nulls the views, removes the listener and calls the parent's unbind.
 */
package com.melneren.oneapp.ui.dataconsent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class ConnectedServicesActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private ConnectedServicesActivity target;

  private View toolbarCloseView;

  @UiThread
  public ConnectedServicesActivity_ViewBinding(final ConnectedServicesActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view is not a
    // TextView, so layout mismatches surface at bind time.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_connect_service_info, "field 'tvDescription'", TextView.class);
    target.tvHeaderDescription = Utils.findRequiredViewAsType(source, R.id.connect_service_header_txt, "field 'tvHeaderDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_close, "method 'onCloseClick'");
    // Kept so that unbind can detach the listener from this same view.
    toolbarCloseView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConnectedServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.tvHeaderDescription = null;

    ViewClickBinder.setOnClickListener(toolbarCloseView, null);
    toolbarCloseView = null;

    super.unbind();
  }
}
