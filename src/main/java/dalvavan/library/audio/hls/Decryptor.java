/*
 * Segment decryptor contract: init with key and IV, decrypt chunks, then flush.
 */
package dalvavan.library.audio.hls;

import java.io.IOException;

interface Decryptor {
	byte[] decrypt(byte[] data, int size, boolean flush) throws IOException;
	boolean init(byte[] key, byte[] iv);
}
