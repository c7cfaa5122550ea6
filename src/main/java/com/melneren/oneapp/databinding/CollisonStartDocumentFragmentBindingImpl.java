/*
 * Connects the collision-assistance start layout to its view model by turning two clicks into
 * view-model calls. The constructor maps the views, clears their binding tags, builds one
 * ClickCallback per clickable view and marks everything dirty; executeBindings then attaches those
 * callbacks. Clicks come back through handleClick, which reads the view model at that moment, so
 * the model can be set or replaced later without rewiring listeners. A single mDirtyFlags word,
 * guarded by synchronizing on this, records what still needs binding.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.model.collisionassistance.ScreenDetails;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisonStartDocumentViewModel;

public class CollisonStartDocumentFragmentBindingImpl extends CollisonStartDocumentFragmentBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mActionBarClickListener;
    @Nullable
    private final android.view.View.OnClickListener mViewDetailsClickListener;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views found by id alone go to slots 3 to 7 of the bindings array; slots 0 to 2 are
        // filled from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.col_assistance_info_appbar, 3);
        sViewsWithIds.put(R.id.fragment_collision_assistance_header_image, 4);
        sViewsWithIds.put(R.id.fragment_collision_assistance_header, 5);
        sViewsWithIds.put(R.id.fragment_collision_assistance_scrollview, 6);
        sViewsWithIds.put(R.id.fragment_collision_assistance_body, 7);
    }

    public CollisonStartDocumentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover every view the layout exposes, indexes 0 to 7, which the private
        // constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CollisonStartDocumentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((AppBarLayout) bindings[3]),
                ((Toolbar) bindings[1]), ((ConstraintLayout) bindings[0]),
                ((TextView) bindings[7]), ((TextView) bindings[5]),
                ((ImageView) bindings[4]), ((MaterialButton) bindings[2]),
                ((ScrollView) bindings[6]));
        this.actionBar.setTag(null);
        this.constraintLayout.setTag(null);
        this.fragmentCollisionAssistanceViewDetails.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the cases handleClick switches on; changing one means changing
        // the other.
        this.mActionBarClickListener = new ClickCallback(this, 1);
        this.mViewDetailsClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means a full rebind; it replaces any other pending bits, and executeBindings
            // treats it as the signal to attach the click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller the variable does not
        // belong to this layout.
        if (11 == variableId) {
            setViewModel((CollisonStartDocumentViewModel) variable);
        }
        else if (69 == variableId) {
            setScreenDetails((ScreenDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollisonStartDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model changed; executeBindings clears it without touching any
            // view, since handleClick reads the model only when a click occurs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setScreenDetails(@Nullable ScreenDetails screenDetails) {
        this.mScreenDetails = screenDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps any bit set during this pass for
            // the next one. Example: right after construction the flags are 0x4, so the listeners
            // are bound; a later setViewModel leaves 0x1, and 0x1 & 0x4 is 0, so nothing is
            // rebound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    ViewClickBinder.bindClickListener(this.actionBar, this.mActionBarClickListener);
                    ViewClickBinder.bindClickListener(this.fragmentCollisionAssistanceViewDetails, this.mViewDetailsClickListener);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Source id 1 is the toolbar and asks the view model to finish; 2 is the view-details
        // button and asks it to reset. With no view model set, either click does nothing, and any
        // other id falls through untouched.
        switch(sourceId) {
            case 1: {
                CollisonStartDocumentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.triggerFinish();
                }
                break;
            }
            case 2: {
                CollisonStartDocumentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.triggerReset();
                }
                break;
            }
        }
    }
}
