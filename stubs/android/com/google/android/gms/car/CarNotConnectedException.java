package com.google.android.gms.car;

/** Stand-in (see CarHost): thrown when no car is connected. */
public class CarNotConnectedException extends Exception {
}
