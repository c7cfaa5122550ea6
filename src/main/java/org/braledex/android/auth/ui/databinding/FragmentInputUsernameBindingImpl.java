/*
 * Keeps the username sign-in layout in step with the observables on viewModel.ui. executeBindings
 * registers each observable in its own slot, then copies the name, error, enable flag, timeout
 * message, locked flag and provider display flags onto the views. Bit 0x2 is set only by
 * invalidateAll, so the text watcher on etName is attached once and a new view model does not add
 * a second one. Typing flows the other way, through etNameandroidTextAttrChanged into ui.name.
 * Every read or write of the flags happens under the instance lock.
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
import org.braledex.android.auth.ui.page.signin.InputUsernameViewModel;
import org.braledex.android.auth.ui.page.signin.InputUsernameUI;

/**
 * Binds fragment_input_username to viewModel.ui: each of its observables is one local field; a change of any of
 * them or a new viewModel rebinds the whole layout (flag 0x1); the first pass also sets the text
 * watchers (flag 0x2).
 */
public class FragmentInputUsernameBindingImpl extends FragmentInputUsernameBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no expressions to their index in the bindings array; ivBack and
     * tvRegister sit at indices 8 and 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvRegister, 9);
    }

    /**
     * The layout root, at index 0 of the bindings array; it is kept only so its binding tag can be
     * cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    // Inverse of viewModel.ui.name.get(): the typed text goes back into it
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit and reads the current text of etName as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            InputUsernameUI viewModelUi = mViewModel != null ? mViewModel.getUi() : null;
            // Drops the text when there is no view model, ui or name yet. Writing into name fires
            // onFieldChange and a rebind, and setText leaves an equal text alone, so the edit does
            // not loop.
            if (viewModelUi != null && viewModelUi.getName() != null) {
                viewModelUi.getName().set(callbackArg_0);
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x3.
     */
    private long mDirtyFlags = -1L;

    public FragmentInputUsernameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 10 slots, indices 0 to 9: the root, the views tagged for expressions, and the two
        // id-only views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentInputUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots and matches registrations 0 to 7 in
        // executeBindings. The argument order follows the super constructor's parameters, not the
        // array indices.
        super(bindingComponent, root, 8
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (org.braledex.android.auth.ui.component.materialedit.MaterialEditText) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags mapBindings used to find these views; only views carrying an expression
        // are listed.
        this.mboundView0.setTag(null);
        this.btApple.setTag(null);
        this.btContinue.setTag(null);
        this.btFacebook.setTag(null);
        this.btGoogle.setTag(null);
        this.etName.setTag(null);
        this.tvLocked.setTag(null);
        this.tvReturnLogin.setTag(null);
        setRootTag(root);
        // Queues the first pass with both bits set, so that pass also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier state is replaced by a full bind plus the
            // watcher.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even 0x2 on its own.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((InputUsernameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable InputUsernameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets only 0x1, so the values are rebound but no second watcher is attached.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding's viewModel property about the change before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable fields report BR._all when set. localFieldId is ignored because every pass
        // rebinds all views.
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
            // Takes and clears the flags under the lock, so a change that arrives during the pass
            // marks them again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputUsernameViewModel viewModel = mViewModel;
        InputUsernameUI viewModelUi = viewModel != null ? viewModel.getUi() : null;
        // Re-registering each slot moves its listener from the old observable to the new one, or
        // removes it when ui is null.
        updateRegistration(0, viewModelUi != null ? viewModelUi.getName() : null);
        updateRegistration(1, viewModelUi != null ? viewModelUi.getError() : null);
        updateRegistration(2, viewModelUi != null ? viewModelUi.getBtnEnable() : null);
        updateRegistration(3, viewModelUi != null ? viewModelUi.getTimeoutMsg() : null);
        updateRegistration(4, viewModelUi != null ? viewModelUi.getLocked() : null);
        updateRegistration(5, viewModelUi != null ? viewModelUi.getGoogleDisplay() : null);
        updateRegistration(6, viewModelUi != null ? viewModelUi.getFacebookDisplay() : null);
        updateRegistration(7, viewModelUi != null ? viewModelUi.getAppleDisplay() : null);
        // With no view model or no ui, the views keep their last values.
        if (viewModelUi != null) {
            TextViewBindingAdapter.setText(this.etName, viewModelUi.getName().get());
            DataBindingAdapter.loadEditTextError(this.etName, viewModelUi.getError().get());
            this.btContinue.setEnabled(viewModelUi.getBtnEnable().get());
            TextViewBindingAdapter.setText(this.tvLocked, viewModelUi.getTimeoutMsg().get());
            // The locked flag drives two views together. True shows both tvLocked and
            // tvReturnLogin; false sets both to GONE, so they take no space.
            this.tvLocked.setVisibility((viewModelUi.getLocked().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvReturnLogin.setVisibility((viewModelUi.getLocked().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.btGoogle.setVisibility((viewModelUi.getGoogleDisplay().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.btFacebook.setVisibility((viewModelUi.getFacebookDisplay().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.btApple.setVisibility((viewModelUi.getAppleDisplay().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // This is true only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
        }
    }
}
