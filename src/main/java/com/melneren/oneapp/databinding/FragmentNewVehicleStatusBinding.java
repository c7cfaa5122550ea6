/*
 * Declares the views and the three bindable values of the vehicle status screen; a concrete
 * subclass supplies them. The constructor receives eleven views but keeps only six of them as
 * public fields. Setting viewModel and adapter is left to the subclass, and getAdapter returns
 * whatever adapter is stored.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.ui.newdashboard.vehiclestatus.VehicleStatusViewModel;
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter.VehicleStatusMainAdapter;
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatusResponsePayload;

public abstract class FragmentNewVehicleStatusBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView statusIconImage;
    @NonNull
    public final TextView statusTitleText;
    @NonNull
    public final TextView statusSummaryText;
    @NonNull
    public final ImageView refreshIcon;
    @Bindable
    protected VehicleStatusViewModel viewModel;
    @Bindable
    protected VehicleStatusMainAdapter adapter;
    /**
     * Stays null unless a subclass assigns it.
     */
    @Bindable
    protected VehicleStatusResponsePayload payload;

    protected FragmentNewVehicleStatusBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, ProgressBar progressBar,
            View dividerView, ImageView statusIconImage, TextView statusTitleText,
            LinearLayout statusContainer, TextView statusSummaryText, TextView noDataDescText,
            TextView retryText, TextView loadingText, ImageView refreshIcon) {
        // _localFieldCount is the number of observable sources the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.statusIconImage = statusIconImage;
        this.statusTitleText = statusTitleText;
        this.statusSummaryText = statusSummaryText;
        this.refreshIcon = refreshIcon;
    }

    /**
     * The parameter may be null according to its annotation.
     */
    public abstract void setViewModel(@Nullable VehicleStatusViewModel viewModel);

    public abstract void setAdapter(@Nullable VehicleStatusMainAdapter adapter);

    @Nullable
    public VehicleStatusMainAdapter getAdapter() {
        return adapter;
    }
}
