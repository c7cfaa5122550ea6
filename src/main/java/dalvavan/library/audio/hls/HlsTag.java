/*
 * Base of every playlist tag: the constructor runs the subclass parseValue on the tag's text,
 * which fills the attributes map.
 */
package dalvavan.library.audio.hls;

import java.util.HashMap;
import java.util.Map;

abstract class HlsTag {
	protected Map<String, String> attributes = new HashMap<String, String>();

	HlsTag(String attributes) {
		// The parse result is dropped, so a tag whose value fails to parse keeps only the entries
		// stored before the failure.
		parseValue(attributes);
	}

	Map getAttributes() {
		return attributes;
	}

	/**
	 * Does nothing by default; ExtInfTag and StreamInfTag override it to store the URI.
	 */
	void setUri(String uri) {
	}

	protected abstract boolean parseValue(String value);

	@Override
	public abstract String toString();
}
