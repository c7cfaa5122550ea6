/*
 * Base binding for the homescreen layout: it keeps four of the layout's views as public fields and
 * holds the bindable view model. A subclass supplies setViewmodel and the work of copying view
 * model state into those views.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.androidauto.homescreen.AAHomescreenViewModel;

public abstract class AaFragmentHomescreenBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView bannerText;
    @Bindable
    protected AAHomescreenViewModel viewmodel;

    protected AaFragmentHomescreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView appTitle
        , android.widget.ImageView brandLogo
        , android.widget.ImageView brandLogoSplash
        , android.view.View listCardTopDivider
        , android.widget.ProgressBar progressBar
        , com.google.android.apps.auto.sdk.ui.PagedListView rvHomescreenItemsList
        , android.widget.TextView statusText
        , android.widget.FrameLayout splashContent
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView bannerText
    ) {
        // Of the ten views passed in, only progressBar, statusText, contentLayout and bannerText
        // are stored; the other six parameters are not kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.bannerText = bannerText;
    }

    @androidx.annotation.Nullable
    public AAHomescreenViewModel getViewmodel() {
        return viewmodel;
    }

    public abstract void setViewmodel(@androidx.annotation.Nullable AAHomescreenViewModel viewmodel);
}
