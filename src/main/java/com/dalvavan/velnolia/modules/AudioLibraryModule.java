/*
 * Serves an audio library over HTTP. A command string taken from a POST body, or from the cmd
 * query parameter of a GET, is handed to a shared AudioLibraryImpl, and its string result is sent
 * back with status 200. Every response carries the same no-cache and CORS headers. The library is
 * created lazily on a dedicated thread that runs a Looper, and a static initializer forwards SPP
 * connection events to it once it exists. Empty commands get 400, other methods 405, and a missing
 * library 500.
 */
package com.dalvavan.velnolia.modules;

import android.net.Uri;
import android.os.Looper;

import androidx.annotation.Keep;

import com.dalvavan.velnolia.AbstractMSModuleImpl;
import com.dalvavan.velnolia.VelnoLia;
import com.dalvavan.velnolia.VelnoLiaSPPConnectionListener;
import com.dalvavan.velnolia.http.BasicHeader;
import com.dalvavan.velnolia.http.Header;
import com.dalvavan.velnolia.logging.MSLog;

import dalvavan.library.audio.AudioLibraryImpl;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@Keep
final class AudioLibraryModule extends AbstractMSModuleImpl {
    static String LOGTAG = "ALModule";
    static final String CUSTOM_COMMAND_STOP = "stop";
    static final String AL_COMMAND_PLAY = "play";
    // HTTP Response Headers
    static Header[] sCommonResponseHeaders = new Header[]{
            new BasicHeader("Cache-Control",
                    "no-cache, no-store, must-revalidate"),
            new BasicHeader("Access-Control-Allow-Origin", "*"),
            new BasicHeader("Access-Control-Allow-Methods", "GET, POST"),
            new BasicHeader("Access-Control-Allow-Headers", "*"),
            new BasicHeader("Access-Control-Allow-Credentials", "true")
    };
    /**
     * Shared by all module instances; stays null until the dispatcher thread creates it, and the
     * connection listener reads it without taking the class lock.
     */
    private static AudioLibraryImpl sAudioLibrary;
    private static Looper sLooper = null;

    /**
     * Synchronized so that concurrent callers perform the null check and thread start one at a
     * time.
     */
    static synchronized void setupAudioStreaming() {
        if (sAudioLibrary == null) {
            final CountDownLatch readyLatch = new CountDownLatch(1);
            final Thread dispatcher = new Thread() {
                @Override
                public void run() {
                    // Prepares a Looper first, so the library is created on a thread that has one;
                    // Looper.loop then keeps that thread running.
                    Looper.prepare();
                    sLooper = Looper.myLooper();
                    sAudioLibrary = AudioLibraryImpl.getInstance(VelnoLia
                            .getInstance().getContext());
                    // Signalled before loop(), because loop() does not return while the thread
                    // runs.
                    readyLatch.countDown();
                    Looper.loop();
                }
            };
            dispatcher.start();
            try {
                // Waits at most five seconds; on timeout or interrupt the method returns with
                // sAudioLibrary possibly still null, which leads to a 500.
                readyLatch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                MSLog.w(LOGTAG, e);
            }
        }
    }

    static {
        // Registered once, at class initialization; events that arrive before the library exists
        // are dropped.
        VelnoLia.getInstance().registerSPPConnectionNotify(
                new VelnoLiaSPPConnectionListener() {
                    @Override
                    public void onConnectionEvent(int connectionEvent) {
                        if (sAudioLibrary != null) {
                            sAudioLibrary.onConnectionStateChanged(1,
                                    connectionEvent);
                        }
                    }
                });
    }

    @Override
    protected byte[] doStart() {
        MSLog.d(LOGTAG, "doStart()");
        // A POST is handled only with a positive content length; a POST with zero or negative
        // length is not a GET either, so it gets 405.
        if (isPostMethod() && getRequestInfo().getContentLength() > 0) {
            String postCmd = new String(getWholeBody());
            if (postCmd.length() > 0) {
                MSLog.d(LOGTAG, "process command::" + postCmd);
                processAudioLibraryCommand(postCmd);
            } else {
                MSLog.d(LOGTAG, "POST command is NULL");
                sendResponse(400, null, sCommonResponseHeaders,
                        "POST command is NULL".getBytes());
            }

        } else if (isGetMethod()) {
            String requestUri = getRequestInfo().getRequestUri();
            int queryStringStart = requestUri.indexOf('?');
            // Needs a '?' that is neither the first nor the last character: "/al?cmd=play" passes,
            // while "/al?" gets 400 without parsing.
            if (queryStringStart > 0
                    && queryStringStart < requestUri.length() - 1) {
                Uri uri = Uri.parse(requestUri);
                String queryCmd = uri.getQueryParameter("cmd");
                if (queryCmd != null && !queryCmd.equals("")) {
                    MSLog.d(LOGTAG, "process command::" + queryCmd);
                    processAudioLibraryCommand(queryCmd);
                    // Returns early so the 400 below is not sent as well.
                    return null;
                }
            }
            MSLog.d(LOGTAG, "GET command has no query parameters.");
            sendResponse(400, null, sCommonResponseHeaders,
                    "GET command has no query parameters.".getBytes());
        } else {
            MSLog.d(LOGTAG,
                    "AudioStreamer module can only accept a GET/POST request");
            sendResponse(405, null, sCommonResponseHeaders,
                    "AudioStreamer module can only accept a GET/POST request"
                            .getBytes());
        }
        return null;
    }

    /**
     * Always returns 0; the outcome is reported only through the HTTP response.
     */
    int processAudioLibraryCommand(String postCmd) {
        setupAudioStreaming();
        if (sAudioLibrary != null) {
            final String str = sAudioLibrary.processCommandString(postCmd);
            MSLog.d(LOGTAG, "processCommand response" + str);
            sendResponse(200, null, sCommonResponseHeaders, str.getBytes());
        } else {
            sendResponse(500, null, sCommonResponseHeaders,
                    "Audio Library Module error".getBytes());
        }
        return 0;
    }

}
