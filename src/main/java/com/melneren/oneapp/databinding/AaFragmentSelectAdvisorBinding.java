/*
 * Declares the back-button handle and the view-model slot for the advisor-selection screen, which
 * shares AAScheduleMaintenanceViewmodel with the schedule-maintenance screen. A concrete subclass
 * supplies the inflated views through the constructor and implements setViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel;

public abstract class AaFragmentSelectAdvisorBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    /**
     * Set through the subclass's setViewModel. The back-button click reads it when the click
     * happens, so a newer model takes effect without a rebind.
     */
    @Bindable
    protected AAScheduleMaintenanceViewmodel viewModel;

    protected AaFragmentSelectAdvisorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageButton backButton, ImageView brandLogoImage,
                                             View listCardTopDivider, TextView pageTitle,
                                             PagedListView rvAdvisorList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }

    @androidx.annotation.Nullable
    public AAScheduleMaintenanceViewmodel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable AAScheduleMaintenanceViewmodel viewModel);
}
