/*
 * Declares the typed view references and the view-model slot for the vehicle support layout, and
 * inflates that layout through the data binding runtime. The constructor keeps the vehicle image,
 * the options list, the model text and the VIN text as fields; the header view it receives is not
 * stored. Subclasses implement setViewModel, and getViewModel returns the protected field that the
 * setter writes.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportViewModel;

public abstract class FragmentVehicleSupportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView vehicleImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView modelTextView;
    @NonNull
    public final TextView vinTextView;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected VehicleSupportViewModel mViewModel;

    protected FragmentVehicleSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout clHeader, ImageView vehicleImage, RecyclerView recyclerView,
        TextView modelTextView, TextView vinTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vehicleImage = vehicleImage;
        this.recyclerView = recyclerView;
        this.modelTextView = modelTextView;
        this.vinTextView = vinTextView;
    }

    public abstract void setViewModel(@Nullable VehicleSupportViewModel viewModel);

    @Nullable
    public VehicleSupportViewModel getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static FragmentVehicleSupportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component from DataBindingUtil and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVehicleSupportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fragment_vehicle_support layout and returns the binding
        // created for it; root and attachToRoot follow the usual LayoutInflater rules.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicle_support, root, attachToRoot, component);
    }
}
