/*
 * Dagger Android injector interface for SubmitFeedbackFragment; the nested Factory creates an
 * injector bound to a given fragment instance.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback;

import com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackFragment;
import dagger.android.AndroidInjector;

public interface SubmitFeedbackFragmentSubcomponent extends AndroidInjector<SubmitFeedbackFragment> {

    interface Factory extends AndroidInjector.Factory<SubmitFeedbackFragment> {}

}
