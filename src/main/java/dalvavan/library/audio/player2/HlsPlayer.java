/*
 * Creates and asynchronously prepares a media player for a URL, replacing any earlier one.
 * prepareUrl2 picks an implementation by device flag, registers this object as the error, prepared
 * and completion listener, sets the data source and starts preparation. On any failure it releases
 * the new player and returns false. File-descriptor preparation is not supported.
 */
package dalvavan.library.audio.player2;

import java.io.IOException;

import android.media.AudioManager;

import dalvavan.library.audio.DeviceProperties;
import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.player.MediaPlayer2;
import dalvavan.library.audio.player.MediaPlayerAdapter;
import dalvavan.library.audio.hls.HlsMediaCodecPlayer;

public class HlsPlayer extends BasePlayer
	{
	public HlsPlayer(StreamConfig streamConfig)
		{
		super(streamConfig);
		}

	@Override
	public boolean prepareUrl2(int handle, String url)
		{
		AudioLogger.instance.d("HLSPlayer", "prepareUrl() url=" + url);
		AudioLogger.instance.d("HLSPlayer", " ThreadID=" + Thread.currentThread().getId());

		// Serializes replacement, because HlsLooper can call this from a Timer thread as well as
		// from its own thread.
		synchronized (this)
			{
			if (mediaPlayer != null)
				{
				// The previous player is released before the new one is created.
				mediaPlayer.release();
				}

			MediaPlayer2 player;
			if (DeviceProperties.hasFlag(32L))
				{
				player = new HlsMediaCodecPlayer(null);
				}
			else
				{
				player = new MediaPlayerAdapter();
				}
			player.setWakeMode(context, android.os.PowerManager.PARTIAL_WAKE_LOCK);
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setOnErrorListener(this);
			player.setOnPreparedListener(this);
			player.setOnCompletionListener(this);
			try
				{
				player.setDataSource3(url);
				}
			catch (IOException e)
				{
				AudioLogger.instance.e("HLSPlayer", "setDataSource exception");
				player.release();
				return false;
				}
			catch (IllegalStateException e)
				{
				AudioLogger.instance.e("HLSPlayer", "IllegalStateExeption");
				player.release();
				return false;
				}

			try
				{
				AudioLogger.instance.d("HLSPlayer", "calling prepareAsync");
				// Returning true means preparation has started; completion is reported later
				// through the prepared listener.
				player.prepareAsync2();
				mediaPlayer = player;
				}
			catch (IllegalStateException e)
				{
				AudioLogger.instance.e("HLSPlayer", "IllegalStateExeption");
				player.release();
				return false;
				}
			mediaPlayer = player;
			}
		return true;
		}

	/**
	 * Always refuses, so callers must use prepareUrl2 with this player.
	 */
	@Override
	public boolean prepareFileDescriptor(int offset, int descriptor)
		{
		AudioLogger.instance.d("HLSPlayer", "unsupported prepare");
		return false;
		}
	}
