package dalvavan.library.audio.hls;

/**
 * Where a playlist parse stands: still reading, the end tag seen, the file read to its end, a
 * master playlist read, or an error.
 */
enum ParseStatus {
	ON_GOING,
	ENDLIST,
	EOF,
	MASTER,
	ERROR
}
