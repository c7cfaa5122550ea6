/*
 * Base for car API wrappers; each must implement Releasable.
 */
package com.google.android.apps.auto.sdk.car.carapi;

import com.google.android.apps.auto.sdk.car.Releasable;

public abstract class AbstractCarApi implements Releasable {}
