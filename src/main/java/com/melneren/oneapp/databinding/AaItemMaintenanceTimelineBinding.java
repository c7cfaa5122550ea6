/*
 * Abstract data binding base for a maintenance timeline row: it keeps the interval and subtitle
 * text views from its subclass, along with the row's view model.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.androidauto.maintenancetimeline.adapters.AAMaintenanceTimelineAdapter;

/**
 * Base binding for a maintenance timeline row: the interval and its subtitle. The arrow and the
 * guidelines passed in are not stored.
 */
public abstract class AaItemMaintenanceTimelineBinding extends ViewDataBinding {
    @NonNull
    public final TextView intervalText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    protected AAMaintenanceTimelineAdapter.MaintenanceTimelineItemViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, as the number of observable fields the
     * subclass will register.
     */
    protected AaItemMaintenanceTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView arrowIcon, Guideline endGuideline,
                                               TextView intervalText, TextView subtitleText,
                                               Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intervalText = intervalText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the view model from the last setViewModel call, or null if none has been made.
     */
    @Nullable
    public AAMaintenanceTimelineAdapter.MaintenanceTimelineItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must store the model in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable AAMaintenanceTimelineAdapter.MaintenanceTimelineItemViewModel viewModel);
}
