/*
 * Binds the location list sheet's two visibility flags to its text views. setHideBackground and
 * setHideList store the flag, set a dirty bit (0x1 or 0x2) and request a rebind. executeBindings
 * then takes the bits under the lock and, for each set bit or the full-rebind bit 0x8, passes the
 * negated flag to BindingAdapters.bindVisible. No LiveData is observed, so onFieldChange never
 * reports a change.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class BottomSheetLocationlistBindingImpl extends BottomSheetLocationlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with plain ids go into slots 4 to 7; slots 0 to 3 (the root, the inner layout and
        // the two texts) are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.control_background, 4);
        sViewsWithIds.put(R.id.locationListRecyclerView, 5);
        sViewsWithIds.put(R.id.recyclerview_guideline, 6);
        sViewsWithIds.put(R.id.unavailableRecyclerview, 7);
    }

    /**
     * Begins with all bits set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView1;

    public BottomSheetLocationlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetLocationlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                );
        this.emptyStateText.setTag(null);
        this.controlLayout.setTag(null);
        // The inner layout in slot 1 is not a field of the parent class, so this subclass keeps it
        // and clears its tag like the others.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.unavailableText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone passes both masks, 0x9 and 0xa, so a full rebind recomputes both
            // visibilities.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 selects hideBackground, 95 hideList and 110 the view model; the boolean casts unbox,
        // so a null value for 4 or 95 throws NullPointerException.
        if (4 == variableId) {
            setHideBackground((boolean) variable);
        }
        else if (95 == variableId) {
            setHideList((boolean) variable);
        }
        else if (110 == variableId) {
            setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideBackground(boolean hideBackground) {
        this.mHideBackground = hideBackground;
        synchronized(this) {
            // Bit 0x1 feeds only the emptyStateText branch, just as setHideList's 0x2 feeds only
            // the unavailableText branch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHideList(boolean hideList) {
        this.mHideList = hideList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.SearchParkingListViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits that a setter sets during this pass survive into the next one, because the copy and
        // the reset share the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideBackground = mHideBackground;
        boolean hideBackgroundJavaLangObjectNullViewGONEViewVISIBLE = false;
        boolean hideList = mHideList;
        boolean hideListJavaLangObjectNullViewGONEViewVISIBLE = false;

        // Example: after setHideList(true) only bit 0x2 is set, so 0x2 & 0x9 is zero and
        // emptyStateText is left as it was, while 0x2 & 0xa passes and unavailableText gets
        // bindVisible(false).
        if ((dirtyFlags & 0x9L) != 0) {
                // The value is inverted: hideBackground true passes false to bindVisible for
                // emptyStateText, and hideList does the same for unavailableText.
                hideBackgroundJavaLangObjectNullViewGONEViewVISIBLE = !(hideBackground);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                hideListJavaLangObjectNullViewGONEViewVISIBLE = !(hideList);
        }

        if ((dirtyFlags & 0x9L) != 0) {
                BindingAdapters.bindVisible(this.emptyStateText, hideBackgroundJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                BindingAdapters.bindVisible(this.unavailableText, hideListJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
}
