/*
 * Declares the binding type for a layout whose only exposed view is a FragmentContainerView, kept
 * as fragmentContainer.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityCollisonAssistanceBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected ActivityCollisonAssistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
