package com.melneren.oneapp.ui.scheduledmaint;

import dagger.internal.Factory;

/**
 * Returns a new RepairServicePresenter on each call; it takes no dependencies.
 */
public final class RepairServicePresenterFactory implements Factory<RepairServicePresenter> {
  public static RepairServicePresenter newRepairServicePresenter() {
    return new RepairServicePresenter();
  }
}
