/*
 * Binds the help-and-feedback screen, a ScrollView root with 16 mapped views, to a
 * HelpAndFeedbackViewModel. Four text views, the subtitle and description of the help item and of
 * the feedback item, each get a ClickCallback whose numeric id comes back to handleClick.
 * handleClick maps that id to a HelpAndFeedbackOption and passes it to the view model's
 * selectOption. Listeners are attached only during a full rebind, while the view model is read at
 * click time, so replacing it needs no new listeners. mDirtyFlags, guarded by the object's lock,
 * links setViewModel and invalidateAll to executeBindings.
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
 * Binds the help-and-feedback screen: each of its four option rows hands its option to the view
 * model.
 */
public class FragmentHelpAndFeedbackBindingImpl extends FragmentHelpAndFeedbackBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 match the casts in the private constructor. Slot 0 is the ScrollView root,
        // so mapBindings is asked for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.feedback_layout, 2);
        sViewsWithIds.put(R.id.help_layout, 3);
        sViewsWithIds.put(R.id.feedback_description, 4);
        sViewsWithIds.put(R.id.feedback_image, 5);
        sViewsWithIds.put(R.id.feedback_subtitle, 6);
        sViewsWithIds.put(R.id.feedback_title, 7);
        sViewsWithIds.put(R.id.help_image, 8);
        sViewsWithIds.put(R.id.help_item_description, 9);
        sViewsWithIds.put(R.id.help_item_subtitle, 10);
        sViewsWithIds.put(R.id.help_item_title, 11);
        sViewsWithIds.put(R.id.settings_title, 12);
        sViewsWithIds.put(R.id.terms_of_service_options, 13);
        sViewsWithIds.put(R.id.toolbar_back_button, 14);
        sViewsWithIds.put(R.id.toolbar_title, 15);
        sViewsWithIds.put(R.id.content_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mHelpItemSubtitle;
    @NonNull
    private final android.widget.TextView mHelpItemDescription;
    @NonNull
    private final android.widget.TextView mFeedbackSubtitle;
    @NonNull
    private final android.widget.TextView mFeedbackDescription;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentHelpAndFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHelpAndFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // These four views are the same objects passed to the superclass at slots 10, 9, 6 and 4.
        // They are kept in private fields as the click targets.
        this.mHelpItemSubtitle = (android.widget.TextView) bindings[10];
        this.mHelpItemDescription = (android.widget.TextView) bindings[9];
        this.mFeedbackSubtitle = (android.widget.TextView) bindings[6];
        this.mFeedbackDescription = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Each ClickCallback gets this object as its handler and an id from 1 to 4. A click hands
        // that id to handleClick as sourceId.
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 3);
        mCallback4 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 4);
        // Comes last in the constructor, so the callbacks exist before the first pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, and it is the only bit that makes executeBindings attach
            // the click listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock sees a value written by a setter on another thread.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 109 is handled, and it is routed to setViewModel. Other ids return false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not act on. For example, flags of 0x1
            // leave the listeners as they are, and the next click still reaches the new view model
            // because handleClick reads the field at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases. With a local field count of 0 nothing is observed, so every
        // call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackViewModel viewModel = this.viewModel;
        // Listeners are set only when bit 0x2 is present, that is after invalidateAll, including
        // the call in the constructor. A pass with just 0x1 writes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            // The help subtitle gets callback 1, the help description 2, the feedback subtitle 3
            // and the feedback description 4. The cases in handleClick depend on this pairing.
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.mHelpItemSubtitle, mCallback1);
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.mHelpItemDescription, mCallback2);
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.mFeedbackSubtitle, mCallback3);
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.mFeedbackDescription, mCallback4);
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg) {
        // Example: a tap on the feedback description arrives with sourceId 4 and selects
        // CONTACT_US. While no view model is set, every tap does nothing, and an id outside 1 to 4
        // matches no case.
        switch(sourceId) {
            case 1: {
                com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectOption(com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackOption.APP_FAQ);
                }
                break;
            }
            case 2: {
                com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectOption(com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackOption.VEHICLE_SUPPORT);
                }
                break;
            }
            case 3: {
                com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectOption(com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackOption.SUBMIT_FEEDBACK);
                }
                break;
            }
            case 4: {
                com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectOption(com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackOption.CONTACT_US);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
