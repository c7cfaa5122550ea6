/*
 * Streams 16-bit PCM audio to an AudioTrack that is built the first time a sample rate and channel
 * count are supplied, and rebuilt by configureFormat when they change. configure and
 * configureFormat store the format, then startPlayback creates the track, starts it and runs the
 * optional callback. write and setStereoVolume pass through to the track, returning 0 or false
 * before one has been created. release stops, flushes and frees the current track.
 */
package dalvavan.library.audio.player;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaFormat;

import dalvavan.library.audio.logging.AudioLogger;

public class AudioTrackOutput {

    /**
     * Null until startPlayback succeeds; write and setStereoVolume test it before touching the
     * track.
     */
    private AudioTrack track = null;
    /**
     * Optional hook run right after play() on every successful start, whether from configure or
     * from a format change.
     */
    private Callback2 callback;
    private int sampleRate;
    private int channelCount;

    public interface Callback2 {
        void run();
    }

    /**
     * A channel count of 1 selects mono; any other count, including 0 or 6, produces a stereo
     * track.
     */
    private AudioTrack createAudioTrack(int sampleRate, int channel) {
        int channels = AudioFormat.CHANNEL_OUT_STEREO;
        if (channel == 1) {
            channels = AudioFormat.CHANNEL_OUT_MONO;
        }

        // fall back to 44100 Hz when no sample rate is given
        int sampleRateAlt = sampleRate;
        if (sampleRate == 0) {
            sampleRateAlt = 44100;
        }

        int bufferSize = AudioTrack.getMinBufferSize(sampleRateAlt, channels, AudioFormat.ENCODING_PCM_16BIT);
        // Allocates three times the platform minimum, so a reported minimum of 4000 bytes gives a
        // 12000-byte streaming buffer.
        bufferSize = bufferSize * 3;

        AudioLogger.instance.d("AudioTrackPlayer", "creating AudioTrack"
                + " sample rate=" + sampleRateAlt
                + " channels=" + channel
                + " bufsize=" + bufferSize);

        AudioTrack audioTrack = new AudioTrack(
                AudioManager.STREAM_MUSIC,
                sampleRateAlt,
                channels,
                AudioFormat.ENCODING_PCM_16BIT,
                bufferSize,
                AudioTrack.MODE_STREAM);

        // Uses the same rate as the constructor, so the substituted 44100 also applies here when
        // the stored rate is 0.
        audioTrack.setPlaybackRate(sampleRateAlt);

        return audioTrack;
    }

    /**
     * Returns false only for an IllegalStateException from creating or starting the track; the
     * callback is then skipped, and other exceptions propagate to the caller.
     */
    private boolean startPlayback() {
        try {
            track = createAudioTrack(sampleRate, channelCount);
            track.play();
            if (callback != null) callback.run();
        } catch (IllegalStateException e) {
            AudioLogger.instance.d("AudioTrackPlayer", e.getMessage());
            AudioLogger.instance.d("AudioTrackPlayer", "media_codec_loop: unexpected error on AudioTrack in the getStreamingData loop");
            return false;
        }
        return true;
    }

    /**
     * Returns the value of AudioTrack.write, which is a byte count or a negative error code, and 0
     * when no track exists yet.
     */
    public int write(byte[] buffer, int offsetInBytes, int sizeInBytes) {
        if (track != null) {
            return track.write(buffer, offsetInBytes, sizeInBytes);
        } else {
            return 0;
        }
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Returns true whenever a track existed; an IllegalStateException from any step is swallowed,
     * skips the remaining steps and still yields true.
     */
    public boolean release() {
        boolean result = false;
        if (track != null) {
            AudioLogger.instance.d("AudioTrackPlayer", "releasing audiotrack");
            try {
                track.stop();
                track.flush();
                track.release();
            } catch (IllegalStateException e) {
            }
            result = true;
        }
        return result;
    }

    public boolean setStereoVolume(float left, float right) {
        if (track != null) {
            return track.setStereoVolume(left, right) == AudioTrack.SUCCESS;
        } else {
            return false;
        }
    }

    /**
     * Only a call made while no track exists starts playback; later calls only overwrite the
     * stored format, which is used at the next recreation, not by the running track.
     */
    public boolean configure(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        if (track == null) {
            return startPlayback();
        }
        return true;
    }

    public boolean configureFormat(MediaFormat format) {

        int sampleRateNew = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        int channelCountNew = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);

        // For example, with a track at 44100 Hz stereo, a format of 48000 Hz stereo fails this
        // test, so the old track is released and a new one started.
        if (track != null &&
                this.sampleRate == sampleRateNew &&
                this.channelCount == channelCountNew) {
            // just return..
            return true;
        } else {
            release(); // recreate AudioTrack
            sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            return startPlayback();
        }
    }
}
