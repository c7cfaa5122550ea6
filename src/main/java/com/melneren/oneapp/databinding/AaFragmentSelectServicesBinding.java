/*
 * Abstract base for the services selection binding. It exposes the back and continue buttons as
 * final public fields and holds the bindable view model, while the concrete subclass implements
 * setViewModel and does all view updates and click handling. Both buttons are assigned once in the
 * constructor and stay fixed for the binding's life.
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
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel;

/**
 * Binding for the services selection layout. The back and continue buttons are kept. The logo,
 * divider, title and list views passed in are not stored.
 */
public abstract class AaFragmentSelectServicesBinding extends ViewDataBinding {

    /**
     * Final and assigned only in the constructor; the subclass attaches the dismiss click listener
     * to it.
     */
    @NonNull
    public final ImageButton backButton;

    /**
     * The continue button; the subclass enables it only while the view model's servicesSelected
     * holds true.
     */
    @NonNull
    public final MaterialButton requestAdvisorsButton;

    /**
     * Set through the subclass's setViewModel.
     */
    @Bindable
    protected AAScheduleMaintenanceViewmodel viewModel;

    protected AaFragmentSelectServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageButton backButton, ImageView brandLogoImage,
                                             View listCardTopDivider, TextView pageTitle,
                                             PagedListView rvServicesList, MaterialButton requestAdvisorsButton) {
        // The local field count sets how many observed fields the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.requestAdvisorsButton = requestAdvisorsButton;
    }

    @androidx.annotation.Nullable
    public AAScheduleMaintenanceViewmodel getViewModel() {
        // Returns whatever was last set, which is null before any setViewModel call.
        return viewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable AAScheduleMaintenanceViewmodel viewModel);
}
