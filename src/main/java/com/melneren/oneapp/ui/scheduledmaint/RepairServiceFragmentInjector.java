/*
 * Sets a RepairServiceFragment's presenter and NumberFormat fields through static methods, one
 * assignment each.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import dagger.MembersInjector;

import java.text.NumberFormat;

public final class RepairServiceFragmentInjector implements MembersInjector<RepairServiceFragment> {
  @Override
  public void injectMembers(RepairServiceFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(RepairServiceFragment instance,
      RepairServicePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The NumberFormat is stored by reference, so the fragment uses the very object the caller
   * passes rather than a copy.
   */
  public static void injectNumberFormat(RepairServiceFragment instance,
      NumberFormat numberFormat) {
    instance.numberFormat = numberFormat;
  }
}
