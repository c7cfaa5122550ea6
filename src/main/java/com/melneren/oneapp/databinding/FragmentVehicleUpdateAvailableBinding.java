/*
 * Holds the typed views and two bindable inputs, a view model and a SoftwareVersionState, for the
 * update-available screen. The constructor receives thirteen views in a fixed order but keeps only
 * eight of them as fields. Subclasses implement both setters, and the getters return the protected
 * fields those setters write.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.oneapp.model.garage.SoftwareVersionState;
import com.melneren.oneapp.ui.garage.viewmodel.VehicleUpdateAvailableViewModel;

public abstract class FragmentVehicleUpdateAvailableBinding extends ViewDataBinding {
    @NonNull
    public final TextView instructionText;
    @NonNull
    public final TextView statusText;
    /**
     * Holds the statusHeader view passed to the constructor.
     */
    @NonNull
    public final TextView readyToInstall;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Receives the constructor's rootLayout argument.
     */
    @NonNull
    public final ConstraintLayout updateAvailableRootLayout;
    @NonNull
    public final AppCompatTextView versionText;
    @NonNull
    public final AppCompatTextView workingTimeText;
    @NonNull
    public final TextView descriptionText;
    /**
     * Written by the subclass's setUpdateViewModel and returned by getUpdateViewModel.
     */
    @Bindable
    protected VehicleUpdateAvailableViewModel mViewModel;
    /**
     * Written by the subclass's setSoftwareVersionState and returned by getSoftwareVersionState.
     */
    @Bindable
    protected SoftwareVersionState mState;

    /**
     * The headers, app bar and what's-new text are accepted to keep the argument order, but only
     * the views below are kept as fields.
     */
    protected FragmentVehicleUpdateAvailableBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView instructionHeader, TextView instructionText,
        TextView statusText, AppBarLayout softwareUpdateSettingsAppbar, Toolbar toolbar,
        TextView versionHeader, TextView statusHeader, ConstraintLayout rootLayout,
        AppCompatTextView versionText, AppCompatTextView whatsNewText,
        TextView workingTimeHeader, AppCompatTextView workingTimeText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instructionText = instructionText;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.updateAvailableRootLayout = rootLayout;
        this.readyToInstall = statusHeader;
        this.versionText = versionText;
        this.workingTimeText = workingTimeText;
        this.descriptionText = descriptionText;
    }

    /**
     * The subclass stores the view model and marks it dirty; no view text depends on it.
     */
    public abstract void setUpdateViewModel(@Nullable VehicleUpdateAvailableViewModel updateViewModel);

    public abstract void setSoftwareVersionState(@Nullable SoftwareVersionState state);

    @Nullable
    public VehicleUpdateAvailableViewModel getUpdateViewModel() {
        return mViewModel;
    }

    @Nullable
    public SoftwareVersionState getSoftwareVersionState() {
        return mState;
    }
}
