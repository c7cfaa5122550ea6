package com.melneren.oneapp.flex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.flex.model.entity.reservation.RentCarInfo;

/**
 * Base binding for a vehicle row in the filter list, bound to a RentCarInfo.
 */
public abstract class ItemFlexFilterVehicleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView vehicleImage;
    @NonNull
    public final android.widget.TextView vehicleName;
    @NonNull
    public final android.widget.TextView vehicleType;
    @NonNull
    public final android.widget.TextView vehicleDate;
    @NonNull
    public final android.widget.TextView vehicleDetail;
    @NonNull
    public final android.widget.TextView vehicleStatus;
    @Bindable
    protected RentCarInfo mRentCarInfo;
    /**
     * The view parameters are positional. The subclass passes them in exactly this order, so
     * reordering them here silently swaps views of the same type.
     */
    protected ItemFlexFilterVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconNotif
        , android.widget.ImageView iconSelection
        , android.widget.ImageView iconVip
        , android.widget.ImageView vehicleImage
        , android.widget.TextView vehicleName
        , android.widget.TextView vehicleType
        , android.widget.TextView vehicleDate
        , android.widget.TextView labelText
        , android.widget.TextView vehicleDetail
        , android.widget.TextView vehicleStatus
        , android.view.View viewLine
        ) {
        // _localFieldCount is the number of observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.vehicleImage = vehicleImage;
        this.vehicleName = vehicleName;
        this.vehicleType = vehicleType;
        this.vehicleDate = vehicleDate;
        this.vehicleDetail = vehicleDetail;
        this.vehicleStatus = vehicleStatus;
    }
    public abstract void setRentCarInfo(@Nullable RentCarInfo RentCarInfo);

    @NonNull
    public static ItemFlexFilterVehicleBinding inflateVehicle(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflateVehicleWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlexFilterVehicleBinding inflateVehicleWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout id is generated with this binding class.
        return (ItemFlexFilterVehicleBinding)inflateInternal(inflater, com.melneren.oneapp.flex.LayoutIds.item_flex_filter_vehicle, root, attachToRoot, bindingComponent);
    }
}
