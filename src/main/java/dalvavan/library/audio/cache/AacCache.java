/*
 * Keeps a partly downloaded AAC stream decodable by filling the unreceived tail of the
 * preallocated cache file with zero-payload placeholder frames. The first sync walks up to 100
 * frame headers from the start of the received data and averages their lengths. It then writes
 * placeholder frames of that size from bufferedSize to the end of the file. Each later sync
 * rewrites the one placeholder header at bufferedSize so that its length reaches the next header
 * that parses. Resuming an incomplete download zeroes the header bytes at bufferedSize, and every
 * file access here runs under the object's lock.
 */
package dalvavan.library.audio.cache;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;

import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.logging.FrameHeader;

public class AacCache extends GeneralCache {
	/**
	 * Mean frame length from the first scan; it stays -1 until appendDummyFrames gets past its
	 * scan, and sync uses that to choose between appending and fixing.
	 */
	private int averageFrameSize = -1;

	public AacCache(Context context, long contentLength, String filename) {
		super(context, contentLength, filename);
	}
	
	private synchronized boolean appendDummyFrames() {
		if (file == null) return false;
		byte[] buf = new byte[FrameHeader.getFixedHeaderSize()];
		try {
			if (file.length() < FrameHeader.getFixedHeaderSize()) return false;
			file.seek(0);
			int totalSize = 0;
			int count = 0;
			FrameHeader header = null;
			// Stops after 100 frames or once the summed lengths reach bufferedSize; each header's
			// own length gives the offset of the next one, and buf keeps the last header read as
			// the template for every placeholder.
			while (count < 100 && totalSize < bufferedSize) {
				file.read(buf);

				header = FrameHeader.parse(buf, 0);
				if (header == null) {
					AudioLogger.instance.d("AacCache", "sync lost");
					return false;
				}
				totalSize += header.getFrameLength();
				file.seek(totalSize);
				
				count++;
			}
			if (count == 0) {
				AudioLogger.instance.d("AacCache", "no aac sample was found");
				return false;
			}
			int headerLength = header.getHeaderSize();
			this.averageFrameSize = totalSize / count;
			long fileSize = file.length();
			long remaining = fileSize - bufferedSize;
			
			int allocSize = 1024 * 1024;
			// Rounds 1 MiB down to whole frames so a chunk holds only complete placeholders; an
			// average of 371 bytes gives 2826 frames, 1048446 bytes.
			allocSize = allocSize / averageFrameSize * averageFrameSize;
			int n = (int)remaining / allocSize;
			
			ByteBuffer wbuf = ByteBuffer.allocateDirect(allocSize);
			for (int i = 0; i < allocSize / averageFrameSize; i++) {
				wbuf.put(withFrameLength(buf, headerLength, averageFrameSize));
				
				byte[] emptySamples = new byte[averageFrameSize - headerLength];
				wbuf.put(emptySamples);
			}

			byte[] b = new byte[allocSize];
			wbuf.position(0);
			wbuf.get(b);
			// Whole chunks are written first, then single frames; remaining counts the bytes still
			// to fill up to the file length.
			for (int i = 0; i < n; i++) {
				file.seek(fileSize - remaining);
				file.write(b);
				remaining -= allocSize; 
			}
			while (remaining > headerLength) {
				int ssz = Math.min(averageFrameSize, (int)remaining);
				file.seek(fileSize - remaining);
				file.write(withFrameLength(buf, headerLength, ssz));
				file.write(new byte[ssz - headerLength]);
				remaining -= ssz;
			}
			// A leftover no larger than a header cannot hold a frame, so the last frame is
			// rewritten larger to absorb it: with average 371, header 7 and 375 left, one 371-byte
			// frame leaves 4, then a 375-byte frame is written ending at the file end.
			if (remaining > 0 && remaining <= headerLength) {
				AudioLogger.instance.d("AacCache", "!!! remaining=" + remaining + " headerLength=" + headerLength);
				int ssz = (int)remaining + averageFrameSize;
				file.seek(fileSize - ssz);
				file.write(withFrameLength(buf, headerLength, ssz));
				file.write(new byte[ssz - headerLength]);
			}
			// Leaves the pointer at bufferedSize, where the next received bytes go.
			file.seek(bufferedSize);
		} catch (IOException e) {
			AudioLogger.instance.d("AacCache", "seekable_file_loop failed to append dummy aac data");
		}
		return true;
	}
	
	private synchronized void fixDummyFrame() {
		if (file == null) return;
		byte[] buf;
		try {
			int length = FrameHeader.getFixedHeaderSize();
			buf = new byte[length];
			long curPos = bufferedSize;
			// Steps one byte at a time from the end of received data until a header parses at
			// least half an average frame away, which skips chance matches right after the
			// overwritten placeholder.
			while (curPos + length < (int)file.length()) {
				file.seek(curPos);
				file.read(buf);

				FrameHeader header = FrameHeader.parse(buf, 0);
				
				if (header != null && curPos - bufferedSize >= averageFrameSize / 2) {
					break;
				}
				curPos++;
			}
			// A gap shorter than a header cannot hold one, so nothing is rewritten.
			if (curPos - bufferedSize < length) return;
			// The placeholder at bufferedSize is sized to end exactly where the found header
			// starts, and its body is zero-filled.
			buf = withFrameLength(buf, length, curPos - bufferedSize);
			file.seek(bufferedSize);
			file.write(buf);
			file.write(new byte[(int)(curPos - bufferedSize) - length]);
			file.seek(bufferedSize);
		} catch (IOException e) {
			AudioLogger.instance.d("AacCache", "seekable_file_loop failed to modify dummy aac data");
		}
	}
	
	private synchronized void polluteDummyFrame() {
		if (file == null) return; 
		byte[] buf = new byte[FrameHeader.getFixedHeaderSize()];
		try {
			AudioLogger.instance.d("AacCache", "pollute the top of the dummy frame");
			file.seek(bufferedSize);
			// buf is freshly allocated, so the header bytes at bufferedSize become zeros.
			file.write(buf);
			file.seek(bufferedSize);
		} catch (IOException e) {
			AudioLogger.instance.e("AacCache", "failed to polute");
		}
	}
	
	/**
	 * Copies the header and stores newSize in the 13-bit frame length field spread over bytes 3 to
	 * 5, keeping the other bits: for 371 (0x173), the two low bits of byte 3 become 0, byte 4
	 * becomes 46 and the top three bits of byte 5 become 3.
	 */
	private byte[] withFrameLength(byte[] header, int headerLength, long newSize) {
		byte[] f = new byte[headerLength];
		for (int i = 0; i < headerLength; i++)
			f[i] = header[i];
		if (newSize > 0x3fff) newSize = 0x3fff;
		f[3] = (byte)((header[3] & 0xfc) + ((newSize & 0x1800) >> 11));
		f[4] = (byte)((newSize & 0x7f8) >> 3);
		f[5] = (byte)((header[5] & 0x1f) + ((newSize & 0x7) << 5));
		return f;
	}

	@Override
	public synchronized void onResume() {
		if (!isComplete()) polluteDummyFrame();
		paused = false;
	}
	
	@Override
	public synchronized void onPause() {
		paused = true; 
	}

	@Override
	public synchronized void sync() {
		if (isComplete()) return;
		// If the first scan returns early, averageFrameSize is still -1 and the next sync retries
		// it.
		if (averageFrameSize < 0) {
			appendDummyFrames();
		} else {
			fixDummyFrame();
		}
	}
}
