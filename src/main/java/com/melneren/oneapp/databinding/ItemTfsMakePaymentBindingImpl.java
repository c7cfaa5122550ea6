/*
 * Binds a TfsMakePaymentCardViewModel to the payment card. setViewModel stores the model and sets
 * bit 0x20. executeBindings then registers the model's LiveData values, formats their current
 * values into the card's views, and on a full rebind attaches the click callbacks. A later
 * LiveData change goes through onFieldChange, which sets that slot's own bit so the next pass
 * rereads every value. handleClick forwards clicks to whichever model is bound at that moment.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.newdashboard.viewbinder.TfsMakePaymentCardViewModel;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Slots 1-6 are found by tag, slot 7 (manage_account_text) by id; the code fills that one itself.
 * LiveData fields: 0 titleRes, 1 maskedAccountNumber, 2 paymentDueAmount, 3 paymentDueDate,
 * 4 overdue. Callback 1 is the payment text, callback 2 the card.
 */
public class ItemTfsMakePaymentBindingImpl extends ItemTfsMakePaymentBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This is the only view looked up by id; the other seven views, root included, are found
        // by tag.
        sViewsWithIds.put(R.id.manage_account_text, 7);
    }
    /**
     * Made once in the constructor and reused on every rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ItemTfsMakePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTfsMakePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per LiveData. Slot 7 is passed as manageAccountText and slot 6 as
        // paymentText, matching the parameter order of the base constructor.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.baseCard.setTag(null);
        this.titleText.setTag(null);
        this.accountNumberText.setTag(null);
        this.amountText.setTag(null);
        this.dueDateText.setTag(null);
        this.overdueText.setTag(null);
        this.paymentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks a full rebind. executeBindings tests it inside its 0x7f mask, so the
                // LiveData is bound too, and on its own for the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melneren.oneapp.BR.viewModel == variableId) {
            setViewModel((TfsMakePaymentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TfsMakePaymentCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 alone rebinds all LiveData values but leaves the click listeners as they are;
            // handleClick reads mViewModel at click time anyway.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.melneren.oneapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change in slot n sets bit 1 << n; for example, the overdue LiveData in slot 4
        // sets 0x10. Slots outside 0 to 4, or a nonzero fieldId, are ignored.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TfsMakePaymentCardViewModel viewModel = mViewModel;
        // 0x7f covers bits 0 to 6, so any LiveData change, a new model or a full rebind rereads
        // all five values together.
        if ((dirtyFlags & 0x7fL) != 0) {
            LiveData<Integer> title = viewModel != null ? viewModel.getTitleRes() : null;
            LiveData<String> account = viewModel != null ? viewModel.getMaskedAccountNumber() : null;
            LiveData<Double> amount = viewModel != null ? viewModel.getPaymentDueAmount() : null;
            LiveData<Date> dueDate = viewModel != null ? viewModel.getPaymentDueDate() : null;
            LiveData<Boolean> overdue = viewModel != null ? viewModel.getOverdue() : null;
            // Each call ties a slot to the current model's LiveData, replacing the previous one or
            // clearing it on null; the observers receive values only once a lifecycle owner is set
            // on the binding.
            updateLiveDataRegistration(0, title);
            updateLiveDataRegistration(1, account);
            updateLiveDataRegistration(2, amount);
            updateLiveDataRegistration(3, dueDate);
            updateLiveDataRegistration(4, overdue);
            // safeUnbox turns a missing title into 0, and 0 skips setText, so the title keeps its
            // previous text instead of being cleared.
            int titleRes = ViewDataBinding.safeUnbox(title != null ? title.getValue() : null);
            if (titleRes != 0) {
                this.titleText.setText(titleRes);
            }
            String accountValue = account != null ? account.getValue() : null;
            // The account value gets a fixed prefix and a space, so 1234 shows as that prefix
            // followed by 1234; a null value clears the text.
            this.accountNumberText.setText(accountValue != null ? "\u2022\u2022\u2022\u2022 " + accountValue : null);
            Double amountValue = amount != null ? amount.getValue() : null;
            // The amount is always formatted as US currency, whatever the device locale: 1234.5
            // shows as $1,234.50.
            this.amountText.setText(amountValue != null ? NumberFormat.getCurrencyInstance(Locale.US).format(amountValue) : null);
            Date dueValue = dueDate != null ? dueDate.getValue() : null;
            // Uses the default locale and time zone with the medium date style; a null date clears
            // the text.
            this.dueDateText.setText(dueValue != null ? DateFormat.getDateInstance(DateFormat.MEDIUM).format(dueValue) : null);
            // A missing overdue value unboxes to false, which hides the mark with GONE so it takes
            // no space.
            this.overdueText.setVisibility(ViewDataBinding.safeUnbox(overdue != null ? overdue.getValue() : null)
                    ? View.VISIBLE : View.GONE);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.paymentText.setOnClickListener(mCallback1);
            this.baseCard.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time; before setViewModel, or after it is set to null, clicks
        // do nothing.
        TfsMakePaymentCardViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Any source id other than 1 falls through to onCardClick.
        if (sourceId == 1) {
            viewModel.onPaymentClick();
        } else {
            viewModel.onCardClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-4 (0x1L-0x10L): viewModel's LiveData fields
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
