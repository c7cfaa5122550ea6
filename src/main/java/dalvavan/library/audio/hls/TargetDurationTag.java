/*
 * Parses the EXT-X-TARGETDURATION value as a whole number and stores it under target_duration.
 */
package dalvavan.library.audio.hls;

import dalvavan.library.audio.logging.AudioLogger;

class TargetDurationTag extends HlsTag {

	TargetDurationTag(String attributes) {
		super(attributes);
	}

	@Override
	protected boolean parseValue(String value) {
		try {
			// Only integers are accepted: "10" is stored, while "10.5" returns false and leaves
			// the map empty.
			int n = Integer.parseInt(value);
			attributes.put("target_duration", String.valueOf(n));
			return true;
		} catch (NumberFormatException e) {
			AudioLogger.instance.e("HLSTag", "not a number");
		}
		return false;
	}

	@Override
	public String toString() {
		return "EXT_X_TAGETDURATION";
	}
}
