/*
 * Abstract binding for the parking PDF screen that exposes the app bar and declares the view-model
 * setter that the generated subclass implements.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingPdfViewModel;

import elbenex.commonlib.custompdfview.PDFView;

public abstract class FragmentPdfViewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    protected FragmentPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, PDFView parkingPdfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
    }
    public abstract void setViewModel(@Nullable ParkingPdfViewModel viewModel);
}
