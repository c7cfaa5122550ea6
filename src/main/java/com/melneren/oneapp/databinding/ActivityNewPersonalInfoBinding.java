/*
 * Holds the personal info screen's binding and exposes only its FragmentContainerView child; the
 * constructor stores the parameter frameLayout2 as navHostFragment.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityNewPersonalInfoBinding extends ViewDataBinding {


@NonNull
public final FragmentContainerView navHostFragment;

    protected ActivityNewPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,FragmentContainerView frameLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = frameLayout2;
    }

}
