/*
 * Decrypts a stream with AES in CBC mode and PKCS5 padding, fed in pieces. init builds the cipher
 * from the raw key and IV and must succeed before decrypt is called. decrypt then passes each
 * chunk through the shared cipher, and on the last call it flushes the held-back tail and strips
 * the padding. Failures are logged and show up as false from init or null from decrypt.
 */
package dalvavan.library.audio.hls;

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

class AesDecryptor implements Decryptor {

	/**
	 * Created by init and kept across decrypt calls, because the CBC chaining state and any
	 * partial block carry over from one chunk to the next.
	 */
	private Cipher cipher;

	@Override
	public byte[] decrypt(byte[] cipherText, int cipherTextSize, boolean complete) {
		byte[] plainText = null;
		try {
			// On the final call the passed bytes are not fed in: doFinal only flushes what update
			// held back and removes the padding, so the last data must already have gone through
			// an update call.
			if(complete) {
				plainText = cipher.doFinal();
			} else {
				// update may return fewer bytes than given, or null, because CBC with padding
				// holds back the last block until doFinal.
				plainText = cipher.update(cipherText, 0, cipherTextSize);
			}
		} catch (BadPaddingException e) {
			AudioLogger.instance.e("HLSDecryptorAes128", "bad padding");
		} catch (IllegalBlockSizeException e) {
			AudioLogger.instance.e("HLSDecryptorAes128", "illegal block size");
		}
		// Null when doFinal fails on padding or block size.
		return plainText;
	}

	@Override
	public boolean init(byte[] keyData, byte[] iv) {
		try {
			SecretKeySpec key = new SecretKeySpec(keyData, "AES");
			IvParameterSpec ivParamSpec = new IvParameterSpec(iv);
			cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, key, ivParamSpec);
			return true;
		} catch (NoSuchPaddingException e) {
			AudioLogger.instance.e("HLSDecryptorAes128", "unsupported padding");
		} catch (NoSuchAlgorithmException e) {
			AudioLogger.instance.e("HLSDecryptorAes128", "unsupported encryption algorithm");
		} catch (InvalidAlgorithmParameterException e) {
			AudioLogger.instance.e("HLSDecryptorAes128", "invalid algorithm parameter");
		} catch (InvalidKeyException e) {
			AudioLogger.instance.e("HLSDecryptorAes128", "invalid key");
		}
		return false;
	}
}
