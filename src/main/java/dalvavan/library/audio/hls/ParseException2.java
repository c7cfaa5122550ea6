package dalvavan.library.audio.hls;

/**
 * A playlist line that the parser's current state does not accept: names the state and the tag.
 */
class ParseException2 extends Exception {
	ParseException2(String state, String tag) {
		super(tag + " is not valid in " + state);
	}
}
