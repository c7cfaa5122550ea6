/*
 * Provides HowToVideosViewModel, which takes no dependencies. create returns one shared factory,
 * built lazily through a nested holder class, while get and newInstance make a new view model on
 * each call.
 */
package com.melneren.oneapp.ui.garage;

public final class HowToVideosViewModelFactory implements dagger.internal.Factory<HowToVideosViewModel> {
  private static final class SingletonHolder {
    private static final HowToVideosViewModelFactory INSTANCE = new HowToVideosViewModelFactory();
  }

  @Override
  public HowToVideosViewModel get() {
    return newInstance();
  }

  public static HowToVideosViewModelFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static HowToVideosViewModel newInstance() {
    return new HowToVideosViewModel();
  }
}
