/*
 * Plays a segmented HLS stream through the MediaCodec decoding loop of the parent player.
 * setDataSource3 only records the playlist URI. prepare or prepareAsync2 then starts an
 * HlsDownloader; once it reports the playlist ready, the refresh timer starts, the first segment
 * becomes the data source, and the parent preparation runs. During playback handleEndOfInput swaps
 * in the next segment each time the extractor runs dry, so the codec sees one continuous input.
 * The loader is shared by these calls and is created anew by each prepare.
 */
package dalvavan.library.audio.hls;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

import dalvavan.library.audio.cache.GeneralCache;
import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.player.AbstractMediaCodecPlayer;

public class HlsMediaCodecPlayer extends AbstractMediaCodecPlayer {
	private HlsDownloader playlistLoader;
	private String playlistUri;

	public HlsMediaCodecPlayer(GeneralCache cache) {
		super(cache);
	}

	@Override
	public void prepareAsync2() {
		AudioLogger.instance.d("HLSMediaCodecPlayer", "prepareAsync");
		// Loading runs on a new thread, and the parent prepareAsync2 is reached only from the
		// callback, after the playlist is ready.
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				playlistLoader = new HlsDownloader(context);
				// A false return from start and a failure to get the first segment both report
				// error 108.
				if(!playlistLoader.start(playlistUri, new PrepareCallback() {
					@Override
					void onComplete() {
						try {
							playlistLoader.startRefreshTimer();
							dataSource = playlistLoader.nextSegment();
							HlsMediaCodecPlayer.super.prepareAsync2();
						} catch(PlaylistLoadException e) {
							notifyError(108);
						}
					}
				})) {
					notifyError(108);
				}
			}
		});
		thread.start();
	}

	@Override
	public void setDataSource3(String playlistUri) {
		AudioLogger.instance.d("HLSMediaCodecPlayer", "setDataSource");
		this.playlistUri = playlistUri;
	}

	@Override
	protected PlayerState handleEndOfInput(MediaCodec codec, int inputBufferIndex) {
		try {
			// Replacing the data source here is what chains the segments: the current extractor
			// has no samples left, so the next segment takes its place.
			dataSource = playlistLoader.nextSegment();
		} catch(PlaylistLoadException e) {
			// HLS追従中にPlaylistの取得に失敗した場合、すなわちPlaylist最後のチャンクをデコードし終えた場合
			AudioLogger.instance.d("HLSMediaCodecPlayer", "Reaches to End List. Exiting decoder loop");
			return PlayerState.COMPLETED;
		}

		// The extractor is rebuilt for the new segment before any sample can be read from it.
		if(!prepareExtractor(true)) {
			AudioLogger.instance.e("HLSMediaCodecPlayer", "failed to update MediaExtractor");
			return PlayerState.ERROR;
		}

		ByteBuffer[] codecInputBuffers = codec.getInputBuffers();
		ByteBuffer inputBuffer = codecInputBuffers[inputBufferIndex];
		// The first sample of the new segment goes into the same input buffer the caller found
		// empty, stamped with positionUs.
		int sampleSize = extractor.readSampleData(inputBuffer, 0);
		if (sampleSize < 0) {
			// これは起き得るはず
			AudioLogger.instance.d("HLSMediaCodecPlayer", "No more samples to be read");
			return PlayerState.ERROR;
		} else {
			codec.queueInputBuffer(inputBufferIndex, 0, sampleSize, positionUs, 0);
			extractor.advance();
			// Returning the unchanged state keeps the decoding loop running.
			return state;
		}
	}

	@Override
	public void prepare() {
		AudioLogger.instance.d("HLSMediaCodecPlayer", "prepare");
		playlistLoader = new HlsDownloader(context);
		// Same sequence as prepareAsync2, but started on the calling thread.
		if(!playlistLoader.start(playlistUri, new PrepareCallback() {
			@Override
			void onComplete() {
				try {
					playlistLoader.startRefreshTimer();
					dataSource = playlistLoader.nextSegment();
					HlsMediaCodecPlayer.super.prepare();
				} catch(PlaylistLoadException e) {
					notifyError(108);
				}
			}
		})) {
			notifyError(108);
		}
	}

	@Override
	public void release() {
		AudioLogger.instance.d("HLSMediaCodecPlayer", "release");
		super.release();
		// playlistLoader stays null until a prepare call, so release and stop guard against it.
		if(playlistLoader != null) {
			playlistLoader.clearCache();
		}
	}

	@Override
	public void stop() {
		AudioLogger.instance.d("HLSMediaCodecPlayer", "stop");
		super.stop();
		if(playlistLoader != null) {
			playlistLoader.stop();
		}
	}
}
