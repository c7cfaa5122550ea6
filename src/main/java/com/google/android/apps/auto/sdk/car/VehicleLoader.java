/*
 * Empty abstract type that Car maps to the vec_loader service name.
 */
package com.google.android.apps.auto.sdk.car;

public abstract class VehicleLoader {
}
