/*
 * Declares the manage subscription screen's view fields and view model slot. The Impl subclass
 * passes every child view into the constructor and implements setViewModel. Only buttons, text
 * views and the toolbar are kept as public fields. getViewModel returns whatever view model was
 * last stored, or null.
 */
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

public abstract class ActivityManageSubscriptionBinding extends ViewDataBinding {


@NonNull
public final MaterialButton cancelPaidServices;
@NonNull
public final MaterialButton enableTrialSubscriptions;
@NonNull
public final MaterialButton modifyServices;
@NonNull
public final TextView rvServicesPkgHeader;
@NonNull
public final MaterialToolbar toolbar;
@NonNull
public final MaterialButton tpCancelBtn;
@NonNull
public final TextView trialText;
@NonNull
public final TextView tvPaidServices;
@NonNull
public final TextView tvServicesPkgNote;
    /**
     * Protected so the subclass's setViewModel can store into it; getViewModel reads it back.
     */
    @Bindable
    protected ManageSubscriptionViewModel mViewModel;

    /**
     * Several parameter names differ from their fields, which carry the names the activity uses.
     * paidServicesText2 is not stored.
     */
    protected ActivityManageSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,AppBarLayout appBar, MaterialButton cancelPaidServicesButton, MaterialButton enableTrialItems, MaterialButton modifyServicesButton, LinearLayout paidPackageLayer, LinearLayout packagesLayer,
                                                RecyclerView paidServicesList, TextView pkgHeaderText, RecyclerView servicesList, MaterialToolbar toolbar, FrameLayout topLayer, MaterialButton trialItemCancelButton, TextView trialPackageText, TextView paidServices, TextView paidServicesText2, TextView pkgNoteText) {
        // The app bar, both package layouts, both RecyclerViews and the top frame are received but
        // not stored, so this class exposes no field for them.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelPaidServices = cancelPaidServicesButton;
        this.enableTrialSubscriptions = enableTrialItems;
        this.modifyServices = modifyServicesButton;
        this.rvServicesPkgHeader = pkgHeaderText;
        this.toolbar = toolbar;
        this.tpCancelBtn = trialItemCancelButton;
        this.trialText = trialPackageText;
        this.tvPaidServices = paidServices;
        this.tvServicesPkgNote = pkgNoteText;
    }

    public abstract void setViewModel(@Nullable ManageSubscriptionViewModel ViewModel);


    @Nullable
    public ManageSubscriptionViewModel getViewModel() {
        return mViewModel;
    }
}
