/*
 * Container for a computation that either produced a value or threw, implemented by Success and
 * Failure. The static factories run a Supplier and catch any Exception, so callers chain map,
 * flatMap and recover without try blocks.
 */
package com.belbetra.capp.sdk.api.util;

public abstract class Result<T> {

  /**
   * Use when the supplier already returns a Result; it is returned as is rather than nested in
   * another Success.
   */
  public static <V> Result<V> flat(Supplier<Result<V>> supplier) {
    try {
      return supplier.supply();
    } catch (Exception e) {
      return new Failure<V>(e);
    }
  }

  public static <V> Result<V> of(Supplier<V> supplier) {
    try {
      return new Success<>(supplier.supply());
    } catch (Exception e) {
      return new Failure<V>(e);
    }
  }

  public abstract <V> Result<V> flatMap(Function<T, Result<V>> mapper);

  public abstract Result<T> flatRecover(Function<Throwable, Result<T>> mapper);

  public abstract T getOrDefault(T defaultValue);

  public abstract Throwable getThrowableOrDefault(Throwable defaultValue);

  public abstract Boolean isFailure();

  public abstract Boolean isSuccess();

  public abstract <V> Result<V> map(Function<T, V> mapper);

  public abstract void onFailure(Consumer<Throwable> consumer);

  public abstract void onSuccess(Consumer<T> consumer);

  public abstract Result<T> recover(Function<Throwable, T> mapper);

}
