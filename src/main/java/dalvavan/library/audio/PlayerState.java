/*
 * Default behaviour for every player state plus a registry mapping status codes to one shared
 * instance each. Operations call the shared streamer and return this state's code, a new status
 * code or a negative error; subclasses override them to reject with -1 or to do nothing. The
 * streamer, the remembered request and the status saved by disable are static, so all states share
 * them. init must run before getState, which returns null for an unregistered code.
 */
package dalvavan.library.audio;

import android.util.SparseArray;

import dalvavan.library.audio.logging.AudioLogger;

/**
 * Base class of the player states, keyed by their status code.
 */
public abstract class PlayerState {

    private static final String TAG = "AudioLibrary";

    protected static Streamer streamer;
    private static SparseArray<PlayerState> states;
    protected final int code;
    protected final String name;

    /**
     * Status saved by disable and read back by DisabledState when enabling.
     */
    protected static int currentStateCode;
    /**
     * Last request that started successfully, reused by play with a null request and by resumeAt.
     */
    protected static StreamInfo currentRequest;

    public PlayerState(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static PlayerState getState(int code) {
        return states.get(Integer.valueOf(code));
    }

    public synchronized int play(StreamInfo request, int position) {

	// A null request falls back to the remembered one; with neither, the call fails with -1.
	if (request == null) {
	    request = currentRequest;
	}

	if (request != null) {
	    int status = streamer.play2(request, position);

	    AudioLogger.instance.d(TAG, "mediaPlayer.play returns " + status);

	    if (status > 0) {
	        currentRequest = request;
	    }
            // A 0 from the streamer returns this state's code, e.g. 400 from READY; other values,
            // negatives included, pass through.
            return status == 0 ? code : status;
	}
	return -1;
    }

    public final int getInfo(StreamInfo info) {
        if (info != null) {
            streamer.fillStreamInfo(info);
            info.setStatusCode(code);
        }
        return code;
    }

    public synchronized void setVolume(float left, float right) {
        streamer.setVolume(left, right);
    }

    public synchronized byte[][] getMetadata(String[] keys) {
        return streamer.getMetadata(keys);
    }

    public synchronized int getStateCode() {
	return code;
    }

    /**
     * From PLAY or PAUSE the streamer is paused, with a reset if pause2 returns -1, and the code
     * is saved; otherwise it is reset and STOP is saved.
     */
    public synchronized int disable() {
	// remember PLAY or PAUSE so that enabling again can restore it
	if (code == 100 ||
            code == 200) {
	    if (streamer.pause2() == -1) {
		streamer.reset();
	    }
	    currentStateCode = code;
	} else {
	    streamer.reset();
	    currentStateCode = 300;
	}
	return 500;
    }

    public synchronized int pause() {
	int status = streamer.pause2();
	AudioLogger.instance.d(TAG, "mediaplayer.pause return " + status);
	return status;
    }

    public synchronized int seek(int position, boolean fromCurrent) {
	int status = streamer.seek2(position, fromCurrent);
	AudioLogger.instance.d(TAG, "mediaplayer.seek return " + status);
	// Success (0) keeps this state's code.
	return status == 0 ? code : status;
    }

    /**
     * Returns the streamer's raw status, so the retry timer only checks its sign.
     */
    public synchronized int resumeAt(int position) {
        if (currentRequest == null) {
            return -1;
        }
	return streamer.play2(currentRequest, position);
    }

    public synchronized int stop() {
	streamer.reset();
	return 300;
    }

    public final void clearRequest() {
	currentRequest = null;
    }

    public final String getName() {
	return name;
    }
    public final int getStatus() {
	return getInfo(null);
    }

    /**
     * Each call builds fresh instances and resets the shared streamer, saved status and request.
     */
    public static void init(Streamer streamer) {
	if (states == null) {
	    states = new SparseArray<PlayerState>();
	}
	states.put(100, new PlayState());
        states.put(200, new PauseState());
	states.put(300, new StopState());
	states.put(400, new ReadyState());
	states.put(110, new InitializingState());
	states.put(500, new DisabledState());
	states.put(700, new BufferingState());
	states.put(800, new RetryingState());

        PlayerState.streamer = streamer;
        currentStateCode = 0;
        currentRequest = null;

    }

}
