/*
 * State for the playlist header. Key, media sequence, target duration and version tags replace the
 * held tag and stay in this state; EXTINF moves on to segment parsing, and EXT-X-STREAM-INF moves
 * to a master playlist.
 */
package dalvavan.library.audio.hls;

class GlobalDataState extends ParseState {

	GlobalDataState(HlsTag tag) {
		super(tag);
	}

	@Override
	ParseState onExtInf(String attributes) {
		return new SegmentUriState(new ExtInfTag(attributes));
	}

	@Override
	ParseState onKey(String attributes) {
		// The earlier tag is dropped, so getTag only exposes the latest header tag.
		tag = new KeyTag(attributes);
		return this;
	}

	@Override
	ParseState onMediaSequence(String attributes) {
		tag = new MediaSequenceTag(attributes);
		return this;
	}

	@Override
	ParseState onStreamInf(String attributes) {
		return new MasterPlaylistState(new StreamInfTag(attributes));
	}

	@Override
	ParseState onTargetDuration(String attributes) {
		tag = new TargetDurationTag(attributes);
		return this;
	}

	@Override
	ParseState onVersion(String attributes) {
		tag = new VersionTag(attributes);
		return this;
	}

	@Override
	public String toString() {
		return "GlobalData";
	}
}
