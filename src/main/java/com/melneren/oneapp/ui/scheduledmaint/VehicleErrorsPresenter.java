package com.melneren.oneapp.ui.scheduledmaint;

import com.melneren.oneapp.ui.BasePresenter;

/**
 * Presenter of the vehicle errors list; the warnings come in the intent, so it adds nothing to BasePresenter.
 */
public class VehicleErrorsPresenter extends BasePresenter<BasePresenter.PresenterView> {
}
