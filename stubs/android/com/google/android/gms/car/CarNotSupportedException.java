package com.google.android.gms.car;

/** Stand-in (see CarHost): thrown when the car does not offer a manager. */
public class CarNotSupportedException extends Exception {
}
