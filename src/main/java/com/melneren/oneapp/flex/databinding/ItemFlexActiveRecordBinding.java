/*
 * Abstract binding base for the active-record list item layout. It exposes the item's icon, spacer
 * and five TextViews as non-null fields and holds the bindable LandingItem, which subclasses set
 * through setLandingItem. The static inflate methods create a binding for the
 * item_flex_active_record layout.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.flex.LayoutIds;
import com.melneren.oneapp.flex.model.entity.reservation.LandingItem;

public abstract class ItemFlexActiveRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView infoText;

    @Bindable
    protected LandingItem landingItem;

    protected ItemFlexActiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgArrow, ImageView iconImage, Space spacer, TextView titleText, TextView detailText, TextView statusText, TextView dateText, TextView infoText, View viewBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.spacer = spacer;
        this.titleText = titleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.infoText = infoText;
    }
    /**
     * The implementing subclass stores the item and updates the views from it.
     */
    public abstract void setLandingItem(@Nullable LandingItem landingItem);
    @NonNull
    public static ItemFlexActiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFlexActiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast holds because this
        // layout's binding extends this class.
        return (ItemFlexActiveRecordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_flex_active_record, root, attachToRoot, component);
    }

    @Nullable
    public LandingItem getLandingItem() {
        return landingItem;
    }
}
