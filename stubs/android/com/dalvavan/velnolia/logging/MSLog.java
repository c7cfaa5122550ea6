// Part of the head-unit link runtime stand-in (see VelnoLia): the micro server's log, through the
// runtime's logger.
package com.dalvavan.velnolia.logging;

import android.util.Log;

import com.dalvavan.velnolia.VelnoLia;

public final class MSLog {
    private MSLog() {
    }

    public static void d(String tag, String msg) {
        VelnoLia.Logger.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        VelnoLia.Logger.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        VelnoLia.Logger.w(tag, msg);
    }

    public static void w(String tag, Throwable tr) {
        VelnoLia.Logger.w(tag, Log.getStackTraceString(tr));
    }
}
