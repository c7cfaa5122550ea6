/*
 * Drives a notification preference row from an NpViewModel through ten LiveData values: name,
 * subtitle and their visibility, plus the checked state and availability of the push, e-mail and
 * SMS switches. setViewModel, invalidateAll and onFieldChange only raise dirty bits under the
 * object lock. executeBindings then takes the bits, registers each LiveData in its slot and writes
 * every view from the current values. Switch toggles come back through the three callbacks into
 * handleCheckedChanged, which forwards them to the current model.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

/**
 * Implements CheckedChangeHandler so that the binding itself receives the toggles of all three
 * switches, telling them apart by source id.
 */
public class ItemNotificationPreferenceBindingImpl extends ItemNotificationPreferenceBinding implements com.melneren.oneapp.generated.callback.CheckedChangeCallback.CheckedChangeHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All five views are found by id: name in slot 1, subtitle in 2, then the push, e-mail and
        // SMS switches in 3 to 5. Slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.np_name, 1);
        sViewsWithIds.put(R.id.np_subtitle, 2);
        sViewsWithIds.put(R.id.np_switch_pn, 3);
        sViewsWithIds.put(R.id.np_switch_email, 4);
        sViewsWithIds.put(R.id.np_switch_sms, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // checked-change listeners: 1 push, 2 e-mail, 3 SMS
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1 = new com.melneren.oneapp.generated.callback.CheckedChangeCallback(this, 1);
    /**
     * Each callback is built with the id that handleCheckedChanged switches on, so the number here
     * must match its case there.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2 = new com.melneren.oneapp.generated.callback.CheckedChangeCallback(this, 2);
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3 = new com.melneren.oneapp.generated.callback.CheckedChangeCallback(this, 3);

    public ItemNotificationPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationPreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local field slots, one per LiveData registered in executeBindings. Slot n there
        // raises bit 1 << n in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting flags become 0x800. The
        // first pass therefore both writes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is the full-rebind bit. It lies inside the 0xfff data mask and is the only bit
            // that attaches the listeners.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass has run, and again after any setter or LiveData
            // change until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 109 is taken, the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id is refused with false and leaves the binding
        // unchanged.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.adapter.NotificationsPreferenceAdapter.NpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.adapter.NotificationsPreferenceAdapter.NpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x400 is the view-model bit. The next pass then re-reads all ten LiveData from
            // the new model and moves every registration to them.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a change reported for slot n to dirty bit 1 << n; for example, a change in slot 3,
        // the subtitle visibility, raises 0x8. Only fieldId 0 counts. Any other fieldId, or a slot
        // outside 0 to 9, returns false and leaves the flags as they were.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
        }
        // A false return means nothing was marked, so no rebind is requested for this change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change arriving during the
            // pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all ten reads and registrations in this pass use the same
        // instance even if setViewModel runs meanwhile.
        com.melneren.oneapp.adapter.NotificationsPreferenceAdapter.NpViewModel viewModel = mViewModel;
        // Any bit from 0x1 to 0x800 reruns every read below, with no per-view test, so a change to
        // one LiveData rewrites all ten properties. For example, a new SMS availability raises
        // 0x200, 0x200 & 0xfff is non-zero, and the name, subtitle and all switches are set again.
        if ((dirtyFlags & 0xfffL) != 0) {
            androidx.lifecycle.LiveData<String> viewModelName = null;
            String viewModelNameValue = null;
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            }
            // Registering slot 0 with the current LiveData, or with null when there is no model,
            // drops any earlier name LiveData. Bit 0x1 then follows only the one the model now
            // returns.
            updateLiveDataRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameValue = viewModelName.getValue();
            }
            // A null LiveData or a null value sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameValue);
            androidx.lifecycle.LiveData<Boolean> viewModelNameVisible = null;
            Boolean viewModelNameVisibleValue = null;
            if (viewModel != null) {
                viewModelNameVisible = viewModel.getNameVisible();
            }
            updateLiveDataRegistration(1, viewModelNameVisible);
            if (viewModelNameVisible != null) {
                viewModelNameVisibleValue = viewModelNameVisible.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a missing visibility value hides the
            // name with GONE rather than keeping its space.
            this.nameText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameVisibleValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.lifecycle.LiveData<String> viewModelSubtitle = null;
            String viewModelSubtitleValue = null;
            if (viewModel != null) {
                viewModelSubtitle = viewModel.getSubtitle();
            }
            // Slots 2 and 3 repeat the same read, register and write steps for the subtitle text
            // and its visibility.
            updateLiveDataRegistration(2, viewModelSubtitle);
            if (viewModelSubtitle != null) {
                viewModelSubtitleValue = viewModelSubtitle.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleValue);
            androidx.lifecycle.LiveData<Boolean> viewModelSubtitleVisible = null;
            Boolean viewModelSubtitleVisibleValue = null;
            if (viewModel != null) {
                viewModelSubtitleVisible = viewModel.getSubtitleVisible();
            }
            updateLiveDataRegistration(3, viewModelSubtitleVisible);
            if (viewModelSubtitleVisible != null) {
                viewModelSubtitleVisibleValue = viewModelSubtitleVisible.getValue();
            }
            this.subtitleText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubtitleVisibleValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.lifecycle.LiveData<Boolean> viewModelPushEnabled = null;
            Boolean viewModelPushEnabledValue = null;
            if (viewModel != null) {
                viewModelPushEnabled = viewModel.getPushEnabled();
            }
            updateLiveDataRegistration(4, viewModelPushEnabled);
            if (viewModelPushEnabled != null) {
                viewModelPushEnabledValue = viewModelPushEnabled.getValue();
            }
            // The checked state comes from the enabled LiveData. A null value unboxes to false,
            // and the switch shows off.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushSwitch, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPushEnabledValue));
            androidx.lifecycle.LiveData<Boolean> viewModelPushAvailable = null;
            Boolean viewModelPushAvailableValue = null;
            if (viewModel != null) {
                viewModelPushAvailable = viewModel.getPushAvailable();
            }
            updateLiveDataRegistration(5, viewModelPushAvailable);
            if (viewModelPushAvailable != null) {
                viewModelPushAvailableValue = viewModelPushAvailable.getValue();
            }
            // Availability decides visibility only: an unavailable channel's switch is GONE but
            // still had its checked state written above.
            this.pushSwitch.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPushAvailableValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.lifecycle.LiveData<Boolean> viewModelEmailEnabled = null;
            Boolean viewModelEmailEnabledValue = null;
            if (viewModel != null) {
                viewModelEmailEnabled = viewModel.getEmailEnabled();
            }
            updateLiveDataRegistration(6, viewModelEmailEnabled);
            if (viewModelEmailEnabled != null) {
                viewModelEmailEnabledValue = viewModelEmailEnabled.getValue();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailSwitch, androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailEnabledValue));
            androidx.lifecycle.LiveData<Boolean> viewModelEmailAvailable = null;
            Boolean viewModelEmailAvailableValue = null;
            if (viewModel != null) {
                viewModelEmailAvailable = viewModel.getEmailAvailable();
            }
            updateLiveDataRegistration(7, viewModelEmailAvailable);
            if (viewModelEmailAvailable != null) {
                viewModelEmailAvailableValue = viewModelEmailAvailable.getValue();
            }
            this.emailSwitch.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailAvailableValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.lifecycle.LiveData<Boolean> viewModelSmsEnabled = null;
            Boolean viewModelSmsEnabledValue = null;
            if (viewModel != null) {
                viewModelSmsEnabled = viewModel.getSmsEnabled();
            }
            // Slots 6 and 7 handle e-mail, and slots 8 and 9 handle SMS, in the same way that 4
            // and 5 handle push.
            updateLiveDataRegistration(8, viewModelSmsEnabled);
            if (viewModelSmsEnabled != null) {
                viewModelSmsEnabledValue = viewModelSmsEnabled.getValue();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsSwitch, androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsEnabledValue));
            androidx.lifecycle.LiveData<Boolean> viewModelSmsAvailable = null;
            Boolean viewModelSmsAvailableValue = null;
            if (viewModel != null) {
                viewModelSmsAvailable = viewModel.getSmsAvailable();
            }
            updateLiveDataRegistration(9, viewModelSmsAvailable);
            if (viewModelSmsAvailable != null) {
                viewModelSmsAvailableValue = viewModelSmsAvailable.getValue();
            }
            this.smsSwitch.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsAvailableValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The listeners do not depend on data and are attached only on a full invalidate, after
        // the first checked states are set.
        if ((dirtyFlags & 0x800L) != 0) {
            this.pushSwitch.setOnCheckedChangeListener(mCallback1);
            this.emailSwitch.setOnCheckedChangeListener(mCallback2);
            this.smsSwitch.setOnCheckedChangeListener(mCallback3);
        }
    }

    @Override
    public final void handleCheckedChanged(int sourceId, android.widget.CompoundButton buttonView, boolean isChecked) {
        // The model is read at toggle time, so a switch toggled after setViewModel already reports
        // to the new model.
        com.melneren.oneapp.adapter.NotificationsPreferenceAdapter.NpViewModel viewModel = mViewModel;
        // With no model bound, the toggle is dropped. The switch still shows its new state, since
        // nothing resets it here.
        if (viewModel == null) {
            return;
        }
        // Source ids 1, 2 and 3 come from mCallback1 to mCallback3; any other id is ignored.
        switch (sourceId) {
            case 1: viewModel.onPushToggled(isChecked); break;
            case 2: viewModel.onEmailToggled(isChecked); break;
            case 3: viewModel.onSmsToggled(isChecked); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
