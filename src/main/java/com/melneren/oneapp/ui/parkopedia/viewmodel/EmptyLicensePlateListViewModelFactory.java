/*
 * Supplies EmptyLicensePlateListViewModel, which needs no dependencies. One factory instance is
 * shared, while each get still builds a new view model.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import dagger.internal.Factory;

public final class EmptyLicensePlateListViewModelFactory implements Factory<EmptyLicensePlateListViewModel> {
  @Override
  public EmptyLicensePlateListViewModel get() {
    return newInstance();
  }

  public static EmptyLicensePlateListViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyLicensePlateListViewModel newInstance() {
    return new EmptyLicensePlateListViewModel();
  }

  /**
   * The shared factory is created when create first reads INSTANCE, and the JVM's class
   * initialization ensures this happens only once.
   */
  private static final class InstanceHolder {
    private static final EmptyLicensePlateListViewModelFactory INSTANCE = new EmptyLicensePlateListViewModelFactory();
  }
}
