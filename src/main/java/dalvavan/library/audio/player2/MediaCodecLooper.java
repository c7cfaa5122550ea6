/*
 * Runs MediaCodec-based streaming playback over a cache file. It writes the initial bytes into the
 * cache, has the configured player prepare from the stream handle, then blocks the calling thread
 * until cancel() is called. When the player is a StreamingPlayer, a data-exhausted callback fills
 * the cache with the streamer's next chunk while start() waits. The cache is closed and its file
 * deleted on every exit from start().
 */
package dalvavan.library.audio.player2;

import dalvavan.library.audio.Streamer;
import dalvavan.library.audio.cache.GeneralCache;
import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.player.MediaPlayer2;

public class MediaCodecLooper implements Looper2 {

    private Streamer streamer;
    private StreamConfig config;
    private GeneralCache cache;
    private Player playback;
    /**
     * Set by cancel(); checked just before prepare and by the wait loop in playChunk.
     */
    private boolean cancelled = false;

    public MediaCodecLooper(StreamConfig conf) {
        config = conf;
        streamer = conf.getStreamer();
        cache = conf.getCache();
    }

    private boolean playChunk(byte[] fileType) {
        AudioLogger.instance.d("StreamingLooper", "using MediaCodec and AudioTrack to play sound");
        if (playback instanceof StreamingPlayer) {
            StreamingPlayer sp = (StreamingPlayer)playback;
            // Must be installed before prepareFileDescriptor, which hands it to the new decoder.
            // It returns false when the streamer has no more data or any cache step fails.
            sp.setCallback(new MediaPlayer2.OnDataExhaustedListener() {
                @Override
                public boolean onDataExhausted(MediaPlayer2 mp, byte[] extraData) {
                    byte[] data = streamer.getStreamingData(config, false);
                    if (data == null) {
                        AudioLogger.instance.d("StreamingLooper", "no further data");
                        return false;
                    }
                    if (extraData != null) {
                        // The cache length is set to residual plus chunk before anything is
                        // written, e.g. 512 residual bytes and a 4096-byte chunk give 4608; the
                        // residual is written ahead of the chunk.
                        if (!cache.truncate(data.length + extraData.length)) {
                            AudioLogger.instance.e("StreamingLooper", "failed to set length");
                            return false;
                        }
                        if (!cache.write(extraData)) {
                            AudioLogger.instance.e("StreamingLooper", "failed to wirte residual data");
                            return false;
                        }
                    } else {
                        if (!cache.truncate(data.length)) {
                            AudioLogger.instance.e("StreamingLooper", "failed to set length");
                            return false;
                        }
                    }
                    if (!cache.write(data)) {
                        return false;
                    }
                    return true;
                }
            });
        }
        boolean result = true;
        cache.open();
        try {
            if (!cache.write(fileType)) {
                result = false;
            } else {
                // The cancel check and prepare share this looper's monitor with cancel(), so a
                // cancel that arrives first prevents the prepare; the early return still runs the
                // finally cleanup.
                synchronized(this) {
                    if (cancelled) {
                        AudioLogger.instance.d("StreamingLooper", "already canceled right before prepare");
                        return false;
                    }
                    playback.prepareFileDescriptor(config.getHandle(),0);
                }
            }
    
            // The 100 ms timeout re-checks the flag even when cancel()'s notify comes while this
            // thread is not waiting; interrupts are printed and ignored.
            while (!cancelled) {
                 synchronized(this) {
                     try {
                         wait(100);
                     } catch (InterruptedException e) {
                         e.printStackTrace();
                     }
                 }
            }
            return result;
        } finally {
            AudioLogger.instance.d("StreamingLooper", "clean up cachefile");
            cache.close();
            cache.deleteFile();
        }
    }

    @Override
    public boolean start(byte[] fileType) {
        playback = config.getPlayback();
        return playChunk(fileType);
    }

    @Override
    public synchronized void cancel() {
        AudioLogger.instance.d("StreamingLooper", "canceled");
        cancelled = true;
        notify();
    }
}
