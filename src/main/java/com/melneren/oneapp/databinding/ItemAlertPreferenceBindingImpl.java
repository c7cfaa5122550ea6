/*
 * Two-way binds a notification-preference row to an ApViewModel. The title shows the name
 * LiveData, the switch's checked state follows the enabled LiveData and writes back to it, and the
 * somethingEnabled LiveData turns the switch on or off. Each LiveData has its own dirty bit (0x1
 * name, 0x2 enabled, 0x4 somethingEnabled), plus 0x8 for a new view model and 0x10 for full
 * invalidation. A user toggle reaches the view model twice: the inverse listener sets enabled, and
 * the checked-change callback calls onEnabledToggled.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melneren.oneapp.adapter.NotificationsPreferenceAdapter;
import com.melneren.oneapp.generated.callback.CheckedChangeCallback;

public class ItemAlertPreferenceBindingImpl extends ItemAlertPreferenceBinding implements CheckedChangeCallback.CheckedChangeHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mboundView1CheckedChangeListener;
    // Writes the switch's checked state back into viewModel.enabled
    private InverseBindingListener alertSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch is read at change time. With no view model or no enabled LiveData, the
            // new state is not stored anywhere.
            boolean callbackArg_0 = alertSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NotificationsPreferenceAdapter.ApViewModel viewModel = ItemAlertPreferenceBindingImpl.this.viewModel;
            // viewModel.enabled
            MutableLiveData<Boolean> viewModelEnabled = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.enabled
                viewModelEnabled = viewModel.getEnabled();
                // read viewModel.enabled != null
                boolean viewModelEnabledJavaLangObjectNull = false;


                viewModelEnabledJavaLangObjectNull = (viewModelEnabled) != (null);
                if (viewModelEnabledJavaLangObjectNull) {




                    // Writing the value fires onChangeViewModelEnabled, which sets bit 0x2, so the
                    // next pass rebinds the switch from the value just written.
                    viewModelEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ItemAlertPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout, title text and switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAlertPreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the registrations in executeBindings: 0 name, 1
        // enabled, 2 somethingEnabled.
        super(bindingComponent, root, 3
            , (Switch) bindings[2]
            , (TextView) bindings[1]
            );
        this.alertSwitch.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mboundView1CheckedChangeListener = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone passes the outer 0x1f test and every inner mask, so each LiveData
                // is re-read and the listeners are attached.
                mDirtyFlags = 0x10L;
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
        // 109 is the only variable id accepted; any other id returns false.
        if (109 == variableId) {
            setViewModel((NotificationsPreferenceAdapter.ApViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationsPreferenceAdapter.ApViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in each of the 0x19, 0x1a and 0x1c masks, so a new view model re-reads
            // and re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration slots; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSomethingEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        // Only change id 0 counts; true makes the base class schedule a rebind. The two handlers
        // below follow the same rule for bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSomethingEnabled(MutableLiveData<Boolean> ViewModelSomethingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleCheckedChanged(int callbackArg_0, CompoundButton callbackArg_1, boolean callbackArg_2) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NotificationsPreferenceAdapter.ApViewModel viewModel = this.viewModel;



        // Only the new checked state is passed on, and nothing happens without a view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onEnabledToggled(callbackArg_2);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelEnabled = null;
        Boolean viewModelEnabledGetValue = null;
        LiveData<Boolean> viewModelSomethingEnabled = null;
        Boolean viewModelSomethingEnabledGetValue = null;
        String viewModelNameGetValue = null;
        NotificationsPreferenceAdapter.ApViewModel viewModel = this.viewModel;
        LiveData<String> viewModelName = null;
        boolean androidDataBindingViewDataBindingSafeUnboxViewModelSomethingEnabledGetValue = false;
        boolean androidDataBindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the name bit 0x1 plus 0x8 and 0x10. For example, an enabled change alone
            // (0x2) skips this block and leaves the title as it is.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Registering null after the view model is cleared stops observation of the
                    // old LiveData.
                    updateLiveDataRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // 0x1a is the enabled bit 0x2 plus 0x8 and 0x10; safeUnbox turns a missing value into
            // false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.getValue()
                        viewModelEnabledGetValue = viewModelEnabled.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                androidDataBindingViewDataBindingSafeUnboxViewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
            }
            // 0x1c is the somethingEnabled bit 0x4 plus 0x8 and 0x10; a missing value unboxes to
            // false and leaves the switch disabled.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.somethingEnabled
                        viewModelSomethingEnabled = viewModel.getSomethingEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelSomethingEnabled);


                    if (viewModelSomethingEnabled != null) {
                        // read viewModel.somethingEnabled.getValue()
                        viewModelSomethingEnabledGetValue = viewModelSomethingEnabled.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.somethingEnabled.getValue())
                androidDataBindingViewDataBindingSafeUnboxViewModelSomethingEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSomethingEnabledGetValue);
            }
        }
        // The same masks decide which views are written, so each view is touched only when its
        // source or the whole binding changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.alertSwitch, androidDataBindingViewDataBindingSafeUnboxViewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.alertSwitch.setEnabled(androidDataBindingViewDataBindingSafeUnboxViewModelSomethingEnabledGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation. setListeners combines the checked-change callback
            // and the inverse listener into one listener on the switch.
            CompoundButtonBindingAdapter.setListeners(this.alertSwitch, (CompoundButton.OnCheckedChangeListener)mboundView1CheckedChangeListener, (InverseBindingListener)alertSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelNameGetValue);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel.somethingEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
