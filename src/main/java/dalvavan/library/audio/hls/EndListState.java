/*
 * Terminal state after EXT-X-ENDLIST; it overrides no handler, so any further tag throws.
 */
package dalvavan.library.audio.hls;

class EndListState extends ParseState {

	EndListState(HlsTag tag) {
		super(tag);
	}

	@Override
	public String toString() {
		return "EndList";
	}
}
