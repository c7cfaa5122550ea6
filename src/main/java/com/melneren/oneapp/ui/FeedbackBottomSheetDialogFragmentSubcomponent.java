/*
 * Declares the injector that fills FeedbackBottomSheetDialogFragment's injectable members, with a
 * nested factory that creates one for a given fragment instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog.FeedbackBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface FeedbackBottomSheetDialogFragmentSubcomponent extends AndroidInjector<FeedbackBottomSheetDialogFragment> {
    interface Builder extends AndroidInjector.Factory<FeedbackBottomSheetDialogFragment> {
    }
}
