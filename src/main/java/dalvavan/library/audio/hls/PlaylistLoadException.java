package dalvavan.library.audio.hls;

/**
 * No further segment: an ended playlist has handed out all of its segments.
 */
class PlaylistLoadException extends Exception {
	PlaylistLoadException(long downloadedCount) {
		super("playlist ended after " + downloadedCount + " segments");
	}
}
