/*
 * Plays streamed audio through two preparation paths, each releasing any previous player and
 * preparing asynchronously. One hands a URL to MediaPlayerAdapter; the other hands the cache
 * file's descriptor to StreamingMediaCodecPlayer along with the cache and a data-exhausted
 * callback. MediaCodecLooper sets that callback before preparing, and when invoked it refills the
 * cache. Error, prepared, completion and info events from either player come back to this object.
 */
package dalvavan.library.audio.player2;

import android.annotation.TargetApi;
import android.media.AudioManager;
import android.os.PowerManager;

import java.io.FileInputStream;
import java.io.IOException;

import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.player.MediaPlayer2;
import dalvavan.library.audio.player.MediaPlayerAdapter;
import dalvavan.library.audio.player.StreamingMediaCodecPlayer;

@TargetApi(3)
public class StreamingPlayer extends BasePlayer {
    /**
     * Each new player captures this in prepareFileDescriptor, so it must be set before that call.
     */
    private MediaPlayer2.OnDataExhaustedListener callback = null;
    
    public StreamingPlayer(StreamConfig request) {
        super(request);
        this.listener = request.getCache();
    }
    
    @Override
    public boolean prepareUrl2(int errorCode, String path) {
        AudioLogger.instance.d("StreamingPlayer", "prepare() handle="+errorCode+" url="+path);
        AudioLogger.instance.d("StreamingPlayer", " ThreadID="+Thread.currentThread().getId());
        synchronized (this) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // The URL path drops the cache reference, so this player reads nothing from the cache
            // on this path.
            listener = null;
   
            MediaPlayer2 mp;
            AudioLogger.instance.d("StreamingPlayer", "AndroidMediaPlayer is generated");
            mp = new MediaPlayerAdapter();
            mp.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setOnErrorListener(this);
            mp.setOnPreparedListener(this);
            mp.setOnCompletionListener(this);
            mp.setOnInfoListener(this);
            
            try {
                mp.setDataSource3(path);
            } catch (IOException e) {
                AudioLogger.instance.e("StreamingPlayer", "setDataSource exception");
                mp.release();
                return false;
            } catch (IllegalStateException e) {
                AudioLogger.instance.e("StreamingPlayer", "IllegalStateExeption");
                mp.release();
                return false;
            }

            try {
                mp.prepareAsync2();
            } catch (IllegalStateException e) {
                AudioLogger.instance.e("StreamingPlayer", "IllegalStateExeption");
                mp.release();
                return false;
            }
            // mediaPlayer changes only after setDataSource3 and prepareAsync2 succeed; on failure
            // the new player is released and false is returned.
            mediaPlayer = mp;
            return true;
        }
    }

    @Override
    public boolean prepareFileDescriptor(int errorCode, int pos) {
        AudioLogger.instance.d("StreamingPlayer", "prepare() handle="+errorCode+" pos="+pos);
        AudioLogger.instance.d("StreamingPlayer", " ThreadID="+Thread.currentThread().getId());
        
        synchronized (this) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            
            MediaPlayer2 mp;
            AudioLogger.instance.d("StreamingPlayer", "StreamingMediaCodecPlayer is generated");
            // The decoder is given the cache itself, and the descriptor range starts at offset 0
            // and spans the cache's remaining size.
            mp = new StreamingMediaCodecPlayer(this.listener);
            mp.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setOnErrorListener(this);
            mp.setOnPreparedListener(this);
            mp.setOnCompletionListener(this);
            mp.setOnInfoListener(this);
            mp.setOnDataExhaustedListener(callback);
            
            try {
                FileInputStream is = new FileInputStream(listener.getFile());
                mp.setDataSource2(is.getFD(), 0L, listener.getRemainingSize());
                is.close();
            } catch (IOException e) {
                AudioLogger.instance.e("StreamingPlayer", "setDataSource exception");
                mp.release();
                return false;
            } catch (IllegalStateException e) {
                AudioLogger.instance.e("StreamingPlayer", "IllegalStateExeption");
                mp.release();
                return false;
            }

            try {
                mp.prepareAsync2();
            } catch (IllegalStateException e) {
                AudioLogger.instance.e("StreamingPlayer", "IllegalStateExeption");
                mp.release();
                return false;
            }
            mediaPlayer = mp;
            return true;
        }
    }

    /**
     * Does not reach a player that is already prepared; it takes effect at the next
     * prepareFileDescriptor.
     */
    public void setCallback(MediaPlayer2.OnDataExhaustedListener callback) {
        this.callback = callback;
    }
}
