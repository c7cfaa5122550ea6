/*
 * Connects a native streaming library to Java playback through one singleton, created at class
 * load, that owns two endless threads. playStream queues a StreamConfig, and the worker thread
 * takes it, makes it currentRequest and runs the blocking native UIEStreamerPlay. That native play
 * feeds chunks back through putStreamingData. The audio thread waits for currentRequest to change,
 * pulls the first chunk, reads native stream info and picks a factory for prepareLooper. Public
 * controls act on the Player of currentRequest, and the notify methods pass events to listeners
 * only for the current handle.
 */
package dalvavan.library.audio;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.player2.DefaultAudioFactory;
import dalvavan.library.audio.player2.DefaultStreamFactory;
import dalvavan.library.audio.player2.LooperFactoryImpl;
import dalvavan.library.audio.player2.Player;
import dalvavan.library.audio.player2.StreamConfig;

public final class Streamer {
	/**
	 * Every getInstance call overwrites this, so the singleton keeps only the most recent context.
	 */
	private static Context context;

	/**
	 * Written by the worker thread in takeRequest and cleared by reset. Most readers copy it into
	 * a local before use.
	 */
	private StreamConfig currentRequest = null;
	/**
	 * Monitor used only to wake the worker from its 100 ms poll when playStream queues a request.
	 */
	private Object requestLock = new Object();
	/**
	 * Guards currentRequest while putStreamingData appends, while reset clears it, and while
	 * waitForRequest checks it for a change.
	 */
	private Object streamLock = new Object();

	/**
	 * A concurrent queue, so playStream can add and the worker can poll without sharing a lock.
	 */
	private Queue<StreamConfig> requestQueue = new ConcurrentLinkedQueue<StreamConfig>();

	private static String[] buildConfiguration;

	private static Streamer instance;

	static {
		// The extra decoder library is optional and a load failure is only logged. UIEStreamer
		// below is not caught, so failing to load it fails class initialization.
		try {
			System.loadLibrary("wma10dec");
		} catch (UnsatisfiedLinkError e) {
			AudioLogger.instance.i("Streamer", "libwma10dec.so is not loaded");
		}

		System.loadLibrary("UIEStreamer");

		// Created only after the library has loaded, because the constructor starts threads that
		// call native methods, and the next statement calls one directly.
		instance = new Streamer();

		buildConfiguration = instance.UIEStreamerBuildConfiguration();

		AudioLogger.instance.d("Streamer", "UIEStreamer Build Configuration:");
		for (String element : buildConfiguration) {
			AudioLogger.instance.d("Streamer", "    " + element);
		}

		// touches DeviceProperties so that its device flags get initialized and logged
		DeviceProperties.hasFlag(0L);
	}

	/**
	 * Private, so the instance built in the static block is the only one. Both threads start here
	 * and loop forever.
	 */
	private Streamer() {
		workerThread = new WorkerThread2(this);
		workerThread.start();

		audioThread = new AudioThread(this);
		audioThread.start();
	}

	// native UIEStreamer functions
	public native String[] UIEStreamerBuildConfiguration();

	public native int[] UIEStreamerInfo();

	public native int UIEStreamerPlay(String url);

	public native int UIEStreamerStop();

	public native byte[][] UIEStreamerGetMetadata();

	@Keep
	private static final int STREAMER_WAITING = 0;
	@Keep
	private static final int STREAMER_STARTING = 1;
	@Keep
	private static final int STREAMER_PLAYING = 2;
	@Keep
	private static final int STREAMER_TERMINATING = 3;
	@Keep
	private static final int STREAMER_CANCELED = 4;

	// return values of streamer
	@Keep
	private static final int STREAMER_RESULT_COMPLETED = -1;
	@Keep
	private static final int STREAMER_RESULT_ERROR = 1;
	@Keep
	private static final int STREAMER_RESULT_HLS_DETECTED = -2;
	@Keep
	private static final int STREAMER_RESULT_STOPPED = 0;

	// variables
	private int state = STREAMER_WAITING;
	/**
	 * Set to 0 when the audio thread enters waitForRequest and to 1 when it leaves with a request.
	 * stop2 polls until it reads 0.
	 */
	private int waitingForAudio = 1;
	/**
	 * Reset to 0 when each request starts; afterwards it holds the last native play result,
	 * exposed by getWorkerResult.
	 */
	private int workerResult = 0;

	private EventHandler preparedListener;
	private EventHandler bufferingListener;
	private EventHandler errorListener;
	private EventHandler completionListener;

	private WorkerThread2 workerThread;
	private AudioThread audioThread;

	/**
	 * Always returns the same instance; the argument only replaces the stored static context.
	 */
	public static Streamer getInstance(Context context) {
		Streamer.context = context;
		return instance;
	}

	public Context getContext() {
		return context;
	}

	private int getState() {
		return state;
	}

	// returns old state
	@Keep
	private synchronized int setStreamerState(int newState) {
		// Refuses the single move from CANCELED to PLAYING and returns CANCELED, so a PLAYING
		// update that arrives after a cancel leaves the stream cancelled. Any other move is
		// accepted, repeats included. It synchronizes on this, the same monitor playStream and
		// stopStream hold while they read the state.
		AudioLogger.instance.d(TAG, "setStreamerState:" + newState);
		AudioLogger.instance.d(TAG, "current state=" + state);
		if (state == STREAMER_CANCELED && newState == STREAMER_PLAYING) {
			return state;
		}
		int oldState = state;
		state = newState;
		AudioLogger.instance.d(TAG, "new state=" + state);
		return oldState;
	}

	@Keep
	@SuppressWarnings("unused")
	private int setStreamerInfo(int info[], String url) {
		AudioLogger.instance.d(TAG, "setStreamerInfo called");

		StreamConfig request = currentRequest;
		if (request != null) {
			request.setPath(url);
			request.setChannels(info[2]);
			request.setSampleRate(info[3]);
			request.setDurationMs(info[4]);
			request.setBitrate(info[5]);
			request.setBufferedSize(info[7]);
			request.setLength(info[8]);

			// debugging message
			AudioLogger.instance.d(TAG, "url=" + request.getPath());
			AudioLogger.instance.d(TAG, "codec=" + request.getChannels());
			AudioLogger.instance.d(TAG, "channels=" + request.getBitrate());
			AudioLogger.instance.d(TAG, "samples=" + request.getBufferedSize());
			AudioLogger.instance.d(TAG, "contentSize=" + request.getLength());
		}
		return 0;
	}

	@Keep
	@SuppressWarnings("unused")
	private boolean putStreamingData(byte[] data, boolean fStreamingCompleted) {

		// Holding streamLock keeps reset from clearing currentRequest mid-append. Under the chunk
		// queue lock it advances position by the chunk length, marks the request ended on the
		// final chunk, and wakes one waiter in getStreamingData. It returns false, dropping the
		// chunk, when no request is current.
		synchronized (streamLock) {
			if (currentRequest == null) {
				return false;
			}
			synchronized (currentRequest.chunkQueue) {
				currentRequest.position += data.length;

				currentRequest.chunkQueue.add(data);
				if (fStreamingCompleted) {
					currentRequest.markEnded();
					AudioLogger.instance.d(TAG, "putStreamingData fStreamingCompleted=true");
				}
				currentRequest.chunkQueue.notify();
			}
			return true;
		}
	}

	// called by the worker thread
	private StreamConfig takeRequest() {
		// Marks the streamer WAITING, then polls the queue, waiting up to 100 ms after each empty
		// poll, so a missed notify costs at most that delay. Only once a request is found do the
		// state become STARTING and currentRequest change, which is the change waitForRequest
		// watches for.
		AudioLogger.instance.d(TAG, "getRequest");
		setStreamerState(STREAMER_WAITING);
		StreamConfig request = null;
		while (true) {
			request = requestQueue.poll();
			if (request == null) {
				synchronized (requestLock) {
					try {
						requestLock.wait(100);
					} catch (InterruptedException e) {
					}
				}
			}
			if (request != null) {
				break;
			}
		}

		setStreamerState(STREAMER_STARTING);

		currentRequest = request;

		AudioLogger.instance.d(TAG, "worker thread found a new request handle=" + request.getHandle());

		return request;
	}

	/**
	 * Takes the request the audio thread last handled and checks every 50 ms for a currentRequest
	 * that is non-null and different from it. On the first call oldRequest is null, so any request
	 * qualifies. It waits on the worker thread object, which the worker notifies after each
	 * takeRequest, so a new request is usually seen before the timeout.
	 */
	private StreamConfig waitForRequest(StreamConfig oldRequest) {
		waitingForAudio = 0;
		synchronized (workerThread) {
			while (true) {
				synchronized (streamLock) {
					if (currentRequest != null && currentRequest != oldRequest) {
						waitingForAudio = 1;
						break;
					}
				}
				try {
					workerThread.wait(50);
				} catch (InterruptedException e) {
				}
			}
			AudioLogger.instance.d(TAG, "audio thread found a new request handle="
					+ currentRequest.getHandle());

			return currentRequest;
		}
	}

	/**
	 * Returns the next chunk, or null once the request is no longer current or is cancelled. Each
	 * empty poll waits up to 100 ms for putStreamingData. After the end or a cancel with an empty
	 * queue, it returns the last polled value, which may be null. With idleAllowed false, failed
	 * reaches 51 on the 52nd pass, so the call gives up after about 5.2 s of empty polls.
	 */
	public byte[] getStreamingData(StreamConfig request, boolean idleAllowed) {
		int failed = 0;
		for (;;) {
			if (currentRequest != request) {
				AudioLogger.instance.d(TAG, "getStreamingData returns null:currentRequest != request");
				return null;
			}
			if (request.isCancelled()) {
				AudioLogger.instance.d(TAG, "request canceled");
				return null;
			}
			byte[] data = null;
			synchronized (request.chunkQueue) {
				data = request.chunkQueue.poll();
				if (data == null) {
					try {
						request.chunkQueue.wait(100);
					} catch (InterruptedException e) {
						AudioLogger.instance.d(TAG, "getStreamingData interrupted");
						// data is still null in this branch, so an interrupt ends the call with
						// null.
						return data;
					}
				}
			}

			if ((request.isEnded() || request.isCancelled()) && request.chunkQueue.size() == 0) {
				AudioLogger.instance.d(TAG, "getStreamingData returns null:streamingCompleted");
				return data;
			}
			if (!idleAllowed) {
				if (failed++ > 50) {
					return data;
				}
			}

			if (data != null) {
				return data;
			}
		}
	}

	private Player getCurrentStream() {
		StreamConfig request = currentRequest;
		if (request == null) return null;
		return findStream(request.getHandle());
	}

	/**
	 * Checks currentRequest first and then the queued requests, so a handle returned by playStream
	 * is found even before the worker picks it up. Returns null for an unknown handle.
	 */
	private Player findStream(int handle) {
		StreamConfig request = currentRequest;
		if (request != null && handle == request.getHandle()) {
			return currentRequest.getPlayback();
		}
		for (StreamConfig req : requestQueue) {
			if (req.getHandle() == handle) {
				return req.getPlayback();
			}
		}
		return null;
	}

	private boolean hasStream(int handle) {
		return findStream(handle) != null;
	}

	private boolean hasCurrentStream() {
		StreamConfig request = currentRequest;
		if (request == null) return false;
		return hasStream(request.getHandle());
	}

	private class WorkerThread2 extends Thread {
		private Streamer streamer;

		public WorkerThread2(Streamer streamer) {
			this.streamer = streamer;
			AudioLogger.instance.d("StreamerThread", "UIEStreamer Worker Thread created");
		}

		@Override
		public void run() {
			AudioLogger.instance.d("StreamerThread", "worker thread START");
			while (true) {
				StreamConfig request = streamer.takeRequest();
				// This is the same object waitForRequest waits on, so the audio thread sees the
				// new currentRequest without waiting out its 50 ms timeout.
				synchronized (this) {
					notify();
				}
				workerResult = 0;

				// Starts at 1, so a request skipped because it was cancelled counts as a positive
				// result below.
				int result = 1;

				if (streamer.getState() != STREAMER_CANCELED && currentRequest == request
						&& !request.isCancelled()) {
					// the native streamer runs on this worker thread
					result = streamer.UIEStreamerPlay(request.getPath());

					NativeHeapLogger.logNativeHeap("after UIEStreamerPlay(size,allocated,free)");
				}

				AudioLogger.instance.d("StreamerThread", "finished playing result=" + result + " handle=" + request.getHandle());
				workerResult = result;

				// A positive result while the request's player is not playing is treated as a
				// failure: the request is cancelled and error 108 is reported for native results
				// 4, 6 or 8, and 107 for any other. notifyError acts only if the handle is still
				// current.
				if (result > 0 && (!streamer.isPlaying2(request.getHandle()))) {
					request.cancel();
					if (result != 4 && result != 6 && result != 8) {
						streamer.notifyError(request.getHandle(), 107);
					} else {
						streamer.notifyError(request.getHandle(), 108);
					}
				}

				// Wakes the audio thread if it is blocked in getStreamingData, so it can see that
				// the request has ended or been cancelled.
				synchronized (request.chunkQueue) {
					request.chunkQueue.notify();
				}
			}
		}
	}

	/**
	 * Handles each new current request once: it takes the first chunk, picks a factory and calls
	 * prepareLooper. A null first chunk, for example from a cancelled request, sends it straight
	 * back to waitForRequest.
	 */
	private class AudioThread extends Thread {
		private String threadTag = "AudioThread";
		private Streamer streamer;

		public AudioThread(Streamer streamer) {
			this.streamer = streamer;
		}

		@Override
		public void run() {
			StreamConfig currentRequest = null;

			AudioLogger.instance.d(threadTag, "HTTPServerThread starting");
			for (;;) {
				AudioLogger.instance.d(threadTag, "waiting for UIEStreamer to start handling request");
				currentRequest = streamer.waitForRequest(currentRequest);

				AudioLogger.instance.d(threadTag, "waiting for the UIEStreamer to get streaming data");

				// wait for the audio chunk buffer from the worker thread
				byte[] audioData = streamer.getStreamingData(currentRequest, true);

				if (audioData != null) {

					AudioLogger.instance.d(threadTag, "url=" + currentRequest.getPath());
					AudioLogger.instance.d(threadTag, "got the first streaming data length=" + audioData.length);

					boolean playing = true;
					// H - 0x48
					// L - 0x4C
					// S - 0x53
					if (audioData.length >= 3 && audioData[0] == 0x48
							&& audioData[1] == 0x4c && audioData[2] == 0x53) {
						AudioLogger.instance.d(threadTag, "setDirectUrlPlay true for HLS");
						currentRequest.setFactory(new DefaultAudioFactory());
						currentRequest.prepareLooper(audioData, audioData.length);
						AudioLogger.instance.d(threadTag, "hls done for handle=" + currentRequest.getHandle());
						continue;
					}

					// Get streamer info
					int streamer_info[] = streamer.UIEStreamerInfo();
					// On a nonzero status the request gets no factory and the loop only logs
					// before waiting for the next request.
					if (streamer_info[0] == 0) { // successful
						currentRequest.setChannels(streamer_info[2]);
						currentRequest.setSampleRate(streamer_info[3]);
						currentRequest.setDurationMs(streamer_info[4]);
						currentRequest.setBitrate(streamer_info[5]);
						currentRequest.setBufferedSize(streamer_info[7]);
						currentRequest.setLength(streamer_info[8]);

						AudioLogger.instance.d(threadTag, "codec=" + AudioFormatNames.getFormatName(currentRequest.getChannels()));
						AudioLogger.instance.d(threadTag, "streamNumber=" + currentRequest.getSampleRate() + " protocolType="
								+ currentRequest.getDurationMs() + " channels=" + currentRequest.getBitrate() + " samples="
								+ currentRequest.getBufferedSize() + " contentSize=" + currentRequest.getLength());

						// A positive length selects LooperFactoryImpl and passes that total to
						// prepareLooper. Otherwise DefaultStreamFactory is used with the first
						// chunk's size; for example, length 0 with a 4096-byte chunk prepares with
						// 4096.
						if (currentRequest.getLength() > 0) { // media file
							AudioLogger.instance.d(threadTag, "media file");
							currentRequest.setFactory(new LooperFactoryImpl());

							playing = currentRequest.prepareLooper(audioData, currentRequest.getLength());
						} else {
							AudioLogger.instance.d(threadTag, "streaming");
							currentRequest.setFactory(new DefaultStreamFactory());
							playing = currentRequest.prepareLooper(audioData, audioData.length);
						}

						// Reporting 107 for the current handle also stops the Player and cancels
						// the request through notifyError.
						if (!playing) {
							streamer.notifyError(currentRequest.getHandle(), 107);
						}
					} else {
						// Error of getting streamer_info
						AudioLogger.instance.d(threadTag, "unable to get streamer info");
					}
				}

			} // end of while(true)

		}
	}

	public byte[][] getMetadata(String[] metakeys) {
		StreamConfig request = currentRequest;
		if (request != null) {
			AudioFormatNames.getFormatName(request.getChannels());
			AudioFormatNames.getProtocolName(currentRequest.getDurationMs());
		}
		// The arrays returned come straight from the native call, whether or not a request is
		// current.
		return UIEStreamerGetMetadata();
	}

	/**
	 * Copies position, length and buffered length from the current Player's StreamInfo, or sets
	 * all three to zero when no stream is current.
	 */
	synchronized public void fillStreamInfo(StreamInfo info) {
		if (hasCurrentStream()) {
			StreamInfo streamInfo = getCurrentStream().getPlayer();

			info.setPosition(streamInfo.getPosition());
			info.setLength(streamInfo.getLength());
			info.setBufferedLength(streamInfo.getBufferedLength());
		} else {
			info.setPosition(0);
			info.setBufferedLength(0);
			info.setLength(0);
		}
	}

	public void setPreparedListener(EventHandler eventHandler) {
		preparedListener = eventHandler;
	}

	public void setBufferingListener(EventHandler eventHandler) {
		bufferingListener = eventHandler;
	}

	public void setErrorListener(EventHandler eventHandler) {
		errorListener = eventHandler;
	}

	public void setInfoListener(EventHandler eventHandler) {
	}

	public void setCompletionListener(EventHandler eventHandler) {
		completionListener = eventHandler;
	}

	// this method shall return immediately
	public int playStream(String url, int posMs) {
		AudioLogger.instance.d(TAG, "playStream");

		// Stays -1 for a null url or when the state rejects the request. Otherwise it becomes the
		// new handle, but the stream only starts later on the worker thread.
		int handle = -1;

		if (url == null) {
			AudioLogger.instance.d(TAG, "url empty");
			return -1;
		}

		StreamConfig request;

		synchronized (this) {
			int state = getState();
			// a new request is accepted only while not starting or playing
			if (state == STREAMER_WAITING || state == STREAMER_TERMINATING || state == STREAMER_CANCELED) {
				// add the request to the queue
				request = new StreamConfig(this, url, StreamConfig.nextHandle(), posMs);
				requestQueue.add(request);

				AudioLogger.instance.d(TAG, "url:" + url);

				// notify UIEStreamer thread for a new request
				synchronized (requestLock) {
					requestLock.notify();
				}
				handle = request.getHandle();
			}
		}

		AudioLogger.instance.d(TAG, "playStream return:" + handle);

		return handle;
	}

	/**
	 * Compares only with currentRequest, so a request that is still queued is never current.
	 */
	public boolean isCurrent(int playHandle) {
		StreamConfig request = currentRequest;
		if (request != null && request.getHandle() == playHandle) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns -1 when no stream is current. A Player result of 300 triggers reset, which stops the
	 * stream and clears currentRequest.
	 */
	public synchronized int seek2(int newpos, boolean waitBuffering) {
		AudioLogger.instance.d(TAG, "seek() newpos=" + newpos + " waitBuffering=" + waitBuffering);
		int ret = -1;
		if (hasCurrentStream()) {
			ret = getCurrentStream().setLooping(newpos, waitBuffering);

			if (ret == 300) {
				reset();
			}
		}
		return ret;
	}

	/**
	 * If the current Player reports busy, the StreamInfo is attached to it and no request is
	 * queued. Otherwise the info's url is queued, returning 110 on success and -1 for a null info
	 * or a rejected queue. Because play2 already holds this, playStream's synchronized block
	 * re-enters it.
	 */
	public synchronized int play2(StreamInfo playinfo, int offset) {
		AudioLogger.instance.d(TAG, "play() startPos=" + offset + " ThreadID=" + Thread.currentThread().getId());

		int ret = -1;
		int handle = -1;
		if (hasCurrentStream() && getCurrentStream().isBusy()) {
			return getCurrentStream().attachPlayer(playinfo, offset);
		} else if (playinfo == null) {
			return ret;
		}

		handle = playStream(playinfo.getStreams().getUrl(), offset);
		if (handle >= 0) {
			ret = 110;
		}
		return ret;
	}

	/**
	 * For the current handle the listener hears the reason first; then the Player is stopped and
	 * stopStream cancels the request. Other handles are ignored.
	 */
	public void notifyCompletion(int playHandle, int what) {
		AudioLogger.instance.d(TAG, "notifyCompletion handle=" + playHandle + " reason" + what);

		if (isCurrent(playHandle)) {
			if (completionListener != null) {
				completionListener.onEvent(what);
			}
			if (getCurrentStream() != null) {
				getCurrentStream().stop();
			}
			stopStream(playHandle);
		}
	}

	public void notifyBufferingInitiation(int handle) {
		AudioLogger.instance.d(TAG, "notifyBufferingInitiation handle=" + handle);

		if (isCurrent(handle)) {
			if (bufferingListener != null) {
				bufferingListener.handleEvent();
			}
		}
	}

	public void notifyError(int playHandle, int what) {
		AudioLogger.instance.d(TAG, "notifyError handle=" + playHandle + " reason" + what);

		if (isCurrent(playHandle)) {
			if (errorListener != null) {
				errorListener.onEvent(what);
			}
			if (getCurrentStream() != null) {
				getCurrentStream().stop();
			}
			stopStream(playHandle);
		}
	}

	/**
	 * On devices flagged MEDIAPLAYER_RECONNECT_REQUIRED the request's chunkList is cleared under
	 * its own lock before the listener runs, and markPrepared is called last.
	 */
	public void notifyPrepared(int playHandle) {
		AudioLogger.instance.d(TAG, "notifyPrepared handle=" + playHandle);

		if (isCurrent(playHandle)) {
			StreamConfig c = currentRequest;
			if (DeviceProperties.hasFlag(DeviceProperties.MEDIAPLAYER_RECONNECT_REQUIRED)) {
				synchronized(c.chunkList) {
					c.chunkList.clear();
				}
			}
			if (preparedListener != null) {
				preparedListener.handleEvent();
			}
			c.markPrepared();
		}
	}

	/**
	 * Same sequence as notifyPrepared, except the listener receives width through onEvent.
	 */
	public void notifyPreparedWithResult(int playHandle, int width) {
		AudioLogger.instance.d(TAG, "notifyPrepared handle=" + playHandle);

		if (isCurrent(playHandle)) {
			StreamConfig c = currentRequest;
			if (DeviceProperties.hasFlag(DeviceProperties.MEDIAPLAYER_RECONNECT_REQUIRED)) {
				synchronized(c.chunkList) {
					c.chunkList.clear();
				}
			}
			if (preparedListener != null) {
				preparedListener.onEvent(width);
			}
			c.markPrepared();
		}
	}

	public synchronized void setVolume(float leftVolume, float rightVolume) {
		if (hasCurrentStream()) {
			getCurrentStream().setVolume(leftVolume, rightVolume);
		}
	}

	public synchronized int pause2() {
		AudioLogger.instance.d(TAG, "pause() ThreadID=" + Thread.currentThread().getId());
		int result = -1;
		if (hasCurrentStream()) {
			result = getCurrentStream().pause();
		}
		return result;
	}

	/**
	 * Returns false for any handle other than the current one, even when that request exists in
	 * the queue.
	 */
	public boolean isPlaying2(int playHandle) {
		if (isCurrent(playHandle) && hasCurrentStream()) {
			return getCurrentStream().isPlaying();
		}
		return false;
	}

	/**
	 * Holds this and then streamLock, so putStreamingData cannot append while the request is
	 * stopped and dropped.
	 */
	public synchronized void reset() {
		synchronized(streamLock) {
			if (currentRequest == null) return;
			stop2(currentRequest.getHandle());
			currentRequest = null;
		}
	}

	/**
	 * Returns at once when nothing is current. Otherwise it cancels through stopStream, stops the
	 * Player, then checks every 10 ms until the audio thread is back in waitForRequest. wait(10)
	 * releases this object's monitor between checks.
	 */
	public synchronized void stop2(int playHandle) {
		AudioLogger.instance.d(TAG, "stop() ThreadID=" + Thread.currentThread().getId());
		if (currentRequest == null) {
			return;
		}

		stopStream(playHandle);

		if (hasCurrentStream()) {
			getCurrentStream().stop();
		}

		while (waitingForAudio == 1) { // audio thread is making UIEStreamer to
			// do its job
			try {
				wait(10);
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * A handle of 0 means the current request. In STARTING or PLAYING, a matching handle cancels
	 * the request and sets CANCELED, and PLAYING also calls UIEStreamerStop. A handle that does
	 * not match changes nothing there. In WAITING, TERMINATING and CANCELED, execution continues
	 * below.
	 */
	public void stopStream(int playHandle) {
		AudioLogger.instance.d(TAG, "stopStream:" + playHandle);
		StreamConfig current = currentRequest;
		if (current == null) {
			AudioLogger.instance.d(TAG, "stopStream found no request");
			return;
		}

		if (playHandle == 0) {
			playHandle = current.getHandle();
		}
		synchronized (this) {
			int state = getState();
			if (state == STREAMER_WAITING) {
				// fall thru
			} else if (state == STREAMER_STARTING) {
				if (isCurrent(playHandle)) {
					currentRequest.cancel();
					setStreamerState(STREAMER_CANCELED);
				}
				return;
			} else if (state == STREAMER_PLAYING) {
				if (isCurrent(playHandle)) {
					setStreamerState(STREAMER_CANCELED);
					AudioLogger.instance.d(TAG, "calling UIEStreamerStop");
					currentRequest.cancel();
					UIEStreamerStop();
				}
				return;
			} else if (state == STREAMER_TERMINATING) {
				// fall thru
			} else if (state == STREAMER_CANCELED) {
				// fall thru
			} else { // unknown state
				return;
			}

			// cancel the playing request
			StreamConfig request = requestQueue.peek();
			if (request != null) {
				requestQueue.poll();
			}

			if (isCurrent(playHandle)) {
				currentRequest.cancel();
			}
			setStreamerState(STREAMER_CANCELED);
			return;
		}

	}

	public int getWorkerResult() {
		return workerResult;
	}

	private static final String TAG = "Streamer";
}
