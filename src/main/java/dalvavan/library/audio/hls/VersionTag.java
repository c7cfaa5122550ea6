/*
 * Parses the EXT-X-VERSION value as an int and stores it under version.
 */
package dalvavan.library.audio.hls;

import dalvavan.library.audio.logging.AudioLogger;

class VersionTag extends HlsTag {

	VersionTag(String attributes) {
		super(attributes);
	}

	@Override
	protected boolean parseValue(String value) {
		try {
			// Leading zeros are dropped, so "03" becomes "3"; anything non-numeric returns false
			// and stores nothing.
			int n = Integer.parseInt(value);
			attributes.put("version", String.valueOf(n));
			return true;
		} catch (NumberFormatException e) {
			AudioLogger.instance.e("HLSTag", "not a number");
		}
		return false;
	}

	@Override 
	public String toString() {
		return "EXT_X_VERSION";
	}
}
