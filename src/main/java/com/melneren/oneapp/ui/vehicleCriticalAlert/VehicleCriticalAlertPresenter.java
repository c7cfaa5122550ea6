package com.melneren.oneapp.ui.vehicleCriticalAlert;

import com.melneren.oneapp.ui.BasePresenter;

/**
 * Presenter of the critical alert list; the alert comes in the intent, so it adds nothing to BasePresenter.
 */
public class VehicleCriticalAlertPresenter extends BasePresenter<BasePresenter.PresenterView> {
}
