/*
 * Declares the time-slot row binding: a radio button, a spacer, a bindable SelectableTime item and
 * inflate helpers for item_flex_select_time. A subclass implements setItem and watches the item's
 * observable fields.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.flex.LayoutIds;

public abstract class ItemFlexSelectTimeBinding extends ViewDataBinding {
    @Bindable
    protected com.melneren.oneapp.flex.model.entity.reservation.SelectableTime mItem;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final Space spacer;

    /**
     * Of the three views passed in, only the radio button and the spacer are kept as fields.
     */
    protected ItemFlexSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cardSelect, android.widget.RadioButton radioButton,
        android.widget.Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);

        this.radioButton = radioButton;
        this.spacer = spacer;
    }

    public abstract void setItem(@Nullable com.melneren.oneapp.flex.model.entity.reservation.SelectableTime Item);

    @NonNull
    public static ItemFlexSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlexSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_flex_select_time into root and returns the matching
        // binding.
        return inflateInternal(inflater, (LayoutIds.item_flex_select_time), root, attachToRoot, component);
    }

    @Nullable
    public com.melneren.oneapp.flex.model.entity.reservation.SelectableTime getItem() {
        // Null until setItem stores a value.
        return mItem;
    }
}
