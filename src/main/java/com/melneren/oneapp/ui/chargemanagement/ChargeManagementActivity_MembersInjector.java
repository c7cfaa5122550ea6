/*
 * Sets the presenter and ApplicationData fields on a ChargeManagementActivity through two static
 * methods. injectMembers always throws UnsupportedOperationException, so callers must invoke both
 * static methods, in either order, before the activity uses those fields.
 */
package com.melneren.oneapp.ui.chargemanagement;

import com.melneren.oneapp.app.ApplicationData;

public final class ChargeManagementActivity_MembersInjector implements dagger.MembersInjector<ChargeManagementActivity> {
    @Override
    public void injectMembers(ChargeManagementActivity instance) {
        // Fields are injected through the static methods.
        throw new UnsupportedOperationException();
    }

    public static void injectPresenter(ChargeManagementActivity instance, ChargeManagementPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectApplicationData(ChargeManagementActivity instance, ApplicationData applicationData) {
        instance.applicationData = applicationData;
    }
}
