/*
 * Holds two int tables that turn an enum constant's ordinal into a small case number, so a switch
 * can branch on table[constant.ordinal()]. Both tables are filled once in the static initializer
 * when the class is first loaded and are read-only by convention afterwards.
 */
package com.melneren.oneapp.ui.financialservices.payments;

/**
 * Maps enum ordinals of TFSPaymentsViewModel's enums to switch case indices.
 */
public final class TFSPaymentsSwitchMaps {
  /**
   * Sized to the enum's constant count, so every ordinal is a valid index; Java zero-fills the
   * array, and any constant not assigned below reads as 0, which a switch sends to its default
   * branch.
   */
  public static final int[] TFS_FRAGMENT_SWITCH_MAP = new int[TFSPaymentsViewModel.TfsFragment.values().length];
  public static final int[] ERROR_SCENARIO_SWITCH_MAP;

  static {
    // Case numbers start at 1 so they never clash with the 0 left for unmapped constants; for
    // example, TFS_FRAGMENT_SWITCH_MAP[MAKE_A_PAYMENT.ordinal()] yields 1 and CONFIRMATION yields
    // 4.
    TFS_FRAGMENT_SWITCH_MAP[TFSPaymentsViewModel.TfsFragment.MAKE_A_PAYMENT.ordinal()] = 1;
    TFS_FRAGMENT_SWITCH_MAP[TFSPaymentsViewModel.TfsFragment.BANK_INFO_DRAWER.ordinal()] = 2;
    TFS_FRAGMENT_SWITCH_MAP[TFSPaymentsViewModel.TfsFragment.SCHEDULED_PAYMENTS_DRAWER.ordinal()] = 3;
    TFS_FRAGMENT_SWITCH_MAP[TFSPaymentsViewModel.TfsFragment.CONFIRMATION.ordinal()] = 4;
    // Allocated here, before any of its writes, since a final static field must be assigned
    // exactly once in the initializer; the fragment table was already built by its field
    // initializer, which runs first in textual order.
    ERROR_SCENARIO_SWITCH_MAP = new int[TFSPaymentsViewModel.ErrorScenario.values().length];
    ERROR_SCENARIO_SWITCH_MAP[TFSPaymentsViewModel.ErrorScenario.RENEW_TOKEN.ordinal()] = 1;
    ERROR_SCENARIO_SWITCH_MAP[TFSPaymentsViewModel.ErrorScenario.INVALID_CREDENTIALS.ordinal()] = 2;
    ERROR_SCENARIO_SWITCH_MAP[TFSPaymentsViewModel.ErrorScenario.GENERIC_FETCH.ordinal()] = 3;
    ERROR_SCENARIO_SWITCH_MAP[TFSPaymentsViewModel.ErrorScenario.GENERIC_PAYMENT.ordinal()] = 4;
    ERROR_SCENARIO_SWITCH_MAP[TFSPaymentsViewModel.ErrorScenario.DUPLICATE_PAYMENT.ordinal()] = 5;
    ERROR_SCENARIO_SWITCH_MAP[TFSPaymentsViewModel.ErrorScenario.BEYOND_MAX_POST_DATE_PAYMENT.ordinal()] = 6;
    ERROR_SCENARIO_SWITCH_MAP[TFSPaymentsViewModel.ErrorScenario.INVALID_PAYMENT_AMOUNT.ordinal()] = 7;
    ERROR_SCENARIO_SWITCH_MAP[TFSPaymentsViewModel.ErrorScenario.PAYMENT_DATE_IN_PAST.ordinal()] = 8;
  }
}
