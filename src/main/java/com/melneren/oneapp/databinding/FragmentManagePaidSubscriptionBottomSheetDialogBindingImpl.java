/*
 * Binds the paid-subscription bottom sheet to its view model in both directions. Four LiveData
 * values (autoRenew2, subscription, hasChanges and isCy17Plus) are observed under local field ids
 * 0 to 3. A change to one sets its bit in mDirtyFlags, and executeBindings then re-reads only the
 * groups whose mask matches. Button taps reach handleClick, which calls the view model by callback
 * id, and an inverse listener writes the checkbox state back into autoRenew2. Bit 0x10 marks a new
 * view model and 0x20 a full rebind.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;

public class FragmentManagePaidSubscriptionBottomSheetDialogBindingImpl extends FragmentManagePaidSubscriptionBottomSheetDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id table below.
        sIncludes = null;
        // Slots 6 to 8 are views that have an id but no expression; slots 0 to 5 are the root and
        // the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.pb_progress, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener autoRenewCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoRenew2
            boolean viewModelAutoRenew2 = autoRenewCheckBox.isChecked();
            // viewModel.autoRenew2
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRenew2AndroidxLifecycleMutableLiveDataJavaLangBoolean = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionViewModel viewModel = mViewModel;
            // viewModel.autoRenew2 != null
            boolean viewModelAutoRenew2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model or an autoRenew2 LiveData, the checkbox change is dropped
            // rather than stored.
            if (viewModelJavaLangObjectNull) {


                viewModelAutoRenew2AndroidxLifecycleMutableLiveDataJavaLangBoolean = viewModel.getAutoRenew2();

                viewModelAutoRenew2JavaLangObjectNull = (viewModelAutoRenew2AndroidxLifecycleMutableLiveDataJavaLangBoolean) != (null);
                if (viewModelAutoRenew2JavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where checkbox
                    // change events are delivered.
                    viewModelAutoRenew2AndroidxLifecycleMutableLiveDataJavaLangBoolean.setValue(((boolean) (viewModelAutoRenew2)));
                }
            }
        }
    };

    public FragmentManagePaidSubscriptionBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 5 are the bound views and 6 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentManagePaidSubscriptionBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four LiveData ids that onFieldChange handles.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.autoRenewCheckBox.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productDescriptionText.setTag(null);
        this.productNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 2);
        mCallback6 = new ClickCallback(this, 1);
        // Sets 0x20, so the first pass attaches the listeners and reads all four LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings includes it:
                // 0x31, 0x32, 0x34, 0x38 and 0x20 itself.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are checked, because it contains no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 109: viewModel
        boolean variableSet = true;
        // 109 is this layout's viewModel id; any other id returns false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with flags at 0, a new view model sets 0x10. The masks 0x31, 0x32, 0x34 and
            // 0x38 all contain 0x10, so all four LiveData are re-read and re-registered, while the
            // 0x20 listener block is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. An
        // unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onAutoRenewDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSubscriptionChanged((androidx.lifecycle.LiveData<com.melneren.oneapp.model.subscriptionV2.SubscriptionV2>) object, fieldId);
            case 2 :
                return onButtonEnabledDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onEnabledDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onAutoRenewDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AutoRenewData, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true tells the base class to schedule a rebind,
        // and the 0x31 group then updates the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubscriptionChanged(androidx.lifecycle.LiveData<com.melneren.oneapp.model.subscriptionV2.SubscriptionV2> SubscriptionData, int fieldId) {
        // Sets 0x2, so only the 0x32 group and its two text views rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonEnabledDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonEnabledData, int fieldId) {
        // Sets 0x4, which drives secondaryButton's enabled state through the 0x34 group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> EnabledData, int fieldId) {
        // Sets 0x8; the 0x38 group then updates whether the checkbox is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving during this
            // pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a missing view model or LiveData leaves the texts null
        // and the booleans false.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRenew2 = null;
        com.melneren.oneapp.model.subscriptionV2.SubscriptionV2 viewModelSubscriptionGetValue = null;
        boolean viewModelAutoRenew2GetValueAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelAutoRenew2GetValue = false;
        com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAutoRenew2GetValue = null;
        java.lang.Boolean viewModelAutoRenew2GetValueAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelAutoRenew2GetValue1 = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasChanges = null;
        boolean viewModelHasChangesGetValue = false;
        boolean viewModelEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelEnabledGetValue = false;
        java.lang.Boolean viewModelHasChangesGetValue1 = null;
        java.lang.String viewModelSubscriptionGetValueDisplayProductName = null;
        java.lang.String viewModelSubscriptionGetValueProductLongDesc = null;
        androidx.lifecycle.LiveData<com.melneren.oneapp.model.subscriptionV2.SubscriptionV2> viewModelSubscription = null;

        // 0x3f covers all six bits. With only 0x20 set this block still runs, since each group
        // mask below includes 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is the autoRenew2 bit 0x1, the view-model bit 0x10 and the full-rebind bit
                // 0x20.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.autoRenew2
                            viewModelAutoRenew2 = viewModel.getAutoRenew2();
                        }
                        // Observes this LiveData under local field id 0, in place of whatever was
                        // observed under that id before. Its changes then arrive in onFieldChange
                        // case 0.
                        updateLiveDataRegistration(0, viewModelAutoRenew2);


                        if (viewModelAutoRenew2 != null) {
                            // read viewModel.autoRenew2.getValue()
                            viewModelAutoRenew2GetValue = viewModelAutoRenew2.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRenew2.getValue())
                        viewModelAutoRenew2GetValueAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelAutoRenew2GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRenew2GetValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subscription
                            viewModelSubscription = viewModel.getSubscription();
                        }
                        // Registered under id 1; a new subscription value reaches onFieldChange
                        // case 1.
                        updateLiveDataRegistration(1, viewModelSubscription);


                        if (viewModelSubscription != null) {
                            // read viewModel.subscription.getValue()
                            viewModelSubscriptionGetValue = viewModelSubscription.getValue();
                        }


                        // A null subscription leaves both strings null, and setText then clears
                        // the name and the description.
                        if (viewModelSubscriptionGetValue != null) {
                            // read viewModel.subscription.getValue().productLongDesc
                            viewModelSubscriptionGetValueProductLongDesc = viewModelSubscriptionGetValue.getProductLongDesc();
                            // read viewModel.subscription.getValue().displayProductName
                            viewModelSubscriptionGetValueDisplayProductName = viewModelSubscriptionGetValue.getDisplayProductName();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasChanges
                            viewModelHasChanges = viewModel.getHasChanges();
                        }
                        // Registered under id 2; this value decides whether secondaryButton is
                        // enabled.
                        updateLiveDataRegistration(2, viewModelHasChanges);


                        if (viewModelHasChanges != null) {
                            // read viewModel.hasChanges.getValue()
                            viewModelHasChangesGetValue1 = viewModelHasChanges.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCy17Plus
                            viewModelEnabled = viewModel.getIsCy17Plus();
                        }
                        updateLiveDataRegistration(3, viewModelEnabled);


                        if (viewModelEnabled != null) {
                            // read viewModel.isCy17Plus.getValue()
                            viewModelEnabledGetValue = viewModelEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCy17Plus.getValue())
                        viewModelEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
                }
                // A null hasChanges unboxes to false, which disables secondaryButton.
                if ((dirtyFlags & 0x34L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasChanges.getValue())
                    viewModelHasChangesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasChangesGetValue1);
                }
                // This unboxes a value that is already a primitive, so it gives the same boolean.
                if ((dirtyFlags & 0x31L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRenew2.getValue()))
                        viewModelAutoRenew2GetValueAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelAutoRenew2GetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRenew2GetValueAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelAutoRenew2GetValue);
                }
        }
        // Listeners are attached only on a full rebind (0x20), not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.primaryButton, (android.view.View.OnClickListener) mCallback5);
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.secondaryButton, (android.view.View.OnClickListener) mCallback6);
            // The plain checked-change listener is null; only the inverse listener is set, so
            // checkbox changes flow into autoRenew2.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoRenewCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, autoRenewCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // secondaryButton is usable only while hasChanges is true.
            this.secondaryButton.setEnabled(viewModelHasChangesGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: autoRenew2 becomes true, case 0 sets 0x1, 0x31 matches and the box is
            // checked. The inverse listener then writes true back, which sets 0x1 again, but the
            // next setChecked(true) finds the box already checked and fires nothing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoRenewCheckBox, viewModelAutoRenew2GetValueAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelAutoRenew2GetValue1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null or false isCy17Plus disables the checkbox.
            this.autoRenewCheckBox.setEnabled(viewModelEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both texts come from the same subscription value read in the 0x32 group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDescriptionText, viewModelSubscriptionGetValueProductLongDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, viewModelSubscriptionGetValueDisplayProductName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor. Unknown ids do
        // nothing.
        switch(sourceId) {
            // Tap on secondaryButton.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToCancel();
                }
                break;
            }
            // Tap on primaryButton; with no view model the tap is ignored.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submitAutoRenew();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autoRenew2
        flag 1 (0x2L): viewModel.subscription
        flag 2 (0x4L): viewModel.hasChanges
        flag 3 (0x8L): viewModel.isCy17Plus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
