package com.melneren.oneapp.ui.driverscore

import com.melneren.oneapp.ui.BasePresenter

/**
 * Presenter of the about-driver-score screen, which shows fixed text and needs no requests.
 */
class AboutDriverScorePresenter : BasePresenter<BasePresenter.PresenterView>()
