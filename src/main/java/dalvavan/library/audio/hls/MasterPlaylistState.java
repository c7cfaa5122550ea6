/*
 * State for a master playlist: each further EXT-X-STREAM-INF yields a new state holding that tag,
 * and any other tag throws.
 */
package dalvavan.library.audio.hls;

class MasterPlaylistState extends ParseState {
	MasterPlaylistState(HlsTag tag) {
		super(tag);
	}

	@Override
	ParseState onStreamInf(String attributes) {
		tag = new StreamInfTag(attributes);
		return new MasterPlaylistState(tag);
	}

	@Override
	public String toString() {
		return "Master";
	}
}
