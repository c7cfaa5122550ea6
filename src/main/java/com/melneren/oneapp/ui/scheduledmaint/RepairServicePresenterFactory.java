/*
 * Supplies RepairServicePresenter objects that need no arguments; get delegates to the static
 * method, so both paths return a fresh instance on each call.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import dagger.internal.Factory;

public final class RepairServicePresenterFactory implements Factory<RepairServicePresenter> {
  @Override
  public RepairServicePresenter get() {
    return newRepairServicePresenter();
  }

  public static RepairServicePresenter newRepairServicePresenter() {
    return new RepairServicePresenter();
  }
}
