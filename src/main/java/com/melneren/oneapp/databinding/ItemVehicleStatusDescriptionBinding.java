/*
 * Base for the status line binding: it holds the single text view and the Values slot, and leaves
 * setValues to the subclass.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.Values;

/**
 * One status line of a vehicle status section: the value's text, marked when its status is not 0.
 */
public abstract class ItemVehicleStatusDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueText;

    /**
     * Null until a subclass's setValues stores a Values, and getValues returns this field.
     */
    @Bindable
    protected Values mValues;

    protected ItemVehicleStatusDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }

    /**
     * Implementations must write mValues so that getValues reflects the latest value.
     */
    public abstract void setValues(@Nullable Values values);

    @Nullable
    public Values getValues() {
        return mValues;
    }
}
