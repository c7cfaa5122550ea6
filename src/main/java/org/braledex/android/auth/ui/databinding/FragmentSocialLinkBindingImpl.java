/*
 * Keeps the social-link layout in step with viewModel.ui. executeBindings registers the content
 * text and the Google and Facebook show flags in slots 0 to 2, then sets tvContent's text and each
 * icon's visibility. Setting a view model or changing any of those observables sets bit 0x1 and
 * queues another pass. Every pass copies all three values, whichever bits are set. Flags are read
 * and written only under the instance lock.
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
import org.braledex.android.auth.ui.page.social.SocialLinkViewModel;
import org.braledex.android.auth.ui.page.social.SocialLinkUI;

/**
 * Binds fragment_social_link to viewModel.ui: each of its observables is one local field; a change of any of
 * them or a new viewModel rebinds the whole layout (flag 0x1); the first pass also sets the text
 * watchers (flag 0x2).
 */
public class FragmentSocialLinkBindingImpl extends FragmentSocialLinkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivBack is the only id-only view, at index 4.
        sViewsWithIds.put(R.id.ivBack, 4);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x3.
     */
    private long mDirtyFlags = -1L;

    public FragmentSocialLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 5 slots: the root at 0, tvContent, ivGoogle and ivFacebook at 1 to 3, and ivBack at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSocialLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are for content, showGoogle and showFacebook.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tags on the root and the three bound views.
        this.mboundView0.setTag(null);
        this.ivFacebook.setTag(null);
        this.ivGoogle.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views get their values before they are drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns both bits, replacing whatever was set before.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any flag bit is set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is handled; other ids report false.
        if (BR.viewModel == variableId) {
            setViewModel((SocialLinkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SocialLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets only bit 0x1; notifyPropertyChanged and requestRebind follow outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable fields signal BR._all on set, and any slot's change rebinds everything.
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
            // The flags are snapshotted and reset together, so changes made during the pass
            // trigger a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialLinkViewModel viewModel = mViewModel;
        SocialLinkUI viewModelUi = viewModel != null ? viewModel.getUi() : null;
        // Re-registering moves each listener to the current ui's observables, or drops it when ui
        // is null.
        updateRegistration(0, viewModelUi != null ? viewModelUi.getContent() : null);
        updateRegistration(1, viewModelUi != null ? viewModelUi.getShowGoogle() : null);
        updateRegistration(2, viewModelUi != null ? viewModelUi.getShowFacebook() : null);
        // With no ui, the text and icons keep their previous state.
        if (viewModelUi != null) {
            TextViewBindingAdapter.setText(this.tvContent, viewModelUi.getContent().get());
            // If showGoogle is true and showFacebook is false, ivGoogle is VISIBLE and ivFacebook
            // is GONE, leaving no gap.
            this.ivGoogle.setVisibility((viewModelUi.getShowGoogle().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivFacebook.setVisibility((viewModelUi.getShowFacebook().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
