/*
 * Binds the remove-vehicle screen: it shows a title and four bullet texts taken from the view
 * model's messages list, toggles the address view and the fourth bullet with confirmationRequired,
 * and forwards remove-button clicks to the model's onContinueClicked. The four bullet rows are
 * separate included bindings; this class invalidates them, passes its lifecycle owner to them and
 * executes them at the end of each pass. Setters and observable callbacks only OR bits into
 * mDirtyFlags. executeBindings takes those bits once under the lock and uses masks to redo only
 * the affected groups.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class ActivityRemoveVehicleBindingImpl extends ActivityRemoveVehicleBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen entries cover every slot in the bindings array; only slot 1, the inner
        // ConstraintLayout, contains includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The four item_bullet_text includes inside slot 1 land in slots 5 to 8, which become
        // bulletText1 to bulletText4 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"item_bullet_text", "item_bullet_text", "item_bullet_text", "item_bullet_text"},
            new int[] {5,6,7,8},
            new int[] {R.layout.item_bullet_text,
                R.layout.item_bullet_text,
                R.layout.item_bullet_text,
                R.layout.item_bullet_text});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag fill slots 9 to 12; slots 0 to 4 are the
        // tagged root, inner container, title, address view and button.
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.driver_score_opt_out_scroll_view, 11);
        sViewsWithIds.put(R.id.iv_car_image, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRemoveVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRemoveVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: 0, 1, 4 and 5 for the included bindings, 2 for the messages
        // LiveData and 3 for confirmationRequired, matching onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.melneren.oneapp.ui.widget.AddressView) bindings[3]
            , (com.melneren.oneapp.databinding.ItemBulletTextBinding) bindings[5]
            , (com.melneren.oneapp.databinding.ItemBulletTextBinding) bindings[6]
            , (com.melneren.oneapp.databinding.ItemBulletTextBinding) bindings[7]
            , (com.melneren.oneapp.databinding.ItemBulletTextBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.removeVehicle.setTag(null);
        this.removeVehicleAddress.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        // Runs after the click callback exists, because the first pass, under the invalidateAll
        // bit, attaches that callback to the remove button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit 0x80, which every mask in executeBindings
                // includes, and then invalidates each included binding so they re-read as well.
                mDirtyFlags = 0x80L;
        }
        bulletText1.invalidateAll();
        bulletText2.invalidateAll();
        bulletText3.invalidateAll();
        bulletText4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any included binding also counts, because those bindings execute from
        // this parent's pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bulletText1.hasPendingBindings()) {
            return true;
        }
        if (bulletText2.hasPendingBindings()) {
            return true;
        }
        if (bulletText3.hasPendingBindings()) {
            return true;
        }
        if (bulletText4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 109 is treated as the view model; other ids report false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.garage.unlink.RemoveVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.garage.unlink.RemoveVehicleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in both the 0xc4 and 0xc8 masks, so a new model re-reads both messages and
            // confirmationRequired and moves both registrations.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner; LiveData registered through
        // updateLiveDataRegistration, such as messages in slot 2, is observed only while an owner
        // is set.
        super.setLifecycleOwner(lifecycleOwner);
        bulletText1.setLifecycleOwner(lifecycleOwner);
        bulletText2.setLifecycleOwner(lifecycleOwner);
        bulletText3.setLifecycleOwner(lifecycleOwner);
        bulletText4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot goes to a handler that sets its own bit: bullet slots 0, 1, 4 and 5 set 0x1,
        // 0x2, 0x10 and 0x20, slot 2 sets 0x4 and slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onBulletText1Changed((com.melneren.oneapp.databinding.ItemBulletTextBinding) object, fieldId);
            case 1 :
                return onBulletText2Changed((com.melneren.oneapp.databinding.ItemBulletTextBinding) object, fieldId);
            case 2 :
                return onTextListChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onBulletText3Changed((com.melneren.oneapp.databinding.ItemBulletTextBinding) object, fieldId);
            case 5 :
                return onBulletText4Changed((com.melneren.oneapp.databinding.ItemBulletTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBulletText1Changed(com.melneren.oneapp.databinding.ItemBulletTextBinding BulletText1, int fieldId) {
        // The bullet bits 0x1, 0x2, 0x10 and 0x20 lie outside every executeBindings mask, so such
        // a change only leads to executeBindingsOn for the included bindings.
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
    private boolean onBulletText2Changed(com.melneren.oneapp.databinding.ItemBulletTextBinding BulletText2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTextListChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> TextList, int fieldId) {
        // Field id 0 means the LiveData value changed; the 0x4 bit then makes executeBindings
        // re-read all five message strings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        // The 0x8 bit makes executeBindings re-apply both visibilities from the current
        // confirmationRequired value.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBulletText3Changed(com.melneren.oneapp.databinding.ItemBulletTextBinding BulletText3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBulletText4Changed(com.melneren.oneapp.databinding.ItemBulletTextBinding BulletText4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step keeps any bit set after this point for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.ui.garage.unlink.RemoveVehicleViewModel viewModel = mViewModel;
        java.lang.String viewModelMessagesGetValueIndex1 = null;
        java.lang.String viewModelMessagesGetValueIndex2 = null;
        java.util.List<java.lang.String> viewModelMessagesGetValue = null;
        java.lang.String viewModelMessagesGetValueIndex0 = null;
        java.lang.String viewModelMessagesGetValueIndex3 = null;
        java.lang.String viewModelMessagesGetValueIndex4 = null;
        androidx.databinding.ObservableBoolean viewModelConfirmationRequired = null;
        boolean viewModelConfirmationRequiredGet = false;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelMessages = null;

        // 0xc4 is invalidateAll, viewModel and messages; for example, a messages update leaves
        // dirtyFlags at 0x4, and 0x4 & 0xc4 is nonzero while 0x4 & 0xc8 is zero, so only the text
        // work runs.
        if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messages
                        viewModelMessages = viewModel.getMessages();
                    }
                    // Registering even a null LiveData drops the observer on the previous model's
                    // messages.
                    updateLiveDataRegistration(2, viewModelMessages);

                    if (viewModelMessages != null) {
                        // read viewModel.messages.getValue()
                        viewModelMessagesGetValue = viewModelMessages.getValue();
                    }

                    // A non-null list must hold at least five entries, or get throws
                    // IndexOutOfBoundsException; index 0 is the title and indexes 1 to 4 feed
                    // bulletText1 to bulletText4.
                    if (viewModelMessagesGetValue != null) {
                        // read viewModel.messages.getValue()[4]
                        viewModelMessagesGetValueIndex4 = viewModelMessagesGetValue.get(4);
                        // read viewModel.messages.getValue()[0]
                        viewModelMessagesGetValueIndex0 = viewModelMessagesGetValue.get(0);
                        // read viewModel.messages.getValue()[1]
                        viewModelMessagesGetValueIndex1 = viewModelMessagesGetValue.get(1);
                        // read viewModel.messages.getValue()[2]
                        viewModelMessagesGetValueIndex2 = viewModelMessagesGetValue.get(2);
                        // read viewModel.messages.getValue()[3]
                        viewModelMessagesGetValueIndex3 = viewModelMessagesGetValue.get(3);
                    }
        }

        // 0xc8 is invalidateAll, viewModel and confirmationRequired; a missing model or observable
        // leaves the value false.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmationRequired
                    viewModelConfirmationRequired = viewModel.getConfirmationRequired();
                }
                updateRegistration(3, viewModelConfirmationRequired);

                if (viewModelConfirmationRequired != null) {
                    // read viewModel.confirmationRequired.get()
                    viewModelConfirmationRequiredGet = viewModelConfirmationRequired.get();
                }
        }
        // The listener object never changes, so it is attached only when the invalidateAll bit is
        // set.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewClickBinder.setOnClickListener(this.removeVehicle, mCallback1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingAdapters.bindVisible(this.removeVehicleAddress, viewModelConfirmationRequiredGet);
            // The fourth bullet and the address view share one visibility source.
            BindingAdapters.bindVisible(this.bulletText4.getRoot(), viewModelConfirmationRequiredGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // With no model or no list, all five strings stay null and are passed to the views as
            // null.
            this.bulletText1.setText(viewModelMessagesGetValueIndex1);
            this.bulletText2.setText(viewModelMessagesGetValueIndex2);
            this.bulletText3.setText(viewModelMessagesGetValueIndex3);
            this.bulletText4.setText(viewModelMessagesGetValueIndex4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMessagesGetValueIndex0);
        }
        // Included bindings run after this pass has pushed their text into them, so the new values
        // appear in the same frame.
        executeBindingsOn(bulletText1);
        executeBindingsOn(bulletText2);
        executeBindingsOn(bulletText3);
        executeBindingsOn(bulletText4);
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        com.melneren.oneapp.ui.garage.unlink.RemoveVehicleViewModel viewModel = mViewModel;
        // sourceId is not checked because mCallback1 is the only callback; a click while no view
        // model is set does nothing.
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            viewModel.onContinueClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bulletText1
        flag 1 (0x2L): bulletText2
        flag 2 (0x4L): viewModel.messages
        flag 3 (0x8L): viewModel.confirmationRequired
        flag 4 (0x10L): bulletText3
        flag 5 (0x20L): bulletText4
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
