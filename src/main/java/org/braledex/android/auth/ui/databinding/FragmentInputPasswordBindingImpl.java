/*
 * Keeps the password-entry screen in step with the InputPasswordUI of its view model. Construction
 * maps nine views, clears their lookup tags and schedules a first pass. Each pass subscribes to
 * six observables and sets the name, password, error, input type, eye icon, lock message, and two
 * visibilities driven by locked. The first pass also attaches a watcher that writes typed text
 * into password. A new model or any observable change sets a dirty bit under the instance lock and
 * requests another pass.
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
import org.braledex.android.auth.ui.page.signin.InputPasswordViewModel;
import org.braledex.android.auth.ui.page.signin.InputPasswordUI;

/**
 * Binds fragment_input_password to viewModel.ui: each of its observables is one local field; a change of any of
 * them or a new viewModel rebinds the whole layout (flag 0x1); the first pass also sets the text
 * watchers (flag 0x2).
 */
public class FragmentInputPasswordBindingImpl extends FragmentInputPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivBack, btSignIn and tvResetHint have ids but no expressions, so they take indices 6, 7 and
     * 8. The root and five bound views fill 0 to 5, so mapBindings is given 9. No expression
     * touches btSignIn here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.btSignIn, 7);
        sViewsWithIds.put(R.id.tvResetHint, 8);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    // Inverse of viewModel.ui.password.get(): the typed text goes back into it
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // An edit is dropped while there is no view model, ui or password observable.
            // Otherwise the set triggers a rebind whose setText finds the same text and leaves the
            // field as is.
            InputPasswordUI viewModelUi = mViewModel != null ? mViewModel.getUi() : null;
            if (viewModelUi != null && viewModelUi.getPassword() != null) {
                viewModelUi.getPassword().set(callbackArg_0);
            }
        }
    };

    /**
     * Bits of pending work: 0x1 rebinds values and 0x2 attaches the watcher. The constructor's
     * invalidateAll replaces -1 with 0x3.
     */
    private long mDirtyFlags = -1L;

    public FragmentInputPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentInputPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching registrations 0 to 5 in executeBindings.
        super(bindingComponent, root, 6
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (org.braledex.android.auth.ui.component.materialedit.MaterialEditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the lookup tags on the root and the five views with expressions.
        this.mboundView0.setTag(null);
        this.etPassword.setTag(null);
        this.ivActivation.setTag(null);
        this.tvLocked.setTag(null);
        this.tvName.setTag(null);
        this.tvReturnLogin.setTag(null);
        setRootTag(root);
        // The first pass carries both bits, filling the views and attaching the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets both bits outright; requestRebind defers the pass itself.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // viewModel is the only variable this layout knows, so any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((InputPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable InputPasswordViewModel ViewModel) {
        // Writing the model before the flag lets the pending pass read it. A null model makes that
        // pass unregister all six observables and leave the views as they were.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any registered observable lands here; only a BR._all change marks work and asks for a
        // pass.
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
            // Taking and clearing the bits under one lock means a change made during this pass
            // gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputPasswordViewModel viewModel = mViewModel;
        InputPasswordUI viewModelUi = viewModel != null ? viewModel.getUi() : null;
        // Rebinds local field N to the current observable, or unregisters it when the ui is
        // absent, so a replaced model stops driving this layout.
        updateRegistration(0, viewModelUi != null ? viewModelUi.getName() : null);
        updateRegistration(1, viewModelUi != null ? viewModelUi.getPassword() : null);
        updateRegistration(2, viewModelUi != null ? viewModelUi.getError() : null);
        updateRegistration(3, viewModelUi != null ? viewModelUi.getActivation() : null);
        updateRegistration(4, viewModelUi != null ? viewModelUi.getTimeoutMsg() : null);
        updateRegistration(5, viewModelUi != null ? viewModelUi.getLocked() : null);
        if (viewModelUi != null) {
            TextViewBindingAdapter.setText(this.tvName, viewModelUi.getName().get());
            TextViewBindingAdapter.setText(this.etPassword, viewModelUi.getPassword().get());
            DataBindingAdapter.loadEditTextError(this.etPassword, viewModelUi.getError().get());
            // Input type and icon both read activation. true gives 145 and ic_cardaction_hide,
            // false gives 129 and ic_cardaction_unhide, so they agree after every pass.
            this.etPassword.setInputType(viewModelUi.getActivation().get() ? 145 : 129);
            this.ivActivation.setImageDrawable(AppCompatResources.getDrawable(this.ivActivation.getContext(), (viewModelUi.getActivation().get()) ? R.drawable.ic_cardaction_hide : R.drawable.ic_cardaction_unhide));
            TextViewBindingAdapter.setText(this.tvLocked, viewModelUi.getTimeoutMsg().get());
            this.tvLocked.setVisibility((viewModelUi.getLocked().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // tvLocked and tvReturnLogin share locked: with true both are VISIBLE, with false both
            // are GONE.
            this.tvReturnLogin.setVisibility((viewModelUi.getLocked().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only a pass that follows invalidateAll carries 0x2, so the watcher is attached once.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
        }
    }
}
