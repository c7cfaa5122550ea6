/*
 * Exposes the NumberFormat returned by CurrencyFormatter.getCurrencyFormat for injection. The
 * formatter is held directly rather than through a Provider, so every get() asks the same
 * CurrencyFormatter.
 */
package com.melneren.oneapp.injection;

import java.text.NumberFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NumberFormatFactory implements Factory<NumberFormat> {
   private final CurrencyFormatter provider;

   public NumberFormatFactory(CurrencyFormatter provider) {
      this.provider = provider;
   }

   public static NumberFormatFactory create(CurrencyFormatter provider) {
      return new NumberFormatFactory(provider);
   }

   public static NumberFormat provideNumberFormat(CurrencyFormatter provider) {
      NumberFormat instance = provider.getCurrencyFormat();
      // A null format from the formatter ends in a NullPointerException carrying this message
      // instead of reaching the caller.
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public NumberFormat get() {
      return provideNumberFormat(this.provider);
   }
}
