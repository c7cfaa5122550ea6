/*
 * Base binding for the maintenance timeline layout: it exposes the timeline group as a public
 * field and holds the bindable view model, leaving setViewmodel and the binding logic to a
 * subclass.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineViewmodel;

public abstract class AaFragmentMaintenanceTimelineBinding extends ViewDataBinding {
    @NonNull
    public final Group timelineGroup;
    @Bindable
    protected AAMaintenanceTimelineViewmodel viewmodel;

    protected AaFragmentMaintenanceTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView brandLogoImage
        , androidx.constraintlayout.widget.Group timelineGroup
        , android.view.View listCardTopDivider
        , android.widget.TextView pageTitle
        , com.google.android.apps.auto.sdk.ui.PagedListView rvMaintenanceTimeline
        , androidx.constraintlayout.widget.Guideline startGuideline
    ) {
        // Of the six views passed in, only timelineGroup is kept; the logo, divider, title, list
        // and guideline parameters are not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.timelineGroup = timelineGroup;
    }

    @androidx.annotation.Nullable
    public AAMaintenanceTimelineViewmodel getViewmodel() {
        return viewmodel;
    }

    public abstract void setViewmodel(@androidx.annotation.Nullable AAMaintenanceTimelineViewmodel viewmodel);
}
