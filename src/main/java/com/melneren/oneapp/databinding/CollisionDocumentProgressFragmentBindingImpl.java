/*
 * Connects the collision document progress layout to a CollisionDocumentProgressViewModel through
 * a single toolbar click. The constructor maps nine view slots and schedules a full rebind.
 * executeBindings then sets the toolbar's click listener when the full-rebind bit 0x2 is present.
 * A click reaches handleClick, which calls clearFinishEvent on whichever view model is current at
 * that moment.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;

public class CollisionDocumentProgressFragmentBindingImpl extends CollisionDocumentProgressFragmentBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 are found by id; slots 0 and 1, the root layout and the toolbar, are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.col_assistance_info_appbar, 2);
        sViewsWithIds.put(R.id.fragment_collision_assistance_claim_header_image, 3);
        sViewsWithIds.put(R.id.fragment_collision_assistance_claim_header, 4);
        sViewsWithIds.put(R.id.fragment_collision_assistance_claim_scrollview, 5);
        sViewsWithIds.put(R.id.fragment_collision_assistance_claim_body, 6);
        sViewsWithIds.put(R.id.fragment_collision_assistance_claim_dots, 7);
        sViewsWithIds.put(R.id.fragment_collison_assistance_screen_detail, 8);
    }

    /**
     * Starts with all bits set until invalidateAll replaces it with 0x2; bit 0x1 marks a new view
     * model, which executeBindings does not test because handleClick looks up the view model
     * itself.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public CollisionDocumentProgressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CollisionDocumentProgressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no observed local fields, so there is nothing for onFieldChange to report.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ScrollView) bindings[5]
                , (android.widget.TextView) bindings[8]
                );
        this.toolbar.setTag(null);
        // The root ConstraintLayout is not a parent field, so it is kept here and its tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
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
            // Only bit 0x2 attaches the toolbar listener, so this full rebind is the one path that
            // wires the click.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionDocumentProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionDocumentProgressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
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

        // Example: setViewModel alone leaves dirtyFlags at 0x1; 0x1 & 0x2 is zero, so the listener
        // already attached stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.setOnClickListener(this.toolbar, mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionDocumentProgressViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clearFinishEvent();
        }
    }
}
