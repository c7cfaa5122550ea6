/*
 * Binding implementation whose layout has no binding expressions of its own. It maps the views,
 * embeds the binding of an included demo-bottom layout, and forwards invalidation, pending checks,
 * the lifecycle owner and execution to that child. The view model it receives is stored but not
 * read here, and setting it schedules no rebind.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertViewModel;

public class ActivityCdmaAcknowledgeBindingImpl extends ActivityCdmaAcknowledgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots; entry 0 says the root includes layout_demo_bottom, whose binding lands in
        // slot 1 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_demo_bottom"},
            new int[] {1}, new int[] {R.layout.layout_demo_bottom});
        // Views with ids but no expressions, in slots 2 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_proceed, 3);
        sViewsWithIds.put(R.id.iv_gps_off_set_logo, 4);
        sViewsWithIds.put(R.id.gps_off_set_header_txt, 5);
        sViewsWithIds.put(R.id.gps_offset_sub_header_txt, 6);
        sViewsWithIds.put(R.id.gps_off_set_description_txt, 7);
        sViewsWithIds.put(R.id.gps_off_set_learn_more_txt, 8);
        sViewsWithIds.put(R.id.btn_contact_dealer, 9);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @Nullable
    private final LayoutDemoBottomBinding mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCdmaAcknowledgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCdmaAcknowledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: no LiveData is registered by this binding.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (LayoutDemoBottomBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only marks that a pass is due; executeBindings tests no bits.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the included layout is rebound in the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setViewModel((VehicleSubscriptionAlertViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VehicleSubscriptionAlertViewModel ViewModel) {
        // Only stored: no dirty bit, property notification or rebind follows, so no view changes.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout's LiveData observers follow the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so every change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only work done in the pass is to run the included binding's pending updates.
        executeBindingsOn(mboundView1);
    }
}
