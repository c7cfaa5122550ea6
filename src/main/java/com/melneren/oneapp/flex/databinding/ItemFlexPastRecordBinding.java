/*
 * Declares the view fields and the bindable LandingItem for a past-reservation row, plus static
 * inflate helpers; a concrete subclass supplies setItem and the binding logic. The four text views
 * are fixed in the constructor and never reassigned, while mItem changes with each setItem call.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.flex.LayoutIds;

public abstract class ItemFlexPastRecordBinding extends ViewDataBinding {
    @Bindable
    protected com.melneren.oneapp.flex.model.entity.reservation.LandingItem mItem;
    @NonNull
    public final TextView dealerName;
    @NonNull
    public final TextView dropTime;
    @NonNull
    public final TextView rentStatus;
    @NonNull
    public final TextView reservationHint;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
     * from it.
     */
    protected ItemFlexPastRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivArrow, android.widget.TextView dropTime, android.widget.TextView dealerName,
        android.widget.TextView reservationHint, android.widget.TextView rentStatus) {
        super(_bindingComponent, _root, _localFieldCount);

        this.dropTime = dropTime;
        this.dealerName = dealerName;
        this.reservationHint = reservationHint;
        this.rentStatus = rentStatus;
    }

    public abstract void setItem(@Nullable com.melneren.oneapp.flex.model.entity.reservation.LandingItem Item);

    @NonNull
    public static ItemFlexPastRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so most callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlexPastRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item_flex_past_record layout into root and returns the
        // binding created for it.
        return inflateInternal(inflater, (LayoutIds.item_flex_past_record), root, attachToRoot, component);
    }

    @Nullable
    public com.melneren.oneapp.flex.model.entity.reservation.LandingItem getItem() {
        // Returns null until a subclass setter has stored an item.
        return mItem;
    }
}
