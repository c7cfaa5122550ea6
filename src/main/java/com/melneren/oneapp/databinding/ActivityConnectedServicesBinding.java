package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.ConnectedServicesViewModel;

/**
 * Binding of the connected-services offer screen: the toolbar, its no-thanks text, the trial info
 * text and the submit button. The view model is held for the activity; the layout binds no
 * expression to it.
 */
public abstract class ActivityConnectedServicesBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView noThanksText;
    @NonNull
    public final TextView trialInfoText;
    @NonNull
    public final MaterialButton submitButton;

    @Bindable
    protected ConnectedServicesViewModel mViewModel;

    protected ActivityConnectedServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               Toolbar toolbar, TextView noThanksText, TextView trialInfoText,
                                               MaterialButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.noThanksText = noThanksText;
        this.trialInfoText = trialInfoText;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable ConnectedServicesViewModel viewModel);

    @Nullable
    public ConnectedServicesViewModel getViewModel() {
        return mViewModel;
    }
}
