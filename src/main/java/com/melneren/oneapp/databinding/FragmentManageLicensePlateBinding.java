/*
 * Declares the abstract binding for a license plate management screen: it keeps the root
 * ConstraintLayout, a RecyclerView and an AppBarLayout as public fields, and holds a view model
 * and an adapter as @Bindable protected fields. A concrete subclass implements setViewModel and
 * setAdapter, while getViewModel and getAdapter return whatever those fields currently hold, which
 * is null until something assigns them.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.oneapp.ui.parkopedia.adapter.ManageLicensePlateAdapter;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ManageLicensePlateViewModel;

public abstract class FragmentManageLicensePlateBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @Bindable
    protected ManageLicensePlateViewModel viewModel;

    @Bindable
    protected ManageLicensePlateAdapter adapter;


    /**
     * Passes the root view and the local field count up to ViewDataBinding, then keeps the
     * ConstraintLayout, RecyclerView and AppBarLayout as final fields that callers can reach
     * directly.
     */
    protected FragmentManageLicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView mapParkSearch, AppCompatTextView mapParkTypeToSearch, ConstraintLayout constraintLayout, View mapParkSearchDivider, RecyclerView recyclerView, AppBarLayout appBarLayout, AppCompatTextView mapParkSearchToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.appBarLayout = appBarLayout;
    }

    /**
     * Abstract; the concrete binding decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable ManageLicensePlateViewModel viewModel);

    public abstract void setAdapter(@Nullable ManageLicensePlateAdapter adapter);

    @Nullable
    public ManageLicensePlateAdapter getAdapter() {
        // Returns null until the adapter field has been assigned.
        return this.adapter;
    }

  @Nullable
  public ManageLicensePlateViewModel getViewModel() {
    return viewModel;
  }
}
