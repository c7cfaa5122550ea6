/*
 * Extends MediaFilePlayer by limiting each data source to the payload cached at prepare time. When
 * playback errors at that end while the cache has grown, it prepares again at the current
 * position. A timer samples the position every 500 ms, so a position is still known when the
 * player reports 0 at the error. For some channel values the duration is estimated by scaling the
 * player's duration by remaining size over the data-source size.
 */
package dalvavan.library.audio.player2;

import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.TimerTask;

import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.player.MediaPlayer2;

public class MediaFileStrictPlayer extends MediaFilePlayer {
    /**
     * Bytes given to the current player, snapshotted from the payload size at each prepare.
     */
    private int dataSourceSize = 0;
    /**
     * Last position read by the polling timer; the error path uses it when the player reports 0.
     */
    private int pollingPosition = 0;
    private Timer pollingTimer;
    
    public MediaFileStrictPlayer(StreamConfig request) {
        super(request);
    }
    
    private int estimateDuration(int duration, int availableSize, int totalSize) {
        // For example, 100000 ms over 1,000,000 source bytes with 3,000,000 remaining gives
        // 300000.
        int myduration = (int)((float)duration * availableSize / dataSourceSize);
        return myduration;
    }
    
    private boolean hasXingHeader() {
        // Looks for a VBR header tag ("Xing", "Info" or "VBRI") four bytes after each candidate
        // offset. A short read at any offset ends the search with false.
        int[] possiblePos = {0, 9, 17, 32};
        for (int pos: possiblePos) {
            byte[] buf = new byte[4];
            int ret = listener.readAt(buf, pos+4, 4);
            if (ret != 4) {
                return false;
            }
            try {
                if ("Xing".equals(new String(buf, "UTF-8"))) {
                    AudioLogger.instance.d("MediaFileStrictPlayer", "Xing header (Xing) is detected");
                    return true;
                } else if ("Info".equals(new String(buf, "UTF-8"))) {
                    AudioLogger.instance.d("MediaFileStrictPlayer", "Xing header (Info) is detected");
                    return true;
                } else if ("VBRI".equals(new String(buf, "UTF-8"))) {
                    AudioLogger.instance.d("MediaFileStrictPlayer", "VBRI header is detected");
                    return true;
                }
            } catch (UnsupportedEncodingException e) {
                AudioLogger.instance.e("MediaFileStrictPlayer", "checking header fails");
            }
        }
        return false;
    }
    
    @Override
    public boolean onError(MediaPlayer2 mp, int what, int extra) {
        AudioLogger.instance.d("MediaFileStrictPlayer", "onError what=" + String.valueOf(what) + " Extra=" + String.valueOf(extra));
        AudioLogger.instance.d("MediaFileStrictPlayer", "  ThreadID=" + Thread.currentThread().getId());
        
        if (pollingTimer != null) {
            pollingTimer.cancel();
            pollingTimer = null;
        }
        
        // For channel values 16 and 17, an error while the cache holds more than the player was
        // given is handled as completion and returns true.
        if ((request.getChannels() == 17 ||
             request.getChannels() == 16) &&
            dataSourceSize < listener.getRemainingSize()) {
            AudioLogger.instance.d("MediaFileStrictPlayer", 
                "call onCompleation insted. dataSourceSize=" + dataSourceSize);
            onCompletion(mp);
            return true;
        }
        return super.onError(mp, what, extra);
    }
    
    @Override
    public boolean prepareFileDescriptor(int errorCode, int pos) {
        AudioLogger.instance.d("MediaFileStrictPlayer", "prepare() handle="+errorCode+" pos="+pos);
        AudioLogger.instance.d("MediaFileStrictPlayer", " ThreadID="+Thread.currentThread().getId());
        synchronized (this) {
            if (pos >= 0) {
                lastPosition = pos;
            }
            
            // Unlike the base class, the data source covers only the payload cached at this
            // moment.
            dataSourceSize = (int)listener.getPayloadSize();
            if (!prepareCore2(errorCode, dataSourceSize, true)) {
                return false;
            }
            return true;
        }
    } 

    @Override
    protected boolean isErrorNotifiable(MediaPlayer2 mp, int errorCode) {
        // The local named duration holds the current position. The polling timer is stopped before
        // deciding.
        int duration = mp.getCurrentPosition();

        if (pollingTimer != null) {
            pollingTimer.cancel();
            pollingTimer = null;
        }

        boolean result;
        // Only when the cache has grown past the data source: a positive worker result makes the
        // error notifiable. Otherwise buffering is announced and the player is re-prepared at the
        // current or last polled position. Every other case returns false.
        if (dataSourceSize < listener.getRemainingSize()) {
            if (streamer.getWorkerResult() > 0) {
                AudioLogger.instance.d("MediaFileStrictPlayer", "streamer has already stopped.");
                result = true;
            } else {
                AudioLogger.instance.d("MediaFileStrictPlayer", "reached to the current EOF. prepare again. pos=" + duration);
                streamer.notifyBufferingInitiation(errorCode);
                if (duration == 0) {
                    AudioLogger.instance.d("MediaFileStrictPlayer", "pos is zero. use buffered duration. pollingPosition=" + pollingPosition);
                    duration = pollingPosition;
                }
                prepareFileDescriptor(errorCode, duration);
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }
    
    @Override
    protected synchronized void releaseMediaPlayer2() {
        AudioLogger.instance.d("MediaFileStrictPlayer", "releaseMediaPlayer()");
        if (pollingTimer != null) {
            pollingTimer.cancel();
            pollingTimer = null;
        }
        super.releaseMediaPlayer2();
    }
    
    @Override
    protected void onStarted(MediaPlayer2 mp) {
        // A timer is created only when none exists; it samples every 500 ms after a 500 ms delay
        // until an error or release cancels it.
        if (pollingTimer == null) {
            pollingTimer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    if (mediaPlayer != null) {
                        pollingPosition = mediaPlayer.getCurrentPosition();
                        AudioLogger.instance.d("MediaFileStrictPlayer", "polling: " + pollingPosition);
                    }
                }
            };
            pollingTimer.scheduleAtFixedRate(task, 500, 500);
        }
        super.onStarted(mp);
    }
    
    @Override
    protected int getDuration2() {
        int availableSize = (int)listener.getRemainingSize();
        int duration = mediaPlayer.getDuration();
        // Channel values 0 and 16 always use the estimate, 12 uses it only when no VBR header is
        // found, and any other value takes the player's own duration.
        switch (request.getChannels()) {
        case 0:
        case 16:
            return estimateDuration(duration, availableSize, dataSourceSize);
        case 12:
            if (!hasXingHeader()) {
                return estimateDuration(duration, availableSize, dataSourceSize);
            } else {
                return mediaPlayer.getDuration();
            }
        default:
            return mediaPlayer.getDuration();
        }
    }
    
    @Override
    protected synchronized boolean reprepareAt(int newPos) {
        AudioLogger.instance.d("MediaFileStrictPlayer", "prepareAgain");
        lastPosition = newPos;
        // Snapshots the payload size again so estimateDuration and the error checks compare
        // against what this prepare was given.
        dataSourceSize = (int)listener.getPayloadSize();
        return prepareCore2(request.getHandle(), dataSourceSize, false);
    }
}
