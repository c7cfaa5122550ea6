package com.melneren.oneapp.ui.scheduledmaint;

import com.melneren.oneapp.ui.BasePresenter;

/**
 * Presenter of the transport picker; the options come in the intent, so it adds nothing to BasePresenter.
 */
public class SelectTransportPresenter extends BasePresenter<BasePresenter.PresenterView> {
}
