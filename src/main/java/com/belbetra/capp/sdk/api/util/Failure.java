/*
 * Failed branch of Result: holds the throwable and passes it on unchanged through map and flatMap,
 * while recover and flatRecover run their mapper on it. An Exception thrown by a recovery mapper
 * becomes a new Failure instead of propagating.
 */
package com.belbetra.capp.sdk.api.util;

public class Failure<T> extends Result<T> {
  public final Throwable value;

  public Failure(Throwable value) {
    this.value = value;
  }

  @Override
  public <V> Result<V> flatMap(Function<T, Result<V>> mapper) {
    // The throwable is wrapped again because the type parameter changes from T to V.
    return new Failure<V>(value);
  }

  @Override
  public Result<T> flatRecover(Function<Throwable, Result<T>> mapper) {
    try {
      return mapper.apply(value);
    } catch (Exception e) {
      return new Failure<>(e);
    }
  }

  @Override
  public T getOrDefault(T defaultValue) {
    return defaultValue;
  }

  @Override
  public Throwable getThrowableOrDefault(Throwable defaultValue) {
    // The default is ignored; the stored throwable is returned even when it is null.
    return value;
  }

  @Override
  public Boolean isFailure() {
    return true;
  }

  @Override
  public Boolean isSuccess() {
    return false;
  }

  @Override
  public <V> Result<V> map(Function<T, V> mapper) {
    return new Failure<>(value);
  }

  @Override
  public void onFailure(Consumer<Throwable> consumer) {
    consumer.accept(value);
  }

  @Override
  public void onSuccess(Consumer<T> consumer) {}

  @Override
  public Result<T> recover(Function<Throwable, T> mapper) {
    try {
      return new Success<>(mapper.apply(value));
    } catch (Exception e) {
      return new Failure<>(e);
    }
  }

  @Override
  public String toString() {
    return "Failure{value=" + value + '}';
  }
}
