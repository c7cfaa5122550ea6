package com.melneren.oneapp.ui.scheduledmaint;

import com.melneren.oneapp.ui.BasePresenter;

/**
 * Presenter of one warning's details; the warning comes in the intent, so it adds nothing to BasePresenter.
 */
public class ErrorDetailsPresenter extends BasePresenter<BasePresenter.PresenterView> {
}
