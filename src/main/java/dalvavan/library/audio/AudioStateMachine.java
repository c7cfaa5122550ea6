/*
 * Drives a streamer through a set of player states and reports state changes to a listener. Public
 * calls such as play3, pause3, seek3, stop3, disable and enable ask the current PlayerState to
 * act, then switch to the status it returns. Streamer callbacks, audio focus changes, the phone
 * state and the noisy-output broadcast also switch states. Alongside the state, the machine keeps
 * stateCode: 0 means no reason, 1xx values come with a stop or retry, and 2xx values come with a
 * pause. getPlaybackInfo maps stateCode to a StopReason. PlayerState.init has to run before the
 * first setState, and the constructor does this.
 */
package dalvavan.library.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;

import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.logging.SupportChecker;

/**
 * Audio Stream Player state machine
 */
public class AudioStateMachine {

    private static final String TAG = "AudioLibraryStateMachine";

    /**
     * Obtained from Streamer.getInstance(context) and handed to PlayerState.init, so every state
     * drives this same object; getPlaybackInfo synchronizes on it.
     */
    private Streamer streamer;
    /**
     * Current state, replaced by setState from its status code; null until the constructor calls
     * setState(400).
     */
    private PlayerState state;
    /**
     * Receives notifyStateChange(status, stateCode) after transitions and onTrackFinished when a
     * track ends.
     */
    private AudioLibraryImpl listener;
    /**
     * Serializes the two broadcast receivers and the focus listener with each other; the public
     * methods synchronize on this instance instead, so the two groups do not exclude each other.
     */
    private Object lock = new Object(); // lock object for synchronizing threads
    /**
     * Reason sent with each notification: 100 track end, 101 internal stop, 201 internal pause,
     * 102/202 transient focus loss, 103/203 permanent focus loss, 104/204 phone call, 105/205
     * noisy route change, 106/206 handleInterruption, 107 error or unsupported stream, 108
     * retrying.
     */
    private int stateCode;
    /**
     * Taken by stop3 and disable around their state change; the error listener only tryLocks it
     * and drops its event while it is held, so an error raised during a stop or disable cannot
     * overwrite what they record.
     */
    private ReentrantLock stateLock = new ReentrantLock();
    /**
     * The constructor sets bit 0, so a ringing or off-hook phone pauses playback and an idle phone
     * resumes it; with the bit clear the stream is stopped and not resumed.
     */
    private int pauseFlags; // bit 0: pause instead of stop on a phone call
    /**
     * True while noisyReceiver is registered; startPlayback sets it and stop3 clears it, so stop3
     * only unregisters a registered receiver, as unregisterReceiver throws
     * IllegalArgumentException otherwise.
     */
    private boolean receiverRegistered;
    private AudioManager audioManager;
    private Context context;

    /**
     * Receiver to detect output switch. The audio will be paused or stopped if it happens.
     */
    private BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                synchronized (lock) {
                    // Only the noisy action is handled; startPlayback registers this receiver for
                    // that action alone.
                    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                        AudioLogger.instance.i(TAG, "The audio route changed, stop audio streaming if needed");
                        if (isActive()) {
                            // pauseStream falls back to stop3 when the pause fails, so the status
                            // shows which happened; the 201 set by pause3(true) is then replaced
                            // by 205, and any other result leaves the reason as it is.
                            int status = pauseStream(true);
                            // 300: STOP, 200: PAUSE
                            if (status == 300) {
                                stateCode = 105;
                            } else if (status == 200) {
                                stateCode = 205;
                            }
                        }
                    }
                }
            }
        };

    /**
     * Coarse reason placed in StreamInfo, derived from stateCode by fromCode.
     */
    private enum StopReason {
        NONE(0),
        EOF(1),
        USER_ACTION(2),
        INTERRUPTED(3),
        ERROR(4);

        private int stopCode;

        private StopReason(int code) {
            this.stopCode = code;
        }

        public int getCode() {
            return stopCode;
        }
        
        /**
         * Example: 205 (paused by a noisy route change) gives INTERRUPTED, whose code 3 is what
         * getPlaybackInfo stores; an unlisted value such as 700 gives NONE.
         */
        public static StopReason fromCode(int code) {
            switch (code) {
            case 0:
                return NONE;
            case 100: // complete
                return EOF;
            case 101: // stop(userAction)
            case 201:
                return USER_ACTION;
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:
                return INTERRUPTED;
            case 107: // error
                return ERROR;
            // The retrying code 108 reports ERROR like 107, although a reconnection may still
            // follow.
            case 108: // error (retrying)
                return ERROR;
            default:
                return NONE;
            }
        }
    }

    /**
     * Keeps the last position and length sampled during PLAY so a RETRYING reconnection and
     * getPlaybackInfo can reuse them, and owns the polling and retry timers.
     */
    private class StateMonitor {

        private Timer pollTimer = null;
        private Timer retryTimer = null;
        private int position;
        private int duration;

        public int getPosition() {
            return position;
        }

        public int getDuration() {
            return duration;
        }

        /**
         * Calling stopPolling first keeps repeated PLAY transitions from stacking poll timers, but
         * it also zeroes the saved position and cancels a pending retry.
         */
        private void startPolling() {
            stopPolling();
            pollTimer = new Timer();
            pollTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        // Samples every 500 ms after a 500 ms delay, only while the status is
                        // PLAY, so during RETRYING the fields keep the last values seen while
                        // playing.
                        if (state.getStatus() == 100) {
                            StreamInfo si = new StreamInfo();
                            getPlaybackInfo(si);
                            position = si.getPosition();
                            duration = si.getLength();
                        }
                    }
                }, 500, 500);
        }

        /**
         * Runs on STOP and before each new poll; it resets position and duration to 0 and cancels
         * both timers, so a pending reconnection is dropped after a stop.
         */
        private void stopPolling() {
            position = 0;
            duration = 0;
            if (pollTimer != null) {
                pollTimer.cancel();
                pollTimer = null;
            }
            if (retryTimer != null) {
                retryTimer.cancel();
                retryTimer = null;
            }
        }

        /**
         * Called by setState with the new status before the state field is replaced; only PLAY,
         * STOP and RETRYING act, and the code is returned unchanged.
         */
        public synchronized int onStateChanged(int code) {
            switch (code) {
            case 100: // PLAY
                startPolling();
                break;
            case 300: // STOP
                stopPolling();
                break;
            case 800: // RETRYING
                AudioLogger.instance.d("AudioLibraryStateChecker",
                        "error detected. try to reconnect with pos=" + position);
                // One reconnection attempt 3 s after entering RETRYING, resuming the remembered
                // request at the last sampled position, e.g. 42000 if that was the last value
                // polled while playing.
                retryTimer = new Timer();
                retryTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The state may leave RETRYING during the 3 s delay, e.g. through
                            // stop3; the attempt is then skipped.
                            if (state.getStatus() != 800) {
                                AudioLogger.instance.d("AudioLibraryStateChecker", "it's not retrying state");
                                return;
                            }
                            // resumeAt plays through the streamer without changing state here; a
                            // negative result only cancels the retry timer.
                            int status = state.resumeAt(position);
                            if (status < 0 && retryTimer != null) {
                                retryTimer.cancel();
                                retryTimer = null;
                            }
                        }
                    }, 3000);
            default:
                break;
            }
            return code;
        }
    }

    // tracks the playback position while playing and schedules reconnection while retrying
    private final StateMonitor stateMonitor = new StateMonitor();

    /**
     * Audio Focus listener to detect the focus change such as the incoming call or other application wants to take focus.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener =
        new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Runs under the same lock as the receivers, so a focus change and a phone state
            // change are handled one at a time.
            synchronized (lock) {
                int resumeState;
                // needRetry picks the reason: true (transient loss) gives 202 or 102, false
                // (permanent loss) gives 203 or 103; the final switch applies it only for status
                // 200 or 300, so 0 leaves stateCode untouched.
                boolean needRetry = true;
                int status = 0;
                AudioLogger.instance.i(TAG, "OnAudioFocusChangeListener.onAudioFocusChange(" + String.valueOf(focusChange) + ")");

                switch (focusChange) {

                // Pauses active playback, or stops it if pausing fails; if a phone call already
                // paused or stopped it (204/104) the method returns early so that reason, which
                // the idle call state uses to resume, is kept.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (isActive()) {
                        AudioLogger.instance.i(TAG,
                            "OnAudioFocusChangeListener.onAudioFocusChange - audio interruption happened.");
                        status = pauseStream(false);
                    } else if (stateCode == 204 || stateCode == 104) {
                        // keep the state set by the phone call
                        return;
                    }
                    break;
                // Ducking lowers both channels to 0.1 without changing state or reason; a later
                // GAIN restores 1.0.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (isActive()) {
                        AudioLogger.instance.i(TAG,
                            "OnAudioFocusChangeListener.onAudioFocusChange - set volume to 0.1.");
                        setVolume2(0.1f, 0.1f);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Focus is given up at once, so needRetry becomes false and the reason becomes
                    // 203 or 103.
                    audioManager.abandonAudioFocus(audioFocusListener);
                    if (isActive()) {
                        AudioLogger.instance.i(TAG,
                            "OnAudioFocusChangeListener.onAudioFocusChange - audio interruption happened.");
                        status = pauseStream(false);
                        needRetry = false;
                    } else if (stateCode == 204 || stateCode == 104) {
                        // keep the state set by the phone call
                        return;
                    }
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (isActive()) {
                        AudioLogger.instance.i(TAG,
                            "OnAudioFocusChangeListener.onAudioFocusChange - set volume to 1.0.");
                        setVolume2(1f, 1f);
                    } else if (stateCode == 202 || stateCode == 203) {
                        AudioLogger.instance.i(TAG,
                            "OnAudioFocusChangeListener.onAudioFocusChange - resume playback.");
                        // Resumes the remembered request only after a focus pause (202 or 203);
                        // stops caused by focus (102/103) are not resumed here, and startPlayback
                        // requests focus again.
                        startPlayback(null, -1);
                        setVolume2(1f, 1f);
                        needRetry = false;
                        // Clears the reason even when startPlayback fails, so a later GAIN does
                        // not try again.
                        stateCode = 0;
                    }
                    break;
                default:
                    break;
                }
                // Example: LOSS_TRANSIENT while playing, the pause returns 200 and needRetry stays
                // true, so stateCode becomes 202 and the next GAIN resumes playback.
                switch (status) {
                case 200: // PAUSE
                    resumeState = needRetry ? 202 : 203;
                    stateCode = resumeState;
                    break;
                case 300: // STOP
                    resumeState = needRetry ? 102 : 103;
                    stateCode = resumeState;
                    break;
                }
            }
        }
    };

    /**
     * Event handler needed to handle call state change.
     */
    private BroadcastReceiver phoneStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                synchronized (lock) {
                    if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
                        // The call state is read from TelephonyManager, not from the intent
                        // extras.
                        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                        int callState = tm.getCallState();
                        AudioLogger.instance.d(TAG, "The phone state changed. state=" + callState);
                        int status = 0;
                        switch (callState) {

                        case TelephonyManager.CALL_STATE_IDLE:
                            // Example: with pauseFlags 1 and stateCode 204, an idle phone restarts
                            // the remembered request and clears the reason; a reason of 104
                            // restarts it the same way.
                            if ((pauseFlags
                                    & 1) > 0 &&
                                (stateCode == 204 ||
                                    stateCode == 104)) {
                                    AudioLogger.instance.i(TAG, "phone is off. play stream");
                                startPlayback(null, -1);
                                stateCode = 0;
                            }
                            break;
                        case TelephonyManager.CALL_STATE_RINGING:
                            // Acts only while playing; with bit 0 clear the stream is stopped via
                            // stop3(false), which also releases focus, otherwise it is paused,
                            // falling back to a stop.
                            if (getStatus() == 100) {
                                if ((pauseFlags
                                        & 1) == 0) {
                                    AudioLogger.instance.i(TAG, "phone is ringing. stop stream");
                                    status = stop3(false);
                                } else {
                                    AudioLogger.instance.i(TAG, "phone is ringing. pause stream");
                                    status = pauseStream(false);
                                }
                            }
                            break;
                        // Off-hook acts like ringing while playing; if a transient focus loss had
                        // already paused or stopped playback (202/102), the reason is rewritten to
                        // the call code (204/104) so the idle state resumes it.
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            if (getStatus() == 100) {
                                if ((pauseFlags
                                        & 1) == 0) {
                                    AudioLogger.instance.i(TAG, "phone is ringing. stop stream");
                                    status = stop3(false);
                                } else {
                                    AudioLogger.instance.i(TAG, "phone is ringing. pause stream");
                                    status = pauseStream(false);
                                }
                            } else if (stateCode == 202) {
                                stateCode = 204;
                            } else if (stateCode == 102) {
                                stateCode = 104;
                            }
                            break;
                        default:
                            break;
                        }
                        // The result of ringing or off-hook maps 200 to 204 and 300 to 104; 0
                        // (nothing done) keeps the reason.
                        switch (status) {
                        case 200: // PAUSE
                            stateCode = 204;
                            break;
                        case 300: // STOP
                            stateCode = 104;
                            break;
                        default:
                            break;
                        }
                    }
                }
            }
        };

    /**
     * Constructor of an AudioLibraryStateMachine
     * @param context context used to obtain the streamer and system services.
     * @param listener the implementation of listener to handle some state changes.
     */
    public AudioStateMachine(Context context, AudioLibraryImpl listener) {
        streamer = Streamer.getInstance(context);
        this.listener = listener;
        stateCode = 0;
        pauseFlags =
            1;
        receiverRegistered = false;
        audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        this.context = context;

        // Must precede setState, which looks states up in the map init fills; init also clears the
        // remembered request and the status saved by disable.
        PlayerState.init(streamer);

        // Starts in READY; stateMonitor ignores 400.
        setState(400);
        // The phone receiver is registered once here, while noisyReceiver is registered on each
        // successful startPlayback.
        context.registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));

        // handleEvent stops with reason 107; onEvent either enters RETRYING for 108 or stops with
        // the given reason, and both ignore the event when already DISABLED or STOP.
        streamer.setErrorListener(new EventHandler() {

                @Override
                public void handleEvent() {
                    AudioLogger.instance.d(TAG, "onErrorListener");
                    // tryLock instead of lock: while stop3 or disable holds stateLock the error is
                    // dropped rather than waited for.
                    if (stateLock.tryLock() == false) {
                        return;
                    }

                    try {
                        if (state.getStatus() == 500) {
                            AudioLogger.instance.d(TAG, "already disabled. return");
                            return;
                        }
                        if (state.getStatus() == 300) {
                            AudioLogger.instance.d(TAG, "already stopped. return");
                            return;
                        }
                        setState(300);
                        stateCode = 107;
                        notifyStateChanged();
                    } finally {
                        stateLock.unlock();
                    }
                }
                @Override
                public void onEvent(int stopReason) {
                    AudioLogger.instance.d(TAG, "onErrorListener stopReason=" + stopReason);
                    if (stateLock.tryLock() == false) {
                        return;
                    }

                    try {
                        if (state.getStatus() == 500) {
                            AudioLogger.instance.d(TAG, "already disabled. return");
                            return;
                        }
                        if (state.getStatus() == 300) {
                            AudioLogger.instance.d(TAG, "already stopped. return");
                            return;
                        }
                        // RETRYING makes stateMonitor schedule a resumeAt 3 s later at the last
                        // polled position.
                        if (stopReason == 108) {
                            setState(800);
                            stateCode = stopReason;
                        } else {
                            setState(300);
                            // keep a reason already set by a pause or stop request
                            switch (stateCode) {
                            // Example: after stop3(true) set 101, an error callback that follows
                            // still reports 101 (USER_ACTION) instead of the streamer's reason.
                            case 201:
                            case 101:
                            case 102:
                            case 103:
                                break;
                            default:
                                stateCode = stopReason;
                                break;
                            }
                        }
                        notifyStateChanged();
                    } finally {
                        stateLock.unlock();
                    }
                }
            });

        streamer.setPreparedListener(new EventHandler() {

                @Override
                public void handleEvent() {
                    onEvent(100);
                }
                @Override
                public void onEvent(int newstate) {
                    // A 300 from the streamer is reported with reason 100, which StopReason maps
                    // to EOF; any other status clears the reason, and handleEvent stands for PLAY.
                    AudioLogger.instance.d(TAG, "onPreparedListener with newstate=" + newstate);
                    setState(newstate);
                    if (newstate == 300) {
                        stateCode = 100;
                    } else {
                        stateCode = 0;
                    }
                    notifyStateChanged();
                }
            });

        streamer.setCompletionListener(new EventHandler() {

                @Override
                public void handleEvent() {
                    AudioLogger.instance.d(TAG, "onCompletionListener");
                    // While DISABLED only the reason is recorded and the state stays DISABLED, so
                    // enable can still restore what disable saved.
                    if (state.getStatus() == 500) {
                        AudioLogger.instance.d(TAG, "already disabled. return");
                        stateCode = 100;
                        return;
                    }
                    
                    setState(300);
                    stateCode = 100;
                    notifyStateChanged();
                }

                @Override
                public void onEvent(int stopReason) {
                    AudioLogger.instance
                        .d(TAG, "onCompletionListener, arg=" + stopReason);
                    if (state.getStatus() == 500) {
                        AudioLogger.instance.d(TAG, "already disabled. return");
                        stateCode = stopReason;
                        return;
                    }
                  
                    // Only reason 100 calls onTrackFinished, and it does so before the STOP
                    // notification.
                    if (stopReason == 100) {
                        notifyStop();
                    }
                    setState(300);
                    stateCode = stopReason;
                    notifyStateChanged();
                }
            });

        streamer.setInfoListener(new EventHandler() {

                @Override
                public void handleEvent() {
                    AudioLogger.instance.d(TAG, "onBufferingCompletionListener");
                    // Back to PLAY, which restarts position polling.
                    setState(100);
                    notifyStateChanged();
                }
            });

        streamer.setBufferingListener(new EventHandler() {

                @Override
                public void handleEvent() {
                    AudioLogger.instance.d(TAG, "onBufferingInitiationListener");
                    // BUFFERING counts as active, so interruptions still pause it, and it rejects
                    // play.
                    setState(700);
                    notifyStateChanged();
                }
            });

        // Reports the initial READY state with reason 0.
        notifyStateChanged();
    }

    /**
     * PLAY, INITIALIZING, BUFFERING and RETRYING count as playing for interruptions; PAUSE, STOP,
     * READY and DISABLED do not, so the receivers and focus listener leave those alone.
     */
    private boolean isActive() {
        int status = getStatus();
        switch (status) {
        case 100: // PLAY
        case 110: // INITIALIZING
        case 700: // BUFFERING
        case 800: // RETRYING
            return true;
        default:
            return false;
        }
    }

    /**
     * Help start the playback.
     * @param request stream request. if null, the previous request is used if exists.
     * @param position playback position to start.
     * @return current status after the method call. negative number means some error.
     */
    private int startPlayback(StreamInfo request, int position) {
        // On a negative result nothing else changes: no state switch, no focus request and no
        // receiver registration.
        int status = state.play(request, position);
        if (status > 0) {
            setState(status);
            stateCode = 0;
            // Asks for focus up to 10 times, 100 ms apart, so the caller can block for about 1 s;
            // playback has already started and continues even if focus is never granted.
            for (int i = 0; i < 10; i++) {
                int result = audioManager.requestAudioFocus(audioFocusListener,
                           // Use the music stream.
                           AudioManager.STREAM_MUSIC,
                           // Request permanent focus.
                           AudioManager.AUDIOFOCUS_GAIN);
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    AudioLogger.instance.d(TAG, "AudioFocus is granted at " + i);
                    break;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            }
            IntentFilter localIntentFilter =
                new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            // Registered after each successful start to catch output switches; receiverRegistered
            // lets stop3 unregister it.
            context.registerReceiver(noisyReceiver, localIntentFilter);
            receiverRegistered = true;
        } 
        return status;
    }

    /**
     * Tries pause3 and falls back to stop3 with the same flag when pausing fails, e.g. RETRYING
     * rejects pause with -1, so an interruption while retrying stops the stream with 300.
     */
    private int pauseStream(boolean isFocusChange) {
        int status = pause3(isFocusChange);
        if (status < 0) {
            AudioLogger.instance.i(TAG,
                "failed to pause the stream. trying to stop the stream");
            status = stop3(isFocusChange);
        }
        return status;
    }

    /**
     * Pauses active playback with reason 206, or 106 if it had to stop; any other result clears
     * the reason to 0.
     */
    void handleInterruption() {
        if (isActive()) {
            int status = pauseStream(true);
            switch (status) {
            case 200: // PAUSE
                stateCode = 206;
                break;
            case 300: // STOP
                stateCode = 106;
                break;
            default:
                stateCode = 0;
                break;
            }
        }
    }

    /**
     * Clear previous request of streaming.
     */
    public void clearRequest() {
        // Forgets the request shared by all states, so a later play with a null request or a retry
        // has nothing to resume.
        state.clearRequest();
    }

    /**
     * Disable the state machine.
     * @return current status after the method call. negative number means some error.
     */
    public int disable() {
        AudioLogger.instance.d(TAG, "disableAudio() on " + state.getName());

        int status = 0;
        synchronized (this) {
            stateLock.lock();

            try {
                // Under stateLock so a concurrent streamer error is dropped; the state returns 500
                // and remembers PLAY or PAUSE for enable, and notification happens after the locks
                // are released.
                status = state.disable();

                if (status > 0) {
                    setState(status);
                }
            } finally {
                stateLock.unlock();
            }
        }

        if (status > 0) {
            notifyStateChanged();
        }
        return status;
    }

    /**
     * Seek the playback point.
     * @param position the point to be sought
     * @return current status after the method call. negative number means some error.
     */
    public int seek3(int position, boolean fromCurrent) {
        AudioLogger.instance.d(TAG, "seek() on " + state.getName());

        int status;
        synchronized (this) {
            status = state.seek(position, fromCurrent);

            // Success returns the state's own code, so the state normally stays; a 300 is treated
            // as the end of the track, with reason 100 and onTrackFinished before switching to
            // STOP.
            if (status == 300) {
                stateCode = 100;
                notifyStop();
            }
            
            if (status > 0) {
                setState(status);
            }
        }

        if (status > 0) {
            notifyStateChanged();
        }
        return status;
    }

    /**
     * Retrieve the information about the playback.
     * @param info stream info to be filled and returned.
     * @return current status after the method call. negative number means some error.
     */
    public int getPlaybackInfo(StreamInfo info) {
        // Synchronized on the streamer so the poll timer and callers read stream info one at a
        // time.
        synchronized (streamer) {
            // The reason is only filled when info is given; getStatus passes null and just gets
            // the status code.
            if (info != null) {
                info.setReason(StopReason.fromCode(stateCode).getCode());
                if (state.getStatus() == 800) {
                    // During the retry, return the last polled position and duration.
                    AudioLogger.instance.d(TAG, "return previous info during retry");
                    int status = state.getInfo(info);
                    info.setPosition(stateMonitor.getPosition());
                    info.setLength(stateMonitor.getDuration());
                    return status;
                }
            }
            return state.getInfo(info);
        }
    }

    /**
     * Start stream playback.
     * @param request stream request. if null, the previous request is used if exists.
     * @param position playback position to start.
     * @return current status after the method call. negative number means some error.
     */
    public int play3(StreamInfo request, int position) {
        AudioLogger.instance.d(TAG, "play() on " + state.getName());

        int status;
        synchronized (this) {
            // An unsupported stream sets reason 107 and returns -2 without changing state or
            // notifying.
            if (SupportChecker.isSupported(request.getStreams().getValue()) == false) {
        	stateCode = 107;
                return -2;
            }
            status = startPlayback(request, position);
        }

        if (status > 0) {
            notifyStateChanged();
        }
        return status;
    }

    /**
     * Pause stream playback.
     * @return current status after the method call. negative number means some error.
     */
    public int pause3(boolean isInternal) {
        AudioLogger.instance.d(TAG, "pause() on " + state.getName());

        int status;
        synchronized (this) {
            status = state.pause();

            if (status > 0) {
                setState(status);
                // The reason 201 is set only on success; a failed pause returns the negative
                // status without notification.
                if (isInternal) {
                    stateCode = 201;
                }
            }
        }

        if (status > 0) {
            notifyStateChanged();
        }
        return status;
    }

    /**
     * Set volume of the stream playback.
     * @param left volume of left side
     * @param right volume of right side
     */
    public void setVolume2(float left, float right) {
        AudioLogger.instance.d(TAG, "setVolume() on " + state.getName());
        // Goes straight to the streamer in every state; no notification follows.
        state.setVolume(left, right);
    }

    void setState(int code) {
        // The monitor is updated before the state object, so timers start or stop with the
        // transition.
        stateMonitor.onStateChanged(code);
        state = PlayerState.getState(code);
        AudioLogger.instance.d(TAG, "state -> " + state.getName());
    }

    /**
     * Retrieve the metadata associated to the stream.
     * @param keys metadata keys to be retrieved.
     * @return values of metadata retrieved.
     */
    public byte[][] getMetadata(String[] keys) {
        return state.getMetadata(keys);
    }

    /**
     * Enable the state machine.
     * @return current status after the method call. negative number means some error.
     */
    public int enable() {
        AudioLogger.instance.d(TAG, "enableAudio() on " + state.getName());

        int status = 0;
        synchronized (this) {
            // Every state returns its own code except DISABLED, which restores the status disable
            // saved, e.g. 200 after disabling while paused, and replays the request when it was
            // 100.
            status = state.getStateCode();

            if (status > 0) {
                setState(status);
            }
        }

        if (status > 0) {
            notifyStateChanged();
        }
        return status;
    }

    /**
     * Stop the stream playback.
     * @return current status after the method call. negative number means some error.
     */
    public int stop3(boolean isInternal) {
        AudioLogger.instance.d(TAG, "stop() on " + state.getName());

        int status = 0;
        synchronized (this) {
            stateLock.lock();
            try {
                // Runs under stateLock so error callbacks during it are dropped; isInternal
                // records 101 only on success.
                status = state.stop();
                if (status > 0) {
                    setState(status);
                    if (isInternal) {
                        stateCode = 101;
                    }
                }
            } finally {
                stateLock.unlock();
            }
            // Focus and the noisy receiver are released whatever stop returned, e.g. DISABLED's -1
            // or READY's 400.
            if (audioManager != null) {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
            if (receiverRegistered) {
                context.unregisterReceiver(noisyReceiver);
                receiverRegistered = false;
            }
            AudioLogger.instance.d(TAG, "AL now abandon audio focus");
        }

        if (status > 0) {
            notifyStateChanged();
        }
        return status;
    }

    /**
     * Retrieve the build parameters of the streamer.
     * @return build parameters of the streamer.
     */
    public String[] getBuildConfiguration() {
        return streamer.UIEStreamerBuildConfiguration();
    }

    /**
     * Helper method to retrieve current status.
     * @return current status.
     */
    public int getStatus() {
        // Returns only the current state's code, without filling a reason.
        return getPlaybackInfo(null);
    }

    void notifyStop() {
        // Fired from seek3 and the completion listener when a track ends.
        listener.onTrackFinished();
    }

    // called after state change actions
    void notifyStateChanged() {
        // Sends the raw stateCode, not the StopReason value.
        listener.notifyStateChange(state.getStatus(), stateCode);
    }
}
