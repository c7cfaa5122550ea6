/*
 * Binds the message card to a TfsMessageViewModel. Each rebind reads five LiveData values from the
 * model, observes them, turns their resource ids into texts and shows or hides the disabled mark,
 * and click listeners send taps back to the model. Setters and LiveData changes set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits before applying them.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.newdashboard.viewbinder.TfsMessageViewModel;

/**
 * Slots 1-5 are found by tag. LiveData fields: 0 titleResId, 1 requiredLabelResId, 2 messageResId,
 * 3 buttonResId, 4 accountDisabled. Callback 1 is the action text, callback 2 the card.
 */
public class ItemTfsMessageBindingImpl extends ItemTfsMessageBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ItemTfsMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six entries, so slot 0 holds the root card alongside the five tagged
        // children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTfsMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.baseCard.setTag(null);
        this.titleText.setTag(null);
        this.disabledImage.setTag(null);
        this.requiredLabelText.setTag(null);
        this.messageText.setTag(null);
        this.buttonText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Each callback carries its source id, which handleClick uses to tell the action text from
        // the card.
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40 alone, which falls inside mask 0x7f as well,
                // so one full invalidate applies the texts and the click listeners together.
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
            setViewModel((TfsMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TfsMessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 alone is inside mask 0x7f, so a new model rereads all five LiveData and
            // moves the observers over to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.melneren.oneapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 with a slot from 0 to 4 counts. For example, a change in the button
        // LiveData at slot 3 sets 1 << 3, which is 0x8. Returning true lets the base class request
        // the rebind.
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
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TfsMessageViewModel viewModel = mViewModel;
        // Any one of the seven bits rebinds all five values, and with a null model every LiveData
        // below is null.
        if ((dirtyFlags & 0x7fL) != 0) {
            LiveData<Integer> title = viewModel != null ? viewModel.getTitleResId() : null;
            LiveData<Integer> label = viewModel != null ? viewModel.getRequiredLabelResId() : null;
            LiveData<Integer> message = viewModel != null ? viewModel.getMessageResId() : null;
            LiveData<Integer> button = viewModel != null ? viewModel.getButtonResId() : null;
            LiveData<Boolean> disabled = viewModel != null ? viewModel.getAccountDisabled() : null;
            // Each call replaces the observer held in that slot, and a null LiveData drops it, so
            // a replaced model no longer triggers rebinds.
            updateLiveDataRegistration(0, title);
            updateLiveDataRegistration(1, label);
            updateLiveDataRegistration(2, message);
            updateLiveDataRegistration(3, button);
            updateLiveDataRegistration(4, disabled);
            setTextRes(this.titleText, title);
            setTextRes(this.requiredLabelText, label);
            setTextRes(this.messageText, message);
            setTextRes(this.buttonText, button);
            this.disabledImage.setVisibility(ViewDataBinding.safeUnbox(disabled != null ? disabled.getValue() : null)
                    ? View.VISIBLE : View.GONE);
        }
        // Only the full-invalidate bit attaches the listeners. A view model change alone keeps the
        // existing ones, which read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.buttonText.setOnClickListener(mCallback1);
            this.baseCard.setOnClickListener(mCallback2);
        }
    }

    // A missing or zero resource id leaves the text empty.
    private static void setTextRes(android.widget.TextView view, @Nullable LiveData<Integer> res) {
        int id = ViewDataBinding.safeUnbox(res != null ? res.getValue() : null);
        if (id != 0) {
            view.setText(id);
        } else {
            view.setText(null);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the tap happens, so taps go to whichever model is current and are
        // ignored while none is set.
        TfsMessageViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source 1 is the action text, and any other id, here 2 from the card, goes to the
        // secondary action.
        if (sourceId == 1) {
            viewModel.onPrimaryClick();
        } else {
            viewModel.onSecondaryClick();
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
