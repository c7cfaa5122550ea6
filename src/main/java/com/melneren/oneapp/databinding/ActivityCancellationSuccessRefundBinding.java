/*
 * Declares the binding type for the refund-success screen, holding the confirm button, the two
 * refund text views and the view-model variable that the generated subclass sets and observes.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancellationSuccessRefundViwModel;
import com.melneren.oneapp.ui.widget.AddressView;

public abstract class ActivityCancellationSuccessRefundBinding extends ViewDataBinding {
    @Bindable
    protected CancellationSuccessRefundViwModel mViewModel;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final TextView refundText;
    @NonNull
    public final TextView refundDetailText;

    /**
     * Of the views passed in, only the confirm button and the two refund texts are kept as fields.
     */
    protected ActivityCancellationSuccessRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, AddressView cancellationSuccessAddress,
                                                       MaterialButton confirmButton, TextView refundText, TextView refundDetailText, ImageView cancellationSuccessLogoImg, FrameLayout confirmButtonLayout, NestedScrollView paymentSuccessScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.refundText = refundText;
        this.refundDetailText = refundDetailText;
    }

    /**
     * The subclass implements this by storing the model, setting a dirty bit and scheduling a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CancellationSuccessRefundViwModel viewModel);

  @Nullable
  public CancellationSuccessRefundViwModel getViewModel() {
    return mViewModel;
  }
}
