/*
 * Extends the general cache for MPEG transport streams: once all bytes are in, it appends one
 * extra 188-byte packet copied from the latest packet that starts a payload and carries a PCR
 * adaptation field. The copy takes the next continuity counter after the file's final packet, with
 * rewritten timestamp bytes and a masked PES length byte. The appended bytes are added to both
 * contentLength and bufferedSize.
 */
package dalvavan.library.audio.cache;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;

import dalvavan.library.audio.logging.AudioLogger;

public class Mpeg2TsCache extends GeneralCache {

	public Mpeg2TsCache(Context context, long contentLength, String filename) {
		super(context, contentLength, filename);
	}

	private void patchLastPacket() {
		try {
			// Needs at least three packets and the 0x47 sync byte at the start of the first two,
			// otherwise the file is left untouched.
			if (file.length() < 188 * 3) return;
			file.seek(0);
			byte sync1 = file.readByte();
			file.seek(188);
			byte sync2 = file.readByte();
			if (sync1 != 0x47 || sync2 != 0x47) return;
			
			AudioLogger.instance.d("Mpeg2TsCache", "TS file need to be modified");
			long pos = file.length() - 188;
			
			byte[] tsHeader = new byte[4];
			file.seek(pos);
			file.read(tsHeader);
			
			// Counter of the last packet in the file; the appended packet continues from it.
			int continuity_counter = tsHeader[3] & 0xf;
			
			byte[] adaptationField = new byte[8];
			byte[] timestampAdaptationField = new byte[6];
			byte[] pesHeader = new byte[170];
			
			// Walks backward one packet at a time looking for payload_unit_start_indicator set,
			// adaptation_field_control 3 and the PCR flag; the 4, 8, 6 and 170 byte reads together
			// make exactly one packet.
			while (pos > 0) {
				file.seek(pos);
				file.read(tsHeader);
				file.read(adaptationField);
				if ((tsHeader[1] & 0x40) == 0x40 &&
						(tsHeader[3] & 0xf0) == 0x30 &&
						(adaptationField[1] & 0x10) == 0x10) {
					file.read(timestampAdaptationField);
					file.read(pesHeader);
					break;
				}
				pos -= 188;
			}
			
			file.seek(file.length());
			file.write(buildPacket(continuity_counter, tsHeader, adaptationField, timestampAdaptationField, pesHeader));
			// Both counters grow by the 188 appended bytes, so the cache still reads as complete.
			contentLength = bufferedSize = file.length();
		} catch (IOException e) {
			AudioLogger.instance.e("Mpeg2TsCache", "error on TS packet handling");
			e.printStackTrace();
		}
	}
	
	/**
	 * Changes the passed arrays in place and joins them into one packet; the counter rises modulo
	 * 16, so 15 wraps to 0.
	 */
	private byte[] buildPacket(int continuity_counter, byte[] tsHeader, byte[] adaptationField, byte[] timestampAdaptationField, byte[] pesHeader) {
		byte[] p = new byte[188];
		
		// increase continuity counter and insert into packet header
		tsHeader[3] = (byte) (tsHeader[3] - (tsHeader[3] & 0xf) + (++continuity_counter) % 16);
		
		// change timestamp
		timestampAdaptationField[4] = 0x00;
		timestampAdaptationField[5] = (byte) 0xaa;
		
		// change PES packet length
		pesHeader[1] &= 0xc0;
		
		ByteBuffer wbuf = ByteBuffer.allocateDirect(188);
		wbuf.put(tsHeader);
		wbuf.put(adaptationField);
		wbuf.put(timestampAdaptationField);
		wbuf.put(pesHeader);
		wbuf.position(0);
		wbuf.get(p);
		return p;
	}
	
	@Override
	public synchronized boolean write(byte[] data) {
		boolean success = super.write(data);
		if (isComplete()) patchLastPacket();
		return success;
	}
	
	@Override
	public synchronized boolean writeRange(byte[] data, int offset, int length) {
		// The patch check follows each write, since either write path can complete the cache.
		boolean success = super.writeRange(data, offset, length);
		if (isComplete()) patchLastPacket();
		return success;
	}
}
