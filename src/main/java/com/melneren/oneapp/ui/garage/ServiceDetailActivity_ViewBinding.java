/*
 * Connects ServiceDetailActivity's annotated fields to views in the inflated layout and routes
 * purchase button taps to onViewClick. The constructor runs on the UI thread once the layout
 * exists; any required view that is missing or of the wrong type makes it throw. unbind reverses
 * every assignment, detaches the click listener and may be called only once.
 */
package com.melneren.oneapp.ui.garage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class ServiceDetailActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; doubles as the guard against a second unbind.
     */
    private ServiceDetailActivity activityTarget;

    /**
     * Kept only so unbind can detach the click listener from the same button.
     */
    private View purchaseButtonView;

    @UiThread
    public ServiceDetailActivity_ViewBinding(ServiceDetailActivity activity, View activityRoot) {
        super(activity, activityRoot);

        this.activityTarget = activity;

        // Each lookup throws if the id is absent or the view has another type, and the quoted text
        // names the field in that error.
        activity.headImageView = Utils.findRequiredViewAsType(activityRoot, R.id.service_detail_img, "field 'headImageView'", ImageView.class);
        activity.titleTextView = Utils.findRequiredViewAsType(activityRoot, R.id.service_detail_title_txt, "field 'titleTextView'", TextView.class);
        activity.expireDateTextView = Utils.findRequiredViewAsType(activityRoot, R.id.service_detail_expiredate_txt, "field 'expireDateTextView'", TextView.class);
        activity.subTitleTextView = Utils.findRequiredViewAsType(activityRoot, R.id.service_detail_subtitle_txt, "field 'subTitleTextView'", TextView.class);
        activity.contentTextView = Utils.findRequiredViewAsType(activityRoot, R.id.service_detail_content_txt, "field 'contentTextView'", TextView.class);

        // A single lookup serves both the field and the click handler, so the error text names
        // both.
        View purchaseButtonView = Utils.findRequiredView(activityRoot, R.id.service_detail_purchase_btn, "field 'purchaseButton' and method 'onViewClick'");
        activity.purchaseButton = Utils.castView(purchaseButtonView, R.id.service_detail_purchase_btn, "field 'purchaseButton'", Button.class);
        this.purchaseButtonView = purchaseButtonView;
        // The debouncing listener drops repeated taps that come in a quick burst, so one burst
        // calls onViewClick once.
        ViewClickBinder.setOnClickListener(purchaseButtonView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });

        // No cast is needed because the field is a plain View.
        activity.planTypeBgView = Utils.findRequiredView(activityRoot, R.id.service_detail_plan_type_bg_view, "field 'planTypeBgView'");
    }

    @Override
    public void unbind() {
        final ServiceDetailActivity activityTarget = this.activityTarget;
        if (activityTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before anything else so a repeated call trips the guard above.
        this.activityTarget = null;

        activityTarget.headImageView = null;
        activityTarget.titleTextView = null;
        activityTarget.expireDateTextView = null;
        activityTarget.subTitleTextView = null;
        activityTarget.contentTextView = null;
        activityTarget.purchaseButton = null;
        activityTarget.planTypeBgView = null;

        // Removing the listener means the button no longer holds a path back to the activity.
        ViewClickBinder.setOnClickListener(this.purchaseButtonView, null);
        this.purchaseButtonView = null;

        // The base class clears its own bindings only after this class's fields are gone.
        super.unbind();
    }
}
