/*
 * Holds one key entry from the playlist: the cipher method, the key URI and the IV string. The
 * method text is matched case-sensitively, any value other than the three known ones becomes NONE,
 * and a null method throws.
 */
package dalvavan.library.audio.hls;

class EncryptionKey {
	private CipherMethod method;
	private String iv;
	private String uri;

	EncryptionKey(String method, String uri, String iv) {
		if(method.equals("NONE")) {
			this.method = CipherMethod.NONE;
		} else if(method.equals("AES-128")) {
			this.method = CipherMethod.AES_128;
		} else if(method.equals("SAMPLE-AES")) {
			this.method = CipherMethod.SAMPLE_AES;
		} else {
			this.method = CipherMethod.NONE;
		}
		this.uri = uri;
		this.iv = iv;
	}

	String getIv() {
		return iv;
	}

	CipherMethod getMethod() {
		return method;
	}

	String getUri() {
		return uri;
	}
}
