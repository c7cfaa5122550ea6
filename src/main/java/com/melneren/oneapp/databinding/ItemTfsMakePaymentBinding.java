/*
 * Abstract binding for the financial services payment card. It holds eight views of
 * item_tfs_make_payment as public fields and the bound TfsMakePaymentCardViewModel in mViewModel.
 * The subclass implements setViewModel, observes the model's LiveData and routes clicks back to
 * it. inflate creates the binding with the default component.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.newdashboard.viewbinder.TfsMakePaymentCardViewModel;

/**
 * Financial services payment card: title, masked account number, amount and due date, the overdue
 * mark and the make-a-payment text, read from TfsMakePaymentCardViewModel's LiveData.
 */
public abstract class ItemTfsMakePaymentBinding extends ViewDataBinding {
    /**
     * Root of the card; in the implementation a click on it goes to the view model's onCardClick.
     */
    @NonNull
    public final CardView baseCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView accountNumberText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dueDateText;
    /**
     * Shown or hidden from the overdue LiveData rather than given text.
     */
    @NonNull
    public final TextView overdueText;
    /**
     * No binding expression writes to this view; it is only mapped by id.
     */
    @NonNull
    public final TextView manageAccountText;
    /**
     * A click here goes to the view model's onPaymentClick.
     */
    @NonNull
    public final TextView paymentText;

    /**
     * Set only through setViewModel; getViewModel returns it as last set.
     */
    @Bindable
    protected TfsMakePaymentCardViewModel mViewModel;

    protected ItemTfsMakePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CardView baseCard, TextView titleText, TextView accountNumberText,
                                        TextView amountText, TextView dueDateText, TextView overdueText,
                                        TextView manageAccountText, TextView paymentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseCard = baseCard;
        this.titleText = titleText;
        this.accountNumberText = accountNumberText;
        this.amountText = amountText;
        this.dueDateText = dueDateText;
        this.overdueText = overdueText;
        this.manageAccountText = manageAccountText;
        this.paymentText = paymentText;
    }

    public abstract void setViewModel(@Nullable TfsMakePaymentCardViewModel viewModel);

    @Nullable
    public TfsMakePaymentCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTfsMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // The only inflate overload; it inflates item_tfs_make_payment and attaches to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ItemTfsMakePaymentBinding>inflateInternal(inflater, R.layout.item_tfs_make_payment, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
