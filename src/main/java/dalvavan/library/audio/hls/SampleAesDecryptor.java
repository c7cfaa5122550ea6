/*
 * Decrypts sample-encrypted AAC carried as ADTS frames, leaving the headers and the start of each
 * frame readable. decrypt scans for the first frame header and then walks frame by frame. For each
 * frame it copies the header and the first 16 payload bytes as they are, decrypts the whole
 * 16-byte blocks that follow with the AES-CBC cipher set up by init, and copies a tail of fewer
 * than 16 bytes unchanged. A frame cut off at the end of a chunk is kept in pendingBytes and
 * prepended to the next chunk, so chunks must arrive in stream order.
 */
package dalvavan.library.audio.hls;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.logging.FrameHeader;

class SampleAesDecryptor implements Decryptor {

	private Cipher cipher;
	/**
	 * Bytes after the last complete frame of the previous call; null before the first call.
	 */
	private ByteBuffer pendingBytes = null;

	@Override
	public byte[] decrypt(byte[] cipherText, int cipherTextSize, boolean complete) throws IOException {
		if(cipherText == null) {
			return null;
		}

		ByteBuffer input;
		if (pendingBytes != null) {
			pendingBytes.position(0);
			// The held-over bytes are joined with the new chunk and copied into a fresh array, so
			// all offsets below refer to the joined data.
			input = ByteBuffer.allocateDirect(pendingBytes.limit() + cipherTextSize);
			input.put(pendingBytes);
			input.put(cipherText, 0, cipherTextSize);
			input.position(0);
			cipherTextSize = input.limit();
			cipherText = new byte[cipherTextSize];
			input.get(cipherText);
			input.position(0);
		} else {
			input = ByteBuffer.allocateDirect(cipherTextSize);
		}

		// syncword の位置を探す
		int inputIndex = 0;
		// Skips leading bytes until a frame header parses; those bytes are later copied to the
		// output as they are.
		while(inputIndex < cipherTextSize - FrameHeader.getFixedHeaderSize()) {
			FrameHeader header = FrameHeader.parse(cipherText, inputIndex);
			if(header != null) {
				break;
			}
			++inputIndex;
		}
		// Reaching the last fixed-header-size bytes without finding a header is treated as
		// non-ADTS data and reported as IOException.
		if(inputIndex == cipherTextSize - FrameHeader.getFixedHeaderSize()) {
			AudioLogger.instance.e("HLSDecryptorSampleAes", "Non AAC ADTS format.");
			throw new IOException();
		}

		input.put(cipherText, 0, inputIndex);

		while(inputIndex + FrameHeader.getFixedHeaderSize() <= cipherTextSize) {
			FrameHeader header = FrameHeader.parse(cipherText, inputIndex);
			// 先頭フレームは syncword の位置を探したのでここで null になることはない
			if(header == null) {
				while(inputIndex < cipherTextSize - FrameHeader.getFixedHeaderSize()) {
					header = FrameHeader.parse(cipherText, inputIndex);
					if(header != null) {
						break;
					}
					++inputIndex;
				}

				if(inputIndex == cipherTextSize - FrameHeader.getFixedHeaderSize()) {
					AudioLogger.instance.e("HLSDecryptorSampleAes", "Lost AAC ADTS sync word.");
					throw new IOException();
				}
			}
			header = FrameHeader.parse(cipherText, inputIndex);

			int frameSize = header.getFrameLength();
			int headerSize = header.getHeaderSize();
			int edatasize = frameSize - headerSize;
			// Example: frameSize 200 and headerSize 7 give edatasize 177, bdatasize 176 and
			// udatasize 1, so 23 bytes are copied clear, 176 are decrypted and 1 is copied clear.
			edatasize -= 16;     // 先頭16byteは暗号化しない
			int bdatasize = (edatasize / 16) * 16;
			int udatasize = edatasize % 16;

			if (inputIndex + frameSize <= cipherTextSize) {
				// A payload shorter than 16 bytes gives a negative remainder, and then the whole
				// frame is copied without decryption.
				if (udatasize < 0) {
					input.put(cipherText, inputIndex, frameSize);
				} else {
					input.put(cipherText, inputIndex, headerSize + 16);
					byte[] edata = new byte[bdatasize];
					for (int i = 0; i < edata.length; ++i) {
						edata[i] = cipherText[inputIndex + headerSize + 16 + i];
					}

					byte[] ddata = edata;
					try {
						// doFinal returns the cipher to its initialised state, so each frame is
						// decrypted starting from the same IV. If it fails, the still-encrypted
						// copy in edata is written instead.
						ddata = cipher.doFinal(cipherText, inputIndex + headerSize + 16, bdatasize);
					} catch (BadPaddingException e) {
						AudioLogger.instance.e("HLSDecryptorSampleAes", "bad padding on decryption");
					} catch (IllegalBlockSizeException e) {
						AudioLogger.instance.e("HLSDecryptorSampleAes", "illegal block size on decryption");
					}
					input.put(ddata);
					input.put(cipherText, inputIndex + headerSize + 16 + bdatasize, udatasize);
				}

				inputIndex += frameSize;
			} else {
				// A frame that runs past the end of the chunk stops the walk, and its bytes become
				// pendingBytes.
				break;
			}
		}
		// Everything from inputIndex onward is held back, even when that is nothing, so the next
		// call prepends it.
		int remainedSize = cipherTextSize - inputIndex;
		pendingBytes = ByteBuffer.allocateDirect(remainedSize);
		pendingBytes.put(cipherText, inputIndex, remainedSize);

		// The result is only the bytes written so far, without the held-back tail.
		cipherText = new byte[input.position()];
		input.position(0);
		input.get(cipherText);

		return cipherText;
	}

	@Override
	public boolean init(byte[] key, byte[] iv) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			IvParameterSpec ivSpec = new IvParameterSpec(iv);
			// NoPadding, because only whole 16-byte blocks are passed to the cipher.
			cipher = Cipher.getInstance("AES/CBC/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
			return true;
		} catch (NoSuchPaddingException e) {
			AudioLogger.instance.e("HLSDecryptorSampleAes", "unsupported padding");
		} catch (NoSuchAlgorithmException e) {
			AudioLogger.instance.e("HLSDecryptorSampleAes", "unsupported encryption algorithm");
		} catch (InvalidAlgorithmParameterException e) {
			AudioLogger.instance.e("HLSDecryptorSampleAes", "invalid algorithm parameter");
		} catch (InvalidKeyException e) {
			AudioLogger.instance.e("HLSDecryptorSampleAes", "invalid key");
		}
		return false;
	}
}
