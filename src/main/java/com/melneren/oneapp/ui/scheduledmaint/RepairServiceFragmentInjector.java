package com.melneren.oneapp.ui.scheduledmaint;

import dagger.MembersInjector;

import java.text.NumberFormat;

/**
 * Sets the presenter and NumberFormat fields of RepairServiceFragment exactly as given, including
 * null.
 */
public final class RepairServiceFragmentInjector implements MembersInjector<RepairServiceFragment> {
  public static void injectPresenter(RepairServiceFragment instance,
      RepairServicePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNumberFormat(RepairServiceFragment instance,
      NumberFormat numberFormat) {
    instance.numberFormat = numberFormat;
  }
}
