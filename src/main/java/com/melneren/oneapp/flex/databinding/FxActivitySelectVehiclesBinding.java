/*
 * Exposes the select-vehicles screen's views as fields and holds its view model for binding. A
 * subclass supplies the views through the constructor and implements setViewModel. getViewModel
 * only returns mViewModel, which this class never assigns itself.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.flex.ui.reservation.FXSelectVehiclesViewModel;

public abstract class FxActivitySelectVehiclesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    @Bindable
    protected FXSelectVehiclesViewModel mViewModel;

    protected FxActivitySelectVehiclesBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , RecyclerView location
        , NestedScrollView dateTimeBox
        , TextView header
        , TextView titleText
        , TextView subtitleText
        , TextView footerText
        , View topShadow
        , View divider
        , View bottomShadow)
    {
        // localFieldCount sets how many observables a subclass can register.
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;

    }

    public abstract void setViewModel(@Nullable FXSelectVehiclesViewModel viewModel);

    @Nullable
    public FXSelectVehiclesViewModel getViewModel() {
        return mViewModel;
    }
}
