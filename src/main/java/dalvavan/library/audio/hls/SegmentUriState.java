/*
 * State inside the segment list: EXTINF and EXT-X-KEY replace the held tag and stay here,
 * EXT-X-ENDLIST moves to EndListState, and any other tag throws.
 */
package dalvavan.library.audio.hls;

class SegmentUriState extends ParseState {

	SegmentUriState(HlsTag tag) {
		super(tag);
	}

	@Override
	ParseState onEndList(String attributes) {
		return new EndListState(new EndListTag(attributes));
	}

	@Override
	ParseState onExtInf(String attributes) {
		tag = new ExtInfTag(attributes);
		return this;
	}

	@Override
	ParseState onKey(String attributes) {
		tag = new KeyTag(attributes);
		return this;
	}

	@Override
	public String toString() {
		return "SegumentUri";
	}
}
