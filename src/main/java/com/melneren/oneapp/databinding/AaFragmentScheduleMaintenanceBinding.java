/*
 * Declares the view handles and the view-model slot for the schedule-maintenance screen, whose
 * concrete subclass wires buttons and enabled states to an AAScheduleMaintenanceViewmodel. The
 * subclass constructor supplies the views found in the inflated layout. Its setViewModel stores
 * the model here and requests a rebind.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel;

public abstract class AaFragmentScheduleMaintenanceBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView appointmentText;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView detailText;

    /**
     * Filled from the constructor's last parameter, statusBarInclude, rather than from a parameter
     * of its own name.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Changed through the subclass's setViewModel, so the dirty bit and the rebind follow. A
     * direct assignment would leave the views stale until something else triggers a pass.
     */
    @Bindable
    protected AAScheduleMaintenanceViewmodel viewModel;

    protected AaFragmentScheduleMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   TextView subtitleText, ImageButton backButton, ImageView brandLogoImage,
                                                    TextView appointmentText, MaterialButton primaryButton,
                                                   MaterialButton secondaryButton, View listCardTopDivider, TextView detailText, TextView statusBarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.backButton = backButton;
        this.appointmentText = appointmentText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.detailText = detailText;
        this.statusText = statusBarInclude;
    }

    @androidx.annotation.Nullable
    public AAScheduleMaintenanceViewmodel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable AAScheduleMaintenanceViewmodel viewModel);
}
