package com.melneren.oneapp.ui.driverscore

import com.melneren.oneapp.ui.BasePresenter

/**
 * Presenter of the driver-score screen, which shows the score passed in its intent and needs no
 * requests.
 */
class DriverScorePresenter : BasePresenter<BasePresenter.PresenterView>()
