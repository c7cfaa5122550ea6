/*
 * Connects the schedule-maintenance layout to its activity. The constructor looks up fifteen views
 * by id and stores them in the activity's fields. It also attaches click callbacks to five views,
 * and each callback forwards to a handler method on the activity. Every lookup is required, so a
 * missing id or a view of the wrong type throws during construction, and the message names the
 * field or method. The clickable views are also kept in this object's own fields. That lets unbind
 * pass null to ViewClickBinder for each of them and null out every activity field, after which a
 * second unbind throws.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class ScheduleMaintenanceActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value here is how unbind
   * detects that it already ran.
   */
  private ScheduleMaintenanceActivity target;

  /**
   * Each view field holds a view that received a click callback, so that unbind can reach it
   * again; unbind nulls all five.
   */
  private View viewIvBack;

  private View viewIvSearch;

  /**
   * The activity has no field for this view, so this is the only reference unbind has to it.
   */
  private View viewTvChangeLocation;

  private View viewEtSearchBox;

  private View viewTvDealerWebsite;

  @UiThread
  public ScheduleMaintenanceActivity_ViewBinding(final ScheduleMaintenanceActivity target,
      View source) {
    // The base binding runs first, so its bindings exist before these; unbind mirrors this by
    // calling super last.
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDealerName = Utils.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tvDealerName'", TextView.class);
    target.tvDealerAddress = Utils.findRequiredViewAsType(source, R.id.tv_dealer_address, "field 'tvDealerAddress'", TextView.class);
    target.tvDealerPhone = Utils.findRequiredViewAsType(source, R.id.tv_dealer_phone, "field 'tvDealerPhone'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // One lookup serves both the field and the click callback, and the description names both uses
    // so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.et_search_box, "field 'etSearchBox' and method 'useCurrentLocation'");
    target.etSearchBox = Utils.castView(view, R.id.et_search_box, "field 'etSearchBox'", TextView.class);
    viewEtSearchBox = view;
    // The debouncing listener ignores a click that arrives right after another, so a fast double
    // tap runs useCurrentLocation once.
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useCurrentLocation(p0);
      }
    });
    // iv_search is stored as ivCall and its click goes to callDealerClick; the id, field and
    // method names differ, so renaming any one of them means updating this line.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivCall' and method 'callDealerClick'");
    target.ivCall = Utils.castView(view, R.id.iv_search, "field 'ivCall'", ImageView.class);
    viewIvSearch = view;
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callDealerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivClose' and method 'onBackClick'");
    target.ivClose = Utils.castView(view, R.id.iv_back, "field 'ivClose'", ImageView.class);
    viewIvBack = view;
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // btnContinue gets a field here but no click callback from this class.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cardView'", CardView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_dealer_website, "field 'tvWebsite' and method 'onWebsiteClick'");
    target.tvWebsite = Utils.castView(view, R.id.tv_dealer_website, "field 'tvWebsite'", TextView.class);
    viewTvDealerWebsite = view;
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebsiteClick(p0);
      }
    });
    target.downtimeGroup = Utils.findRequiredViewAsType(source, R.id.downtime_group, "field 'downtimeGroup'", Group.class);
    target.nonDowntimeGroup = Utils.findRequiredViewAsType(source, R.id.non_downtime_group, "field 'nonDowntimeGroup'", Group.class);
    // Only the click is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_change_location, "method 'changeLocation'");
    viewTvChangeLocation = view;
    ViewClickBinder.bind(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLocation(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleMaintenanceActivity target = this.target;
    // target is nulled on the next line, so a second unbind sees null here and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree.
    target.tvTitle = null;
    target.tvDealerName = null;
    target.tvDealerAddress = null;
    target.tvDealerPhone = null;
    target.tvDesc = null;
    target.tvDesc2 = null;
    target.etTitle = null;
    target.etSearchBox = null;
    target.ivCall = null;
    target.ivClose = null;
    target.cardView = null;
    target.btnContinue = null;
    target.tvWebsite = null;
    target.downtimeGroup = null;
    target.nonDowntimeGroup = null;

    // Passing null as the listener undoes the constructor's bind calls, and each stored view is
    // then nulled.
    ViewClickBinder.bind(viewEtSearchBox, null);
    viewEtSearchBox = null;
    ViewClickBinder.bind(viewIvSearch, null);
    viewIvSearch = null;
    ViewClickBinder.bind(viewIvBack, null);
    viewIvBack = null;
    ViewClickBinder.bind(viewTvDealerWebsite, null);
    viewTvDealerWebsite = null;
    ViewClickBinder.bind(viewTvChangeLocation, null);
    viewTvChangeLocation = null;

    // super.unbind runs last, reversing the constructor, where super ran first.
    super.unbind();
  }
}
