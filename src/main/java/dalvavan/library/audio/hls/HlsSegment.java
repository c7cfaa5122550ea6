/*
 * Holds one media segment's URI and the encryption key in force for it.
 */
package dalvavan.library.audio.hls;

class HlsSegment {

	private String uri;
	private EncryptionKey key;

	HlsSegment(String uri, float duration, String title, EncryptionKey key) {
		this.uri = uri;
		this.key = key;
	}

	EncryptionKey getKey() {
		return key;
	}

	String getUri() {
		return uri;
	}
}
