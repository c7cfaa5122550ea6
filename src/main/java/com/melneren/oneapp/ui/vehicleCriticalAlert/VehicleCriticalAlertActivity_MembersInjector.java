package com.melneren.oneapp.ui.vehicleCriticalAlert;

public final class VehicleCriticalAlertActivity_MembersInjector implements dagger.MembersInjector<VehicleCriticalAlertActivity> {
    public static void injectPresenter(VehicleCriticalAlertActivity instance, VehicleCriticalAlertPresenter presenter) {
        instance.presenter = presenter;
    }
}
