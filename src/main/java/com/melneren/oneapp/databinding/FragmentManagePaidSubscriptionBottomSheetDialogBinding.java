/*
 * Declares the views and the view-model slot of the paid-subscription bottom sheet. A concrete
 * subclass fills them in, receiving the views already found. Callers get an instance through
 * inflate, which inflates fragment_manage_paid_subscription_bottom_sheet_dialog and casts the
 * result to this type. Storing the view model and scheduling the rebind are left to the subclass's
 * setViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionViewModel;

public abstract class FragmentManagePaidSubscriptionBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final CheckBox autoRenewCheckBox;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView productDescriptionText;
    @NonNull
    public final TextView productNameText;
    @Bindable
    protected ManagePaidSubscriptionViewModel mViewModel;

    protected FragmentManagePaidSubscriptionBottomSheetDialogBinding(Object _bindingComponent,
            View _root, int _localFieldCount, MaterialButton primaryButton,
            MaterialButton secondaryButton, CheckBox autoRenewCheckBox,
            ConstraintLayout contentLayout, ImageView closeIcon, ProgressBar progressBar,
            TextView productDescriptionText, TextView productNameText) {
        // _localFieldCount is the number of observable sources the subclass tracks by local field
        // id.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.autoRenewCheckBox = autoRenewCheckBox;
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
        this.progressBar = progressBar;
        this.productDescriptionText = productDescriptionText;
        this.productNameText = productNameText;
    }

    public abstract void setViewModel(@Nullable ManagePaidSubscriptionViewModel viewModel);

  @Nullable
  public ManagePaidSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

    @NonNull
    public static FragmentManagePaidSubscriptionBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentManagePaidSubscriptionBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast succeeds only while this layout resource maps to a subclass of this type.
        return (FragmentManagePaidSubscriptionBottomSheetDialogBinding)inflateInternal(inflater, R.layout.fragment_manage_paid_subscription_bottom_sheet_dialog, root, attachToRoot, component);
    }
}
