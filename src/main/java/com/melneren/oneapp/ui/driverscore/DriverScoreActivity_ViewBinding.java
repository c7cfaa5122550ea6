/*
 * ButterKnife view binding for the driver score activity. The constructor first lets the base
 * binding handle inherited fields, remembers the activity, then looks up each of the ten views by
 * id and assigns it to the matching field. unbind reverses this: it clears those fields, then lets
 * the base class clear its own. A binding can be unbound only once.
 */
package com.melneren.oneapp.ui.driverscore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

import elbenex.commonlib.arcprogress.CircleProgress;

public class DriverScoreActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills. A null value here marks the binding as already
   * cleared.
   */
  private DriverScoreActivity target6;

  @UiThread
  public DriverScoreActivity_ViewBinding(DriverScoreActivity target, View source) {
    super(target, source);

    this.target6 = target;

    // A missing id or a view of the wrong class makes the lookup throw; the quoted field name is
    // used in that error message.
    target.totalScoreProgress = Utils.findRequiredViewAsType(source, R.id.intellidrive_circleprogress, "field 'totalScoreProgress'", CircleProgress.class);
    target.totalScoreTextView = Utils.findRequiredViewAsType(source, R.id.intellidrive_circleprogress_txt, "field 'totalScoreTextView'", TextView.class);
    target.accelerationScoreTextView = Utils.findRequiredViewAsType(source, R.id.score_detail_fast_acceleration_txt, "field 'accelerationScoreTextView'", TextView.class);
    target.cornerScoreTextView = Utils.findRequiredViewAsType(source, R.id.score_detail_harsh_corner_txt, "field 'cornerScoreTextView'", TextView.class);
    target.brakeScoreTextView = Utils.findRequiredViewAsType(source, R.id.score_detail_harsh_braking_txt, "field 'brakeScoreTextView'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.driver_score_tabindicator, "field 'indicator'", MagicIndicator.class);
    target.scoreViewPager = Utils.findRequiredViewAsType(source, R.id.driver_score_viewpager, "field 'scoreViewPager'", ViewPager.class);
    target.lblDisclosure = Utils.findRequiredViewAsType(source, R.id.driver_score_disclosure, "field 'lblDisclosure'", TextView.class);
    target.driverScoreNoThanks = Utils.findRequiredViewAsType(source, R.id.driver_score_no_thanks, "field 'driverScoreNoThanks'", TextView.class);
    target.driverScoreLearnMore = Utils.findRequiredViewAsType(source, R.id.driver_score_detailed_learn_more, "field 'driverScoreLearnMore'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverScoreActivity target = this.target6;
    // A second unbind fails here, because the first one set target6 to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target6 = null;

    target.totalScoreProgress = null;
    target.totalScoreTextView = null;
    target.accelerationScoreTextView = null;
    target.cornerScoreTextView = null;
    target.brakeScoreTextView = null;
    target.indicator = null;
    target.scoreViewPager = null;
    target.lblDisclosure = null;
    target.driverScoreNoThanks = null;
    target.driverScoreLearnMore = null;

    // Runs last, after this subclass has nulled its own fields.
    super.unbind();
  }
}
