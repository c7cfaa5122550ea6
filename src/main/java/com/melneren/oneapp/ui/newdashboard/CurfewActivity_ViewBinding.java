/*
 * Connects a CurfewActivity to the views of its inflated layout and routes their events back to
 * it. The constructor looks up each required view by id and stores the typed views in the
 * activity's fields. It wires the seven weekday check boxes to onWeekdayChanged and three
 * clickable areas to onViewClicked. Every view that carries a listener is also kept in this
 * object's own fields, so unbind can detach exactly those listeners later. unbind may run only
 * once: it clears the activity's fields and listeners, then hands off to the parent binding.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

import elbenex.commonlib.layout.DispatchLinearLayout;

public class CurfewActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CurfewActivity target;

  /**
   * Each view that gets a listener is held here because unbind needs all of them to remove
   * listeners. The menu icon and the two time rows have no matching field on the activity.
   */
  private View sundayView;

  private View mondayView;

  private View tuesdayView;

  private View wednesdayView;

  private View thursdayView;

  private View fridayView;

  private View saturdayView;

  private View menuCheckView;

  private View startTimeView;

  private View endTimeView;

  @UiThread
  public CurfewActivity_ViewBinding(CurfewActivity target, View source) {
    // The parent binding runs first, so the activity's inherited views are bound before the
    // curfew-specific ones below.
    super(target, source);

    this.target = target;

    // Reused for each view that both fills a field and gets a listener: the untyped lookup is done
    // once, then the view is cast for the field and kept for unbind.
    View view;
    // Each findRequired call throws if the id is absent from source, so a layout missing any of
    // these views fails here rather than later with a null field. The string is the description
    // used in that error.
    target.curfewEnableSwitch = Utils.findRequiredViewAsType(source, R.id.curfew_enable_switch, "field 'curfewEnableSwitch'", SwitchCompat.class);
    target.curfewContentView = Utils.findRequiredViewAsType(source, R.id.curfew_content_ll, "field 'curfewContentView'", DispatchLinearLayout.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.curfew_starttime_txt, "field 'startTimeTextView'", TextView.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.curfew_endtime_txt, "field 'endTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.curfew_sunday_checkbox, "field 'sundayCheckBox' and method 'onWeekdayChanged'");
    target.sundayCheckBox = Utils.castView(view, R.id.curfew_sunday_checkbox, "field 'sundayCheckBox'", AppCompatCheckBox.class);
    sundayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onWeekdayChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.curfew_monday_checkbox, "field 'mondayCheckBox' and method 'onWeekdayChanged'");
    target.mondayCheckBox = Utils.castView(view, R.id.curfew_monday_checkbox, "field 'mondayCheckBox'", AppCompatCheckBox.class);
    mondayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onWeekdayChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.curfew_tuesday_checkbox, "field 'tuesdayCheckBox' and method 'onWeekdayChanged'");
    target.tuesdayCheckBox = Utils.castView(view, R.id.curfew_tuesday_checkbox, "field 'tuesdayCheckBox'", AppCompatCheckBox.class);
    tuesdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onWeekdayChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.curfew_wednesday_checkbox, "field 'wednesCheckBox' and method 'onWeekdayChanged'");
    target.wednesCheckBox = Utils.castView(view, R.id.curfew_wednesday_checkbox, "field 'wednesCheckBox'", AppCompatCheckBox.class);
    wednesdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onWeekdayChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.curfew_thursday_checkbox, "field 'thursdayCheckBox' and method 'onWeekdayChanged'");
    target.thursdayCheckBox = Utils.castView(view, R.id.curfew_thursday_checkbox, "field 'thursdayCheckBox'", AppCompatCheckBox.class);
    thursdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onWeekdayChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.curfew_friday_checkbox, "field 'fridayCheckBox' and method 'onWeekdayChanged'");
    target.fridayCheckBox = Utils.castView(view, R.id.curfew_friday_checkbox, "field 'fridayCheckBox'", AppCompatCheckBox.class);
    fridayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onWeekdayChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.curfew_saturday_checkbox, "field 'saturdayCheckBox' and method 'onWeekdayChanged'");
    target.saturdayCheckBox = Utils.castView(view, R.id.curfew_saturday_checkbox, "field 'saturdayCheckBox'", AppCompatCheckBox.class);
    saturdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onWeekdayChanged(button, checked);
      }
    });
    // The menu icon and the time rows only need click handling, so they are held only here.
    view = Utils.findRequiredView(source, R.id.menu_check_img, "method 'onViewClicked'");
    menuCheckView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap triggers
    // onViewClicked once.
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.curfew_starttime_ll, "method 'onViewClicked'");
    startTimeView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.curfew_endtime_ll, "method 'onViewClicked'");
    endTimeView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CurfewActivity target = this.target;
    // A null target means unbind already ran; throwing keeps a double unbind from going unnoticed.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping these references stops the activity from holding views after unbinding.
    target.curfewEnableSwitch = null;
    target.curfewContentView = null;
    target.startTimeTextView = null;
    target.endTimeTextView = null;
    target.sundayCheckBox = null;
    target.mondayCheckBox = null;
    target.tuesdayCheckBox = null;
    target.wednesCheckBox = null;
    target.thursdayCheckBox = null;
    target.fridayCheckBox = null;
    target.saturdayCheckBox = null;

    ((CompoundButton) sundayView).setOnCheckedChangeListener(null);
    // The listener is removed on the line above before the reference is dropped. The cast relies
    // on this being the same CompoundButton bound in the constructor.
    sundayView = null;
    ((CompoundButton) mondayView).setOnCheckedChangeListener(null);
    mondayView = null;
    ((CompoundButton) tuesdayView).setOnCheckedChangeListener(null);
    tuesdayView = null;
    ((CompoundButton) wednesdayView).setOnCheckedChangeListener(null);
    wednesdayView = null;
    ((CompoundButton) thursdayView).setOnCheckedChangeListener(null);
    thursdayView = null;
    ((CompoundButton) fridayView).setOnCheckedChangeListener(null);
    fridayView = null;
    ((CompoundButton) saturdayView).setOnCheckedChangeListener(null);
    saturdayView = null;
    ViewClickBinder.setOnClickListener(menuCheckView, null);
    menuCheckView = null;
    ViewClickBinder.setOnClickListener(startTimeView, null);
    startTimeView = null;
    ViewClickBinder.setOnClickListener(endTimeView, null);
    endTimeView = null;

    // The parent's unbind runs last, the reverse of the constructor where it ran first.
    super.unbind();
  }
}
