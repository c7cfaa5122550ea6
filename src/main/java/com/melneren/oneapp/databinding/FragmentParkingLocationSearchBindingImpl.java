/*
 * Binds the location search screen, whose only dynamic behaviour is three click listeners that
 * forward to the search view model. The constructor maps six view slots, creates the ClickCallback
 * listeners and marks everything dirty. The first binding pass then attaches the listeners once.
 * Each listener carries an id that handleClick switches on, and the view model is read at click
 * time, not at binding time.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

public class FragmentParkingLocationSearchBindingImpl extends FragmentParkingLocationSearchBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding expressions, so they map to slots 4 and 5 by id.
        sViewsWithIds.put(R.id.parking_location_search_app_bar, 4);
        sViewsWithIds.put(R.id.search_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentParkingLocationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, covering the root, three tagged views and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentParkingLocationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order. Slots 4 and 5 are handed
        // over even though the base keeps no fields for them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.searchRootLayout.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root; its tag is cleared once it has been mapped.
        this.mRoot.setTag(null);
        this.searchToolbar.setTag(null);
        this.searchTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 3);
        // ClickCallback ids do not follow field names: mCallback1 carries 3, mCallback2 carries 1,
        // mCallback3 carries 2.
        mCallback2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        mCallback3 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this is what attaches the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or setViewModel until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 110 is taken; any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (110 == variableId) {
            setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 gates no binding block. It only keeps hasPendingBindings true until the next
            // pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding was built with zero local observable fields.
        return false;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // A null view model drops the click, and any id other than 1 to 3 is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationSearchViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from searchToolbar through mCallback2 (id 1).
                    viewModel.fireLocationSelected();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationSearchViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from searchTitle through mCallback3 (id 2).
                    viewModel.fireSearchCompleted();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationSearchViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from searchRootLayout through mCallback1 (id 3).
                    viewModel.fireSearchFailed();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter that runs mid-pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the first pass or after invalidateAll, never after setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewClickBinder.setOnClickListener(this.searchRootLayout, mCallback1);
            ViewClickBinder.setOnClickListener(this.searchToolbar, mCallback2);
            ViewClickBinder.setOnClickListener(this.searchTitle, mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all (invalidateAll)
    flag mapping end*/
}
