package com.google.android.apps.auto.sdk.nav.suggestion;

import android.os.IInterface;

/** Binder interface for navigation suggestions. */
public interface NavSuggestionService extends IInterface {}
