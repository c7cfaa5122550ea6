/*
 * Declares the operations callers use to drive AbstractMediaCodecPlayer and the callback
 * interfaces through which it reports preparation, seeks, completion, errors and exhausted data.
 */
package dalvavan.library.audio.player;

import android.content.Context;

import java.io.FileDescriptor;
import java.io.IOException;

/** Player interface used by the music player */
public interface MediaPlayer2 {

	// Declaration of nested interfaces.
	public interface OnCompletionListener {
		void onCompletion(MediaPlayer2 mp);
	}

	public interface OnErrorListener {
		/**
		 * AbstractMediaCodecPlayer passes its error code as what and MEDIA_ERROR_UNKNOWN as extra,
		 * and ignores the returned value.
		 */
		boolean onError(MediaPlayer2 mp, int what, int extra);
	}

	public interface OnDataExhaustedListener {
		/**
		 * left holds the cache bytes not yet decoded, or null. Returning false makes
		 * StreamingMediaCodecPlayer end playback with ERROR.
		 */
		boolean onDataExhausted(MediaPlayer2 mp, byte[] left);
	}

	public interface OnPreparedListener {
		void onPrepared(MediaPlayer2 mp);
	}

	public interface OnSeekCompleteListener {
		void onSeekComplete(MediaPlayer2 player);
	}

	public interface OnInfoListener {
		boolean onInfo(MediaPlayer2 mp, int what, int extra);
	}

	// Declaration of interface methods.
	public void pause();

	public void prepare();

	public void prepareAsync2();

	public void setDataSource3(String url) throws IllegalStateException,
			IOException;

	public void setVolume(float leftVolume, float rightVolume);

	public void setOnCompletionListener(OnCompletionListener listener);

	public void setOnErrorListener(OnErrorListener listener);

	public void setOnDataExhaustedListener(OnDataExhaustedListener listener);

	public void setWakeMode(Context context, int mode);

	public int getCurrentPosition();

	public int getDuration();

	public void setDataSource2(FileDescriptor handle, long offset, long length)
			throws IllegalStateException, IOException;

	public void setOnPreparedListener(OnPreparedListener listener);

	public boolean isPlaying();

	public void setOnInfoListener(OnInfoListener listener);

	public void release();

	public void reset();

	/**
	 * msec is in milliseconds; the implementation stores it as microseconds.
	 */
	public void seekTo(int msec);

	public void start();

	public void setAudioStreamType(int audioStreamMusic);
}
