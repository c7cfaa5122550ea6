/*
 * A process-wide singleton Logger that sends every call to a compound of a logcat logger and an
 * encrypted file logger, adding a marker and the calling thread's id to each tag first. init must
 * run before instance is used, because until then instance is null.
 */
package dalvavan.library.audio.logging;

import android.content.Context;

import com.dalvavan.systemlogger.CompoundLogger;
import com.dalvavan.systemlogger.FileLogger;
import com.dalvavan.systemlogger.LogcatLogger;
import com.dalvavan.systemlogger.Logger;

public final class AudioLogger implements Logger {
    /**
     * Stays null until init runs, so callers reading it directly before init get null.
     */
    public static AudioLogger instance;

    /**
     * Static and assigned only in the constructor, which init runs at most once, so every call
     * goes to one shared delegate.
     */
    private static Logger delegate;

    private AudioLogger(Context context) {
        LogcatLogger logcatLogger = new LogcatLogger.Builder()
                .build();
        FileLogger fileLogger = new FileLogger.Builder()
                .prefix("al")
                .encrypt(true)
                .build(context);
        delegate = new CompoundLogger.Builder().add(logcatLogger).add(fileLogger).build();
    }

    private String prefixTag(String tag) {
        // Example: tag "Parser" logged on thread 12 becomes "[AL][12]Parser".
        return "[AL][" + Thread.currentThread().getId() + "]" + tag;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; later calls ignore
     * their context and still return true.
     */
    public static synchronized boolean init(Context context) {
        if (instance == null) {
            instance = new AudioLogger(context);
        }

        return true;
    }

    @Override
    public void d(String tag, String msg) {
        delegate.d(prefixTag(tag), msg);
    }

    @Override
    public void e(String tag, String msg) {
        delegate.e(prefixTag(tag), msg);
    }

    @Override
    public void i(String tag, String msg) {
        delegate.i(prefixTag(tag), msg);
    }

    @Override
    public void println(int priority, String tag, String msg, Throwable tr) {
        delegate.println(priority, prefixTag(tag), msg, tr);
    }

    @Override
    public void v(String tag, String msg) {
        delegate.v(prefixTag(tag), msg);
    }

    @Override
    public void w(String tag, String msg) {
        delegate.w(prefixTag(tag), msg);
    }

    @Override
    public void d(String tag, String msg, Throwable tr) {
        delegate.d(prefixTag(tag), msg, tr);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        delegate.e(prefixTag(tag), msg, tr);
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        delegate.i(prefixTag(tag), msg, tr);
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        delegate.v(prefixTag(tag), msg, tr);
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        delegate.w(prefixTag(tag), msg, tr);
    }

    @Override
    public void e(String tag, Throwable tr) {
        delegate.e(prefixTag(tag), tr);
    }

    @Override
    public void w(String tag, Throwable tr) {
        delegate.w(prefixTag(tag), tr);
    }
}
