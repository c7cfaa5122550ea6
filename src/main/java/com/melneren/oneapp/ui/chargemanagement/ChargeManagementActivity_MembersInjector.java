package com.melneren.oneapp.ui.chargemanagement;

import com.melneren.oneapp.app.ApplicationData;

/**
 * Each field is written directly and independently, with no null check. Either can be injected
 * without the other.
 */
public final class ChargeManagementActivity_MembersInjector implements dagger.MembersInjector<ChargeManagementActivity> {
    public static void injectPresenter(ChargeManagementActivity instance, ChargeManagementPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectApplicationData(ChargeManagementActivity instance, ApplicationData applicationData) {
        instance.applicationData = applicationData;
    }
}
