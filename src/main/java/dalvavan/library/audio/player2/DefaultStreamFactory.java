/*
 * Builds the per-stream cache, looper and player for a StreamConfig; the looper type follows the
 * stream's channel value and device flags, and the player is always a StreamingPlayer.
 */
package dalvavan.library.audio.player2;

import dalvavan.library.audio.DeviceProperties;
import dalvavan.library.audio.cache.GeneralCache;

public class DefaultStreamFactory implements LooperFactory {
    @Override
    public GeneralCache createSource(StreamConfig request, int fileLength) {
        return GeneralCache.create(request.getStreamer().getContext(), request.getChannels(),
                                   request.getHandle(), fileLength);
    }

    @Override
    public Looper2 createLooper(StreamConfig request) {
        // Channel value 1 gets AudioTrackLooper when flag 1 or flag 32 is set; other channel
        // values get MediaCodecLooper under flag 32 and MediaPlayerLooper otherwise.
        if ((request.getChannels() == 1) &&
            DeviceProperties.hasFlag(1L)) {
            return new AudioTrackLooper(request);
        } else if (DeviceProperties.hasFlag(32L)) {
            if (request.getChannels() == 1) {
                return new AudioTrackLooper(request);
            }
            return new MediaCodecLooper(request);
        }
        return new MediaPlayerLooper(request);
   }

    @Override
    public Player createPlayer(StreamConfig request) {
        return new StreamingPlayer(request);
    }
}
