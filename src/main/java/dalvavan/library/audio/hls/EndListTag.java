/*
 * Tag for EXT-X-ENDLIST, which has no value: parsing always succeeds and stores nothing.
 */
package dalvavan.library.audio.hls;

class EndListTag extends HlsTag {

	EndListTag(String attributes) {
		super(attributes);
	}

	@Override
	protected boolean parseValue(String value) {
		return true;
	}

	@Override
	public String toString() {
		return "EXT_X_ENDLIST";
	}
}
