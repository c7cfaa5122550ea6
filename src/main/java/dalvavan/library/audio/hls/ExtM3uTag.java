/*
 * Tag for the EXTM3U header line, which has no value: parsing always succeeds and stores nothing.
 */
package dalvavan.library.audio.hls;

class ExtM3uTag extends HlsTag {

	ExtM3uTag(String attributes) {
		super(attributes);
	}

	@Override
	protected boolean parseValue(String value) {
		return true;
	}

	@Override
	public String toString() {
		return "EXTM3U";
	}
}
