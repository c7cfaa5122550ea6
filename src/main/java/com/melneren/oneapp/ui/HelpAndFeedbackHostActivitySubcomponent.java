/*
 * Declares the injector for HelpAndFeedbackHostActivity, with a nested factory that creates one
 * for a given activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackHostActivity;

import dagger.android.AndroidInjector;

public interface HelpAndFeedbackHostActivitySubcomponent extends AndroidInjector<HelpAndFeedbackHostActivity> {
    interface Builder extends AndroidInjector.Factory<HelpAndFeedbackHostActivity> {
    }

}
