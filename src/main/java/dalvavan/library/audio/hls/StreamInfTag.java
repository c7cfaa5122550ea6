/*
 * Parses an EXT-X-STREAM-INF attribute list, keeping only BANDWIDTH and AVERAGE-BANDWIDTH, and
 * receives the variant URI through setUri.
 */
package dalvavan.library.audio.hls;

import dalvavan.library.audio.logging.AudioLogger;

class StreamInfTag extends HlsTag {

	StreamInfTag(String attributes) {
		super(attributes);
	}

	@Override
	void setUri(String uri) {
		attributes.put("uri", uri);
	}

	@Override
	protected boolean parseValue(String value) {
		try {
			// attribute-list
			String str = value;
			String[] attributes = str.split(",");
			for(String attribute: attributes) {
				// Items are split on '='; items without a value, and names other than the two
				// bandwidths, are skipped.
				String[] values = attribute.split("=");
				if(values.length < 2) {
					continue;
				}

				if(values[0].equals("BANDWIDTH")) {
					// decimal-integer
					int n = Integer.parseInt(values[1]);
					this.attributes.put("bandwidth", String.valueOf(n));
				} else if(values[0].equals("AVERAGE-BANDWIDTH")) {
					// decimal-integer
					int n = Integer.parseInt(values[1]);
					this.attributes.put("average_bandwidth", String.valueOf(n));
				}
			}
			return true;
		} catch (NumberFormatException e) {
			AudioLogger.instance.e("HLSTag", "not a number");
		}
		return false;
	}

	@Override
	public String toString() {
		return "EXT_X_STREAM_INF";
	}
}
