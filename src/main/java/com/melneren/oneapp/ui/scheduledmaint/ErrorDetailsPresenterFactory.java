/*
 * Builds ErrorDetailsPresenter objects that take no dependencies; get delegates to the static
 * method, so each call returns a new instance.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import dagger.internal.Factory;

public final class ErrorDetailsPresenterFactory implements Factory<ErrorDetailsPresenter> {
  @Override
  public ErrorDetailsPresenter get() {
    return newErrorDetailsPresenter();
  }

  public static ErrorDetailsPresenter newErrorDetailsPresenter() {
    return new ErrorDetailsPresenter();
  }
}
