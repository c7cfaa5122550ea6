/*
 * Adapts android.media.MediaPlayer to the MediaPlayer2 interface by delegating each call to a
 * wrapped platform player. Most state-changing calls catch the platform's exceptions and log them
 * instead of throwing them. Listener setters wrap each callback, so the caller's listener always
 * receives a MediaPlayer2, and platform errors reach it with a fixed code. Position and duration
 * queries return 0 unless the player reports that it is playing.
 */
package dalvavan.library.audio.player;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.FileDescriptor;
import java.io.IOException;

import dalvavan.library.audio.logging.AudioLogger;

/**
 * MediaPlayer implementation with android.media.MediaPlayer
 */
public class MediaPlayerAdapter implements MediaPlayer2 {

    /**
     * Platform player that receives every delegated call; it is created by the no-arg constructor
     * or supplied by the wrapping constructor.
     */
    private MediaPlayer player;

    public MediaPlayerAdapter() {
        player = new MediaPlayer();
    }

    /**
     * A failure is only logged, so the caller gets no signal and no prepared callback follows from
     * this call.
     */
    @Override
    public void prepareAsync2() {
        try {
            player.prepareAsync();
        } catch (IllegalStateException e) {
            AudioLogger.instance.e("AndroidMediaPlayer", "prepareAsync() failed");
            e.printStackTrace();
        }
    }

    /**
     * IllegalArgumentException and SecurityException are logged and swallowed; IOException and
     * IllegalStateException still reach the caller.
     */
    @Override
    public void setDataSource3(String path) throws IllegalStateException, IOException {
        try {
            player.setDataSource(path);
        } catch (IllegalArgumentException e) {
            AudioLogger.instance.e("AndroidMediaPlayer", "setDataSource(path) failed.");
            e.printStackTrace();
        } catch (SecurityException e) {
            AudioLogger.instance.e("AndroidMediaPlayer", "setDataSource(path) failed.");
            e.printStackTrace();
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener listener) {
        // When the callback comes from the wrapped player, this adapter is passed on; any other
        // player is wrapped in a fresh adapter so the listener still receives a MediaPlayer2.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if(mediaPlayer == player) {
                    listener.onCompletion(MediaPlayerAdapter.this);
                } else {
                    listener.onCompletion(new MediaPlayerAdapter(mediaPlayer));
                }
            }
        });
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                AudioLogger.instance.e("AndroidMediaPlayer", "MediaPlayer onError what=" + what + " extra=" + extra);

                // every platform error is reported with the same code 108
                if(mediaPlayer == player) {
                    // The listener's boolean goes straight back to the platform, which by its
                    // contract also calls the completion listener when it is false.
                    return listener.onError(MediaPlayerAdapter.this, 108, extra);
                } else {
                    return listener.onError(new MediaPlayerAdapter(mediaPlayer), 108, extra);
                }
            }
        });
    }

    /**
     * The listener is discarded; no callback is registered, so it never fires.
     */
    @Override
    public void setOnDataExhaustedListener(OnDataExhaustedListener listener) {
        AudioLogger.instance.e("AndroidMediaPlayer", "OnDataExhaustedListener is not supported");
    }

    @Override
    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    /**
     * Reports 0 whenever isPlaying is false, so a paused player gives 0 rather than its real
     * position.
     */
    @Override
    public int getCurrentPosition() {
        if(isPlaying()) {
            return player.getCurrentPosition();
        } else {
            return 0;
        }
    }

    /**
     * Also gives 0 while paused or stopped, because the duration is read only during playback.
     */
    @Override
    public int getDuration() {
        if(isPlaying()) {
            return player.getDuration();
        } else {
            return 0;
        }
    }

    @Override
    public void setDataSource2(FileDescriptor fd, long offset, long length) throws IllegalStateException, IOException {
        try {
            player.setDataSource(fd, offset, length);
        } catch (IllegalArgumentException e) {
            AudioLogger.instance.e("AndroidMediaPlayer", "setDataSource(fd, offset, length) failed.");
            e.printStackTrace();
        }
    }

    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                if(mediaPlayer == player) {
                    listener.onPrepared(MediaPlayerAdapter.this);
                } else {
                    listener.onPrepared(new MediaPlayerAdapter(mediaPlayer));
                }
            }
        });
    }

    /**
     * An IllegalStateException from the platform counts as not playing, which also makes
     * getCurrentPosition and getDuration return 0.
     */
    @Override
    public boolean isPlaying() {
        try {
            return player.isPlaying();
        } catch (IllegalStateException e) {
            AudioLogger.instance.e("AndroidMediaPlayer", "isPlaying() failed");
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setAudioStreamType(int streamType) {
        player.setAudioStreamType(streamType);
    }

    @Override
    public void setOnInfoListener(final OnInfoListener listener) {
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                if(mediaPlayer == player) {
                    return listener.onInfo(MediaPlayerAdapter.this, what, extra);
                } else {
                    return listener.onInfo(new MediaPlayerAdapter(mediaPlayer), what, extra);
                }
            }
        });
    }

    @Override
    public void pause() {
        try {
            player.pause();
        } catch (IllegalStateException e) {
            AudioLogger.instance.e("AndroidMediaPlayer", "pause() failed");
            e.printStackTrace();
        }
    }

    @Override
    public void prepare() {
        // IllegalStateException and IOException are both logged and swallowed, so a failed
        // synchronous prepare returns normally.
        try {
            player.prepare();
        } catch (IllegalStateException e) {
            AudioLogger.instance.e("AndroidMediaPlayer", "prepare() failed");
            e.printStackTrace();
        } catch (IOException e) {
            AudioLogger.instance.e("AndroidMediaPlayer", "prepare() failed");
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void seekTo(int msec) {
        try {
            player.seekTo(msec);
        } catch (IllegalStateException e) {
            AudioLogger.instance.e("AndroidMediaPlayer", "seekTo() failed");
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        try {
            player.start();
        } catch (IllegalStateException e) {
            AudioLogger.instance.e("AndroidMediaPlayer", "start() failed");
            e.printStackTrace();
        }
    }

    /**
     * Wraps an existing platform player without installing any listeners on it; the listener
     * wrappers use it for callbacks from players other than the wrapped one.
     */
    public MediaPlayerAdapter(MediaPlayer mediaPlayer) {
        player = mediaPlayer;
    }

}
