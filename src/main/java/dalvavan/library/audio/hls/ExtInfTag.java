/*
 * Parses an EXTINF value into a duration and an optional title, and receives the segment URI
 * through setUri.
 */
package dalvavan.library.audio.hls;

import dalvavan.library.audio.logging.AudioLogger;

class ExtInfTag extends HlsTag {

	ExtInfTag(String attributes) {
		super(attributes);
	}

	@Override
	void setUri(String uri) {
		attributes.put("uri", uri);
	}

	@Override
	protected boolean parseValue(String value) {
		try {
			// For example "9.5,Intro" stores duration 9.5 and title Intro, and a single part
			// stores only the duration. More than two parts return true without storing anything,
			// and a non-numeric duration returns false.
			String[] pairs = value.split(",");
			switch (pairs.length) {
			case 0:
				return false;
			case 1:
				break;
			case 2:
				attributes.put("title", pairs[1]);
				break;
			default:
				return true;
			}
			float duration = Float.parseFloat(pairs[0]);
			attributes.put("duration", String.valueOf(duration));
			return true;
		} catch (NumberFormatException e) {
			AudioLogger.instance.e("HLSTag", "not a number");
		}
		return false;
	}

	@Override
	public String toString() {
		return "EXTINF";
	}
}
