package com.google.android.apps.auto.sdk.nav.state;

import android.os.IInterface;

/** Binder interface for navigation state. */
public interface NavStateService extends IInterface {}
