/*
 * Binds a search header layout to a SelectPreferredDealerViewModel. The back button, the clear
 * button and the search field's editor action all forward to the view model, and the clear
 * button's visibility follows the view model's dealer-data LiveData. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the views the bits touch: 0x4 wires listeners
 * once, 0x2 marks a new view model and 0x1 marks a new dealer-data value. The callbacks read
 * mViewModel at event time, so a view model set later is used without rewiring.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.generated.callback.EditorActionCallback;
import com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class HeaderPdLayoutBindingImpl extends HeaderPdLayoutBinding implements EditorActionCallback.EditorActionHandler, ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final TextView.OnEditorActionListener mboundView4EditorActionListener;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;

    public HeaderPdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four bound views into an array, and the private
        // constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderPdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the dealer-data LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[3]
            , (EditText) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.searchInput.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The integer given to each callback comes back as the source id in handleEditorAction or
        // handleClick. Id 3 leads to onClearClicked and id 1 to handleBack, so mCallback1 belongs
        // on the clear button and mCallback3 on the back button.
        mboundView4EditorActionListener = new EditorActionCallback(this, 2);
        mCallback1 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 1);
        // Sets the listener-wiring bit, so the first executeBindings attaches the listeners and
        // reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone still passes both 0x7 tests in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the only variable id this layout accepts; any other id returns false, so the
        // caller can tell the value was not applied.
        if (109 == variableId) {
            setViewModel((SelectPreferredDealerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectPreferredDealerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getDealerData on the new view model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the dealer-data LiveData registered through
        // updateLiveDataRegistration(0, ...); other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDealerData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDealerData(MutableLiveData<Integer> ViewModelDealerData, int fieldId) {
        // Only change id 0 counts; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean handleEditorAction(int callbackArg_0, TextView callbackArg_1, int callbackArg_2, KeyEvent callbackArg_3) {
        // Copying the field once lets the null check and the call use the same view model.
        SelectPreferredDealerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The view model's result becomes the listener's consumed flag; with no view model the
            // action is left unconsumed.
            return viewModel.onSearchAction(callbackArg_1, callbackArg_2, callbackArg_3);
        }
        return false;
    }
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
                SelectPreferredDealerViewModel viewModel = mViewModel;

        // The source ids are the ones handed to the ClickCallback instances in the constructor; an
        // unknown id does nothing.
        switch(sourceId) {
        case 3: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onClearClicked();
            }
            break;
        }
        case 1: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.handleBack();
            }
            break;
        }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes that arrive during binding set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelDealerData = null;
        Integer viewModelDealerDataGetValue = null;
        SelectPreferredDealerViewModel viewModel = mViewModel;
        int dealerData = 0;

        // Any of the three bits re-reads dealer data, because a new view model, a new value or a
        // full invalidate can each change it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dealerData
                    viewModelDealerData = viewModel.getDealerData();
                }
                // This is called even with null, so a LiveData from a previous view model stops
                // being observed. A registered LiveData reports later value changes through
                // onChangeDealerData.
                updateLiveDataRegistration(0, viewModelDealerData);


                if (viewModelDealerData != null) {
                    // read viewModel.dealerData.getValue()
                    viewModelDealerDataGetValue = viewModelDealerData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dealerData.getValue())
                dealerData = ViewDataBinding.safeUnbox(viewModelDealerDataGetValue);
        }
        // Listeners change only with bit 0x4, which only invalidateAll sets, so a new view model
        // reuses the existing callbacks.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewClickBinder.setOnClickListener(this.backButton, mCallback3);
            ViewClickBinder.setOnClickListener(this.clearButton, mCallback1);
            this.searchInput.setOnEditorActionListener(mboundView4EditorActionListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The unboxed integer goes straight to setVisibility. safeUnbox turns a missing value
            // into 0, which is View.VISIBLE, so with no view model or no value yet the clear
            // button is shown.
            this.clearButton.setVisibility(dealerData);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dealerData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
