/*
 * State just after EXTM3U. A key, target duration or version tag starts the playlist header in
 * GlobalDataState, EXT-X-STREAM-INF starts a master playlist, and any other tag throws
 * ParseException2.
 */
package dalvavan.library.audio.hls;

class ValidM3u8State extends ParseState {
	ValidM3u8State(HlsTag tag) {
		super(tag);
	}

	@Override
	ParseState onKey(String attributes) {
		return new GlobalDataState(new KeyTag(attributes));
	}

	@Override
	ParseState onStreamInf(String attributes) {
		return new MasterPlaylistState(new StreamInfTag(attributes));
	}

	@Override
	ParseState onTargetDuration(String attributes) {
		return new GlobalDataState(new TargetDurationTag(attributes));
	}

	@Override
	ParseState onVersion(String attributes) {
		return new GlobalDataState(new VersionTag(attributes));
	}

	@Override
	public String toString() {
		return "ValidM3u8";
	}
}
