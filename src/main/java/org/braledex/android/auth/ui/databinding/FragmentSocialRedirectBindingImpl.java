/*
 * Concrete binding for the social redirect layout. It maps the inflated hierarchy into an array by
 * slot, passes those entries to the parent constructor, and tracks pending work in a single
 * dirty-flag word. The view model is only stored and no expression reads it, so executeBindings
 * just clears the flags and field changes are ignored. Construction marks the binding dirty and
 * requests a rebind, so hasPendingBindings reports true until the first executeBindings runs.
 */
package org.braledex.android.auth.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.braledex.android.auth.ui.BR;
import org.braledex.android.auth.ui.R;
import org.braledex.android.auth.ui.page.social.SocialRedirectViewModel;

@SuppressWarnings({"unchecked", "PMD.UnnecessaryConstructor"})
public class FragmentSocialRedirectBindingImpl extends FragmentSocialRedirectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Starts with every bit set, so the binding counts as pending even before the constructor's
    // invalidateAll runs.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 3 of the bindings array; slot 0 holds the root container, so
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.FR_webview, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.FR_web_progressbar, 3);
    }

    public FragmentSocialRedirectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSocialRedirectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
              , (ProgressBar) bindings[3]
              , (WebView) bindings[1]
              , (ImageView) bindings[2]
              , (ConstraintLayout) bindings[0]
              );
        // Clears the container's plain tag; setRootTag then records this binding on the root view.
        this.webContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method and the initializer ever make the flags non-zero, because setVm
                // sets no bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers ensures a clear made in executeBindings
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching BR.vm id casts the value, so an object of another type throws
        // ClassCastException; any other id returns false to tell the caller this layout lacks that
        // variable.
        if (BR.vm == variableId) {
            setVm((SocialRedirectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SocialRedirectViewModel Vm) {
        // Neither marks a dirty bit nor notifies observers, so storing a view model schedules no
        // rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
