/*
 * Starting state of the playlist parser: only EXTM3U is accepted, which moves to ValidM3u8State,
 * and every other tag throws ParseException2.
 */
package dalvavan.library.audio.hls;

class InitState extends ParseState {

	InitState(HlsTag tag) {
		super(tag);
	}

	@Override
	ParseState onExtM3u(String attributes) {
		return new ValidM3u8State(new ExtM3uTag(attributes));
	}

	@Override
	public String toString() {
		return "Init";
	}
}
