/*
 * Injects the presenter into a VehicleCriticalAlertActivity; the interface method throws, so
 * injection goes only through the static setter.
 */
package com.melneren.oneapp.ui.vehicleCriticalAlert;

public final class VehicleCriticalAlertActivity_MembersInjector implements dagger.MembersInjector<VehicleCriticalAlertActivity> {
    @Override
    public void injectMembers(VehicleCriticalAlertActivity instance) {
        // Fields are injected through the static methods.
        throw new UnsupportedOperationException();
    }

    /**
     * Assigns the field directly, so the activity's field must not be private.
     */
    public static void injectPresenter(VehicleCriticalAlertActivity instance, VehicleCriticalAlertPresenter presenter) {
        instance.vehicleCriticalAlertPresenter = presenter;
    }
}
