/*
 * Plays audio from a cache file that may still be filling, giving the media player a descriptor
 * range over the file and converting between milliseconds and byte offsets in proportion to
 * duration and cache size. Seeks to cached positions re-prepare the player there; seeks past the
 * cached data pause it, report 700 and register a cache threshold that re-prepares once the bytes
 * arrive. An error before the cache is complete saves position and buffering figures and prepares
 * again over the larger file. lastPosition, playerState and mediaPlayer are shared by all these
 * paths.
 */
package dalvavan.library.audio.player2;

import android.annotation.TargetApi;
import android.media.AudioManager;
import android.os.PowerManager;

import java.io.FileInputStream;
import java.io.IOException;

import dalvavan.library.audio.DeviceProperties;
import dalvavan.library.audio.StreamInfo;
import dalvavan.library.audio.cache.GeneralCache;
import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.player.MediaFileMediaCodecPlayer;
import dalvavan.library.audio.player.MediaPlayer2;
import dalvavan.library.audio.player.MediaPlayerAdapter;

@TargetApi(3)
public class MediaFilePlayer extends BasePlayer
                             implements MediaPlayer2.OnCompletionListener, MediaPlayer2.OnPreparedListener,
                                        MediaPlayer2.OnErrorListener {
    
    /**
     * Furthest known playback position in ms; pause, seeks and re-prepares update it, and
     * onStarted returns to it.
     */
    protected int lastPosition = 0;
    /**
     * Saved just before an error-driven re-prepare; getPlayer reports them while the new player
     * gives no positive duration.
     */
    protected int cachedDuration = 0;
    protected int bufferedPosition = 0;
    
    /**
     * Starts at 300, the value seekCore sets when it stops at the end; pause() sets 200 and
     * attachPlayer sets 100.
     */
    protected int playerState = 300;
    
    public MediaFilePlayer(StreamConfig request) {
        super(request);
        this.listener = request.getCache();
    }
    
    @Override
    public synchronized StreamInfo getPlayer() {
        StreamInfo info = new StreamInfo();
        info.setPosition(0);
        info.setLength(0);
        info.setBufferedLength(0);
        
        if (mediaPlayer != null) {
            int mppos = mediaPlayer.getCurrentPosition();
            // The reported position never moves back: a player at 0 right after re-preparing still
            // reports a saved 42000.
            if (mppos > lastPosition) {
                info.setPosition(mppos);
            } else {
                info.setPosition(lastPosition);
            }
            int duration = getDuration2();
            if (duration > 0) {
                info.setLength(duration);
                info.setBufferedLength(bytesToPosition(listener.getPayloadSize()));
            } else {
                info.setLength(cachedDuration);
                info.setBufferedLength(bufferedPosition);
            }
        }
        return info;
    }

    @Override
    public synchronized int attachPlayer(StreamInfo player, int startPos) {
        AudioLogger.instance.d("MediaFilePlayer", "play() startPos=" + startPos +" ThreadID="+Thread.currentThread().getId());
        // Returns -1 without a player and returns the state unchanged unless it is 200. From 200
        // it sets 100 and seeks with buffering allowed: startPos -1 means lastPosition, and
        // seekCore clamps any other negative value to 0.
        if (mediaPlayer == null) {
            return -1;
        }
        
        if (playerState != 200) {
            return playerState;
        }

        setState(100);

        if (startPos != -1) {
            lastPosition = startPos;
        }
        return seekCore(lastPosition, true, false);
    }
    
    @Override
    public boolean prepareUrl2(int handle, String path) {
        AudioLogger.instance.d("MediaFilePlayer", "unsupported prepare");
        return false;
    }

    @Override
    public boolean prepareFileDescriptor(int handle, int startPos) {
        AudioLogger.instance.d("MediaFilePlayer", "prepare() handle="+handle+" pos="+startPos);
        AudioLogger.instance.d("MediaFilePlayer", " ThreadID="+Thread.currentThread().getId());
        synchronized (this) {
            // A negative start position keeps lastPosition, which onStarted seeks to; prepare is
            // asynchronous over the cache's remaining size.
            if (startPos >= 0) {
                lastPosition = startPos;
            }
            
            if (!prepareCore2(handle, (int)listener.getRemainingSize(), true)) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public synchronized int setLooping(int newPos, boolean autoStart) {
        AudioLogger.instance.d("MediaFilePlayer", "seek() newpos="+newPos+" waitBuffering="+ autoStart);

        if (mediaPlayer == null) {
            return -1;
        }
        
        // Passes isSeekInPlaying true, so with autoStart set, a seek past the cache in state 200
        // neither pauses nor registers a threshold.
        return seekCore(newPos, autoStart, true);
    }
    
    @Override
    protected boolean isErrorNotifiable(MediaPlayer2 mp, int errorCode) {
        // Returns true only when the cache is incomplete and the streamer's worker result is
        // nonzero. An incomplete cache with a zero result re-prepares and returns false, and a
        // complete cache returns false.
        if (!listener.isComplete()) {
            if (streamer.getWorkerResult() != 0) {
                AudioLogger.instance.d("MediaFilePlayer", "streamer has already stopped.");
                return true;
            }
            AudioLogger.instance.d("MediaFilePlayer", "cache file is not filled. wait for further data");
            // Captured before prepareFileDescriptor releases the current player, so getPlayer can
            // keep reporting these values meanwhile.
            this.lastPosition = mp.getCurrentPosition();
            this.bufferedPosition = bytesToPosition(listener.getPayloadSize());
            this.cachedDuration = getDuration2();
    
            streamer.notifyBufferingInitiation(errorCode);
            
            prepareFileDescriptor(errorCode, lastPosition);
            return false;
        }
        return false;
    }
    
    @Override
    protected void onStarted(MediaPlayer2 mp) {
        int result;
        // A player prepared while the state is 200 is paused at once, so re-preparing does not
        // resume playback that pause() stopped.
        if (playerState == 200) {
            result = 200;
            mp.pause();
        } else {
            result = 100;
        }
        
        // The saved position is restored with seekTo when its bytes are cached. Otherwise
        // setLooping starts buffering and its positive result, such as 700, is what gets reported;
        // setState still stores only 100, 200 or 300.
        if (lastPosition >= 0) {
            if (listener.hasBytes(positionToBytes(lastPosition))) {
                mp.seekTo(lastPosition);
            } else {
                int seekResult = setLooping(lastPosition, true);
                if (seekResult > 0) {
                    result = seekResult;
                }
            }
        }
        
        int handle = request.getHandle();
        setState(result);
        streamer.notifyPreparedWithResult(handle, result);
    }
    
    // only 100, 200 and 300 are kept as the player state; other results (such as 700 while buffering) are just returned
    protected int setState(int newState) {
        if (newState == 100 ||
            newState == 200 ||
            newState == 300) {
                playerState = newState;
        }
        return newState;
    }
    
    protected int seekCore(int newPos, boolean autoStart, boolean isSeekInPlaying) {
        if (mediaPlayer == null) {
            return -1;
        }

        // clamp the requested position to the duration
        int duration = getDuration2();
        // For example, duration 180000 and newPos 200000 clamp to 180000, which reaches the end:
        // the player stops and 300 is returned. A negative newPos becomes 0.
        newPos  = Math.max(0, newPos);
        newPos  = Math.min(duration, newPos);

        if (newPos >= getDuration2()) {
            try {
                stop();
            } catch (IllegalStateException e) {
            }
            return setState(300);
        }

        int result = 0;
        // For a cached target the player is re-prepared synchronously there and the current state
        // is kept, pausing again when it is 200.
        if (isBuffered(newPos)) {
            if (!reprepareAt(newPos)) {
                return -1;
            }

            if (mediaPlayer == null) {
                return 300;
            }
            
            if (playerState == 200) {
                mediaPlayer.pause();
            }
            result = playerState;
        } else {
            if (autoStart) {
                // A seek while playing that finds state 200 only moves lastPosition and returns 0,
                // leaving the state unchanged.
                if (!isSeekInPlaying ||
                    (playerState != 200) ) {
                    AudioLogger.instance.d("MediaFilePlayer", "position="+newPos+" state is now BUFFERING_STATE");
                    mediaPlayer.pause();
                    result = 700;
                    // The margin is grown and a threshold is set at newPos's byte offset, so the
                    // player is re-prepared once that much data is cached.
                    this.listener.growMargin();
                    
                    var ol2 = new GeneralCache.ThresholdListener() {
                        private int position;
                        public GeneralCache.ThresholdListener setPosition(int position) {
                            this.position = position;
                            return this;
                        }
                        @Override
                        public void onThresholdReached() {
                            AudioLogger.instance.d("MediaFilePlayer", "onSeekReady bufferedSize="+listener.getPayloadSize());
                            synchronized (this) {
                                if (mediaPlayer != null) {
                                    if (!mediaPlayer.isPlaying()) {
                                        // Re-prepares only if the player is not playing and no
                                        // later seek has changed lastPosition, so a superseded
                                        // target is ignored.
                                        if (position == lastPosition) {
                                            reprepareAt(position);
                                        }
                                    }
                                }
                            }
                        }
                    };
                    ol2.setPosition(newPos);
                    listener.setThresholdListener(ol2, positionToBytes(newPos));
                }
                lastPosition = newPos;
                
                return setState(result);
            } else {
                // Without autoStart the seek settles for the furthest cached position, converted
                // from the cache's available size.
                int cacheSeek = bytesToPosition(listener.getAvailableSize());
                
                AudioLogger.instance.d("MediaFilePlayer", "requesting media player to seek to " + cacheSeek);
                if (!reprepareAt(cacheSeek)) {
                    return -1;
                }
                
                if (playerState == 200) {
                    mediaPlayer.pause();
                }
                result = playerState;
            }
        }
        return setState(result);
    }
    
    protected int bytesToPosition(long pos) {
        // For example, 1,000,000 of 4,000,000 remaining bytes in a 240000 ms file gives 60000.
        // Once the cache is complete, the full duration is returned whatever the byte count.
        int duration = getDuration2();
        long fileSize = listener.getRemainingSize();
        if (listener.isComplete()) {
            return duration;
        } else {
            return (int)(duration * ((float)pos/fileSize));
        }
    }
    
    @Override
    public synchronized int pause() {
        AudioLogger.instance.d("MediaFilePlayer", "pause() ThreadID=" + Thread.currentThread().getId());
        if (mediaPlayer == null) {
            return -1;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        int pos = mediaPlayer.getCurrentPosition();
        // Keeping the larger value means pausing right after a re-prepare does not lose the saved
        // position. Returns 200 whenever a player exists.
        lastPosition = pos > lastPosition ? pos : lastPosition;
        
        setState(200);
        return 200;
    }
    
    protected synchronized boolean prepareCore2(int errorCode, int size, boolean autoStart) {
        AudioLogger.instance.d("MediaFilePlayer", "prepareCore() handle="+errorCode);
        // Any existing player is released first. Flag 32 selects MediaFileMediaCodecPlayer over
        // the cache; otherwise MediaPlayerAdapter is used.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        
        MediaPlayer2 mp;
        if (DeviceProperties.hasFlag(32L)) {
            AudioLogger.instance.d("MediaFilePlayer", "MediaFileMediaCodecPlayer is generated");
            mp = new MediaFileMediaCodecPlayer(listener);
        } else {
            AudioLogger.instance.d("MediaFilePlayer", "AndroidMediaPlayer is generated");
            mp = new MediaPlayerAdapter();
        }
        mp.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp.setOnErrorListener(this);
        mp.setOnPreparedListener(this);
        mp.setOnCompletionListener(this);

        // The cache is paused and synced before its file is opened. The data source starts after
        // the cache's header size and spans size bytes.
        listener.onPause();
        listener.sync();
        
        try {
            FileInputStream is = new FileInputStream(listener.getFile());
            mp.setDataSource2(is.getFD(), listener.getHeaderSize(), size);
            is.close();
        } catch (IOException e) {
            AudioLogger.instance.e("MediaFilePlayer", "setDataSource exception");
            mp.release();
            return false;
        } catch (IllegalStateException e) {
            AudioLogger.instance.e("MediaFilePlayer", "IllegalStateExeption");
            mp.release();
            return false;
        }
        
        try {
            // mediaPlayer is set before preparing, so getDuration2 and other readers use the new
            // player from then on. autoStart true prepares asynchronously; false blocks until
            // prepared.
            mediaPlayer = mp;
            if (autoStart) {
                mp.prepareAsync2();
            } else {
                mp.prepare();
            }
        } catch (IllegalStateException e) {
            AudioLogger.instance.e("MediaFilePlayer", "IllegalStateExeption");
            mp.release();
            listener.close();
            return false;
        }
        
        return true;
    }
    
    protected boolean isBuffered(int newPos) {
        // A position counts as buffered when the cache holds the bytes at its proportional offset.
        return listener.hasBytes(positionToBytes(newPos));
    }
    
    protected int positionToBytes(int pos) {
        int duration = getDuration2();
        long fileSize = listener.getRemainingSize();
        
        // The inverse of bytesToPosition, without the complete-cache case: 60000 of 240000 ms in a
        // 4,000,000-byte file gives 1,000,000.
        return (int)(fileSize * ((float)pos/duration));
    }
    
    protected int getDuration2() {
        // Raw player duration; MediaFileStrictPlayer replaces it with an estimate for some channel
        // values.
        return mediaPlayer.getDuration();
    }

    protected synchronized boolean reprepareAt(int newPos) {
        AudioLogger.instance.d("MediaFilePlayer", "prepareAgain");
        // Sets lastPosition first so onStarted seeks there after this synchronous prepare over the
        // remaining size.
        lastPosition = newPos;
        return prepareCore2(request.getHandle(), (int)listener.getRemainingSize(), false);
    }
}
