package com.melneren.oneapp.ui.dynamicnavigation.activity

import com.melneren.oneapp.ui.BasePresenter

/**
 * Presenter of the map-update screens and steps that show fixed text and make no requests.
 */
class DynamicNavigationPresenter : BasePresenter<BasePresenter.PresenterView>()
