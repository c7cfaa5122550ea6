/*
 * Declares the view fields and view model slot for the manage paid subscriptions screen and leaves
 * setViewModel to the Impl subclass. That subclass fills this constructor from its bindings array
 * and drives rebinding. getViewModel returns the last view model set, or null before one is set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.garage.paidSubscriptions.ManagePaidSubscriptionsViewModel;

public abstract class ActivityManagePaidSubscriptionsBinding extends ViewDataBinding {


@NonNull
public final MaterialButton subscribeButton;
@NonNull
public final TextView descriptionText;
@NonNull
public final RecyclerView paidServicesRecyclerview;
@NonNull
public final Toolbar toolbar;
    @Bindable
    protected ManagePaidSubscriptionsViewModel mViewModel;

    /**
     * Eight views are passed, but only four are kept; subscriptionList is stored as
     * paidServicesRecyclerview. The box background, spacer, header text and toolbar shadow are
     * dropped.
     */
    protected ActivityManagePaidSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,MaterialButton subscribeButton, View paidServicesBoxBackground, TextView descriptionText, RecyclerView subscriptionList,Space paidServicesSpacer,TextView paidServicesTextview,Toolbar toolbar,View toolbarShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscribeButton = subscribeButton;
        this.descriptionText = descriptionText;
        this.paidServicesRecyclerview = subscriptionList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ManagePaidSubscriptionsViewModel ViewModel);

  @Nullable
  public ManagePaidSubscriptionsViewModel getViewModel() {
    return mViewModel;
  }
}
