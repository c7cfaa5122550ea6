/*
 * Binds SubscriptionCompleteActivity's list and three total fields to views in the inflated
 * layout, and routes taps on the all-done button to onViewClick through a debouncing listener. The
 * constructor throws if a required view is missing or of the wrong type. unbind clears the fields
 * and listener and throws if called a second time.
 */
package com.melneren.oneapp.ui.garage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class SubscriptionCompleteActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind, and serves as the guard against a second
     * unbind.
     */
    private SubscriptionCompleteActivity activityTarget;

    /**
     * The done button has no activity field, so this reference exists only to detach its listener
     * later.
     */
    private View doneButtonView;

    @UiThread
    public SubscriptionCompleteActivity_ViewBinding(SubscriptionCompleteActivity activity, View activityRoot) {
        super(activity, activityRoot);

        this.activityTarget = activity;

        activity.recyclerView = Utils.findRequiredViewAsType(activityRoot, R.id.subscription_complete_recyclerview, "field 'recyclerView'", RecyclerView.class);
        activity.subtotalTextView = Utils.findRequiredViewAsType(activityRoot, R.id.subscription_complete_subtotal_txt, "field 'subtotalTextView'", TextView.class);
        activity.taxTextView = Utils.findRequiredViewAsType(activityRoot, R.id.subscription_complete_tax_txt, "field 'taxTextView'", TextView.class);
        activity.totalTextView = Utils.findRequiredViewAsType(activityRoot, R.id.subscription_complete_total_txt, "field 'totalTextView'", TextView.class);

        // Looked up for its click alone, so the error text names only the handler method.
        View doneButtonView = Utils.findRequiredView(activityRoot, R.id.subscription_complete_alldone_btn, "method 'onViewClick'");
        this.doneButtonView = doneButtonView;
        // Repeated taps in a quick burst reach onViewClick once, so returnToGarage does not start
        // the garage screen twice.
        ViewClickBinder.setOnClickListener(doneButtonView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        final SubscriptionCompleteActivity activityTarget = this.activityTarget;
        if (activityTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first so any re-entry hits the exception above.
        this.activityTarget = null;

        activityTarget.recyclerView = null;
        activityTarget.subtotalTextView = null;
        activityTarget.taxTextView = null;
        activityTarget.totalTextView = null;

        // Detached through the same binder used to attach it, so the button drops its reference to
        // the activity.
        ViewClickBinder.setOnClickListener(this.doneButtonView, null);
        this.doneButtonView = null;

        // The base class clears its bindings last, after this class's fields.
        super.unbind();
    }
}
