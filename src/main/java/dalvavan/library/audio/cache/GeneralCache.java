/*
 * Stores a streamed download in a random-access file in the app cache directory so it can be read
 * back while bytes are still arriving. open preallocates the file to the announced content length,
 * writeRange appends each chunk at bufferedSize and fires the completion and one-shot threshold
 * listeners, and readAt reads at an absolute offset without moving the write position. Size
 * queries subtract a growable margin from the received payload, and a negative content length
 * means the length is unknown. close trims the file to what was received and records the leading
 * ID3 tag size as headerSize.
 */
package dalvavan.library.audio.cache;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.logging.Id3TagParser;

/**
 * a class to manage cache while receiving and decoding.
 */
public class GeneralCache {
	protected Context context;
	protected long contentLength;
	/**
	 * Bytes received so far, which is also the offset where the next write lands.
	 */
	protected long bufferedSize;
	/**
	 * Leading tag bytes excluded from the payload; stays 0 until close reads them.
	 */
	protected long headerSize;
	/**
	 * Bytes held back from the playable size, 128 KiB at first and doubled by growMargin.
	 */
	protected long bufferMargin;
	protected long notifyThreshold;

	protected String fileName;
	protected RandomAccessFile file;
	protected CompletionListener completionListener;
	protected ThresholdListener thresholdListener;
	/**
	 * While true, writeRange waits before writing.
	 */
	protected boolean paused;

	public static final int AAC_FORMAT = 16;
	public static final int MPEG4_FORMAT = 17;
	
	public GeneralCache(Context context, long contentLength){
		this.context = context;
		this.contentLength = contentLength;
		this.headerSize = 0;
		this.bufferedSize = 0;
		this.bufferMargin = 128L * 1024;
		this.notifyThreshold = 0;
		this.fileName = "al.cache";
		this.paused = false;
		this.completionListener = null;
	}
	
	/**
	 * Picks the class by stream type, 16 for AAC and 17 for MPEG-4, and the general cache for any
	 * other value; the id goes into the file name, so caches with different ids use different
	 * files.
	 */
	public static GeneralCache create(Context context, int streamType, int id, long contentLength) {
		GeneralCache cache = null;
		switch (streamType) {
		case AAC_FORMAT:
			cache = new AacCache(context, contentLength, fileName(id));
			break;
		case MPEG4_FORMAT:
			cache = new Mpeg4Cache(context, contentLength, fileName(id));
			break;
		default:
			cache = new GeneralCache(context, contentLength, fileName(id));
			break;
		}
		return cache;
	}
	public GeneralCache(Context context, long contentLength, String filename){
		this(context, contentLength);
		this.fileName = filename;
	}
	
	private static String fileName(int id) {
		return "al.cache." + String.valueOf(id);
	}
	
	/**
	 * return true if the data is available.
	 */
	public boolean validate(byte[] data) {
		return true;
	}

	/**
	 * write whole bytes into cache file. if paused, it will wait.
	 * @return true if succeeded
	 */
	public synchronized boolean write(byte[] data) {
		return writeRange(data, 0, data.length);
	}
	
	public boolean writeRange(byte[] data, int offset, int length) {
		// Polls the paused flag every 100 ms; interrupts are swallowed and the loop keeps waiting.
		while (paused) {
			try {
				wait(100);
			} catch (InterruptedException e) {}
		}
		synchronized (this) {
			try {
				// Seeks first because other methods move the pointer of the same file.
				file.seek(bufferedSize);
				file.write(data, offset, length);
				bufferedSize += length;
			} catch (IOException e) {
				AudioLogger.instance.e("GeneralCache", "failed to write to cache file");
				return false;
			}
		}
		if (isComplete() && completionListener != null) 
			completionListener.onComplete();
		// The field is cleared before the callback, so the threshold fires once per
		// setThresholdListener call.
		if (hasEnoughBuffered(notifyThreshold) && thresholdListener != null) {
			ThresholdListener listener = thresholdListener;
			thresholdListener = null;
			listener.onThresholdReached();
		}
		return true;
	}

	/**
	 * read byte data from cache file.
	 * @return read bytes
	 */
	public synchronized int readAt(byte[] data, int offset, int length) {
		// offset is an absolute file position and data is filled from index 0; the old pointer is
		// restored so writing continues where it was. The result is -1 at end of file and 0 after
		// an IOException.
		int readSize = 0;
		try {
			long fp = file.getFilePointer();
			file.seek(offset);
			readSize = file.read(data, 0, length);
			file.seek(fp);
		} catch (IOException e) {
			AudioLogger.instance.e("GeneralCache", "failed to read cache file");
		}
		return readSize;
	}

	public long getPayloadSize() {
		return bufferedSize - headerSize;
	}
	
	/**
	 * return playable bytes
	 */
	public long getAvailableSize() {
		return Math.max(0, getPlayableSize());
	}
	
	/**
	 * Negative while less than the margin has arrived; getAvailableSize clamps it at 0, while
	 * hasBytes compares it as is.
	 */
	protected long getPlayableSize() {
		return getPayloadSize() - bufferMargin;
	}

	public synchronized File getFile() {
		return new File(context.getCacheDir(), fileName);
	}

	public long getHeaderSize() {
		return headerSize;
	}

	public long getRemainingSize() {
		return contentLength - headerSize;
	}

	public void growMargin() {
		// Doubles only while below half the content length: for 1 MiB it goes 128 KiB, 256 KiB,
		// 512 KiB and then stops.
		if (bufferMargin < contentLength / 2) {
			bufferMargin *= 2;
			AudioLogger.instance.d("GeneralCache", "new buffer margin= " + bufferMargin);
		}
	}

	/**
	 * return true if no more bytes will be coming
	 */
	public boolean isComplete() {
		// An unknown, negative length never counts as complete.
		if (contentLength < 0) return false;
		return bufferedSize >= contentLength;
	}

	/**
	 * called when playback pauses; subclasses may pause writing here
	 */
	public synchronized void onPause() {
	}
	
	public void unpause() {
		paused = false;
	}
	
	public synchronized void onResume() {
	}
	
	/**
	 * TODO need to be synchronized?
	 */
	public synchronized void sync() {
	}
	
	/**
	 * create file and notify the total size of incoming data
	 * @return true if could open
	 */
	public boolean open() {
		try {
			if(Build.VERSION.SDK_INT >= 9)
			    getFile().setReadable(true, false); 
			file = new RandomAccessFile(getFile(), "rw");
			StatFs stat = new StatFs(context.getCacheDir().getAbsolutePath());
			long size = contentLength;

			// A negative, unknown length passes both size checks.
			if (size > 500L * 1024 * 1024) {
				/*
				 * if the file size is larger than cache size (500M),
				 * give up playing it.
				 */
				return false;
			}
			
			// Compares free blocks with the whole blocks the content needs, rounded down.
			if (stat.getAvailableBlocks() < size / stat.getBlockSize()) {
				AudioLogger.instance.e("GeneralCache", "content size exceeds free storage. content-length=" + size);
				return false;
			}
			// Preallocating lets subclasses write placeholder data past bufferedSize up to the
			// final length.
			if (contentLength < 0) {
				file.setLength(0);
			} else {
				file.setLength(contentLength);
			}
		} catch (IOException e) {
			AudioLogger.instance.e("GeneralCache", "failed to open cache file");
		}
		return true;
	}

	public void setCompletionListener(CompletionListener cl) {
		completionListener = cl;
	}
	
	public void setThresholdListener(ThresholdListener tl, long threshold) {
		thresholdListener = tl;
		notifyThreshold = threshold;
	}

	public boolean hasBytes(int byteToLoad) {
		if (contentLength < 0) return false;
		if (isComplete()) return true;
		return getPlayableSize() >= byteToLoad;
	}

	public boolean hasEnoughBuffered(long byteToLoad) {
		if (contentLength < 0) return false;
		// Needs 20 percent more than requested plus the margin, capped at the full length: 100000
		// bytes with a 128 KiB margin needs 251072 buffered.
		return bufferedSize >= Math.min(contentLength, byteToLoad * 1.2 + bufferMargin);
	}

	public interface CompletionListener {
		public void onComplete();
	}
	
	public interface ThresholdListener {
		public void onThresholdReached();
	}
	
	public synchronized void deleteFile() {
		boolean deleted = getFile().delete();
		AudioLogger.instance.d("GeneralCache", "cache file is deleted: " + deleted);
	}
	
	public boolean truncate(long length) {
		if (file == null) return false;
		try {
			if (length < 0) {
				file.setLength(0);
			} else {
				file.setLength(length);
			}
			file.seek(0);
			// The given length becomes the new expected size, and writing restarts at offset 0.
			contentLength = length;
			bufferedSize = 0;
			return true;
		} catch (IOException e) {
			AudioLogger.instance.e("GeneralCache", "failed to set length");
			return false;
		}		
	}
	
	public synchronized void close() {
		// Whatever was received becomes the final length, so the file is cut to the bytes actually
		// written.
		if (contentLength != bufferedSize) {
			AudioLogger.instance.d("GeneralCache", "file size is updated. fileSize=" + contentLength + " bufferedSize=" + bufferedSize);
			contentLength = bufferedSize;
		}
		if (file != null) {
			try {
				if (contentLength < 0) {
					file.setLength(0);
				} else {
					file.setLength(contentLength);
				}
			
				// The first 10 bytes go to Id3TagParser, and its result becomes headerSize, which
				// getPayloadSize and getRemainingSize subtract.
				byte[] iD3HeaderLength = new byte[10];
				file.seek(0);
				file.read(iD3HeaderLength);
				headerSize = Id3TagParser.getTagSize(iD3HeaderLength);
				file.close();
			} catch (IOException e) {
			}
		}
		// Set to null even if closing failed, so later truncate calls return false and the AAC
		// cache's file methods return early.
		file = null;
	}
}
