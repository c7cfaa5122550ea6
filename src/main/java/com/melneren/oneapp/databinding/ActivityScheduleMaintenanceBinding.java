/*
 * Declares the abstract binding for the schedule maintenance screen, exposing its toolbar and
 * fragment container view as fields set once in the constructor; it declares no bindable variable,
 * so callers reach the views only through these fields.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityScheduleMaintenanceBinding extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FragmentContainerView navHost;
    protected ActivityScheduleMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, FragmentContainerView navHost
        , MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.navHost = navHost;
    }
}
