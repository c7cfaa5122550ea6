/*
 * Describes one variant stream by its URI and peak bandwidth; BANDWIDTH_ORDER sorts variants by
 * ascending bandwidth.
 */
package dalvavan.library.audio.hls;

import java.util.Comparator;

class StreamVariant {
	static Comparator<StreamVariant> BANDWIDTH_ORDER = new Comparator<StreamVariant>() {
		@Override
		public int compare(StreamVariant lhs, StreamVariant rhs) {
			// Negative when lhs has the lower bandwidth, so a sort places it first.
			return lhs.getBandwidth() - rhs.getBandwidth();
		}
	};

	private String uri;
	private int bandwidth;

	StreamVariant(String uri, int bandwidth, int averageBandwidth) {
		this.uri = uri;
		this.bandwidth = bandwidth;
	}

	int getBandwidth() {
		return bandwidth;
	}

	String getUri() {
		return uri;
	}
}
