/*
 * Defines the Dagger Android injector and its Factory for HelpAndFeedbackFragment.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback;

import dagger.android.AndroidInjector;

public interface HelpAndFeedbackFragmentSubcomponent extends AndroidInjector<HelpAndFeedbackFragment> {

    interface Factory extends AndroidInjector.Factory<HelpAndFeedbackFragment> { }

}
