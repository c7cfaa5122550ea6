package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.garage.ManageSubscriptionViewModel;

/**
 * Base for the manage subscription layout. Only nine of the sixteen views passed in are kept as
 * fields; the rest are reachable only through the root view.
 */
public abstract class ActivityManageSubscriptionBinding extends ViewDataBinding {


@NonNull
public final MaterialButton cancelPaidServicesButton;
@NonNull
public final MaterialButton enableTrialButton;
@NonNull
public final MaterialButton modifyServicesButton;
@NonNull
public final TextView servicesPkgHeaderText;
@NonNull
public final MaterialToolbar toolbar;
@NonNull
public final MaterialButton tpCancelButton;
@NonNull
public final TextView trialText;
@NonNull
public final TextView paidServicesText;
@NonNull
public final TextView servicesPkgNoteText;
    @Bindable
    protected ManageSubscriptionViewModel mViewModel;

    /**
     * Several parameter names differ from their fields: enableTrialItems becomes
     * enableTrialButton, trialItemCancelButton becomes tpCancelButton and paidServices becomes
     * paidServicesText. paidServicesText2 is not stored.
     */
    protected ActivityManageSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,AppBarLayout appBar, MaterialButton cancelPaidServicesButton, MaterialButton enableTrialItems, MaterialButton modifyServicesButton, LinearLayout paidPackageLayer, LinearLayout packagesLayer,
                                                RecyclerView paidServicesList, TextView pkgHeaderText, RecyclerView servicesList, MaterialToolbar toolbar, FrameLayout topLayer, MaterialButton trialItemCancelButton, TextView trialPackageText, TextView paidServices, TextView paidServicesText2, TextView pkgNoteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelPaidServicesButton = cancelPaidServicesButton;
        this.enableTrialButton = enableTrialItems;
        this.modifyServicesButton = modifyServicesButton;
        this.servicesPkgHeaderText = pkgHeaderText;
        this.toolbar = toolbar;
        this.tpCancelButton = trialItemCancelButton;
        this.trialText = trialPackageText;
        this.paidServicesText = paidServices;
        this.servicesPkgNoteText = pkgNoteText;
    }

    public abstract void setViewModel(@Nullable ManageSubscriptionViewModel ViewModel);


    /**
     * Returns whatever setViewModel last stored, or null before that.
     */
    @Nullable
    public ManageSubscriptionViewModel getViewModel() {
        return mViewModel;
    }
}
