/*
 * Parses the attribute list of an EXT-X-KEY line into lowercase map keys: method, uri, iv,
 * keyformat and keyformat_versions.
 */
package dalvavan.library.audio.hls;

import dalvavan.library.audio.logging.AudioLogger;

class KeyTag extends HlsTag {

	KeyTag(String attributes) {
		super(attributes);
	}

	@Override
	protected boolean parseValue(String value) {
		try {
			// attribute-list
			String str = value;
			// Each comma-separated item is split on '='; items without a value are skipped and
			// unknown names are ignored. For example METHOD=AES-128,URI="k.key" stores method
			// AES-128 and uri k.key.
			String[] attributes = str.split(",");
			for(String attribute: attributes) {
				String[] values = attribute.split("=");
				if(values.length < 2) {
					continue;
				}

				if(values[0].equals("METHOD")) {
					// EnumeratedString
					this.attributes.put("method", values[1]);
				} else if(values[0].equals("URI")) {
					// quoted-String
					values[1] = values[1].replaceAll("\"", "");
					// Quotes are removed from the URI only; KEYFORMAT and KEYFORMATVERSIONS keep
					// theirs.
					this.attributes.put("uri", values[1]);
				} else if(values[0].equals("IV")) {
					// hexadecimal-sequence
					values[1] = values[1].replaceAll("0x", "");
					// Each occurrence of 0x is removed, so the map holds the hex digits alone.
					this.attributes.put("iv", values[1]);
				} else if(values[0].equals("KEYFORMAT")) {
					// quoted-String
					this.attributes.put("keyformat", values[1]);
				} else if(values[0].equals("KEYFORMATVERSIONS")) {
					// quoted-String
					this.attributes.put("keyformat_versions", values[1]);
				}
			}
			// Returns true once every item has been scanned, whatever was found.
			return true;
		} catch (NumberFormatException e) {
			AudioLogger.instance.e("HLSTag", "not a number");
		}
		return false;
	}

	@Override
	public String toString() {
		return "EXT_X_KEY";
	}
}
