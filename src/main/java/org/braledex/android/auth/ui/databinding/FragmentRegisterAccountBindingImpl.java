/*
 * Keeps the create-account layout in step with viewModel.ui. executeBindings registers four
 * observables (the register enable flag and the Google, Facebook and Apple display flags) in slots
 * 0 to 3, then sets the register button's enabled state and each provider button's visibility.
 * Every pass rebinds all four views whatever bits are set. A new view model or any observable
 * change sets bit 0x1 and asks for another pass, and all flag access is under the instance lock.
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
import org.braledex.android.auth.ui.page.register.CreateAccountViewModel;
import org.braledex.android.auth.ui.page.register.CreateAccountUI;

/**
 * Binds fragment_register_account to viewModel.ui: each of its observables is one local field; a change of any of
 * them or a new viewModel rebinds the whole layout (flag 0x1); the first pass also sets the text
 * watchers (flag 0x2).
 */
public class FragmentRegisterAccountBindingImpl extends FragmentRegisterAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five views have ids but no expressions; they sit at indices 5 to 9 of the bindings
        // array.
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvNameDetail, 6);
        sViewsWithIds.put(R.id.rvRegisterType, 7);
        sViewsWithIds.put(R.id.tvRegisterHint, 8);
        sViewsWithIds.put(R.id.tvRegisterBottomSignIn, 9);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x3.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 10 slots: the root at 0, the four bound buttons at 1 to 4, and the id-only views at
        // 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are one per updateRegistration call. The buttons are passed as
        // Apple, Facebook, Google, Register to follow the super constructor, which is why the
        // indices run 4 down to 1.
        super(bindingComponent, root, 4
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapBindings matched on, for the root and the four bound buttons.
        this.mboundView0.setTag(null);
        this.btApple.setTag(null);
        this.btFacebook.setTag(null);
        this.btGoogle.setTag(null);
        this.btRegister.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with both bits.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit remains set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is known here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CreateAccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CreateAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks the values dirty. notifyPropertyChanged then informs listeners on this
            // binding, and requestRebind queues the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A set on a registered observable arrives as BR._all. Which slot changed does not matter,
        // because every view is rebound.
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
            // Takes and clears the flags together, so a change during the pass schedules another
            // one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateAccountViewModel viewModel = mViewModel;
        CreateAccountUI viewModelUi = viewModel != null ? viewModel.getUi() : null;
        // Passing null unregisters a slot, so an old ui stops triggering rebinds once the view
        // model is gone.
        updateRegistration(0, viewModelUi != null ? viewModelUi.getBtnEnable() : null);
        updateRegistration(1, viewModelUi != null ? viewModelUi.getGoogleDisplay() : null);
        updateRegistration(2, viewModelUi != null ? viewModelUi.getFacebookDisplay() : null);
        updateRegistration(3, viewModelUi != null ? viewModelUi.getAppleDisplay() : null);
        // With no ui, the buttons stay as they last were.
        if (viewModelUi != null) {
            this.btRegister.setEnabled(viewModelUi.getBtnEnable().get());
            // For example, if googleDisplay is false and the other two flags are true, the Google
            // button becomes GONE while Facebook and Apple stay VISIBLE.
            this.btGoogle.setVisibility((viewModelUi.getGoogleDisplay().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.btFacebook.setVisibility((viewModelUi.getFacebookDisplay().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.btApple.setVisibility((viewModelUi.getAppleDisplay().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
