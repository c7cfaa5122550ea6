/*
 * Parses the EXT-X-MEDIA-SEQUENCE value as a long and stores it in normalised form under
 * media_sequence.
 */
package dalvavan.library.audio.hls;

import dalvavan.library.audio.logging.AudioLogger;

class MediaSequenceTag extends HlsTag {

	MediaSequenceTag(String attributes) {
		super(attributes);
	}

	@Override
	protected boolean parseValue(String value) {
		try {
			// Reformatting normalises the text, so "007" is stored as "7". A non-number, or a
			// value beyond the range of long, returns false and stores nothing.
			long n = Long.parseLong(value);
			attributes.put("media_sequence", String.valueOf(n));
			return true;
		} catch (NumberFormatException e) {
			AudioLogger.instance.e("HLSTag", "not a number");
		}
		return false;
	}

	@Override
	public String toString() {
		return "EXT_X_MEDIA_SEQUENCE";
	}
}
