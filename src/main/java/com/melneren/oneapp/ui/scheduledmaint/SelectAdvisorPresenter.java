package com.melneren.oneapp.ui.scheduledmaint;

import com.melneren.oneapp.ui.BasePresenter;

/**
 * Presenter of the advisor picker; the advisors come in the intent, so it adds nothing to BasePresenter.
 */
public class SelectAdvisorPresenter extends BasePresenter<BasePresenter.PresenterView> {
}
