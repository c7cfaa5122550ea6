/*
 * Fills a future-service row from a FutureItem. The service date is passed to
 * BindingAdapters.bindMonth, bindDayOfMonth and bindYear for the title, detail and status views.
 * dayTime goes to amount, the service provider to historyDate and the phone to subtitle, and a
 * null provider or phone shows the Common_Dashes string instead. Nothing is observed: setItem sets
 * bit 0x1, invalidateAll sets bit 0x2, and executeBindings rewrites all six views when either bit
 * is set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

public class ItemServiceFutureBindingImpl extends ItemServiceFutureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // chevron and date_container have ids but no bindings, so mapBindings places them at slots
        // 7 and 8, after the bound slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chevron, 7);
        sViewsWithIds.put(R.id.date_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ItemServiceFutureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 is the root layout, slots 1 to 6 the bound text views, and slots 7 and 8
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemServiceFutureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The slots are passed in the base constructor's parameter order, so
        // slot 4 becomes amount, slot 1 status and slot 3 title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.amount.setTag(null);
        this.detail.setTag(null);
        this.historyDate.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.status.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 the item bit. Both fall inside the 0x3 mask
                // used for every view.
                mDirtyFlags = 0x2L;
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
        // Only variable id 40, the id that setItem announces, is accepted. Any other id returns
        // false.
        if (40 == variableId) {
            setItem((com.melneren.oneapp.ui.service.list.ServiceListItem.FutureItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melneren.oneapp.ui.service.list.ServiceListItem.FutureItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setItem that arrives during the
            // bind schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.ui.service.list.ServiceListItem.FutureItem item = mItem;
        java.lang.String javaLangStringItemServiceProvider = null;
        java.lang.String stringItemPhoneJavaLangObjectNullStringResourcesGetStringRStringCommonDashesItemPhone = null;
        boolean itemPhoneJavaLangObjectNull = false;
        boolean itemServiceProviderJavaLangObjectNull = false;
        java.util.Date itemServiceDate = null;
        java.lang.String itemDayTime = null;
        java.lang.String itemServiceProvider = null;
        java.lang.String javaLangStringItemPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all four values stay null, so the provider and phone checks
                // below both take the dashes branch.
                if (item != null) {
                    // read item.serviceDate
                    itemServiceDate = item.getDate();
                    // read item.serviceProvider
                    itemServiceProvider = item.getServiceProvider();
                    // read item.phone
                    javaLangStringItemPhone = item.getPhone();
                    // read item.dayTime
                    itemDayTime = item.getDayTime();
                }

                    // read (item.serviceProvider == null)
                    itemServiceProviderJavaLangObjectNull = (itemServiceProvider) == (null);
                    // read (item.phone == null)
                    itemPhoneJavaLangObjectNull = (javaLangStringItemPhone) == (null);
                // Bits 0x4 to 0x20 are set only in the local copy and record which side of each
                // null choice applies: 0x8 or 0x4 for the provider, 0x20 or 0x10 for the phone.
                // mDirtyFlags never receives them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemServiceProviderJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemPhoneJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Example: a provider of null with a phone present gives historyDate the Common_Dashes
        // text, while subtitle shows the phone itself.
        if ((dirtyFlags & 0x3L) != 0) {
                // read ((item.serviceProvider == null)) ? @string/Common_Dashes : item.serviceProvider
                javaLangStringItemServiceProvider = ((itemServiceProviderJavaLangObjectNull) ? historyDate.getResources().getString(R.string.Common_Dashes) : itemServiceProvider);
                // read ((item.phone == null)) ? @string/Common_Dashes : item.phone
                stringItemPhoneJavaLangObjectNullStringResourcesGetStringRStringCommonDashesItemPhone = ((itemPhoneJavaLangObjectNull) ? subtitle.getResources().getString(R.string.Common_Dashes) : javaLangStringItemPhone);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views are written together whenever 0x1 or 0x2 is set, and the same Date
            // object goes to all three date adapters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, itemDayTime);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindDayOfMonth(this.detail, itemServiceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyDate, javaLangStringItemServiceProvider);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindYear(this.status, itemServiceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, stringItemPhoneJavaLangObjectNullStringResourcesGetStringRStringCommonDashesItemPhone);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindMonth(this.title, itemServiceDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
