/*
 * Makes an MPEG-4 download playable early by walking its top-level boxes as they arrive.
 * getPlayableSize resumes the box scan from scanPosition on each call, recording where moov ends
 * and where mdat starts. Until both are seen, an incomplete download reports nothing playable.
 * After that, the playable size and the buffering threshold both count from the end of moov, and
 * sync zero-fills the file from bufferedSize to the content length.
 */
package dalvavan.library.audio.cache;

import android.content.Context;

import java.io.IOException;

import dalvavan.library.audio.logging.AudioLogger;

public class Mpeg4Cache extends GeneralCache {
	/**
	 * Both stay Long.MAX_VALUE until the scan meets the box; getReadableSize treats that value as
	 * not yet seen.
	 */
	private long mdatOffset = Long.MAX_VALUE;
	private long moovEnd = Long.MAX_VALUE;
	/**
	 * Offset of the next box header to read; 0 means ftyp has not been located.
	 */
	private long scanPosition = 0;

	public Mpeg4Cache(Context context, long contentLength, String filename) {
		super(context, contentLength, filename);
	}

	@Override
	public boolean hasEnoughBuffered(long byteToLoad) {
		if (contentLength < 0) return false;
		// Unlike the base class, the requested bytes are counted after the end of moov instead of
		// being scaled by 1.2.
		return bufferedSize >= Math.min(contentLength, byteToLoad + moovEnd + bufferMargin);
	}
	
	@Override
	public boolean validate(byte[] data) {
		// Accepted if any byte is non-zero; an empty or all-zero array is rejected.
		for (byte b : data) {
			if (b != 0) return true;
		}
		return false;
	}

	@Override
	protected long getPlayableSize() {
		long seekLimit = getReadableSize();
		if (seekLimit != Long.MIN_VALUE) return seekLimit;
		// Long.MIN_VALUE means nothing is playable yet; getAvailableSize turns it into 0, and
		// hasBytes then fails unless the download is complete.
		if (bufferedSize < scanPosition || bufferedSize < 8) return Long.MIN_VALUE;
		if (scanPosition == 0) {
			long ftypOffset = findFtypOffset();
			if (ftypOffset < 0) return Long.MIN_VALUE;
			scanPosition = ftypOffset;
		}
		try {
			long fp = file.getFilePointer();
			while (true) {
				if (scanPosition + 8 > bufferedSize) {
					// incomplete atom
					file.seek(fp);
					return Long.MIN_VALUE;
				}
				byte[] buf = new byte[4];
				file.seek(scanPosition);
				file.read(buf);
				// Each box starts with a big-endian 32-bit size followed by a four-character type.
				long containerBoxSize = 
						((buf[0] & 0xff) << 24) + ((buf[1] & 0xff) << 16) +
						((buf[2] & 0xff) << 8) + ((buf[3] & 0xff) << 0);
				file.read(buf);
				String type = new String(buf, "UTF-8");
				if ("moov".equals(type)) {
					moovEnd = scanPosition + containerBoxSize;
				} else if ("mdat".equals(type)) {
					// A size of 1 means a 64-bit size follows the type, so 8 more bytes must be
					// buffered.
					if (containerBoxSize == 1) {
						// extended largesize
						if (scanPosition + 8 + 8 > bufferedSize) {
							// incomplete atom
							file.seek(fp);
							return Long.MIN_VALUE;
						}
						byte[] extendedBuf = new byte[8];
						file.read(extendedBuf);
						containerBoxSize = 
								((extendedBuf[0] & 0xff) << 56) + ((extendedBuf[1] & 0xff) << 48) +
								((extendedBuf[2] & 0xff) << 40) + ((extendedBuf[3] & 0xff) << 32) +
								((extendedBuf[4] & 0xff) << 24) + ((extendedBuf[5] & 0xff) << 16) +
								((extendedBuf[6] & 0xff) << 8) + ((extendedBuf[7] & 0xff) << 0);
					}
					mdatOffset = scanPosition;
				}
				// A zero or negative size would stall the scan or move it backward, so scanning
				// stops here.
				if (containerBoxSize <= 0) {
					// unusable atom size
					file.seek(fp);
					return Long.MIN_VALUE;
				}
				// With a 32-byte ftyp at 0 and a 5000-byte moov after it, the scan sets moovEnd to
				// 5032 and meets mdat there on a later pass.
				scanPosition += containerBoxSize;
				seekLimit = getReadableSize();
				if (seekLimit != Long.MIN_VALUE) {
					return seekLimit;
				}
			}
		} catch (IOException e) {
			AudioLogger.instance.e("Mpeg4Cache", "failed to read cache file");
		}
		return Long.MIN_VALUE;
	}
	
	@Override
	public synchronized void sync() {
		appendDummyData();
	}

	private long findFtypOffset() {
		try {
			long fp = file.getFilePointer();
			for (int i = 0; i < bufferedSize - 4; i++) {
				byte[] buf = new byte[4];
				file.seek(i);
				file.read(buf);
				String type = new String(buf, "UTF-8");
				if ("ftyp".equals(type)) {
					file.seek(fp);
					// The type sits 4 bytes after the box start, so the box begins at i - 4.
					return i - 4;
				}
			}
			file.seek(fp);
		} catch (IOException e) {
			AudioLogger.instance.e("Mpeg4Cache", "failed to read cache file");
		}
		return -1;
	}

	protected long getReadableSize() {
		// A finished download is playable in full; otherwise the margin and everything up to the
		// end of moov are held back.
		if (bufferedSize >= contentLength) return getPayloadSize();
		if (moovEnd == Long.MAX_VALUE || mdatOffset == Long.MAX_VALUE) return Long.MIN_VALUE;
		return getPayloadSize() - moovEnd - bufferMargin;
	}
	
	private void appendDummyData() {
		try {
			long remainings = contentLength - bufferedSize;
			file.seek(bufferedSize);
			// Writes zeros in 1 MiB blocks, then the remainder, and puts the pointer back at
			// bufferedSize for the next write: 2.5 MiB left gives two blocks and 512 KiB.
			for (int i = 0; i < remainings / (1024 * 1024); i++) {
				byte[] buf = new byte[1024 * 1024];
				file.write(buf, 0, buf.length);
			}
			int remainingBytes = (int)remainings % (1024 * 1024);
			byte[] buf = new byte[remainingBytes];
			file.write(buf, 0, buf.length);
			file.seek(bufferedSize);
		} catch (IOException e) {
			AudioLogger.instance.e("Mpeg4Cache", "failed to append dummy data");
		}
	}	
}
