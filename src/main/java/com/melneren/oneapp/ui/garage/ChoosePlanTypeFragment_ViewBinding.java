/*
 * Connects a ChoosePlanTypeFragment to its inflated layout and later disconnects it. The
 * constructor finds the RecyclerView and the purchase and background views in source. It stores
 * the RecyclerView on the fragment and attaches debounced click listeners to the two views, both
 * calling the fragment's onViewClick. The clickable views are kept in fields so that unbind can
 * detach their listeners.
 */
package com.melneren.oneapp.ui.garage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melneren.oneapp.R;

import instrumentation.view.click.listener.ViewClickBinder;

public class ChoosePlanTypeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a second unbind throws.
   */
  private ChoosePlanTypeFragment target;

  private View purchaseView;

  private View backgroundView;

  @UiThread
  public ChoosePlanTypeFragment_ViewBinding(final ChoosePlanTypeFragment target, View source) {
    this.target = target;

    View view;
    // The findRequiredView helpers fail at once when an id is absent from the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.plan_type_recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.plan_type_purchase_txt, "method 'onViewClick'");
    purchaseView = view;
    // ViewClickBinder.setOnClickListener attaches the click listener to the view (a null listener detaches it)
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_type_bg_view, "method 'onViewClick'");
    backgroundView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePlanTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call throws instead of detaching twice.
    this.target = null;

    target.recyclerView = null;

    ViewClickBinder.setOnClickListener(purchaseView, null);
    purchaseView = null;
    ViewClickBinder.setOnClickListener(backgroundView, null);
    backgroundView = null;
  }
}
