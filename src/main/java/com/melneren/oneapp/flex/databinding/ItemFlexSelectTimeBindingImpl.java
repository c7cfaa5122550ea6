/*
 * Fills a selectable time-slot row and keeps it in step with the item's three observable fields.
 * setItem sets bit 0x8; changes to the item's selectableTime, selected and lastItem observables
 * arrive through onFieldChange as bits 0x1, 0x2 and 0x4; invalidateAll sets 0x10. executeBindings
 * then recomputes only the view properties whose inputs changed: the radio text, the checked state
 * with its tint, or the spacer's visibility. Each pass re-registers listeners on the observables
 * the current item holds, so replacing the item moves listening onto the new item's fields.
 */
package com.melneren.oneapp.flex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.FlexColors;
import com.melneren.oneapp.flex.FlexStringResources;
import com.melneren.oneapp.flex.ViewIds;

public class ItemFlexSelectTimeBindingImpl extends ItemFlexSelectTimeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id, at slot 3; slot 1 is the radio button, slot 2 the spacer
        // and slot 0 the root, filling the four slots requested.
        sViewsWithIds.put(ViewIds.cardSelect, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFlexSelectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFlexSelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves listener slots 0, 1 and 2, the ids later passed to
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.Space) bindings[2]
            );
        this.radioButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x10; every group mask below (0x19, 0x1a,
                // 0x1c) includes it, so all three view groups refresh.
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
        // The variable id is selectableTime even though the setter is setItem; callers of
        // setVariable must use that id or get false back.
        if (BindingVariables.selectableTime == variableId) {
            setItem((com.melneren.oneapp.flex.model.entity.reservation.SelectableTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melneren.oneapp.flex.model.entity.reservation.SelectableTime Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is in all three group masks because a new item can change every observable
            // it exposes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.selectableTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the time text, 1 for the
        // selected flag, 2 for the last-item flag; returning true asks the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectableTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemLastItem((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectableTime(androidx.databinding.ObservableField<java.lang.String> ItemSelectableTime, int fieldId) {
        // Only the whole-value change id, which ObservableField reports when set is called, marks
        // the text dirty; other ids return false and are ignored.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Same rule for the selected flag, marking bit 0x2 so the checked state and tint are
        // redone.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLastItem(androidx.databinding.ObservableBoolean ItemLastItem, int fieldId) {
        // Same rule for the last-item flag, marking bit 0x4 so only the spacer is redone.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; an observable that fires during this pass sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.lastItem
        androidx.databinding.ObservableBoolean itemLastItem = null;
        // item
        com.melneren.oneapp.flex.model.entity.reservation.SelectableTime item = mItem;
        // item.lastItem.get() ? View.VISIBLE : View.GONE
        int spacerVisibility = 0;
        // item.selectableTime.get()
        java.lang.String itemSelectableTimeGet = null;
        // item.lastItem.get()
        boolean itemLastItemGet = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.selected
        androidx.databinding.ObservableBoolean itemSelected = null;
        // selectTimePlaceholder + item.selectableTime.get()
        java.lang.String radioButtonText = null;
        // item.selected.get()
        boolean itemSelectedGet = false;
        // item.selectableTime
        androidx.databinding.ObservableField<java.lang.String> itemSelectableTime = null;
        // select_time_placeholder label
        java.lang.String selectTimePlaceholder = null;
        // Converters.convertColorToColorStateList(buttonTintColor)
        android.content.res.ColorStateList buttonTintList = null;
        // itemSelected ? color.flex_select_date_tint_black : color.flex_select_date_tint_grey
        int buttonTintColor = 0;

        // 0x1f covers all five input bits; if none is set, the pass writes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


                // read item != null
                itemJavaLangObjectNull = (item) != (null);

            // 0x19 = selectableTime (0x1) + item (0x8) + invalidate all (0x10), so the text is
            // rebuilt only when one of these changed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemJavaLangObjectNull) {
                        // read item.selectableTime
                        itemSelectableTime = item.getSelectableTime();
                    }


                    // Registers on the current item's selectableTime, or clears slot 0 when it is
                    // null, so later set calls come back through onFieldChange.
                    updateRegistration(0, itemSelectableTime);


                    // The placeholder string is followed directly by the time, with no separator
                    // added here.
                    if (itemSelectableTime != null) {
                        // read item.selectableTime.get()
                        itemSelectableTimeGet = itemSelectableTime.get();
                    }


                    // read select_time_placeholder label
                    selectTimePlaceholder = radioButton.getResources().getString(FlexStringResources.select_time_placeholder);
                    // read selectTimePlaceholder + item.selectableTime.get()
                    radioButtonText = (selectTimePlaceholder) + (itemSelectableTimeGet);
            }
            // 0x1a = selected (0x2) + item + invalidate all; the checked state and the tint always
            // change together.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemJavaLangObjectNull) {
                        // read item.selected
                        itemSelected = item.getSelected();
                    }


                    // Registers slot 1 on the current selected observable, replacing any earlier
                    // one.
                    updateRegistration(1, itemSelected);


                    // A missing item or a missing selected observable counts as unselected, which
                    // gives the grey tint.
                    if (itemSelected != null) {
                        // read itemSelected.get()
                        itemSelectedGet = itemSelected.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read itemSelected ? color.flex_select_date_tint_black : color.flex_select_date_tint_grey
                    buttonTintColor = ((itemSelectedGet) ? (ViewDataBinding.getColorFromResource(radioButton, FlexColors.flex_select_date_tint_black)) : (ViewDataBinding.getColorFromResource(radioButton, FlexColors.flex_select_date_tint_grey)));

                // Example: selected true picks the black tint color, which is wrapped into a
                // single-color ColorStateList for the radio button.
                if ((dirtyFlags & 0x1aL) != 0) {
                    buttonTintList = androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonTintColor);
                }
            }
            // 0x1c = lastItem (0x4) + item + invalidate all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (itemJavaLangObjectNull) {
                        // read item.lastItem
                        itemLastItem = item.getLastItem();
                    }


                    // Registers slot 2 on the current lastItem observable, or clears it when null.
                    updateRegistration(2, itemLastItem);


                    // Example: lastItem true makes the spacer VISIBLE; false or a missing
                    // observable makes it GONE, so only the final row gets the extra space.
                    if (itemLastItem != null) {
                        // read item.lastItem.get()
                        itemLastItemGet = itemLastItem.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(itemLastItemGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.lastItem.get() ? View.VISIBLE : View.GONE
                    spacerVisibility = ((itemLastItemGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The text is written only under its own mask, so toggling the selection alone (bit 0x2)
        // leaves the text untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, radioButtonText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, itemSelectedGet);
            // setButtonTintList exists only from API level 21, so older devices keep the default
            // tint while the checked state still updates.
            if (getBuildSdkInt() >= 21) {

                this.radioButton.setButtonTintList(buttonTintList);
            }
        }
        // Visibility changes only when the item or its lastItem flag changed, or on a full
        // invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.spacer.setVisibility(spacerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): item.selectableTime
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item.lastItem
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): itemSelected ? color.flex_select_date_tint_black : color.flex_select_date_tint_grey
        flag 6 (0x40L): itemSelected ? color.flex_select_date_tint_black : color.flex_select_date_tint_grey
        flag 7 (0x80L): item.lastItem.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): item.lastItem.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
