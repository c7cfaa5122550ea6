/*
 * Wires TripDetailActivity's ButterKnife fields and click handlers to views inside a given source
 * view, and undoes that in unbind. The constructor looks up each required view, assigns the three
 * TextView fields and attaches debounced click listeners for clear trip, no thanks and learn more.
 * The views that carry listeners are kept in fields so unbind can detach them.
 */
package com.melneren.oneapp.ui.trip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class TripDetailActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  /**
   * Null after unbind, and that null is what blocks a second unbind.
   */
  private TripDetailActivity target;
  private View view2131365018;
  private View view2131365030;
  private View view2131365033;

  @UiThread
  public TripDetailActivity_ViewBinding(final TripDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequiredView calls throw if an id is missing from source, so the layout must contain
    // every id used here.
    target.lblDisclosure = Utils.findRequiredViewAsType(source, R.id.trip_detail_disclosure, "field 'lblDisclosure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trip_detail_clear_trip, "field 'clearTripTextview' and method 'showClearTripDialog'");
    target.clearTripTextview = Utils.castView(view, R.id.trip_detail_clear_trip, "field 'clearTripTextview'", TextView.class);
    view2131365018 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap triggers the handler once.
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showClearTripDialog();
      }
    });
    target.driverScoreTextView = Utils.findRequiredViewAsType(source, R.id.trip_detail_score_txt, "field 'driverScoreTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trip_detail_no_thanks, "method 'startDriverScoreOptOutActivity'");
    view2131365030 = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDriverScoreOptOutActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_detail_lean_more, "method 'startAboutDriverScoreActivity'");
    view2131365033 = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAboutDriverScoreActivity();
      }
    });
  }

  @Override
  public void unbind() {
    TripDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above instead
    // of running twice.
    this.target = null;

    target.lblDisclosure = null;
    target.clearTripTextview = null;
    target.driverScoreTextView = null;

    ViewClickBinder.setOnClickListener(view2131365018, null);
    view2131365018 = null;
    ViewClickBinder.setOnClickListener(view2131365030, null);
    view2131365030 = null;
    ViewClickBinder.setOnClickListener(view2131365033, null);
    view2131365033 = null;

    // The parent binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
