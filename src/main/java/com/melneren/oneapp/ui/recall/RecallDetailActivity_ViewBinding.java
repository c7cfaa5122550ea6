/*
 * Connects RecallDetailActivity's three text views and its schedule button to views found in the
 * given root, and detaches them again in unbind. The constructor looks up each view by ID and
 * fails if one is missing. It wraps the button click in a debouncing listener that forwards to
 * onScheduleButtonClick. unbind clears the activity's fields and the click listener, and may run
 * only once.
 */
package com.melneren.oneapp.ui.recall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class RecallDetailActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private RecallDetailActivity activity;

  private View scheduleButton;

  @UiThread
  public RecallDetailActivity_ViewBinding(RecallDetailActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    activity.titleTextView = Utils.findRequiredViewAsType(source, R.id.recall_detail_title_txt, "field 'titleTextView'", TextView.class);
    activity.contentTextView = Utils.findRequiredViewAsType(source, R.id.recall_detail_content_txt, "field 'contentTextView'", TextView.class);
    activity.timeTextView = Utils.findRequiredViewAsType(source, R.id.recall_detail_time_txt, "field 'timeTextView'", TextView.class);
    // The debouncing listener ignores clicks that follow before the first has been handled, so a
    // double tap opens the schedule screen once. The button is kept in scheduleButton so unbind
    // can remove its listener.
    ViewClickBinder.setOnClickListener(scheduleButton = Utils.findRequiredView(source, R.id.recall_detail_schedule_btn, "method 'onScheduleButtonClick'"), new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onScheduleButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecallDetailActivity activity = this.activity;
    // A second unbind throws, because the first one sets this.activity to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.titleTextView = null;
    activity.contentTextView = null;
    activity.timeTextView = null;

    ViewClickBinder.setOnClickListener(scheduleButton, null);
    scheduleButton = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
