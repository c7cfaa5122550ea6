/*
 * Connects each view field of VehicleHealthReportActivity to its view in the inflated layout and
 * later clears those links. The constructor looks up each id in source, casts the view to the
 * field's type, and assigns it. It does this after the base-class binding has run. unbind nulls
 * the same fields, in the same order, before handing off to the base class.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class VehicleHealthReportActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
    /**
     * Holds the activity while bindings are live. unbind sets it to null, which is what marks the
     * bindings as cleared.
     */
    private VehicleHealthReportActivity target;

    @UiThread
    public VehicleHealthReportActivity_ViewBinding(VehicleHealthReportActivity target, View source) {
        super(target, source);

        this.target = target;

        // A required lookup fails at once with the quoted field name if the id is not in the
        // layout or the view has the wrong type. This stops a missing view from being left as a
        // null field.
        target.vhrgen_date = Utils.findRequiredViewAsType(source, R.id.vhrgen_date, "field 'vhrgen_date'", TextView.class);
        target.rvSafetyRecalls = Utils.findRequiredViewAsType(source, R.id.rv_safety_recalls, "field 'rvSafetyRecalls'", RecyclerView.class);
        target.rvVehicleAlerts = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_errors, "field 'rvVehicleAlerts'", RecyclerView.class);
        target.rvServiceCampaings = Utils.findRequiredViewAsType(source, R.id.rv_service_campaings, "field 'rvServiceCampaings'", RecyclerView.class);
        target.msTitle = Utils.findRequiredViewAsType(source, R.id.ms_title, "field 'msTitle'", TextView.class);
        target.msDesc = Utils.findRequiredViewAsType(source, R.id.ms_desc, "field 'msDesc'", TextView.class);
        target.msImage = Utils.findRequiredViewAsType(source, R.id.img_maintanance_status, "field 'msImage'", ImageView.class);
        target.vsMilesDriven = Utils.findRequiredViewAsType(source, R.id.vs_miles_driven, "field 'vsMilesDriven'", TextView.class);
        target.vsEngineOilImg = Utils.findRequiredViewAsType(source, R.id.vs_eng_oil_img, "field 'vsEngineOilImg'", ImageView.class);
        // This uses a plain View lookup with no cast, because the field is declared as View and
        // only its visibility is changed.
        target.llEngineOil = Utils.findRequiredView(source, R.id.ll_eng_oil, "field 'llEngineOil'");
        target.vsEngoneOilLvl = Utils.findRequiredViewAsType(source, R.id.vs_eng_oil_lvl, "field 'vsEngoneOilLvl'", TextView.class);
        target.vsSmartKeyImg = Utils.findRequiredViewAsType(source, R.id.vs_smart_key_img, "field 'vsSmartKeyImg'", ImageView.class);
        target.vsSmartKeyBattery = Utils.findRequiredViewAsType(source, R.id.vs_smartkey_battery, "field 'vsSmartKeyBattery'", TextView.class);
        target.llSmartKey = Utils.findRequiredView(source, R.id.smart_key_ll, "field 'llSmartKey'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progressBar2'", ProgressBar.class);
        target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progress_bar3, "field 'progressBar3'", ProgressBar.class);
        target.recalls = Utils.findRequiredView(source, R.id.no_sr, "field 'recalls'");
        target.campaigns = Utils.findRequiredView(source, R.id.no_sc, "field 'campaigns'");
        target.alerts = Utils.findRequiredView(source, R.id.no_va, "field 'alerts'");
        target.headerImageView = Utils.findRequiredViewAsType(source, R.id.vhr_header_img, "field 'headerImageView'", ImageView.class);
        target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.vhr_phone_txt, "field 'phoneTextView'", TextView.class);
        target.disclosureTextView = Utils.findRequiredViewAsType(source, R.id.disclosure, "field 'disclosureTextView'", TextView.class);
        target.sc_title = Utils.findRequiredViewAsType(source, R.id.vhrgen_campaigns, "field 'sc_title'", TextView.class);
        target.alerts_title = Utils.findRequiredViewAsType(source, R.id.vhrgen_alerts, "field 'alerts_title'", TextView.class);
        target.maintenance_timeline_card = Utils.findRequiredViewAsType(source, R.id.maintenance_timeline_card, "field 'maintenance_timeline_card'", CardView.class);
        target.mMaintenanceTimelineSubHeader = Utils.findRequiredViewAsType(source, R.id.maintenance_timeline_subheader, "field 'mMaintenanceTimelineSubHeader'", TextView.class);
        target.mVhrMileageHeaderTxt = Utils.findRequiredViewAsType(source, R.id.vhrgen_md_txt, "field 'mVhrMileageHeaderTxt'", TextView.class);
    }

    /**
     * Must be called at most once. Each field is set to null so the activity no longer holds on to
     * the views after they are released.
     */
    @Override
    public void unbind() {
        VehicleHealthReportActivity target = this.target;
        if (target == null) {
            // A second call finds target already null and throws instead of silently doing
            // nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a later call hits the check above even if
        // clearing fails partway.
        this.target = null;

        target.vhrgen_date = null;
        target.rvSafetyRecalls = null;
        target.rvVehicleAlerts = null;
        target.rvServiceCampaings = null;
        target.msTitle = null;
        target.msDesc = null;
        target.msImage = null;
        target.vsMilesDriven = null;
        target.vsEngineOilImg = null;
        target.llEngineOil = null;
        target.vsEngoneOilLvl = null;
        target.vsSmartKeyImg = null;
        target.vsSmartKeyBattery = null;
        target.llSmartKey = null;
        target.progressBar = null;
        target.progressBar2 = null;
        target.progressBar3 = null;
        target.recalls = null;
        target.campaigns = null;
        target.alerts = null;
        target.headerImageView = null;
        target.phoneTextView = null;
        target.disclosureTextView = null;
        target.sc_title = null;
        target.alerts_title = null;
        target.maintenance_timeline_card = null;
        target.mMaintenanceTimelineSubHeader = null;
        target.mVhrMileageHeaderTxt = null;

        // The base class's bindings are cleared last, after this class's fields.
        super.unbind();
    }
}
