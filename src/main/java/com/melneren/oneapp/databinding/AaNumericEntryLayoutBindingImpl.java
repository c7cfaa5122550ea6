/*
 * Binds a numeric keypad layout to a PagedListCallbacks model. Digit, backspace and clear clicks
 * are forwarded to the model's select, clear and load methods, while the model's isScrollEnabled()
 * LiveData drives the clear button's enabled state and getMessage() fills the display text. State
 * changes only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the instance lock and refreshes just the views whose inputs changed.
 * Clicks arrive through ClickCallback objects that carry a numeric source id, and handleClick
 * routes each id to the matching private handler.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;

public class AaNumericEntryLayoutBindingImpl extends AaNumericEntryLayoutBinding implements ClickCallback.ClickHandler {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found through this table; the two
        // blank spacers land in slots 14 and 15 of the 16-slot bindings array, after the slots 0
        // to 13 used by bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blank_space, 14);
        sViewsWithIds.put(R.id.blank_space_2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView displayText;
    /**
     * Each ClickCallback holds this binding and a fixed source id; when its view is clicked it
     * calls handleClick with that id, so the id, not the field name, decides which model method
     * runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks a change in the isScrollEnabled LiveData, 0x2 a change in the getMessage
     * LiveData, 0x4 a new view model, and 0x8 a full invalidation. The all-ones start value is
     * replaced by invalidateAll at the end of the constructor before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for a 16-slot array holding every view in the layout, indexed by binding
     * tag or by the sViewsWithIds table, and hands it to the private constructor.
     */
    public AaNumericEntryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AaNumericEntryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices fix which view fills which parameter, e.g. slot 10 is button0 and
        // slots 1 to 9 are button1 to button9; the 2 reserves observable slot 0 for the enabled
        // LiveData and slot 1 for the display text LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.displayText = (android.widget.TextView) bindings[12];
        this.displayText.setTag(null);
        // Clearing each tag removes the marker that mapBindings used to locate the view, leaving
        // the tag free for other use.
        this.button0.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.button6.setTag(null);
        this.button7.setTag(null);
        this.button8.setTag(null);
        this.button9.setTag(null);
        this.backspaceButton.setTag(null);
        this.clearButton.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 12);
        // Source ids are 1 to 9 for button1 to button9, 10 for button0, 11 for backspace and 12
        // for clear; the pairing is set in executeBindings.
        mCallback10 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 10);
        mCallback11 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 11);
        mCallback8 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 8);
        mCallback6 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 6);
        mCallback3 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        mCallback9 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 9);
        mCallback7 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 7);
        mCallback5 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 5);
        mCallback4 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 4);
        mCallback2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        // Must run after the callbacks exist, because the first binding pass attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet every mask tested in executeBindings includes 0x8, so the
                // next pass re-reads all values and reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, i.e. from any change until executeBindings has
     * taken the flags.
     */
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
        // 109 is the only variable id this binding accepts; any other id leaves the binding
        // untouched and returns false so the caller knows the value was not taken.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.androidauto.customviews.PagedListCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.androidauto.customviews.PagedListCallbacks ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the new-model bit; executeBindings treats 0x4 as a reason to re-read both
            // LiveData values from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Observers of the binding itself hear of the change before the rebind is scheduled.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: slot 0 is
        // the enabled LiveData and slot 1 the display text; an unknown slot returns false so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData reports, marks this binding
        // dirty; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelEnabledGetValue = false;
        com.melneren.oneapp.androidauto.customviews.PagedListCallbacks viewModel = mViewModel;
        java.lang.String viewModelDisplayTextGetValue = null;

        // 0xf covers every bit, so a pass with no dirty bits skips all model reads.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8. For example, if only the message LiveData changes the flags
            // are 0x2; 0x2 & 0xd is 0, so the enabled value is not re-read and the clear button
            // keeps its state.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.isScrollEnabled()
                        viewModelEnabled = viewModel.isScrollEnabled();
                    }
                    // Registering in slot 0 observes the LiveData and drops any observer from a
                    // previous model; with a null model the slot is emptied, and safeUnbox then
                    // turns the missing value into false so the clear button is disabled.
                    updateLiveDataRegistration(0, viewModelEnabled);

                    // read viewModel.isScrollEnabled().getValue()
                    viewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            // 0xe is 0x2, 0x4 and 0x8: a text change, a new model or a full invalidation re-reads
            // the message.
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelDisplayText = null;

                    if (viewModel != null) {
                        // read viewModel.getMessage()
                        viewModelDisplayText = viewModel.getMessage();
                    }
                    // Slot 1 is replaced just like slot 0; a null model or null LiveData leaves
                    // the text value null.
                    updateLiveDataRegistration(1, viewModelDisplayText);


                    if (viewModelDisplayText != null) {
                        // read viewModel.getMessage().getValue()
                        viewModelDisplayTextGetValue = viewModelDisplayText.getValue();
                    }
            }
        }
        // Listeners are attached only on full invalidation; since the handlers read mViewModel at
        // click time, swapping the model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewClickBinder.setOnClickListener(this.button0, mCallback10);
            ViewClickBinder.setOnClickListener(this.button1, mCallback1);
            ViewClickBinder.setOnClickListener(this.button2, mCallback2);
            ViewClickBinder.setOnClickListener(this.button3, mCallback3);
            ViewClickBinder.setOnClickListener(this.button4, mCallback4);
            ViewClickBinder.setOnClickListener(this.button5, mCallback5);
            ViewClickBinder.setOnClickListener(this.button6, mCallback6);
            ViewClickBinder.setOnClickListener(this.button7, mCallback7);
            ViewClickBinder.setOnClickListener(this.button8, mCallback8);
            ViewClickBinder.setOnClickListener(this.button9, mCallback9);
            ViewClickBinder.setOnClickListener(this.backspaceButton, mCallback11);
            ViewClickBinder.setOnClickListener(this.clearButton, mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask that guarded the read above, so the button is updated exactly
            // when its value was recomputed.
            this.clearButton.setEnabled(viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs under the 0xe mask; when the model or its LiveData is null the text is set to
            // null.
            this.displayText.setText(viewModelDisplayTextGetValue);
        }
    }
    /**
     * Each click handler copies mViewModel into a local once, so the null check and the call see
     * the same model even if setViewModel runs in between; with no model the click does nothing.
     * This one is reached from source id 1.
     */
    private void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.androidauto.customviews.PagedListCallbacks viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.select(1);
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.androidauto.customviews.PagedListCallbacks viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.select(2);
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.androidauto.customviews.PagedListCallbacks viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.select(3);
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.androidauto.customviews.PagedListCallbacks viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.select(4);
        }
    }
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.androidauto.customviews.PagedListCallbacks viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.select(5);
        }
    }
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.androidauto.customviews.PagedListCallbacks viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.select(6);
        }
    }
    private void _internalCallbackOnClick6(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.androidauto.customviews.PagedListCallbacks viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.select(7);
        }
    }
    private void _internalCallbackOnClick7(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.androidauto.customviews.PagedListCallbacks viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.select(8);
        }
    }
    private void _internalCallbackOnClick8(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.androidauto.customviews.PagedListCallbacks viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.select(9);
        }
    }
    private void _internalCallbackOnClick9(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.androidauto.customviews.PagedListCallbacks viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Reached from source id 10, which button0 carries, so the zero key sends 0.
            viewModel.select(0);
        }
    }
    private void _internalCallbackOnClick10(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melneren.oneapp.androidauto.customviews.PagedListCallbacks viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Reached from source id 11, the id given to the backspace button.
            viewModel.clear();
        }
    }
    private void _internalCallbackOnClick11(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melneren.oneapp.androidauto.customviews.PagedListCallbacks viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Reached from source id 12, the id given to the clear button.
            viewModel.load();
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Each handler's suffix is the source id minus one, with no suffix for id 1; e.g. id 10
        // runs _internalCallbackOnClick9 and id 12 runs _internalCallbackOnClick11. An id outside
        // 1 to 12 matches no case and is ignored.
        switch(sourceId) {
            case 12: {
                _internalCallbackOnClick11(sourceId,  callbackArg_0);
                break;
            }
            case 10: {
                _internalCallbackOnClick9(sourceId,  callbackArg_0);
                break;
            }
            case 11: {
                _internalCallbackOnClick10(sourceId,  callbackArg_0);
                break;
            }
            case 8: {
                _internalCallbackOnClick7(sourceId,  callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackOnClick5(sourceId,  callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId,  callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick(sourceId,  callbackArg_0);
                break;
            }
            case 9: {
                _internalCallbackOnClick8(sourceId,  callbackArg_0);
                break;
            }
            case 7: {
                _internalCallbackOnClick6(sourceId,  callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick4(sourceId,  callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick3(sourceId,  callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId,  callbackArg_0);
                break;
            }
        }
    }


}
