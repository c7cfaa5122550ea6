/*
 * Binds the fourteen views of TirePressureActivity by id into its fields and clears them again.
 * The constructor runs the base binding first, keeps the activity for unbind, then assigns each
 * field. unbind may run only once: it nulls the stored activity, so a second call throws.
 */
package com.melneren.oneapp.ui.garage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

import elbenex.commonlib.arcprogress.CircleProgress;

/**
 * Tire Pressure  view binding.
 */
public class TirePressureActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
    /**
     * Held so unbind can reach the same fields. It is null after unbind, which is how a second
     * unbind is detected.
     */
    private TirePressureActivity target;

    /**
     * Constructor of TirePressureActivity_ViewBinding.
     *
     * @param target Target
     * @param source view of target activity
     */
    @UiThread
    public TirePressureActivity_ViewBinding(TirePressureActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent from the
        // layout or the view is not of the given class. The message names the field from the
        // description string.
        target.noTirePressureDataTitle = Utils.findRequiredViewAsType(source, R.id.tirepressure_title, "field 'noTirePressureDataTitle'", TextView.class);
        target.noTirePressureDataDescription = Utils.findRequiredViewAsType(source, R.id.tirepressure_description, "field 'noTirePressureDataDescription'", TextView.class);

        // The tile layouts are bound as plain View, so no type check is made for them.
        target.topLeftLayoutView = Utils.findRequiredView(source, R.id.tirepressure_topleft_fl, "field 'topLeftLayoutView'");
        target.topLeftCircleProgress = Utils.findRequiredViewAsType(source, R.id.tirepressure_topleft_circle, "field 'topLeftCircleProgress'", CircleProgress.class);
        target.topLeftTextView = Utils.findRequiredViewAsType(source, R.id.tirepressure_topleft_txt, "field 'topLeftTextView'", TextView.class);

        target.topRightLayoutView = Utils.findRequiredView(source, R.id.tirepressure_topright_fl, "field 'topRightLayoutView'");
        target.topRightCircleProgress = Utils.findRequiredViewAsType(source, R.id.tirepressure_topright_circle, "field 'topRightCircleProgress'", CircleProgress.class);
        target.topRightTextView = Utils.findRequiredViewAsType(source, R.id.tirepressure_topright_txt, "field 'topRightTextView'", TextView.class);

        target.bottomRightLayoutView = Utils.findRequiredView(source, R.id.tirepressure_bottomright_fl, "field 'bottomRightLayoutView'");
        target.bottomRightCircleProgress = Utils.findRequiredViewAsType(source, R.id.tirepressure_bottomright_circle, "field 'bottomRightCircleProgress'", CircleProgress.class);
        target.bottomRightTextView = Utils.findRequiredViewAsType(source, R.id.tirepressure_bottomright_txt, "field 'bottomRightTextView'", TextView.class);

        target.bottomLeftLayoutView = Utils.findRequiredView(source, R.id.tirepressure_bottomleft_fl, "field 'bottomLeftLayoutView'");
        target.bottomLeftCircleProgress = Utils.findRequiredViewAsType(source, R.id.tirepressure_bottomleft_circle, "field 'bottomLeftCircleProgress'", CircleProgress.class);
        target.bottomLeftTextView = Utils.findRequiredViewAsType(source, R.id.tirepressure_bottomleft_txt, "field 'bottomLeftTextView'", TextView.class);

    }

    @Override
    public void unbind() {
        TirePressureActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.noTirePressureDataTitle = null;
        target.noTirePressureDataDescription = null;

        target.topLeftLayoutView = null;
        target.topLeftCircleProgress = null;
        target.topLeftTextView = null;

        target.topRightLayoutView = null;
        target.topRightCircleProgress = null;
        target.topRightTextView = null;

        target.bottomRightLayoutView = null;
        target.bottomRightCircleProgress = null;
        target.bottomRightTextView = null;

        target.bottomLeftLayoutView = null;
        target.bottomLeftCircleProgress = null;
        target.bottomLeftTextView = null;
        // The base class releases its own bindings last, after this class's fields.
        super.unbind();
    }
}
