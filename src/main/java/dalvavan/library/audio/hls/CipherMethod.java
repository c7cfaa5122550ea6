package dalvavan.library.audio.hls;

/**
 * The EXT-X-KEY methods of a media playlist.
 */
enum CipherMethod {
	NONE,
	AES_128,
	SAMPLE_AES
}
