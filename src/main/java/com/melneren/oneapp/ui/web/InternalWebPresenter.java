package com.melneren.oneapp.ui.web;

import com.melneren.oneapp.ui.BasePresenter;

/**
 * Presenter of the in-app web page. The page has no server calls of its own; the activity drives
 * its WebView directly.
 */
public class InternalWebPresenter extends BasePresenter<BasePresenter.PresenterView> {
}
