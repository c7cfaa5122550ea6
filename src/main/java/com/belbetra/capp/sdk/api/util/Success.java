/*
 * Successful branch of Result: holds the value and applies map and flatMap to it, while recover
 * and flatRecover return this same instance. Any Exception from a mapper is caught and returned as
 * a Failure.
 */
package com.belbetra.capp.sdk.api.util;

public class Success<T> extends Result<T> {
  public final T value;

  public Success(T value) {
    this.value = value;
  }

  @Override
  public <V> Result<V> flatMap(Function<T, Result<V>> mapper) {
    try {
      return mapper.apply(value);
    } catch (Exception e) {
      return new Failure<>(e);
    }
  }

  @Override
  public Result<T> flatRecover(Function<Throwable, Result<T>> mapper) {
    return this;
  }

  @Override
  public T getOrDefault(T defaultValue) {
    return value;
  }

  @Override
  public Throwable getThrowableOrDefault(Throwable defaultValue) {
    // A success has no throwable, so the caller's default is returned.
    return defaultValue;
  }

  @Override
  public Boolean isFailure() {
    return false;
  }

  @Override
  public Boolean isSuccess() {
    return true;
  }

  @Override
  public <V> Result<V> map(Function<T, V> mapper) {

    try {
      // A mapper returning null gives a Success holding null, not a Failure.
      return new Success<>(mapper.apply(value));
    } catch (Exception e) {
      return new Failure<>(e);
    }
  }

  @Override
  public void onFailure(Consumer<Throwable> consumer) {}

  @Override
  public void onSuccess(Consumer<T> consumer) {
    consumer.accept(value);
  }

  @Override
  public Result<T> recover(Function<Throwable, T> mapper) {
    return this;
  }

  @Override
  public String toString() {
    return "Success{value=" + value + '}';
  }
}
