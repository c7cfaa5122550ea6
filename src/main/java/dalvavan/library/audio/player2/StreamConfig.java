/*
 * Holds per-stream state shared by the streamer, factory, looper and player: the handle, path,
 * media properties and chunk buffers. It builds the stream's cache, player and looper through its
 * LooperFactory. setFactory must be called before prepareLooper, which creates the three objects
 * in the order their constructors and start need them and then starts the looper. cancel() stops
 * the looper and wakes a thread waiting on the chunk queue.
 */
package dalvavan.library.audio.player2;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import dalvavan.library.audio.DeviceProperties;
import dalvavan.library.audio.Streamer;
import dalvavan.library.audio.cache.GeneralCache;

public class StreamConfig {
    private LooperFactory factory = null;

    private Streamer streamer = null;
    private Looper2 looper = null;
    private Player playback = null;
    private GeneralCache cache = null;

    private boolean cancelled = false;
    private boolean prepared = false;
    private boolean ended = false;
    
    private int channels;
    private int sampleRate;
    private int durationMs;
    private int length;
    private int bufferedSize;
    private int bitrate;

    public int position = 0;
    /**
     * Public chunk buffers: the queue is always created and is a concurrent queue; the list exists
     * only when device flag 2 is set and is null otherwise.
     */
    public Queue<byte[]> chunkQueue = null;
    public ArrayList<byte[]> chunkList = null;
    
    /**
     * Shared by all instances and starts at 0, so the first nextHandle call returns 1.
     */
    private static int handleCounter;
    private int handle;
    private String path;
    private int bufferSize;
    
    public StreamConfig(Streamer streamer, String path, int handle, int bufferSize) {
        this.streamer = streamer;
        // The handle comes from the caller; the constructor does not call nextHandle.
        this.handle = handle;
        this.path = path;
        this.bufferSize = bufferSize;
        cancelled = false;
        prepared = false;
        ended = false;
        chunkQueue = new ConcurrentLinkedQueue<byte[]>();
        if (DeviceProperties.hasFlag(2L)) {
            chunkList = new ArrayList<byte[]>();
        }
    }

    public static int nextHandle() {
        // wraps around to 1 before reaching 0xffff
        if (++handleCounter >= 0xffff) {
            handleCounter = 1;
        }
        return handleCounter;
    }
    
    public boolean isPrepared() {
        return prepared;
    }

    public void markPrepared() {
        prepared = true;
    }

    public void cancel() {
        // Also works before prepareLooper: with no looper, only the queue is notified and the flag
        // set.
        synchronized(chunkQueue) {
            chunkQueue.notify();
        }
        
        Looper2 l = this.looper;
        if (l != null) {
            l.cancel();
        }
        this.cancelled = true;
    }
    
    public void setBitrate(int br) {
        this.bitrate = br;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFactory(LooperFactory factory) {
        this.factory = factory;
    }

    public boolean prepareLooper(byte[] fileType, int fileLength) {
        // The cache comes first because the player and looper constructors read getCache(); the
        // player comes before the looper, whose start() takes getPlayback(). The result is
        // whatever the looper's start returns, and MediaCodecLooper's blocks until cancel.
        this.cache = factory.createSource(this, fileLength);
        this.playback = factory.createPlayer(this);
        this.looper = factory.createLooper(this);

        return this.looper.start(fileType);
    }

    public void markEnded() {
        ended = true;
    }

    public void setChannels(int channel) {
        channels = channel;
    }
    
    /**
     * Package-private so the players and loopers here can reach the cache and the streamer.
     */
    GeneralCache getCache() {
        return this.cache;
    }

    public void setLength(int len) {
        this.length = len;
    }

    public int getBitrate() {
        return this.bitrate;
    }
    
    public int getChannels() {
        return channels;
    }

    public int getLength() {
        return length;
    }
    
    public void setDurationMs(int durationMs) {
        this.durationMs = durationMs;
    }

    public void setBufferedSize(int bufferedSize) {
        this.bufferedSize = bufferedSize;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getHandle() {
        return handle;
    }

    public Player getPlayback() {
        return playback;
    }

    public int getBufferSize() {
        return bufferSize;
    }
    
    public int getDurationMs() {
        return durationMs;
    }

    public int getBufferedSize() {
        return bufferedSize;
    }
    
    public int getSampleRate() {
        return sampleRate;
    }
    
    Streamer getStreamer() {
        return streamer;
    }
    
    public String getPath() {
        return path;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isEnded() {
        return ended;
    }
}
