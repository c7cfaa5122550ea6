package com.melneren.oneapp.ui.roadsideassistance;

import com.melneren.oneapp.ui.BasePresenter;

/**
 * Presenter of the roadside call screen; the number comes from the selected vehicle, so it adds nothing to BasePresenter.
 */
public class RoadsideAssistancePresenter extends BasePresenter<BasePresenter.PresenterView> {
}
