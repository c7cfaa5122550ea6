package com.melneren.oneapp.ui

import elbenex.commonlib.mvpcore.EXMVPBasePresenter

/** The presenter of the view-model screens: it does nothing, the view models do the work. */
class DummyPresenter : EXMVPBasePresenter<BasePresenter.PresenterView>()
