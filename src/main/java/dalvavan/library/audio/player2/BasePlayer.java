/*
 * Base for players that drive one MediaPlayer2 for a StreamConfig session and handle its prepared,
 * error, completion and info callbacks. The current player is held in mediaPlayer and guarded by
 * this object's lock. Each callback first checks that the player it received is still current, so
 * callbacks from a replaced player are ignored or only release it. stop() releases the player and
 * sets stopped, so a later onPrepared neither starts playback nor sends a notice. Results reach
 * the Streamer as notifyPrepared, notifyError or notifyCompletion under the session handle.
 * getPlayer, attachPlayer, pause and setLooping return fixed values here.
 */
package dalvavan.library.audio.player2;

import android.annotation.TargetApi;
import android.content.Context;

import dalvavan.library.audio.StreamInfo;
import dalvavan.library.audio.Streamer;
import dalvavan.library.audio.cache.GeneralCache;
import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.player.MediaPlayer2;

@TargetApi(3)
public abstract class BasePlayer implements Player, MediaPlayer2.OnPreparedListener, MediaPlayer2.OnErrorListener, MediaPlayer2.OnCompletionListener, MediaPlayer2.OnInfoListener
{
	protected StreamConfig request;
	protected MediaPlayer2 mediaPlayer;
	/**
	 * Told onResume just before playback starts and unpause on every release.
	 */
	protected GeneralCache listener = null;
	protected Streamer streamer;
	protected Context context;

	/**
	 * Net count of buffering-start minus buffering-end info events for the current player. It
	 * never goes below zero and is reset when that player is released.
	 */
	protected int bufferingCount;
	/**
	 * Set by stop() and never cleared in this class.
	 */
	protected boolean stopped;

	public BasePlayer(StreamConfig session)
	{
		this.context = session.getStreamer().getContext();
		this.streamer = session.getStreamer();
		this.mediaPlayer = null;
		this.request = session;
		this.stopped = false;
	}

	@Override
	public synchronized StreamInfo getPlayer()
	{
		StreamInfo info = new StreamInfo();
		info.setPosition(0);
		info.setLength(0);
		info.setBufferedLength(0);

		return info;
	}

	@Override
	public boolean isBusy()
	{
		// True whenever a player object is held, including while it is still preparing.
		return mediaPlayer != null;
	}

	@Override
	public void setVolume(float left, float right)
	{
		synchronized(this) {
			if (this.mediaPlayer != null) {
				this.mediaPlayer.setVolume(left, right);
			}
		}
	}

	@Override
	public synchronized int attachPlayer(StreamInfo info, int startPos)
	{
		AudioLogger.instance.d("AbstractPlayer", "play() startPos=" + startPos + " ThreadID=" + Thread.currentThread().getId());

		return -1;
	}

	@Override
	public boolean onError(MediaPlayer2 mp, int what, int extra)
	{
		AudioLogger.instance.d("AbstractPlayer", "onError what=" + String.valueOf(what) + " Extra=" + String.valueOf(extra));
		AudioLogger.instance.d("AbstractPlayer", "  ThreadID=" + Thread.currentThread().getId());
		synchronized(this) {
			// A callback from a player that is no longer current is swallowed, so it cannot
			// release or report on behalf of the current one.
			if (mediaPlayer != mp) {
				AudioLogger.instance.d("AbstractPlayer", "new mp was created. do nothing");
				return true;
			}
			resetAndRelease(mp);
		}
		// notify error only if stop() was not called
		if (!stopped) {
			// The notice is sent outside the lock and carries the callback's what code.
			streamer.notifyError(this.request.getHandle(), what);
		}

		return true;
	}

	@Override
	public void onPrepared(MediaPlayer2 mp)
	{
		AudioLogger.instance.d("AbstractPlayer", "onPrepared ThreadID=" + Thread.currentThread().getId());

		// check if stop() is called before calling mp.start()
		synchronized(this) {
			// stop() came first, so the current player is released and the cache unpaused instead
			// of starting playback.
			if (stopped) {
				releaseMediaPlayer2();
				return;
			}
			if (mp != mediaPlayer) {
				mp.release();
				mediaPlayer = null;
			} else {
				// The cache is resumed before start(), and then onStarted sends the prepared
				// notice; subclasses may override onStarted.
				if (listener != null) {
					listener.onResume();
				}
				mp.start();
				onStarted(mp);
			}
		}
	}

	@Override
	public boolean isPlaying()
	{
		// Reads the field once, so the null check and the call use the same reference without
		// taking the lock.
		MediaPlayer2 mp = this.mediaPlayer;
		return (mp == null) ? false: mp.isPlaying();
	}

	protected synchronized void releaseMediaPlayer2()
	{
		AudioLogger.instance.d("AbstractPlayer", "releaseMediaPlayer()");
		// bufferingCount is reset only when a player existed, but the listener is unpaused in
		// either case.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
			bufferingCount = 0;
		}
		if (listener != null) {
			listener.unpause();
		}
	}

	/**
	 * A reset that fails in an invalid state is swallowed so that release still runs. onError
	 * calls this while holding the lock.
	 */
	protected void resetAndRelease(MediaPlayer2 mp)
	{
		try {
			mp.reset();
		} catch (IllegalStateException e) {
			// ignored
		}
		mp.release();
		if (mp == mediaPlayer) {
			mediaPlayer = null;
		}
	}

	protected void onStarted(MediaPlayer2 mp)
	{
		this.streamer.notifyPrepared(this.request.getHandle());
	}

	@Override
	public synchronized int pause()
	{
		AudioLogger.instance.d("AbstractPlayer", "pause() ThreadID=" + Thread.currentThread().getId());

		return -1;
	}

	@Override
	public synchronized void stop()
	{
		AudioLogger.instance.d("AbstractPlayer", "stop() ThreadID=" + Thread.currentThread().getId());

		// Release and flag are both set under the lock, so a callback waiting on the lock sees
		// both.
		releaseMediaPlayer2();
		this.stopped = true;
	}

	@Override
	public boolean onInfo(MediaPlayer2 mp, int what, int extra)
	{
		AudioLogger.instance.d("AbstractPlayer", "onInfo what=" + what + " extra=" + extra);
		// Only the current player's events are counted, and the method always returns false.
		if (mp == mediaPlayer) {
			// 701: buffering start, 702: buffering end
			if (what == 701) {
				bufferingCount++;
			}
			else if (what == 702) {
				// An end event with no matching start would give -1 and is floored to 0.
				if (--bufferingCount < 0) {
					bufferingCount = 0;
				}
			}
			AudioLogger.instance.d("AbstractPlayer", "bufferingStartCount=" + bufferingCount);
		}

		return false;
	}

	@Override
	public void onCompletion(MediaPlayer2 mp)
	{
		AudioLogger.instance.d("AbstractPlayer", "onCompletion ThreadID=" + Thread.currentThread().getId());
		boolean errorNotifiable;
		synchronized(this) {
			if (mediaPlayer != mp) {
				AudioLogger.instance.d("AbstractPlayer", "new mp was created. do nothing");
				return;
			}
			// The decision is taken before release through the isErrorNotifiable hook. Its default
			// of false means completion is reported with code 100 unless a subclass decides
			// otherwise.
			errorNotifiable = isErrorNotifiable(mp, request.getHandle());
			mp.release();
			if (mp == mediaPlayer) {
				mediaPlayer = null;
			}
		}
		if (mediaPlayer == null) {
			if (errorNotifiable) {
				AudioLogger.instance.d("AbstractPlayer", "notify error at onCompletion");
				streamer.notifyError(request.getHandle(), 108);
			}
			else {
				streamer.notifyCompletion(request.getHandle(), 100);
			}
		}
	}

	@Override
	public synchronized int setLooping(int handle, boolean loop) { return -1; }

	/**
	 * Hook for subclasses: true turns a completion into an error notice with code 108.
	 */
	protected boolean isErrorNotifiable(MediaPlayer2 mp, int handle)
	{
		return false;
	}
}
