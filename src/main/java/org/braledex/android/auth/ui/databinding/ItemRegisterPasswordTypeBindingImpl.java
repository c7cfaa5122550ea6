/*
 * Binds one password-entry row to a RegisterPasswordItem called filter. Nine observables in slots
 * 0 to 8 drive the text, floating hint, error, visibility toggle, cursor, three rule checks and
 * whether the rule hints show. executeBindings combines them: each check picks its hint's leading
 * icon, and only when all three hold are tvChecked and viewChecked shown. Edits flow back through
 * etPasswordandroidTextAttrChanged into filter.value. That watcher is attached on passes with bit
 * 0x2, while a new item or a field change sets only 0x1.
 */
package org.braledex.android.auth.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.braledex.android.auth.ui.BR;
import org.braledex.android.auth.ui.R;
import org.braledex.android.auth.ui.extension.DataBindingAdapter;
import org.braledex.android.auth.ui.page.register.RegisterPasswordItem;

/**
 * Binds item_register_password_type to filter: each of its observables is one local field; a change of any of
 * them or a new filter rebinds the whole layout (flag 0x1); the first pass also sets the text
 * watchers (flag 0x2).
 */
public class ItemRegisterPasswordTypeBindingImpl extends ItemRegisterPasswordTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Stays empty because every view in this row carries a binding expression, so none is found by
     * id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    /**
     * The row's root, at index 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Inverse of filter.value.get(): the typed text goes back into it
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called after each edit with etPassword's current text.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            RegisterPasswordItem filter = mFilter;
            // Ignores the text when no item is set or the item has no value field. Setting the
            // value triggers a rebind, and setText skips an equal text, so the edit does not echo
            // back.
            if (filter != null && filter.getValue() != null) {
                filter.getValue().set(callbackArg_0);
            }
        }
    };

    /**
     * All bits are set until the constructor's invalidateAll sets 0x3.
     */
    private long mDirtyFlags = -1L;

    public ItemRegisterPasswordTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 8 slots: the root at 0 and the seven bound views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemRegisterPasswordTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 9 observable slots, one per property registered in executeBindings, which is
        // more than the 8 view slots.
        super(bindingComponent, root, 9
                , (org.braledex.android.auth.ui.component.materialedit.MaterialEditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.etPassword.setTag(null);
        this.ivVisible.setTag(null);
        this.tvChecked.setTag(null);
        this.tvPasswordHint1.setTag(null);
        this.tvPasswordHint2.setTag(null);
        this.tvPasswordHint3.setTag(null);
        this.viewChecked.setTag(null);
        setRootTag(root);
        // Queues the first pass with both bits, so the watcher is attached then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns both bits, so a full bind and the watcher both happen.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including 0x2 on its own.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the filter variable is accepted; other ids return false.
        if (BR.filter == variableId) {
            setFilter((RegisterPasswordItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFilter(@Nullable RegisterPasswordItem Filter) {
        this.mFilter = Filter;
        synchronized (this) {
            // A new item rebinds the values but keeps the single watcher already attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observable set arrives as BR._all, and the slot is not needed because every view is
        // rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags together, so changes during the pass queue a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterPasswordItem filter = mFilter;
        // Each slot follows the current item's observable; a null item unregisters all nine.
        updateRegistration(0, filter != null ? filter.getValue() : null);
        updateRegistration(1, filter != null ? filter.getHint() : null);
        updateRegistration(2, filter != null ? filter.getError() : null);
        updateRegistration(3, filter != null ? filter.getVisible() : null);
        updateRegistration(4, filter != null ? filter.getCursor() : null);
        updateRegistration(5, filter != null ? filter.getLengthCheck() : null);
        updateRegistration(6, filter != null ? filter.getFieldCheck() : null);
        updateRegistration(7, filter != null ? filter.getSpaceCheck() : null);
        updateRegistration(8, filter != null ? filter.getCheckHint() : null);
        // With no item, the row keeps what it showed last.
        if (filter != null) {
            TextViewBindingAdapter.setText(this.etPassword, filter.getValue().get());
            DataBindingAdapter.loadEditTextFloatingHint(this.etPassword, filter.getHint().get());
            DataBindingAdapter.loadEditTextError(this.etPassword, filter.getError().get());
            // The visible flag chooses between two fixed input types, and the same flag chooses
            // ivVisible's hide or unhide icon.
            this.etPassword.setInputType(filter.getVisible().get() ? 145 : 129);
            DataBindingAdapter.loadEdittextCursor(this.etPassword, filter.getCursor().get());
            // The length and field checks go to the adapter together; the space check is not part
            // of this call.
            DataBindingAdapter.loadPasswordEdittextPrimary(this.etPassword, filter.getLengthCheck().get(), filter.getFieldCheck().get());
            this.ivVisible.setImageDrawable(AppCompatResources.getDrawable(this.ivVisible.getContext(), (filter.getVisible().get()) ? R.drawable.ic_cardaction_hide : R.drawable.ic_cardaction_unhide));
            // Each hint line shows a correct or incorrect icon from its own check: lengthCheck for
            // hint 1, fieldCheck for hint 2 and spaceCheck for hint 3.
            TextViewBindingAdapter.setDrawableStart(this.tvPasswordHint1, AppCompatResources.getDrawable(this.tvPasswordHint1.getContext(), (filter.getLengthCheck().get()) ? R.drawable.fr_baseline_check_correct : R.drawable.fr_baseline_check_incorrect));
            TextViewBindingAdapter.setDrawableStart(this.tvPasswordHint2, AppCompatResources.getDrawable(this.tvPasswordHint2.getContext(), (filter.getFieldCheck().get()) ? R.drawable.fr_baseline_check_correct : R.drawable.fr_baseline_check_incorrect));
            TextViewBindingAdapter.setDrawableStart(this.tvPasswordHint3, AppCompatResources.getDrawable(this.tvPasswordHint3.getContext(), (filter.getSpaceCheck().get()) ? R.drawable.fr_baseline_check_correct : R.drawable.fr_baseline_check_incorrect));
            // checkHint shows or hides all three hint lines as one group.
            int hints = (filter.getCheckHint().get()) ? android.view.View.VISIBLE : android.view.View.GONE;
            this.tvPasswordHint1.setVisibility(hints);
            this.tvPasswordHint2.setVisibility(hints);
            this.tvPasswordHint3.setVisibility(hints);
            // For example, with length true, field true and space false, both views are GONE; they
            // are VISIBLE only when all three checks are true.
            int checked = (filter.getLengthCheck().get() && filter.getFieldCheck().get() && filter.getSpaceCheck().get()) ? android.view.View.VISIBLE : android.view.View.GONE;
            this.tvChecked.setVisibility(checked);
            this.viewChecked.setVisibility(checked);
        }
        // This is set only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
        }
    }
}
