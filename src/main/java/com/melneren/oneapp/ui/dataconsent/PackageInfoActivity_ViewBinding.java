/*
 * Wires PackageInfoActivity's header and description TextViews and routes taps on the toolbar
 * close button to onCloseClick through a debouncing click listener. unbind works only once: it
 * nulls the target first so a repeat call throws IllegalStateException, then clears both views,
 * detaches the listener and lets the parent release its own bindings.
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

public class PackageInfoActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private PackageInfoActivity target;

  private View toolbarCloseView;

  @UiThread
  public PackageInfoActivity_ViewBinding(final PackageInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not a TextView, so
    // layout changes surface at bind time.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_pkg_info_header, "field 'tvHeader'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_pkg_info_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_close, "method 'onCloseClick'");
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
    PackageInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvDescription = null;

    ViewClickBinder.setOnClickListener(toolbarCloseView, null);
    toolbarCloseView = null;

    super.unbind();
  }
}
