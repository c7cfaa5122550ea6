/*
 * Gives a dealer selection bottom sheet typed access to its root layout, title, four text lines
 * and confirm button. It also holds the SelectPreferredDealerViewModel for subclasses to bind.
 * Every view passed to the constructor is kept as a public field.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel;

public abstract class BottomSheetDealerBinding extends ViewDataBinding {

    @Bindable
    protected SelectPreferredDealerViewModel mViewModel;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is root, title, confirm button, then the four texts from first to fourth.
     * Callers must pass views in exactly this order.
     */
    protected BottomSheetDealerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final LinearLayout rootLayout, final TextView titleText, final MaterialButton confirmButton, final TextView firstText, final TextView secondText, final TextView thirdText, final TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.fourthText = fourthText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.rootLayout = rootLayout;
        this.thirdText = thirdText;
        this.titleText = titleText;
    }

    /**
     * Subclasses supply the storing and rebind logic, and the annotation permits a null model.
     */
    public abstract void setViewModel(@Nullable SelectPreferredDealerViewModel viewModel);

}
