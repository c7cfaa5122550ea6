package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for the result type of the RxPermissions library (served only by JitPack, not by Maven
 * Central): the outcome of one permission request, as LocationPermissionChecker hands it on.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
