/*
 * Plays a cached media file to its end. Running out of extractor data completes playback. When the
 * cache reports that its download has finished, a fresh extractor refreshes trackFormat and
 * durationUs but does not replace the one being decoded.
 */
package dalvavan.library.audio.player;

import android.media.MediaCodec;

import dalvavan.library.audio.cache.GeneralCache;
import dalvavan.library.audio.logging.AudioLogger;

public class MediaFileMediaCodecPlayer extends AbstractMediaCodecPlayer {

	public MediaFileMediaCodecPlayer(GeneralCache cache) {
		super(cache);

		cache.setCompletionListener(new GeneralCache.CompletionListener() {
			@Override
			public void onComplete() {
				AudioLogger.instance
						.d("MediaFileMediaCodecPlayer",
								"download completed. reload extractor to calculate duration");
				prepareExtractor(false);
			}
		});
	}

	@Override
	protected PlayerState handleEndOfInput(MediaCodec codec, int inputBufIndex) {
		AudioLogger.instance.d("MediaFileMediaCodecPlayer", "reached to the end of buffer");
		return PlayerState.COMPLETED;
	}
}
