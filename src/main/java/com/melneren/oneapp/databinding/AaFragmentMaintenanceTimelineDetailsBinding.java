/*
 * Declares the typed view handles and the view-model slot for the maintenance timeline details
 * screen, which a concrete subclass fills in and keeps in sync. The subclass constructor passes in
 * the views found in the inflated layout. Its setViewModel stores the model here and schedules a
 * rebind.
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
import com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineViewmodel;

public abstract class AaFragmentMaintenanceTimelineDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView titleText;

    /**
     * Set through the subclass's setViewModel, which also marks the binding dirty. Assigning the
     * field directly would not schedule a rebind.
     */
    @Bindable
    protected AAMaintenanceTimelineViewmodel viewModel;

    protected AaFragmentMaintenanceTimelineDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                          ImageButton backButton, ImageView brandLogoImage,
                                                          View listCardTopDivider, TextView titleText,
                                                          PagedListView rvDetailLinesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
    }

  @androidx.annotation.Nullable
  public AAMaintenanceTimelineViewmodel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable AAMaintenanceTimelineViewmodel viewModel);
}
