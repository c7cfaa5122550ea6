/*
 * Resolves the feedback bottom sheet's views without ever writing to them. The constructor gets
 * sixteen id-mapped views in slots 1 to 16 plus the root in slot 0, hands them to the superclass
 * in its parameter order, and requests one pass. That pass only clears the dirty mask.
 * setViewModel and onFieldChange do nothing, so after the first pass hasPendingBindings stays
 * false until invalidateAll is called again.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog.FeedbackBottomSheetDialogViewModel;

public class FragmentFeedbackBottomSheetDialogBindingImpl extends FragmentFeedbackBottomSheetDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each layout id gets a fixed slot, and mapBindings with 17 sizes the array to hold slots
        // 0 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback_dialog_close_image_view, 1);
        sViewsWithIds.put(R.id.feedback_dialog_title_text_view, 2);
        sViewsWithIds.put(R.id.feedback_dialog_center_layout, 3);
        sViewsWithIds.put(R.id.feedback_dialog_description_text_view, 4);
        sViewsWithIds.put(R.id.feedback_dialog_thumbs_up_relative_layout, 5);
        sViewsWithIds.put(R.id.feedback_dialog_thumbs_up_circle, 6);
        sViewsWithIds.put(R.id.feedback_dialog_thumbs_up_icon, 7);
        sViewsWithIds.put(R.id.feedback_dialog_great_text_view, 8);
        sViewsWithIds.put(R.id.feedback_dialog_thumbs_down_relative_layout, 9);
        sViewsWithIds.put(R.id.feedback_dialog_thumbs_down_circle, 10);
        sViewsWithIds.put(R.id.feedback_dialog_thumbs_down_icon, 11);
        sViewsWithIds.put(R.id.feedback_dialog_not_great_text_view, 12);
        sViewsWithIds.put(R.id.feedback_dialog_progress_bar, 13);
        sViewsWithIds.put(R.id.feedback_dialog_success_message_layout, 14);
        sViewsWithIds.put(R.id.feedback_dialog_success_message_text_view, 15);
        sViewsWithIds.put(R.id.feedback_dialog_submit_feedback_button, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentFeedbackBottomSheetDialogBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentFeedbackBottomSheetDialogBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of numeric order to match the superclass parameters: slot 3 fills
        // rootLayout, slot 15 successText and slot 2 titleText. Moving an id to another slot above
        // requires the matching edit here. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (ProgressBar) bindings[13]
                , (MaterialButton) bindings[16]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[2]
        );
        // The root ConstraintLayout in slot 0 is kept privately and its tag cleared; setRootTag
        // then marks the root for this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set, and executeBindings clears it without testing it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for id 109 even though setViewModel stores nothing, so callers see the
        // variable as accepted while getViewModel keeps returning null.
        if (109 == variableId) {
            setViewModel((FeedbackBottomSheetDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds nothing from the view model, so it is not stored
    @Override
    public void setViewModel(@Nullable FeedbackBottomSheetDialogViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so there is nothing to route.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings consistent across threads; no view is
        // touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
