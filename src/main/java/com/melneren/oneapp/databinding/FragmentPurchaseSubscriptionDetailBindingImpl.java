/*
 * Concrete binding for the subscription detail layout. The four child views are found by resource
 * id through sViewsWithIds and the root by its tag, and a flag word under the instance lock
 * records pending work. setSubscription and invalidateAll set bits and request a rebind.
 * executeBindings then copies the subscription's image URL, display name and long description into
 * the views. The see-plans button is only exposed, never bound here.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.model.subscriptionV2.AvailableSubscription;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

/**
 * Shows the bound subscription's image, name and description.
 */
public class FragmentPurchaseSubscriptionDetailBindingImpl extends FragmentPurchaseSubscriptionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the
        // root, so four entries fill a five-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.product_name_text, 2);
        sViewsWithIds.put(R.id.long_desc_text, 3);
        sViewsWithIds.put(R.id.btn_see_plans, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPurchaseSubscriptionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseSubscriptionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared; the other views were found
        // by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 81 is the same variable id that setSubscription passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (81 == variableId) {
            setSubscription((AvailableSubscription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable AvailableSubscription subscription) {
        this.mSubscription = subscription;
        synchronized(this) {
            // executeBindings only checks whether the word is nonzero, so any bit set here leads
            // to a refresh of all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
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
            mDirtyFlags = 0;
        }
        AvailableSubscription subscription = mSubscription;
        // Any set bit leads to the same work, and a pass with nothing dirty exits before touching
        // the views.
        if (dirtyFlags == 0) {
            return;
        }
        // A null subscription skips all three setters, so the views keep what they last showed.
        // For example, setting a subscription and then null leaves its name and description on
        // screen.
        if (subscription != null) {
            BindingAdapters.bindImageUrl(this.productImage, subscription.getProductImageUrl(), null);
            this.productNameText.setText(subscription.getDisplayProductName());
            this.longDescText.setText(subscription.getProductLongDesc());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscription
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
