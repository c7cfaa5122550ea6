/*
 * Binds AddedVehiclesActivity's views in the ButterKnife style. The constructor looks up each
 * required view by id into the activity's fields and wires the finish and add-another buttons to
 * their handlers through debouncing click listeners. unbind clears every field and removes both
 * listeners, and it may run only once.
 */
package com.melneren.oneapp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

public class AddedVehiclesActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private AddedVehiclesActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View view2131362297;

  private View view2131362279;

  @UiThread
  public AddedVehiclesActivity_ViewBinding(final AddedVehiclesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so layout changes fail at bind time.
    target.rvVehicles = Utils.findRequiredViewAsType(source, R.id.rv_vehicles_list, "field 'rvVehicles'", RecyclerView.class);
    target.allSetDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.all_set_description_txt, "field 'allSetDescriptionTextView'", TextView.class);
    target.btnSignOut = Utils.findRequiredViewAsType(source, R.id.demo_exit_acct, "field 'btnSignOut'", LinearLayout.class);
    target.demo_ll = Utils.findRequiredViewAsType(source, R.id.demo_bottom_ll, "field 'demo_ll'", LinearLayout.class);
    target.demo_skip = Utils.findRequiredViewAsType(source, R.id.demo_skip, "field 'demo_skip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_finish_setup, "method 'finishClick'");
    view2131362297 = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after one it has already
    // handled.
    ViewClickBinder.setOnClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_another, "method 'clickAddAnother'");
    view2131362279 = view;
    ViewClickBinder.setOnClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddAnother(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddedVehiclesActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVehicles = null;
    target.allSetDescriptionTextView = null;
    target.btnSignOut = null;
    target.demo_ll = null;
    target.demo_skip = null;

    ViewClickBinder.setOnClick(view2131362297, null);
    view2131362297 = null;
    ViewClickBinder.setOnClick(view2131362279, null);
    view2131362279 = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
