/*
 * Holds two lookup arrays that map each PaymentOption.Type ordinal to a small case number for
 * switch statements. CREDIT_CARD maps to 1, BANK_ACCOUNT maps to 2, and any other type keeps the
 * default 0. Both arrays are filled once in the static block.
 */
package com.melneren.oneapp.ui.payment.select;

import com.melneren.oneapp.ui.garage.paymentOptions.PaymentOption;

/**
 * Ordinal lookup tables used by switches over {@link PaymentOption.Type}.
 */
public final class PaymentOptionTypeSwitchMap {
  /**
   * Sized from the current enum values, so indexing by any constant's ordinal stays in range;
   * entries not set below stay 0.
   */
  public static final int[] $SwitchMap$com$toyota$oneapp$ui$garage$paymentOptions$PaymentOption$Type = new int[PaymentOption.Type.values().length];
  public static final int[] $SwitchMap$com$toyota$oneapp$ui$garage$paymentOptions$PaymentOption$Type$;

  static {
    $SwitchMap$com$toyota$oneapp$ui$garage$paymentOptions$PaymentOption$Type[PaymentOption.Type.CREDIT_CARD.ordinal()] = 1;
    $SwitchMap$com$toyota$oneapp$ui$garage$paymentOptions$PaymentOption$Type[PaymentOption.Type.BANK_ACCOUNT.ordinal()] = 2;
    // The second table is filled the same way and holds the same values; for example, index
    // BANK_ACCOUNT.ordinal() gives 2 in both.
    $SwitchMap$com$toyota$oneapp$ui$garage$paymentOptions$PaymentOption$Type$ = new int[PaymentOption.Type.values().length];
    $SwitchMap$com$toyota$oneapp$ui$garage$paymentOptions$PaymentOption$Type$[PaymentOption.Type.CREDIT_CARD.ordinal()] = 1;
    $SwitchMap$com$toyota$oneapp$ui$garage$paymentOptions$PaymentOption$Type$[PaymentOption.Type.BANK_ACCOUNT.ordinal()] = 2;
  }
}
