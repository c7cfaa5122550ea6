/*
 * Binds TotalTimeLimitActivity's four view fields by id and routes clicks on three views to its
 * onViewClicked through debounced listeners set with ViewClickBinder. The constructor fails if a
 * required view is missing. unbind clears the fields and listeners, and a second call throws.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

import elbenex.commonlib.layout.DispatchLinearLayout;

public class TotalTimeLimitActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private TotalTimeLimitActivity target;

  /**
   * The clicked views are held here so that unbind can detach their listeners later.
   */
  private View menuCheckView;

  private View maxTimeView;

  private View resetTimeView;

  @UiThread
  public TotalTimeLimitActivity_ViewBinding(final TotalTimeLimitActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the expected type. The quoted
    // text names the field in that error.
    target.timeLimitEnableSwitch = Utils.findRequiredViewAsType(source, R.id.timelimit_enable_switch, "field 'timeLimitEnableSwitch'", SwitchCompat.class);
    target.timeLimitContentView = Utils.findRequiredViewAsType(source, R.id.timelimit_content_ll, "field 'timeLimitContentView'", DispatchLinearLayout.class);
    target.maxTimeTextView = Utils.findRequiredViewAsType(source, R.id.timelimit_max_time_txt, "field 'maxTimeTextView'", TextView.class);
    target.resetTimeTextView = Utils.findRequiredViewAsType(source, R.id.timelimit_reset_time_txt, "field 'resetTimeTextView'", TextView.class);
    // The three click targets share one handler, and onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.menu_check_img, "method 'onViewClicked'");
    menuCheckView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the check icon
    // does not save twice.
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timelimit_max_time_ll, "method 'onViewClicked'");
    maxTimeView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timelimit_reset_time_ll, "method 'onViewClicked'");
    resetTimeView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TotalTimeLimitActivity target = this.target;
    // Clearing target first is what makes a repeat unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLimitEnableSwitch = null;
    target.timeLimitContentView = null;
    target.maxTimeTextView = null;
    target.resetTimeTextView = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    ViewClickBinder.setOnClickListener(menuCheckView, null);
    menuCheckView = null;
    ViewClickBinder.setOnClickListener(maxTimeView, null);
    maxTimeView = null;
    ViewClickBinder.setOnClickListener(resetTimeView, null);
    resetTimeView = null;

    // The base binding is unbound last, after this class's own fields.
    super.unbind();
  }
}
