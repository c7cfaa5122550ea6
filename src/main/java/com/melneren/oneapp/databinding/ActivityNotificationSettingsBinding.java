/*
 * Declares the abstract binding for the notification settings screen: it exposes the recycler view
 * and holds the bindable NotificationSettingsViewModel, while the concrete subclass supplies
 * setViewModel and decides how the model reaches the views.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.ui.accountsettings.NotificationSettingsViewModel;

public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected NotificationSettingsViewModel mViewModel;
    protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

    @Nullable
    public NotificationSettingsViewModel getViewModel() {
      return mViewModel;
    }
}
