/*
 * Declares nothing beyond what Application.ActivityLifecycleCallbacks already requires.
 */
package com.belbetra.capp.sdk.api;

import android.app.Application;

public interface LockScreenLifecycleCallbacks extends Application.ActivityLifecycleCallbacks {}
