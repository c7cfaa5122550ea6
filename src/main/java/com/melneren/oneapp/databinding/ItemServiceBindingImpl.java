/*
 * Binds one selectable service row. A ServiceItemViewModel supplies four LiveData values: price
 * and description are formatted into the title text view, name goes to the subtitle text view, and
 * the selected flag goes to the button through BindingAdapters.bindSelected. Each LiveData is
 * observed under its own local field id, and a change sets one bit in mDirtyFlags. setServiceItem
 * and invalidateAll set higher bits that every view mask includes. executeBindings takes and
 * clears the bits under the lock and refreshes only the views whose mask they hit. Clicks on the
 * root layout or on the button both reach handleClick, which toggles the item's selection.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

/**
 * Implements ClickCallback.ClickHandler so that the two ClickCallback listeners built in the
 * constructor pass clicks back to handleClick, together with the source id each was created with.
 */
public class ItemServiceBindingImpl extends ItemServiceBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views kept by id alone,
        // so mapBindings finds only the four bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 is attached to the root layout and mCallback2 to the button. Both end in
     * handleClick, where the ids 1 and 2 given to ClickCallback tell them apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: slot 0 is the root layout, slot 1 the image button, and slots
        // 2 and 3 the two text views, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observed fields, one for each LiveData registered in
        // executeBindings under local ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared once the views are mapped, and setRootTag then ties the root view
        // to this binding.
        this.button.setTag(null);
        this.title.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        // Marks every binding dirty and schedules the first bind, which also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings includes it.
                // This line assigns rather than ORs, so it also replaces the all-ones starting
                // value of the field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a variable, a LiveData change or invalidateAll, means
            // executeBindings has not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 109, the id that setServiceItem announces, is accepted. Any other id
        // returns false and changes nothing, and a value of the wrong type fails the cast.
        if (109 == variableId) {
            setServiceItem((com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceItem(@Nullable com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel ServiceItem) {
        this.mServiceItem = ServiceItem;
        synchronized(this) {
            // 0x10 marks a new view model. All three view masks include it, so every text and the
            // selected state are recomputed, and each LiveData registration moves to the new
            // item's objects. The listeners are not reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is price, 1
        // description, 2 name and 3 selected. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelThirdLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBooleanLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstLiveData, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and returns true, which asks for a
        // rebind. The three handlers below do the same with 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooleanLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBooleanLiveData, int fieldId) {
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
            // The bits are copied and cleared together under the lock. A change that arrives
            // during the bind therefore sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelFirstLiveData = null;
        com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel serviceItem = mServiceItem;
        boolean viewModelBooleanLiveDataBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstLiveData = null;
        java.lang.String javaLangStringViewModelSecondLiveData = null;
        java.lang.String javaLangStringViewModelThirdLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBooleanLiveData = null;
        java.lang.String stringFormatViewModelSecondLiveDataCopyOfViewModelFirstLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecondLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelThirdLiveData = null;

        // 0x3f is the union of all six bits, so nothing below is read unless at least one bit is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x33 covers price (0x1), description (0x2), the item (0x10) and full refresh
                // (0x20). Example: a price change alone gives 0x1. Since 0x1 & 0x33 is 1, the
                // title text is rebuilt, while 0x1 & 0x34 and 0x1 & 0x38 are 0, so the subtitle
                // and the button are left alone.
                if ((dirtyFlags & 0x33L) != 0) {
                    if (serviceItem != null) {
                        // read ServiceItem.price
                        viewModelFirstLiveData = serviceItem.getPrice();
                        // read ServiceItem.description
                        viewModelSecondLiveData = serviceItem.getDescription();
                    }
                    // Registering on each pass moves the observer to the current LiveData. With a
                    // null item both values are null, and observation of the previous item's
                    // objects stops.
                    updateLiveDataRegistration(0, viewModelFirstLiveData);
                    updateLiveDataRegistration(1, viewModelSecondLiveData);

                    if (viewModelFirstLiveData != null) {
                        // read ServiceItem.price.getValue()
                        javaLangStringViewModelFirstLiveData = viewModelFirstLiveData.getValue();
                    }
                    if (viewModelSecondLiveData != null) {
                        // read ServiceItem.description.getValue()
                        javaLangStringViewModelSecondLiveData = viewModelSecondLiveData.getValue();
                    }
                    // Price and description are passed to the format string in that order. When
                    // the item or a value is missing, null is passed in its place.
                    stringFormatViewModelSecondLiveDataCopyOfViewModelFirstLiveData = title.getResources().getString(R.string.aa_select_services_description_format, javaLangStringViewModelFirstLiveData, javaLangStringViewModelSecondLiveData);
                }
                // 0x34 is the name bit (0x4) plus the item bit and the full-refresh bit, so only
                // those changes rebuild the subtitle text.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (serviceItem != null) {
                        // read ServiceItem.name
                        viewModelThirdLiveData = serviceItem.getName();
                    }
                    updateLiveDataRegistration(2, viewModelThirdLiveData);

                    if (viewModelThirdLiveData != null) {
                        // read ServiceItem.name.getValue()
                        javaLangStringViewModelThirdLiveData = viewModelThirdLiveData.getValue();
                    }
                }
                // 0x38 is the selected bit (0x8) plus the item bit and the full-refresh bit.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (serviceItem != null) {
                        // read ServiceItem.selected
                        viewModelBooleanLiveData = serviceItem.getSelected();
                    }
                    // After this registration, safeUnbox turns a missing item, a missing LiveData
                    // or a null value into false.
                    updateLiveDataRegistration(3, viewModelBooleanLiveData);

                    // read ServiceItem.selected.getValue()
                    viewModelBooleanLiveDataBoolean = ViewDataBinding.safeUnbox(viewModelBooleanLiveData != null ? viewModelBooleanLiveData.getValue() : null);
                }
        }
        // Only the 0x20 bit from invalidateAll attaches listeners. A new item (0x10) keeps the
        // existing ones, because handleClick reads mServiceItem at the moment of the click.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewClickBinder.setOnClickListener(this.button, mCallback2);
            ViewClickBinder.setOnClickListener(this.mRootLayout, mCallback1);
        }
        // Each view is written only when its mask matched. Local values from skipped blocks stay
        // at their defaults and never reach a view.
        if ((dirtyFlags & 0x38L) != 0) {
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindSelected(this.button, viewModelBooleanLiveDataBoolean);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stringFormatViewModelSecondLiveDataCopyOfViewModelFirstLiveData);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, javaLangStringViewModelThirdLiveData);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int userEventSource, android.view.View view) {
        // Source 1 is the root layout's callback and source 2 the button's. Both toggle selection,
        // and a click before any item is set does nothing.
        switch(userEventSource) {
            case 1: {
                // mServiceItem is read once into a local, so the null check and the call see the
                // same object even if setServiceItem runs in between.
                com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel serviceItem = mServiceItem;
                // localize variables for thread safety
                boolean serviceItemJavaLangObjectNull = false;
                // serviceItem != null
                serviceItemJavaLangObjectNull = (serviceItem) != (null);
                if (serviceItemJavaLangObjectNull) {
                    serviceItem.toggleSelected();
                }
                break;
            }
            case 2: {
                com.melneren.oneapp.ui.scheduleMaintenance.common.adapters.BaseScheduleMaintenanceServicesAdapter.ServiceItemViewModel serviceItem = mServiceItem;
                // localize variables for thread safety
                boolean serviceItemJavaLangObjectNull = false;
                // serviceItem != null
                serviceItemJavaLangObjectNull = (serviceItem) != (null);
                if (serviceItemJavaLangObjectNull) {
                    serviceItem.toggleSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
