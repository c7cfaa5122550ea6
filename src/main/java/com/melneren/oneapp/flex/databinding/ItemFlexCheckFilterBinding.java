/*
 * Declares the bound checkbox and the CheckBoxFilter variable for the check-filter list item, plus
 * inflate helpers that return a concrete binding for the item_flex_check_filter layout; the
 * subclass supplies setCheckFilter and the actual view updates.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.flex.model.entity.reservation.CheckBoxFilter;

public abstract class ItemFlexCheckFilterBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    /**
     * Holds the filter last passed to setCheckFilter and stays null until one is set.
     */
    @Bindable
    protected CheckBoxFilter mCheckFilter;
    /**
     * Receives the checkbox that the subclass has already found in the inflated layout.
     */
    protected ItemFlexCheckFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
    public abstract void setCheckFilter(@Nullable CheckBoxFilter CheckFilter);

    @NonNull
    public static ItemFlexCheckFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlexCheckFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id mapping to an ItemFlexCheckFilterBinding subclass.
        return (ItemFlexCheckFilterBinding)inflateInternal(inflater, com.melneren.oneapp.flex.LayoutIds.item_flex_check_filter, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public CheckBoxFilter getCheckFilter() {
        return mCheckFilter;
    }
}
