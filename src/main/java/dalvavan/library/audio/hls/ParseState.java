/*
 * Base of the playlist parser's state machine: each on* method handles one tag type and returns
 * the next state, which may be the same object. By default every transition throws ParseException2
 * carrying this state's name and the current tag's name, so a subclass accepts a tag only by
 * overriding the matching method.
 */
package dalvavan.library.audio.hls;

abstract class ParseState {
	/**
	 * The most recently accepted tag; subclasses replace it when they stay in the same state.
	 */
	protected HlsTag tag;

	ParseState(HlsTag tag) {
		this.tag = tag;
	}

	ParseState onEndList(String attributes) throws ParseException2 {
		throw new ParseException2(toString(), tag.toString());
	}

	HlsTag getTag() {
		return tag;
	}

	ParseState onExtInf(String attributes) throws ParseException2 {
		throw new ParseException2(toString(), tag.toString());
	}

	ParseState onExtM3u(String attributes) throws ParseException2 {
		throw new ParseException2(toString(), tag.toString());
	}

	ParseState onKey(String attributes) throws ParseException2 {
		throw new ParseException2(toString(), tag.toString());
	}

	ParseState onMediaSequence(String attributes) throws ParseException2 {
		throw new ParseException2(toString(), tag.toString());
	}

	ParseState onStreamInf(String attributes) throws ParseException2 {
		throw new ParseException2(toString(), tag.toString());
	}

	ParseState onTargetDuration(String attributes) throws ParseException2 {
		throw new ParseException2(toString(), tag.toString());
	}

	ParseState onVersion(String attributes) throws ParseException2 {
		throw new ParseException2(toString(), tag.toString());
	}

	@Override
	public abstract String toString();
}
