/*
 * Binds the appointment-cancel screen's views to an AAApptOverviewViewModel. setViewModel, or a
 * new value in the model's titleResId LiveData, sets a bit in a dirty mask and asks for a rebind.
 * executeBindings later takes the mask, re-reads titleResId and pushes it to messageText. The
 * three buttons share this object as click handler through ClickCallback instances numbered 1 to
 * 3, and handleClick sends each number to a view-model method. The mask is read and written only
 * under the instance lock, so bits set by observers are not lost when executeBindings clears it.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel;

/**
 * Dirty bits in mDirtyFlags are 0x1 for titleResId, 0x2 for the view model and 0x4 for a full
 * invalidate. The field starts as all ones, but the constructor's invalidateAll replaces that with
 * 0x4.
 */
public class AaFragmentCancelApptBindingImpl extends AaFragmentCancelApptBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 to 7. Slot 0 is the
        // root and slots 1 to 4 hold the bound views, which is why mapBindings is asked for 8
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.brand_logo_image, 5);
        sViewsWithIds.put(R.id.list_card_top_divider, 6);
        sViewsWithIds.put(R.id.message, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    public AaFragmentCancelApptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AaFragmentCancelApptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that executeBindings uses for
        // titleResId. Slots are passed in parameter order, not index order: bindings[3] is
        // confirmButton and bindings[4] is dismissButton.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.confirmButton.setTag(null);
        this.dismissButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        clickListener3 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 3);
        // The number passed here is the sourceId that handleClick switches on; executeBindings
        // pairs 1 with backButton, 2 with confirmButton and 3 with dismissButton.
        clickListener1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        clickListener2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        // Leaves only bit 0x4 set. Because 0x4 lies inside the 0x7 test, the first executeBindings
        // both reads titleResId and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bits, which loses nothing because
                // 0x4 alone passes every test in executeBindings.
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

    /**
     * Reached through onFieldChange for observer slot 0. Only field id 0 sets bit 0x1 and returns
     * true, which makes the library request a rebind; any other id returns false and marks
     * nothing.
     */
    private boolean onLiveDataChange(
        androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the only variable id accepted; any other id leaves the state unchanged and
        // returns false. The cast throws if the object is not an AAApptOverviewViewModel.
        if (109 == variableId) {
            setViewModel((AAApptOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AAApptOverviewViewModel ViewModel) {
        // Null is allowed: executeBindings then observes nothing, binds 0 to messageText, and
        // handleClick ignores every click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so bits set while bindings run
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTitleResId = null;
        com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTitleResId1 = null;
        int viewModelTitleResIdGetValue = 0;

        // Example: setViewModel sets 0x2. Since 0x2 & 0x7 = 0x2, the new model's LiveData is
        // fetched; since 0x2 & 0x4 = 0, the listeners are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleResId
                    viewModelTitleResId1 = viewModel.getTitleResId();
                }
                // Re-registering slot 0 moves the observer onto the current LiveData, or drops it
                // when the argument is null. After that, only the current model's titleResId can
                // set bit 0x1.
                updateLiveDataRegistration(0, viewModelTitleResId1);


                // A missing LiveData and a null value both become 0 through safeUnbox, so
                // bindTextResourceId always receives an int.
                if (viewModelTitleResId1 != null) {
                    // read viewModel.titleResId.getValue()
                    viewModelTitleResId = viewModelTitleResId1.getValue();
                }


                // unbox viewModel.titleResId.getValue()
                viewModelTitleResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleResId);
        }
        // Listeners depend on no model value, because handleClick reads mViewModel only when a
        // click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewClickBinder.setOnClick(this.backButton, clickListener1);
            ViewClickBinder.setOnClick(this.confirmButton, clickListener2);
            ViewClickBinder.setOnClick(this.dismissButton, clickListener3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindTextResourceId(this.messageText, viewModelTitleResIdGetValue);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source 1 calls onCancelConfirmClicked, 2 calls cancelAppointment and 3 calls
            // dismiss. Any other id does nothing.
            switch(sourceId) {
                case 1: {
                    viewModel.onCancelConfirmClicked();
                    break;
                }
                case 2: {
                    viewModel.cancelAppointment();
                    break;
                }
                case 3: {
                    viewModel.dismiss();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleResId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
