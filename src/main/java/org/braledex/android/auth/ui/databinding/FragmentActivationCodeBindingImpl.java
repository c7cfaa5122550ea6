/*
 * Keeps the activation-code screen in step with the ActivationCodeUI held by its view model, in
 * both directions. Construction maps the inflated views into an array, hands them to the base
 * class, clears their lookup tags and schedules a first pass. Each executeBindings pass subscribes
 * to the eleven observables of viewModel.ui and writes their current values into the texts, the
 * DataBindingAdapter helpers, the button state and several visibilities. The first pass also
 * attaches a watcher that pushes typed text back into activationCode. A new view model or a change
 * to any observable sets a dirty bit under the instance lock and requests another pass.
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
import org.braledex.android.auth.ui.page.signin.ActivationCodeViewModel;
import org.braledex.android.auth.ui.page.signin.ActivationCodeUI;

/**
 * Binds fragment_activation_code to viewModel.ui: each of its observables is one local field; a change of any of
 * them or a new viewModel rebinds the whole layout (flag 0x1); the first pass also sets the text
 * watchers (flag 0x2).
 */
public class FragmentActivationCodeBindingImpl extends FragmentActivationCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its index in the bindings
     * array. The root takes index 0 and the expression-bound views take 1 to 8 from their layout
     * tags, so with these five the array needs 14 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivCover, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.tvHint, 11);
        sViewsWithIds.put(R.id.mfaCheckbox, 12);
        sViewsWithIds.put(R.id.tvWithoutHint, 13);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    // Inverse of viewModel.ui.activationCode.get(): the typed text goes back into it
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // Runs on each text change once the watcher is attached. The null checks drop edits
            // made while there is no view model, ui or activationCode observable. Setting the
            // observable fires onFieldChange and a rebind, whose setText finds the same text and
            // leaves the field alone.
            ActivationCodeUI viewModelUi = mViewModel != null ? mViewModel.getUi() : null;
            if (viewModelUi != null && viewModelUi.getActivationCode() != null) {
                viewModelUi.getActivationCode().set(callbackArg_0);
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 rebinds values and 0x2 attaches the text watcher. It starts as
     * -1, but the constructor's invalidateAll narrows it to 0x3 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a 14-slot array so that indices 0 to 13 from tags and
        // sViewsWithIds fit, then lets the private constructor unpack it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentActivationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the local field count, one slot for each observable registered in
        // executeBindings (indices 0 to 10). The views follow in the order the base constructor
        // takes them.
        super(bindingComponent, root, 11
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (org.braledex.android.auth.ui.component.materialedit.MaterialEditText) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapBindings used to find the root and the expression-bound views.
        this.mboundView0.setTag(null);
        this.btCodeSignIn.setTag(null);
        this.etCode.setTag(null);
        this.tvAccessTitle.setTag(null);
        this.tvDetail.setTag(null);
        this.tvInputPassword.setTag(null);
        this.tvLexusReset.setTag(null);
        this.tvNameDetail.setTag(null);
        this.tvReset.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass with both bits set, so that pass fills the views and attaches
        // the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving exactly the two known bits set. requestRebind
            // defers the pass instead of running it here.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable exists in this layout, so other ids return false. A value of
        // another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ActivationCodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActivationCodeViewModel ViewModel) {
        // The field is written before the dirty bit so that the scheduled pass reads the new
        // model. A null model is accepted, and the next pass then unregisters every observable.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for any of the eleven registered observables. Only a whole-object change
        // (BR._all, which a plain set on an observable field reports) marks the layout dirty.
        // Returning true lets the base class schedule the pass.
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
            // Reads and clears the bits in one locked step. A change that arrives during this pass
            // therefore sets fresh bits and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivationCodeViewModel viewModel = mViewModel;
        ActivationCodeUI viewModelUi = viewModel != null ? viewModel.getUi() : null;
        // Each call ties local field N to the given observable and replaces any earlier one. Null
        // unregisters it; the block below is then skipped and the views keep their last values.
        updateRegistration(0, viewModelUi != null ? viewModelUi.getTitle() : null);
        updateRegistration(1, viewModelUi != null ? viewModelUi.getHintDetail() : null);
        updateRegistration(2, viewModelUi != null ? viewModelUi.getName() : null);
        updateRegistration(3, viewModelUi != null ? viewModelUi.getActivationCode() : null);
        updateRegistration(4, viewModelUi != null ? viewModelUi.getError() : null);
        updateRegistration(5, viewModelUi != null ? viewModelUi.getCorrect() : null);
        updateRegistration(6, viewModelUi != null ? viewModelUi.getVisible() : null);
        updateRegistration(7, viewModelUi != null ? viewModelUi.getButtonClickable() : null);
        updateRegistration(8, viewModelUi != null ? viewModelUi.isLexus() : null);
        updateRegistration(9, viewModelUi != null ? viewModelUi.getHasPasswordOption() : null);
        updateRegistration(10, viewModelUi != null ? viewModelUi.getHasMFAOption() : null);
        if (viewModelUi != null) {
            // Every view is rewritten on each pass whatever bit caused it, since all values are
            // read in this one block.
            TextViewBindingAdapter.setText(this.tvAccessTitle, viewModelUi.getTitle().get());
            TextViewBindingAdapter.setText(this.tvDetail, viewModelUi.getHintDetail().get());
            TextViewBindingAdapter.setText(this.tvNameDetail, viewModelUi.getName().get());
            TextViewBindingAdapter.setText(this.etCode, viewModelUi.getActivationCode().get());
            DataBindingAdapter.loadEditTextError(this.etCode, viewModelUi.getError().get());
            DataBindingAdapter.loadEdittextPrimary(this.etCode, viewModelUi.getCorrect().get(), viewModelUi.getVisible().get());
            this.btCodeSignIn.setEnabled(viewModelUi.getButtonClickable().get());
            // Exactly one reset text shows. With isLexus true, tvReset is GONE and tvLexusReset is
            // VISIBLE; with false it is the reverse.
            this.tvReset.setVisibility((!viewModelUi.isLexus().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvLexusReset.setVisibility((viewModelUi.isLexus().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Unlike the other toggles, a false password option gives INVISIBLE, so
            // tvInputPassword keeps its space in the layout.
            this.tvInputPassword.setVisibility(viewModelUi.getHasPasswordOption().get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.mfaCheckbox.setVisibility((viewModelUi.getHasMFAOption().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only passes that follow invalidateAll carry 0x2, so the watcher is attached once and not
        // again on each value change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
        }
    }
}
