/*
 * Binds a SubmitFeedbackViewModel to the feedback form. Two fields show the display names of the
 * selected type and category, a third is a two-way message field, and the button's enabled state
 * follows a LiveData flag. Four LiveData values occupy observer slots 0 to 3. Their changes,
 * setViewModel and invalidateAll set bits in mDirtyFlags, and executeBindings clears them under
 * the object lock and updates only the views whose bits are set. Clicks go through ClickCallback
 * to handleClick and then to the current model, and typed messages return through
 * feedbackInverseListener.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackCategory;
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackType;
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackViewModel;

public class FragmentSubmitFeedbackBindingImpl extends FragmentSubmitFeedbackBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two help TextViews are found by id and stored at indices 5 and 6 of the bindings
        // array. Indices 0 to 4 are the root, the three input fields and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_help_us_improve, 5);
        sViewsWithIds.put(R.id.tv_help_us_improve_desc, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView1 shows the selected type's display name, and clicking it sends source id 1.
     */
    @NonNull
    private final TextInputEditText mboundView1;
    /**
     * mboundView2 shows the selected category's display name, and clicking it sends source id 2.
     */
    @NonNull
    private final TextInputEditText mboundView2;
    /**
     * Holds the feedback message. The field is filled from feedbackMessage and also read back by
     * feedbackInverseListener.
     */
    @NonNull
    private final TextInputEditText mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Carries source id 1 and goes on mboundView1. mCallback11 carries 2 and goes on mboundView2.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Carries source id 3 and goes on submitButton.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * Runs when the message field's text changes and copies that text into
     * viewModel.getFeedbackMessage(). It does nothing if the model or that LiveData is null.
     */
    private InverseBindingListener feedbackInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFeedbackMessage().getValue()
            String feedbackInputText = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            SubmitFeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFeedbackMessage()
            MutableLiveData<String> viewModelFeedbackMessage = null;
            // viewModel.getFeedbackMessage() != null
            boolean viewModelFeedbackMessageJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedbackMessage = viewModel.getFeedbackMessage();

                viewModelFeedbackMessageJavaLangObjectNull = (viewModelFeedbackMessage) != (null);
                if (viewModelFeedbackMessageJavaLangObjectNull) {

                    // Setting the LiveData reaches onCommentChanged, which sets bit 0x8, so the
                    // next binding pass pushes this value back into mboundView3.
                    viewModelFeedbackMessage.setValue(((String) (feedbackInputText)));
                }
            }
        }
    };

    private long mDirtyFlags = -1L;
    public FragmentSubmitFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three input fields, the button and two help TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, one for each case in onFieldChange.
        super(bindingComponent, root, 4
            , (MaterialButton) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        // root tag
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this,     2);
        mCallback12 = new ClickCallback(this,     3);
        // Each ClickCallback reports the number it was built with to handleClick. These objects
        // are made once and attached to the views during a full binding pass.
        mCallback10 = new ClickCallback(this,     1);
        // Replaces the all-ones initial flags with 0x20, so the first pass reads all four LiveData
        // values and attaches the listeners.
        invalidateAll();
    }
    /**
     * Sets the binding variable value
     *
     * @param variableId id of the variable
     * @param variable variable value
     *
     * @return {@code true} if variable is set, {@code false} otherwise
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _isSet = false;
        // 109 is the only variable id accepted here. Other ids return false and leave the binding
        // untouched.
        if (109 == variableId) {
            setViewModel((SubmitFeedbackViewModel) variable);
            _isSet = true;
        }
        else {
            _isSet = false;
        }
        return _isSet;
    }
    @Override
    public void setViewModel(@Nullable SubmitFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four group masks (0x31, 0x32, 0x34, 0x38), so a new model
            // re-reads and re-registers every LiveData. It does not reattach listeners, which
            // needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * @return is any variable set in Binding
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebinds all views in case there are variable changes
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is also in every group mask, and it is the only bit that reattaches the
                // click listeners and the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Lifecycle callback when callee view call for rebind
     *
     * @return if variable or observable changed, returns {@code true} to request rebind, else {@code false}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 is the enabled flag, 1 the category,
        // 2 the type and 3 the message.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onCategoryChanged((LiveData<FeedbackCategory>) object, fieldId);
            case 2 :
                return onTypeChanged((LiveData<FeedbackType>) object, fieldId);
            case 3 :
                return onCommentChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers sets its own bit (0x1, 0x2, 0x4, 0x8) only for BR._all, and
     * returns true so the base class schedules a rebind. Other field ids are ignored.
     */
    private boolean onEnabledChanged(LiveData<Boolean> ViewModelSubmitEnabledLiveData, int fieldId) {
        if (fieldId == com.melneren.oneapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryChanged(LiveData<FeedbackCategory> ViewModelSelectedCategoryLiveData, int fieldId) {
        if (fieldId == com.melneren.oneapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeChanged(LiveData<FeedbackType> ViewModelSelectedTypeLiveData, int fieldId) {
        if (fieldId == com.melneren.oneapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommentChanged(MutableLiveData<String> ViewModelFeedbackMessage, int fieldId) {
        if (fieldId == com.melneren.oneapp.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Bits set after this point belong to the next pass.
            mDirtyFlags = 0;
        }
        String viewModelSelectedCategoryLiveDataDisplayName = null;
        LiveData<FeedbackCategory> viewModelSelectedCategoryLiveData = null;
        boolean viewModelSelectedCategoryLiveDataJavaLangObjectNull = false;
        Boolean viewModelSubmitEnabledLiveDataGetValue = null;
        FeedbackType viewModelSelectedTypeLiveDataGetValue = null;
        LiveData<FeedbackType> viewModelSelectedTypeLiveData = null;
        boolean viewModelSubmitEnabledLiveDataGetValueJavaLangBooleanFalse = false;
        String viewModelFeedbackMessageGetValue = null;
        boolean viewModelSelectedTypeLiveDataJavaLangObjectNull = false;
        LiveData<Boolean> viewModelSubmitEnabledLiveData = null;
        FeedbackCategory viewModelSelectedCategoryLiveDataGetValue = null;
        MutableLiveData<String> viewModelFeedbackMessage = null;
        // viewModel
        SubmitFeedbackViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        String viewModelSelectedTypeLiveDataGetValueDisplayName = null;

        // A null model leaves every LiveData reference null, so each group binds null text and the
        // button is disabled.
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // 0x3f covers the six bits that callers can set. Bits 0x40 to 0x200 are only ever added to
        // this local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the enabled-LiveData bit plus the model and full-invalidation bits. The
            // category, type and message groups use 0x32, 0x34 and 0x38 the same way.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelSubmitEnabledLiveData = viewModel.getSubmitEnabledLiveData();
                }
                // Registering a null LiveData removes the observer held in slot 0, so an old model
                // stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelSubmitEnabledLiveData);

                // When this LiveData is absent or holds null, the Boolean stays null and safeUnbox
                // turns it into false, so the button stays disabled.
                if (viewModelSubmitEnabledLiveData != null) {
                    // read viewModel.getSubmitEnabledLiveData()
                    viewModelSubmitEnabledLiveDataGetValue = viewModelSubmitEnabledLiveData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSubmitEnabledLiveData().getValue())
                viewModelSubmitEnabledLiveDataGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelSubmitEnabledLiveDataGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelSelectedCategoryLiveData = viewModel.getSelectedCategoryLiveData();
                }
                updateLiveDataRegistration(1, viewModelSelectedCategoryLiveData);

                if (viewModelSelectedCategoryLiveData != null) {
                    // read viewModel.getSelectedCategoryLiveData()
                    viewModelSelectedCategoryLiveDataGetValue = viewModelSelectedCategoryLiveData.getValue();
                }

                // Records the null check on the local flags only: 0x80 when a category is present,
                // 0x40 when absent. Bit 0x80 decides below whether getDisplayName is called.
                viewModelSelectedCategoryLiveDataJavaLangObjectNull = (viewModelSelectedCategoryLiveDataGetValue) != (null);
                if(viewModelSelectedCategoryLiveDataJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelSelectedTypeLiveData = viewModel.getSelectedTypeLiveData();
                }
                updateLiveDataRegistration(2, viewModelSelectedTypeLiveData);

                if (viewModelSelectedTypeLiveData != null) {
                    // read viewModel.getSelectedTypeLiveData()
                    viewModelSelectedTypeLiveDataGetValue = viewModelSelectedTypeLiveData.getValue();
                }

                // The same scheme for the type: 0x200 when a value is present, 0x100 when not.
                viewModelSelectedTypeLiveDataJavaLangObjectNull = (viewModelSelectedTypeLiveDataGetValue) != (null);
                if(viewModelSelectedTypeLiveDataJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelFeedbackMessage = viewModel.getFeedbackMessage();
                }
                // Slot 3 is registered here so that onCommentChanged hears the edits
                // feedbackInverseListener writes back.
                updateLiveDataRegistration(3, viewModelFeedbackMessage);

                if (viewModelFeedbackMessage != null) {
                    // read viewModel.getFeedbackMessage()
                    viewModelFeedbackMessageGetValue = viewModelFeedbackMessage.getValue();
                }
            }
        }

        // read viewModel.getSelectedCategoryLiveData().getValue().getDisplayName()
        viewModelSelectedCategoryLiveDataDisplayName = ((dirtyFlags & 0x80L) != 0 && (viewModelSelectedCategoryLiveDataGetValue)!=null)?(viewModelSelectedCategoryLiveDataGetValue.getDisplayName()):(null);

        // read viewModel.getSelectedTypeLiveData().getValue().getDisplayName()
        viewModelSelectedTypeLiveDataGetValueDisplayName = ((dirtyFlags & 0x200L) != 0 && (viewModelSelectedTypeLiveDataGetValue)!=null)?(viewModelSelectedTypeLiveDataGetValue.getDisplayName()):(null);

        // no selection shows no text
        if ((dirtyFlags & 0x32L) == 0 || !viewModelSelectedCategoryLiveDataJavaLangObjectNull) {
            // Clears the name when the category group was not dirty or its value is null, so
            // mboundView2 shows no text without a selection. For example, dirtyFlags 0x2 with a
            // selected category sets 0x80, reads the display name and keeps it. With no selection,
            // 0x40 is set and the text becomes null.
            viewModelSelectedCategoryLiveDataDisplayName = null;
        }
        if ((dirtyFlags & 0x34L) == 0 || !viewModelSelectedTypeLiveDataJavaLangObjectNull) {
            viewModelSelectedTypeLiveDataGetValueDisplayName = null;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // Uses the safeUnbox result, which is false for a null or missing value.
            this.submitButton.setEnabled(viewModelSubmitEnabledLiveDataGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidation, not on setViewModel. Because handleClick reads
            // mViewModel at click time, the listeners keep working after the model changes.
            ViewClickBinder.setClickListener(this.submitButton, mCallback12);
            ViewClickBinder.setClickListener(this.mboundView1, mCallback10);
            ViewClickBinder.setClickListener(this.mboundView2, mCallback11);
            // Installs a watcher whose only callback is feedbackInverseListener, which makes the
            // message field two-way.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, feedbackInverseListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The type field gets the type's display name, or null when nothing is selected.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedTypeLiveDataGetValueDisplayName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectedCategoryLiveDataDisplayName);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Writes the message into the same field the inverse listener reads from, so this
            // round trip follows each edit.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFeedbackMessageGetValue);
        }
    }
    @Override
    public final void handleClick(int sourceId, View callbackArg) {
        // sourceId is the number each ClickCallback was built with: 1 for the type field, 2 for
        // the category field, 3 for the submit button. With a null model the click does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel
                SubmitFeedbackViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSelectTypeClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                SubmitFeedbackViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSelectCategoryClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                SubmitFeedbackViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submitFeedback();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabledLiveData
        flag 1 (0x2L): viewModel.selectedCategoryLiveData
        flag 2 (0x4L): viewModel.selectedTypeLiveData
        flag 3 (0x8L): viewModel.feedbackMessage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.getSelectedCategoryLiveData().getValue() == null
        flag 7 (0x80L): viewModel.getSelectedCategoryLiveData().getValue() != null
        flag 8 (0x100L): viewModel.getSelectedTypeLiveData().getValue() == null
        flag 9 (0x200L): viewModel.getSelectedTypeLiveData().getValue() != null
    flag mapping end*/
}
