/*
 * Keeps a stream playing across cache refills. When the extractor runs out, the unread tail of the
 * cache goes to the data-exhausted listener and a new extractor is opened on the refreshed cache.
 * Its first sample then fills the pending input buffer, so decoding continues without a gap in the
 * loop.
 */
package dalvavan.library.audio.player;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

import dalvavan.library.audio.cache.GeneralCache;
import dalvavan.library.audio.logging.AudioLogger;

public class StreamingMediaCodecPlayer extends AbstractMediaCodecPlayer {

	public StreamingMediaCodecPlayer(GeneralCache cache) {
		super(cache);
	}

	@Override
	protected PlayerState handleEndOfInput(MediaCodec codec,
			int inputBufIndex) {
		byte[] leftData = null;
		// The unread length is the remaining size minus the bytes already queued. With 10000
		// remaining and 9200 queued, 800 bytes are read from offset 9200.
		int leftSize = (int) dataSource.getRemainingSize() - bytesQueued;
		String mime = extractor.getTrackFormat(0).getString(
				MediaFormat.KEY_MIME);
		// Pass the unread rest of the cache on, except for AAC streams.
		if (!mime.equals(MediaFormat.MIMETYPE_AUDIO_AAC) && leftSize > 0) {
			leftData = new byte[leftSize];
			dataSource.readAt(leftData, bytesQueued, leftSize);
			AudioLogger.instance.d("StreamingMediaCodecPlayer", "residualLength=" + leftSize);
		}

		if (!handleDataExhausted(leftData)) {
			AudioLogger.instance.e("StreamingMediaCodecPlayer", "failed to write new data");
			return PlayerState.ERROR;
		}

		if (!prepareExtractor(true)) {
			AudioLogger.instance.e("StreamingMediaCodecPlayer",
					"failed to update MediaExtractor");
			return PlayerState.ERROR;
		}
		// The new extractor starts at the beginning of its data, so the offset count restarts too.
		bytesQueued = 0;

		ByteBuffer dstBuf = codec.getInputBuffers()[inputBufIndex];
		int sampleSize = extractor.readSampleData(dstBuf, 0);
		if (sampleSize < 0) {
			AudioLogger.instance
					.d("StreamingMediaCodecPlayer", "No more samples to be read");
			return PlayerState.ERROR;
		}
		codec.queueInputBuffer(inputBufIndex, 0, sampleSize, positionUs, 0);
		bytesQueued += sampleSize;
		extractor.advance();

		// Returning the current state keeps the loop running unless a pause or stop has already
		// changed it.
		return state;
	}

}
