/*
 * Abstract base for the phone number entry binding. It exposes the back button and holds the
 * scheduling view model, while the concrete subclass implements setViewModel, forwards the text
 * keypad to the included layout and wires the back click.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel;

/**
 * Binding for the phone number entry layout: the back button and the numeric keypad included under the
 * root.
 */
public abstract class AaFragmentSetPhoneNumberBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    /**
     * Written only by the subclass's setViewModel and read at click and bind time, so it may be
     * null.
     */
    @Bindable
    protected AAScheduleMaintenanceViewmodel viewModel;

    protected AaFragmentSetPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                     ImageButton backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }

    @Nullable
    public AAScheduleMaintenanceViewmodel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AAScheduleMaintenanceViewmodel viewModel);
}
