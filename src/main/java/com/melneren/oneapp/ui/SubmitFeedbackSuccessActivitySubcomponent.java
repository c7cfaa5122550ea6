/*
 * Declares the injector for SubmitFeedbackSuccessActivity; the nested Builder is the factory that
 * creates that injector from an activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackSuccessActivity;

import dagger.android.AndroidInjector;

public interface SubmitFeedbackSuccessActivitySubcomponent extends AndroidInjector<SubmitFeedbackSuccessActivity> {
    interface Builder extends AndroidInjector.Factory<SubmitFeedbackSuccessActivity> {
    }
}
