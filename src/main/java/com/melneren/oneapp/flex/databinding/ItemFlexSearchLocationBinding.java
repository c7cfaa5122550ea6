/*
 * Declares the location-row binding: three public text views for address, distance and name, a
 * bindable DealerDetailInfo, and inflate helpers that build the item_flex_search_location layout.
 * A subclass supplies setDealerDetail and the binding logic.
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

public abstract class ItemFlexSearchLocationBinding extends ViewDataBinding {
    @Bindable
    protected com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo mDealerDetail;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView distance;
    @NonNull
    public final TextView locationName;

    /**
     * The views arrive already located by the subclass's binding map and are stored once in final
     * fields.
     */
    protected ItemFlexSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivLocaionArrow, android.widget.TextView address, android.widget.TextView distance,
        android.widget.TextView locationName) {
        super(_bindingComponent, _root, _localFieldCount);

        this.address = address;
        this.distance = distance;
        this.locationName = locationName;
    }

    public abstract void setDealerDetail(@Nullable com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo DealerDetail);

    @NonNull
    public static ItemFlexSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlexSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_flex_search_location into root and returns the matching
        // binding.
        return inflateInternal(inflater, (LayoutIds.item_flex_search_location), root, attachToRoot, component);
    }

    @Nullable
    public com.melneren.oneapp.flex.model.entity.location.DealerDetailInfo getDealerDetail() {
        // Null until setDealerDetail stores a value.
        return mDealerDetail;
    }
}
