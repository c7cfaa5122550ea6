/*
 * Hands out a new FaqItemMapper on every get call, while create returns one shared factory
 * instance that the nested holder class builds the first time it is accessed, because the factory
 * keeps no state.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.helper;

import dagger.internal.Factory;

public final class AppFaqHelperFactory implements Factory<FaqItemMapper> {
  @Override
  public FaqItemMapper get() {
    return newInstance();
  }

  public static AppFaqHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaqItemMapper newInstance() {
    return new FaqItemMapper();
  }

  private static final class InstanceHolder {
    private static final AppFaqHelperFactory INSTANCE = new AppFaqHelperFactory();
  }
}
