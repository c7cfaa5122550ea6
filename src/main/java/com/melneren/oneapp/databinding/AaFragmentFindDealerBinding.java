/*
 * Declares the find-dealer screen's binding. Twelve views are passed to the constructor and six
 * are kept as public final fields. An AAFindDealerViewModel is held as a bindable property with a
 * getter and an abstract setter.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.melneren.oneapp.androidauto.customviews.PagedListViewRightScroll;
import com.melneren.oneapp.androidauto.finddealer.AAFindDealerViewModel;

public abstract class AaFragmentFindDealerBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CardView dealerCard;
    @NonNull
    public final ImageView dealerIcon;
    @NonNull
    public final TextView dealerName;
    @NonNull
    public final TextView dealerAddress;
    @NonNull
    public final ImageButton locateButton;
    /**
     * This field is named viewModel and its accessors are getViewmodel and setViewmodel, so
     * callers must use these exact spellings.
     */
    @Bindable
    protected AAFindDealerViewModel viewModel;
    /**
     * The dealer list, map, details card, both dividers and rvList are accepted but not stored, so
     * this class gives no access to them.
     */
    protected AaFragmentFindDealerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , View dealerCardTopDivider
        , CardView dealerCard
        , PagedListViewRightScroll dealerList
        , CardView detailsCard
        , View detailsTopDivider
        , ImageView dealerIcon
        , TextView dealerName
        , TextView dealerAddress
        , MapView map
        , ImageButton locateButton
        , PagedListViewRightScroll rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.dealerCard = dealerCard;
        this.dealerIcon = dealerIcon;
        this.dealerName = dealerName;
        this.dealerAddress = dealerAddress;
        this.locateButton = locateButton;
    }

    @androidx.annotation.Nullable
    public AAFindDealerViewModel getViewmodel() {
        return viewModel;
    }

    /**
     * Abstract, so a subclass decides how a new model is stored and rebound; the annotation
     * permits null.
     */
    public abstract void setViewmodel(@androidx.annotation.Nullable AAFindDealerViewModel viewmodel);
}
