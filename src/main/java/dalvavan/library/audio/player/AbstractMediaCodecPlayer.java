/*
 * Plays audio from a cache file by reading samples with a MediaExtractor, decoding them with a
 * MediaCodec on a background thread, and writing the decoded PCM to an AudioTrackOutput. prepare
 * or prepareAsync2 must run first: it builds the extractor, picks the first audio track and
 * publishes its format in trackFormat under formatLock. start then launches DecoderThread, whose
 * loop is driven by the shared state field and picks up seeks by comparing its own position copy
 * with positionUs under seekLock. Subclasses decide what the end of extractor data means.
 * Completion or error is reported to the listeners, and then reset clears every field.
 */
package dalvavan.library.audio.player;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.PowerManager;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import dalvavan.library.audio.DeviceProperties;
import dalvavan.library.audio.cache.GeneralCache;
import dalvavan.library.audio.cache.Mpeg2TsCache;
import dalvavan.library.audio.logging.AudioLogger;

@TargetApi(16)
public abstract class AbstractMediaCodecPlayer implements MediaPlayer2 {

	/**
	 * RUNNING and PAUSED keep the decoder loop alive. COMPLETED and ERROR end it and trigger the
	 * matching listener, while STOPPED ends it without a callback.
	 */
	public static enum PlayerState {
		INIT, RUNNING, PAUSED, STOPPED, COMPLETED, ERROR
	};

	protected Context context;
	protected GeneralCache dataSource;
	/**
	 * Playback position in microseconds, written by seekTo, stop and the decoder thread. The
	 * decoder treats a value that differs from its own copy as a pending seek.
	 */
	protected long positionUs;
	protected long durationUs;
	/**
	 * Sample bytes handed to the codec since the current extractor was created.
	 * StreamingMediaCodecPlayer uses it as the offset of the unread cache tail.
	 */
	protected int bytesQueued;
	protected PlayerState state;
	protected MediaExtractor extractor;
	protected MediaFormat trackFormat;

	protected AudioTrackOutput audioOutput;

	/**
	 * formatLock guards trackFormat. runLock is held by the decoder for a whole session, so stop
	 * can wait for it. seekLock pairs positionUs updates with the decoder's seek check.
	 */
	final protected Object formatLock = new Object();
	final protected Object runLock = new Object();
	final protected Object seekLock = new Object();

	protected PowerManager.WakeLock wakeLock;

	protected OnCompletionListener onCompletionListener = null;
	protected OnErrorListener onErrorListener = null;
	protected OnPreparedListener onPreparedListener = null;
	protected OnSeekCompleteListener onSeekCompleteListener = null;
	protected OnDataExhaustedListener onDataExhaustedListener = null;

	/**
	 * One decode session: the constructor builds and starts the codec from trackFormat, and run
	 * feeds it until the state leaves RUNNING or PAUSED, then tears everything down.
	 */
	protected class DecoderThread implements Runnable {
		MediaCodec codec;
		ByteBuffer[] inputBuffers;
		ByteBuffer[] outputBuffers;

		public DecoderThread() {
			MediaFormat format = null;

			// Polls trackFormat up to 10 times with 100 ms sleeps, so it waits at most about one
			// second for a prepare running on another thread. If the format is still null, codec
			// stays null.
			for (int i = 0; 10 > i; i++) {
				if (null != format) {
					break;
				}

				synchronized (formatLock) {
					format = trackFormat;
				}
				if (format == null) {
					AudioLogger.instance
					.d("AbstractMediaCodecPlayer", "format is null. wait to set format.");
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						AudioLogger.instance.e("AbstractMediaCodecPlayer", "Thread.sleep: " + e);
						break;
					}
				}
			}
			if (null == format) {
				AudioLogger.instance.e("AbstractMediaCodecPlayer", "format is null");
				return;
			}

			try {
				this.codec = MediaCodec.createDecoderByType(format
						.getString(MediaFormat.KEY_MIME));
				// With no surface, crypto or encoder flag, the codec decodes into its own output
				// buffers, which the run loop copies out.
				this.codec.configure(format, null, null, 0);
				this.codec.start();
				this.inputBuffers = this.codec.getInputBuffers();
				this.outputBuffers = this.codec.getOutputBuffers();
			} catch (IOException e) {
				AudioLogger.instance.d("AbstractMediaCodecPlayer", "Exception");
			} catch (IllegalArgumentException e) {
				AudioLogger.instance.d("AbstractMediaCodecPlayer", "mime type is invalid ("
						+ trackFormat.getString(MediaFormat.KEY_MIME));
			}

		}

		@Override
		public void run() {
			// Holding runLock for the whole session makes stop block until the loop has exited and
			// the codec, output and extractor are released.
			synchronized (runLock) {
				int errorCount = 0;

				long playingPositionUs = 0;

				do {
					// The lock object is local and nothing notifies it, so the wait acts as a 100
					// ms poll of state until the pause is lifted or the player stops.
					Object paused = new Object();
					while (state == PlayerState.PAUSED) {
						synchronized (paused) {
							try {
								paused.wait(100);
							} catch (InterruptedException e) {
							}
						}
					}
					try {
						synchronized (seekLock) {
							// A differing positionUs means seekTo ran since the last sample.
							// Flushing drops queued data, and the extractor jumps to the closest
							// sync sample.
							if (playingPositionUs != positionUs) {
								codec.flush();
								extractor.seekTo(positionUs,
										MediaExtractor.SEEK_TO_CLOSEST_SYNC);
								playingPositionUs = positionUs;
							}
						}

						// The timeout is 10000 microseconds, so each pass waits at most 10 ms for
						// a free input buffer.
						int inputBufIndex = this.codec.dequeueInputBuffer(10000);
						if (inputBufIndex >= 0) {
							ByteBuffer dstBuf = this.inputBuffers[inputBufIndex];

							int sampleSize = extractor.readSampleData(dstBuf, 0);
							if (sampleSize < 0) {
								// The subclass decides what running out of data means. Because
								// setState keeps COMPLETED, a completion ends the loop through the
								// while condition.
								setState(handleEndOfInput(this.codec, inputBufIndex));
								if (PlayerState.ERROR == state) {
									break;
								}
							} else {
								// The sample is copied out only for validation. Restoring the
								// position leaves the buffer as readSampleData filled it for the
								// codec.
								byte[] sample = new byte[Math.min(sampleSize, dstBuf.limit())];
								int pos = dstBuf.position();
								dstBuf.get(sample);
								dstBuf.position(pos);
								if (!dataSource.validate(sample)) {
									AudioLogger.instance.d("AbstractMediaCodecPlayer", "data is invalid");
									setState(PlayerState.COMPLETED);
									break;
								}
								synchronized (seekLock) {
									// If no seek arrived while the sample was read, the published
									// position follows the sample time. Otherwise only the local
									// copy moves, so the next pass sees the difference and
									// performs the seek.
									if (playingPositionUs == positionUs) {
										playingPositionUs = positionUs = extractor
												.getSampleTime();
									} else {
										playingPositionUs = extractor
												.getSampleTime();
									}
								}
								// positionUs is the presentation time, so a sample read while a
								// seek arrived is stamped with the seek target.
								this.codec.queueInputBuffer(inputBufIndex, 0,
										sampleSize, positionUs, 0);
								bytesQueued += sampleSize;
								extractor.advance();
							}
						}

						MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
						int outputBufIndex = this.codec.dequeueOutputBuffer(
								info, 10000);

						// errorCount survives the continue, which skips the reset below. Values 0
						// to 15 pass, so the 17th consecutive poll without output ends the session
						// with ERROR.
						if (outputBufIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
							if (errorCount++ > 15) {
								AudioLogger.instance.e("AbstractMediaCodecPlayer",
										"some error occured in decoder");
								setState(PlayerState.ERROR);
								break;
							}
							// keep the error count while the decoder has no output
							continue;
						} else if (outputBufIndex >= 0) {
							ByteBuffer buf = this.outputBuffers[outputBufIndex];
							byte[] chunk = new byte[info.size];
							buf.get(chunk);
							// Clearing resets position and limit before the buffer goes back to
							// the codec for reuse.
							buf.clear();

							// Output that arrives before the first format change has no
							// AudioTrackOutput yet, so it is dropped.
							if (audioOutput != null && chunk.length > 0) {
								audioOutput.write(chunk, 0, chunk.length);
							}
							this.codec.releaseOutputBuffer(outputBufIndex,
									false);
						} else if (outputBufIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
							AudioLogger.instance
							.d("AbstractMediaCodecPlayer", "INFO_OUTPUT_BUFFERS_CHANGED");
							// Indexes returned after this event refer to the new array, so the
							// cached one must be replaced.
							this.outputBuffers = this.codec.getOutputBuffers();
						} else if (outputBufIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
							AudioLogger.instance
							.d("AbstractMediaCodecPlayer", "INFO_OUTPUT_FORMAT_CHANGED");
							// The output is created on the first format report and reconfigured on
							// later ones. A format it rejects ends the session with ERROR.
							if (null == audioOutput) {
								audioOutput = new AudioTrackOutput();
							}
							MediaFormat streamFormat = this.codec
									.getOutputFormat();
							if (!audioOutput.configureFormat(streamFormat)) {
								setState(PlayerState.ERROR);
								break;
							}
						}
					} catch (IllegalStateException e) {
						AudioLogger.instance.d("AbstractMediaCodecPlayer", "IllegalStateException occured in decoder");
						e.printStackTrace();
						setState(PlayerState.ERROR);
						break;
					} catch (NullPointerException e) {
						AudioLogger.instance.e("AbstractMediaCodecPlayer", "MediaExtractor may be null");
						e.printStackTrace();
						setState(PlayerState.ERROR);
						break;
					}
					// Reached only after a pass that did not hit the try-again branch, so
					// errorCount counts consecutive empty polls.
					errorCount = 0;
				} while (state == PlayerState.RUNNING
						|| state == PlayerState.PAUSED);

				// The codec is stopped after the loop whatever the exit reason, and the field is
				// nulled even if stopping throws.
				try {
					this.codec.stop();
					this.codec.release();
				} catch (IllegalStateException e) {
					AudioLogger.instance.e("AbstractMediaCodecPlayer", "Illegal state on closing codec");
				} finally {
					this.codec = null;
				}

				if (PlayerState.COMPLETED == state) {
					try {
						// short delay before completion is reported
						Thread.sleep(500);
					} catch (InterruptedException e) {
						AudioLogger.instance.e("AbstractMediaCodecPlayer", "InterruptedException");
						AudioLogger.instance.e("AbstractMediaCodecPlayer", e.getStackTrace().toString());
					}
				}

				// Releasing the extractor and clearing trackFormat means a later start returns
				// early on the null extractor until prepare runs again.
				if (audioOutput != null) {
					audioOutput.release();
				}
				if (extractor != null) {
					extractor.release();
					extractor = null;
					synchronized (formatLock) {
						trackFormat = null;
					}
				}
			}

			// Listeners run after runLock is released, so a stop or reset they trigger does not
			// block on this thread. Only ERROR reaches the default branch and reports code 108.
			switch (state) {
			case INIT:
			case STOPPED:
			case RUNNING:
			case PAUSED:
				break;
			case COMPLETED:
				notifyCompletion();
				break;
			default:
				notifyError(108);
				break;
			}
			// Returns the player to INIT on every exit path, including STOPPED, where no listener
			// or reset runs.
			setState(PlayerState.INIT);
		}
	}

	protected abstract PlayerState handleEndOfInput(MediaCodec codec,
			int inputBufIndex);

	/**
	 * Because of this guard, a stop during the completion delay leaves COMPLETED in place, so
	 * notifyCompletion still runs.
	 */
	private void setState(PlayerState state) {
		// once COMPLETED state is set, only INIT state can be changed
		if (this.state == PlayerState.COMPLETED && state != PlayerState.INIT) {
			return;
		}
		this.state = state;
	}

	@Override
	public void prepareAsync2() {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "prepareAsync");
		// Runs prepareExtractor on a new thread. Success goes to onPrepared, and failure goes to
		// onError only in the case checked below.
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (prepareExtractor(true)) {
					notifyPrepared();
				} else {
					AudioLogger.instance
					.d("AbstractMediaCodecPlayer", "prepareExtractor failed with state="
							+ state);
					// initFields nulls dataSource, so a null here means a reset cleared the player
					// while it was preparing. The failure is then dropped without a callback.
					if (null == dataSource) {
						AudioLogger.instance
						.d("AbstractMediaCodecPlayer",
								"cache file is removed because of stop action.");
						return;
					}
					// report the error only while the player is still in INIT state
					if (state == PlayerState.INIT) {
						notifyError(108);
					}
				}
			}
		}).start();
	}

	/**
	 * Only logs. The data always comes from the GeneralCache given to the constructor.
	 */
	@Override
	public void setDataSource3(String path) throws IllegalStateException,
	IOException {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "setDataSource");
	}

	@Override
	public void setVolume(float left, float right) {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "setVolume");
		// Until the decoder's first format change there is no output object, so a volume set
		// before then has no effect.
		if (audioOutput != null) {
			audioOutput.setStereoVolume(left, right);
		}
	}

	@Override
	public void setOnCompletionListener(OnCompletionListener listener) {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "setOnCompletionListener");
		onCompletionListener = listener;
	}

	@Override
	public void setOnErrorListener(OnErrorListener listener) {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "setOnErrorListener");
		onErrorListener = listener;
	}

	@Override
	public void setOnDataExhaustedListener(OnDataExhaustedListener listener) {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "setOnDataExhaustedListener");
		onDataExhaustedListener = listener;
	}

	/**
	 * initFields runs first because it nulls dataSource. In the other order the cache would be
	 * lost.
	 */
	public AbstractMediaCodecPlayer(GeneralCache cache) {
		initFields();
		dataSource = cache;
	}

	@Override
	public void setWakeMode(Context context, int mode) {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "setWakeMode");
		this.context = context;
	}

	@Override
	public int getCurrentPosition() {
		// Integer division truncates, so 1,234,567 us gives 1234 ms.
		return (int) (this.positionUs / 1000);
	}

	@Override
	public int getDuration() {
		return (int) (this.durationUs / 1000);
	}

	/**
	 * Only logs, like setDataSource3.
	 */
	@Override
	public void setDataSource2(FileDescriptor fd, long offset, long length)
			throws IllegalStateException, IOException {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "setDataSource");
	}

	@Override
	public void setOnPreparedListener(OnPreparedListener listener) {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "setOnPreparedListener");
		onPreparedListener = listener;
	}

	@Override
	public boolean isPlaying() {
		// COMPLETED counts as playing, which covers the half-second delay before completion is
		// reported.
		return PlayerState.RUNNING == state || PlayerState.COMPLETED == state;
	}

	@Override
	public void setOnInfoListener(OnInfoListener listener) {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "setOnInfoListener");
	}

	/**
	 * Get new extractor and reset global variables about MediaFormat & duration
	 * 
	 * @param commit If true, use new extractor as class member variable
	 */
	protected boolean prepareExtractor(boolean commit) {
		MediaExtractor localExtractor = createExtractor();
		if (localExtractor == null) {
			AudioLogger.instance.e("AbstractMediaCodecPlayer",
					"extractor is null. return");
			return false;
		}

		// With commit false, the new extractor is only read for its track format and duration.
		// With true, it replaces and releases the current one.
		if (commit) {
			if (extractor != null) {
				extractor.release();
			}
			extractor = localExtractor;
		}

		// Select track
		int numTracks = localExtractor.getTrackCount();
		// Under formatLock, the decoder constructor sees either null or the chosen format. The
		// first track whose lowercased MIME starts with audio/ is selected.
		synchronized (formatLock) {
			trackFormat = null;
			for (int i = 0; i < numTracks; ++i) {
				MediaFormat format = localExtractor.getTrackFormat(i);
				String mime = format.getString(MediaFormat.KEY_MIME);
				if (mime.toLowerCase().startsWith("audio/")) {
					trackFormat = format;
					localExtractor.selectTrack(i);
					break;
				}
			}
		}
		if (null == trackFormat) {
			AudioLogger.instance.e("AbstractMediaCodecPlayer", "no audio track");
			return false;
		}

		// Get duration
		try {
			// MediaFormat.getLong throws NullPointerException when the key is absent, so the
			// duration then reads as 0.
			this.durationUs = trackFormat.getLong(MediaFormat.KEY_DURATION);
		} catch (NullPointerException e) {
			AudioLogger.instance.e("AbstractMediaCodecPlayer", "failed to get duration");
			this.durationUs = 0;
		}

		return true;
	}

	/**
	 * Without a listener the result is false, which StreamingMediaCodecPlayer treats as an error.
	 */
	protected boolean handleDataExhausted(byte[] left) {
		if (onDataExhaustedListener != null) {
			return onDataExhaustedListener.onDataExhausted(this, left);
		}
		return false;
	}

	protected MediaExtractor createExtractor() {
		MediaExtractor localExtractor = new MediaExtractor();
		try {
			FileInputStream inputStream = new FileInputStream(
					dataSource.getFile());
			FileDescriptor fd = inputStream.getFD();
			// An empty cache takes the IOException path, so the caller gets null.
			if (dataSource.getRemainingSize() > 0) {
				if (dataSource instanceof Mpeg2TsCache) {
					// Use the file descriptor only when device flag 64 is set,
					// otherwise pass the full path of the file.
					if (DeviceProperties.hasFlag(64L)) {
						localExtractor.setDataSource(fd);
					} else {
						localExtractor.setDataSource(dataSource.getFile().getPath());
					}
				} else {
					// Other caches skip their header: the extractor reads getRemainingSize bytes
					// starting at getHeaderSize.
					localExtractor.setDataSource(fd, dataSource.getHeaderSize(),
							dataSource.getRemainingSize());
				}
			} else {
				inputStream.close();
				throw new IOException();
			}
			inputStream.close();
		} catch (IOException e) {
			AudioLogger.instance.e("AbstractMediaCodecPlayer", "failed to create extractor");
			return null;
		} catch (NullPointerException e) {
			AudioLogger.instance.e("AbstractMediaCodecPlayer", "cache file does not exist. maybe stopped");
			return null;
		}

		// An extractor that opened but found no tracks is treated as a failure.
		if (localExtractor.getTrackCount() <= 0) {
			AudioLogger.instance.e("AbstractMediaCodecPlayer", "track count error. count="
					+ localExtractor.getTrackCount());
			return null;
		}
		return localExtractor;
	}

	@Override
	public synchronized void pause() {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "pause");
		// The decoder sees PAUSED on its next pass and polls until the state changes. start then
		// resumes it without a new thread.
		setState(PlayerState.PAUSED);

		if (wakeLock != null) {
			wakeLock.release();
		}
	}

	@Override
	public void prepare() {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "prepare");
		if (prepareExtractor(true)) {
			notifyPrepared();
		} else {
			if (null == dataSource) {
				AudioLogger.instance
				.d("AbstractMediaCodecPlayer",
						"cache file is removed because of stop action.");
				return;
			}
			// Unlike prepareAsync2, this reports failure whatever the current state is.
			notifyError(108);
		}
	}

	/**
	 * The listener runs before reset because reset clears all listeners. The extra argument is
	 * always MEDIA_ERROR_UNKNOWN.
	 */
	protected void notifyError(int errorCode) {
		releaseWakeLock();
		if (onErrorListener != null)
			onErrorListener.onError(this, errorCode,
					MediaPlayer.MEDIA_ERROR_UNKNOWN);
		this.reset();
	}

	/**
	 * Returns every field, including the cache and the listeners, to its starting value, with
	 * state back at INIT.
	 */
	protected synchronized void initFields() {
		context = null;
		wakeLock = null;
		dataSource = null;
		positionUs = 0;
		durationUs = 0;
		bytesQueued = 0;
		state = PlayerState.INIT;
		extractor = null;
		trackFormat = null;
		audioOutput = null;
		onCompletionListener = null;
		onErrorListener = null;
		onPreparedListener = null;
		onSeekCompleteListener = null;
		onDataExhaustedListener = null;
	}

	@Override
	public synchronized void release() {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "release");
		stop();
	}

	/**
	 * After a reset there is no cache, so prepare fails without a callback and start returns
	 * early.
	 */
	@Override
	public synchronized void reset() {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "reset");
		release();
		initFields();
	}

	protected void notifyCompletion() {
		releaseWakeLock();
		if (onCompletionListener != null)
			onCompletionListener.onCompletion(this);
		this.reset();
	}

	@Override
	public synchronized void seekTo(int msec) {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "seekTo " + msec);
		synchronized (seekLock) {
			// The long multiply avoids int overflow: 3,000,000 ms becomes 3,000,000,000 us, which
			// is beyond int range.
			positionUs = msec * 1000L;
		}
		// Seek completion is reported at once. The decoder performs the actual seek on its next
		// pass.
		notifySeekComplete();
	}

	@Override
	public synchronized void start() {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "start");

		// Resuming only flips the state, because the paused decoder is still polling. Otherwise
		// the DecoderThread is built on the calling thread, so start can block about a second
		// waiting for trackFormat.
		if (state == PlayerState.PAUSED) {
			setState(PlayerState.RUNNING);
		} else {
			if (extractor == null) {
				AudioLogger.instance.e("AbstractMediaCodecPlayer", "extractor is null");
				return;
			}
			new Thread(new DecoderThread()).start();
			setState(PlayerState.RUNNING);
		}
	}

	protected void notifyPrepared() {
		if (onPreparedListener != null)
			onPreparedListener.onPrepared(this);
	}

	protected void notifySeekComplete() {
		if (null != onSeekCompleteListener) {
			onSeekCompleteListener.onSeekComplete(this);
		}
	}

	protected void releaseWakeLock() {
		if (wakeLock != null) {
			synchronized (wakeLock) {
				// isHeld is checked inside the lock, so a lock that is no longer held is not
				// released again.
				if (wakeLock != null && wakeLock.isHeld()) {
					wakeLock.release();
				}
			}
		}
	}

	public synchronized void stop() {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "stop");
		setState(PlayerState.STOPPED);

		// Setting STOPPED above makes the decoder loop exit. Taking runLock then waits for that
		// session's cleanup, so the position is zeroed only after no pass can overwrite it.
		synchronized (runLock) {
			positionUs = 0;
		}
		releaseWakeLock();
	}

	@Override
	public void setAudioStreamType(int streamType) {
		AudioLogger.instance.d("AbstractMediaCodecPlayer", "setAudioStreamType");
	}
}
