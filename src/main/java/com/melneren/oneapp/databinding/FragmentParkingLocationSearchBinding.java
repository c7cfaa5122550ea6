/*
 * Declares the typed views and the bindable view-model slot for the location search screen's
 * binding. A subclass passes the views in through the constructor and implements setViewModel,
 * which must store mViewModel and schedule a rebind.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentParkingLocationSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout searchRootLayout;
    @NonNull
    public final MaterialToolbar searchToolbar;
    @NonNull
    public final AppCompatTextView searchTitle;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationSearchViewModel mViewModel;

    protected FragmentParkingLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout searchRootLayout, AppBarLayout parkingLocationSearchAppBar, MaterialToolbar searchToolbar, ConstraintLayout searchLayout, AppCompatTextView searchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchRootLayout = searchRootLayout;
        this.searchToolbar = searchToolbar;
        this.searchTitle = searchTitle;
    }
    /**
     * Click handlers in the implementation read this value at click time, so setting it does not
     * re-attach listeners.
     */
    public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationSearchViewModel viewModel);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationSearchViewModel getViewModel() {
    // Returns the last value stored, which may be null.
    return mViewModel;
  }
}
