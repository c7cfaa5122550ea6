/*
 * Concrete binding for the terms-and-conditions layout that turns two clicks into view-model
 * calls. The constructor maps the view tree into an array, gives each clickable view a
 * ClickCallback with its own source id, and forces a first rebind. executeBindings then attaches
 * those callbacks, and handleClick routes by source id to the view model read at click time. A
 * dirty-flag field, guarded by synchronizing on this, records pending work between requestRebind
 * and executeBindings.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.parkopedia.viewmodel.TermsAndConditionsViewModel;

import instrumentation.view.click.listener.ViewClickBinder;

public class FragmentTermsAndConditionBindingImpl extends FragmentTermsAndConditionBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 4 to 6. Slots 0 to 3 are
        // the tagged views the constructor reads, so 7 slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.terms_condition_appbar, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.terms_and_conditions_webview, 6);
    }
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;

    public FragmentTermsAndConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTermsAndConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved because no LiveData is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (MaterialToolbar) bindings[1]
            , (WebView) bindings[6]
            , (AppBarLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        this.acceptButton.setTag(null);
        this.toolbar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x4. That is the
                // only bit executeBindings checks, so the listeners are attached on the next pass.
                mDirtyFlags = 0x4L;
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
        // Only two variable ids are accepted. Any other id returns false, so the caller can tell
        // the variable is not part of this layout.
        if (86 == variableId) {
            setDisplayText((String) variable);
        }
        else if (110 == variableId) {
            setViewModel((TermsAndConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts the display text variable but stores nothing, so setting it does not change any
     * view.
     */
    public void setDisplayText(@Nullable String DisplayText) {
    }
    @Override
    public void setViewModel(@Nullable TermsAndConditionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, but executeBindings acts only on 0x4.
            // Clicks still reach the new model because handleClick reads the field when each click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means changes made while binding set
            // fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewClickBinder.setOnClickListener(this.acceptButton, mCallback2);
            ViewClickBinder.setOnClickListener(this.toolbar, mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.melneren.oneapp.ui.parkopedia.viewmodel.TermsAndConditionsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                com.melneren.oneapp.ui.parkopedia.viewmodel.TermsAndConditionsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAgreeAndContinue();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
