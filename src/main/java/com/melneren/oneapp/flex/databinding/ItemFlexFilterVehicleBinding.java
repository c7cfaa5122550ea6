/*
 * Declares the views and the RentCarInfo variable for a vehicle row in the filter list, with
 * inflate helpers that return a concrete binding for the item_flex_filter_vehicle layout. The
 * subclass fills the image and text views from the bound RentCarInfo and implements
 * setRentCarInfo.
 */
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

public abstract class ItemFlexFilterVehicleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemImage;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView specs;
    @NonNull
    public final android.widget.TextView seats;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView total;
    /**
     * Holds the RentCarInfo last given to setRentCarInfo and stays null until one is set.
     */
    @Bindable
    protected RentCarInfo mRentCarInfo;
    /**
     * The arguments are positional, so the subclass must pass the views in exactly this order.
     */
    protected ItemFlexFilterVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconNotif
        , android.widget.ImageView iconSelection
        , android.widget.ImageView iconVip
        , android.widget.ImageView itemImage
        , android.widget.TextView name
        , android.widget.TextView specs
        , android.widget.TextView seats
        , android.widget.TextView labelText
        , android.widget.TextView price
        , android.widget.TextView total
        , android.view.View viewLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.name = name;
        this.specs = specs;
        this.seats = seats;
        this.price = price;
        this.total = total;
    }
    public abstract void setRentCarInfo(@Nullable RentCarInfo RentCarInfo);

    @NonNull
    public static ItemFlexFilterVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlexFilterVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type from the layout id given.
        return (ItemFlexFilterVehicleBinding)inflateInternal(inflater, com.melneren.oneapp.flex.LayoutIds.item_flex_filter_vehicle, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the bound RentCarInfo, or null if none has been set.
     */
    @Nullable
    public RentCarInfo getRentCarInfo() {
        return mRentCarInfo;
    }
}
