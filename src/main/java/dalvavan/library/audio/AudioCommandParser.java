/*
 * Turns one text command into an integer command type plus leftover parameter text, then offers
 * helpers that parse that text on demand. The constructor tries each form in a fixed order and
 * stops at the first hit: batch anywhere, the addToPlaylist| prefix, exact names, then
 * setPosition, seek and play found anywhere, then the getConfiguration prefix; anything else, or a
 * null command, gives -1. The parse helpers read the stored parameter, so they only make sense
 * after a command type that set it. Absent values show up as NoMatchException inside the class,
 * while malformed or missing ones reach callers as IllegalArgumentException, or as
 * NoParameterException for a required position.
 */
package dalvavan.library.audio;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dalvavan.library.audio.logging.AudioLogger;

public final class AudioCommandParser {
	// Possible commands

	static final Pattern addToPlaylistPattern = Pattern.compile("\\AaddToPlaylist\\|",Pattern.CASE_INSENSITIVE);

	/**
	 * Text left after the command keyword; it stays null for commands matched by exact name, so
	 * the parse helpers need a command type that sets it.
	 */
	private String commandParam;
	private int commandType;
	
	/**
	 * Thrown by parsePosition when a required position element is absent, letting callers tell
	 * that apart from a malformed value.
	 */
	static class NoParameterException extends Exception {
        NoParameterException() {
        	super("NoParameter");
        }
	}
	
    /**
     * Signals that a pattern found nothing; callers catch it to pick a default or to throw
     * IllegalArgumentException.
     */
    static class NoMatchException extends Exception {
        NoMatchException() {
        	super("NoMatchException");
        }
	}
    
    //"pos="5""
	static final Pattern posParamPattern = Pattern.compile("\\s*pos\\s*=\\s*(.*)\\s*",Pattern.CASE_INSENSITIVE);
	/**
	 * Greedy, so it spans from the first quote to the last; for pos="5" the captured text "5"
	 * yields 5.
	 */
	static final Pattern quotedValuePattern = Pattern.compile("\\\"(.*)\\\"");
	static final Pattern posPattern = Pattern.compile("pos=\\\"(\\-?[0-9]+)\\\"",Pattern.CASE_INSENSITIVE);

    static final Pattern autopopPattern = Pattern.compile("autopop=",Pattern.CASE_INSENSITIVE);
    /**
     * The lazy group stops at the first closing quote, so a later quoted field on the same item is
     * not swallowed.
     */
    static final Pattern autopopValuePattern = Pattern.compile("autopop=\\\"(.*?)\\\"",Pattern.CASE_INSENSITIVE);

    static final Pattern waitBufferingPattern = Pattern.compile("waitBuffering=",Pattern.CASE_INSENSITIVE);
    static final Pattern waitBufferingValuePattern = Pattern.compile("waitBuffering=\\\"(.*?)\\\"",Pattern.CASE_INSENSITIVE);

	static final Pattern setPositionPattern = Pattern.compile("setPosition",Pattern.CASE_INSENSITIVE);
	// "id=" at the start or not preceded by 'r'
	static final Pattern idPattern = Pattern.compile("([^r]id|^id)=\\\"([0-9]+)\\\"",Pattern.CASE_INSENSITIVE);
	static final Pattern urlPattern = Pattern.compile("url=\\\"(.*?)\\\"",Pattern.CASE_INSENSITIVE);
	static final Pattern seekPattern = Pattern.compile("seek",Pattern.CASE_INSENSITIVE);
	static final Pattern playPattern = Pattern.compile("play",Pattern.CASE_INSENSITIVE);
	/**
	 * Group 1 keeps the leading ampersand so paramPattern can find each segment: batch&play&pause
	 * stores &play&pause, which extractParams turns into play and pause.
	 */
	static final Pattern batchPattern = Pattern.compile("batch(&.+)",Pattern.CASE_INSENSITIVE);
	static final Pattern paramPattern = Pattern.compile("&([^&]+)",Pattern.CASE_INSENSITIVE);
	static final Pattern setPropertiesPattern = Pattern.compile("setProperties",Pattern.CASE_INSENSITIVE);
	/**
	 * Digits only, so parsing can fail only when the number overflows int.
	 */
	static final Pattern propertiesPattern = Pattern.compile("properties=\\\"([0-9]+)\\\"",Pattern.CASE_INSENSITIVE);

	/**
	 * Order matters because several checks match substrings: getPlaylist and resetPlaylist contain
	 * play, so their exact-name tests must run before playPattern, and batch is tried first so its
	 * nested commands are not taken for the outer command.
	 */
	AudioCommandParser(String command) {
		try {
			Matcher batchMatcher = batchPattern.matcher(command);
			if (batchMatcher.find()) {
				this.commandParam = batchMatcher.group(1);
				this.commandType = 18;
				return;
			}

			Matcher addToPlaylistMatcher = addToPlaylistPattern.matcher(command); 
			if (addToPlaylistMatcher.find()) {
				this.commandParam = addToPlaylistMatcher.replaceFirst("");
				this.commandType = 1;
				return;
			} else if (command.compareToIgnoreCase("enableAudio") == 0) {
				this.commandType = 12;
				return;
			} else if (command.compareToIgnoreCase("disableAudio") == 0) {
				this.commandType = 11;
				return;
			} else if (command.compareToIgnoreCase("getMetadata") == 0) {
				this.commandType = 14;
				return;
			} else if (command.compareToIgnoreCase("enableAudio") == 0) {
				this.commandType = 12;
				return;
			} else if (command.compareToIgnoreCase("disableAudio") == 0) {
				this.commandType = 11;
				return;
			} else if (command.compareToIgnoreCase("getMetadata") == 0) {
				this.commandType = 14;
				return;
			} else {

				Matcher setPositionMatcher = setPositionPattern.matcher(command);
				if (setPositionMatcher.find()) {
					// Only the keyword is removed, so setPosition|pos="5" leaves |pos="5", and
					// parsePosition reads the part after the pipe.
					this.commandParam = setPositionMatcher.replaceFirst("");
					this.commandType = 8;
					return;
				} else {
					Matcher seekMatcher = seekPattern.matcher(command);
					if (seekMatcher.find()) {
						this.commandParam = seekMatcher.replaceFirst("");
						this.commandType = 16;
						return;
					} else if (command.compareToIgnoreCase("getStatus") == 0) {
						this.commandType = 2;
						return;
					} else if (command.compareToIgnoreCase("pause") == 0) {
						this.commandType = 5;
						return;
					} else if (command.compareToIgnoreCase("resetPlaylist") == 0) {
						this.commandType = 6;
						return;
					} else if (command.compareToIgnoreCase("skip") == 0) {
						this.commandType = 9;
						return;
					} else if (command.compareToIgnoreCase("skipToPrev") == 0) {
						this.commandType = 17;
						return;
					} else if (command.compareToIgnoreCase("stop") == 0) {
						this.commandType = 10;
						return;
					} else if (command.compareToIgnoreCase("getPlaylist") == 0) {
						this.commandType = 13;
						return;
					} else {
						Matcher playMatcher = playPattern.matcher(command);
						if (playMatcher.find()) {
							this.commandParam = playMatcher.replaceFirst("");
							this.commandType = 4;
							return;
						} else if (command.startsWith("getConfiguration") ||
								command.startsWith("getconfiguration")) {

							// Only these two casings match. The device configuration is the property
							// command's: the trailing text may set properties="n", else it only reports.
							this.commandParam = command.substring("getConfiguration".length());
							// For getConfiguration properties="3" the stored text is
							// properties="3" with a leading space, which parseProperties reads as
							// 3.
							this.commandType = 50;
							return;
						} else if (command.compareToIgnoreCase("getVersion") == 0) {
							this.commandType = 15;
							return;
						}
					}
				}
			}
		} catch (NullPointerException e) { }
		// Reached when no branch returned, or when matching threw NullPointerException, as it does
		// for a null command.
		this.commandType = -1;
	}

	/**
	 * Returns group t as an int. No match throws NoMatchException, while non-numeric or
	 * int-overflowing text prints its message and becomes IllegalArgumentException, so callers can
	 * tell an absent value from a malformed one.
	 */
	private static final int parseIntGroup(Pattern ptn,String str, int t) throws NoMatchException {
		try {
	        Matcher m = ptn.matcher(str);
		    if (m.find()) {
		    	return Integer.parseInt(m.group(t));
		    } else {
		    	throw new NoMatchException();
		    }
		} catch(NumberFormatException e) {
			System.out.println(e.getMessage());
			throw new IllegalArgumentException();
		}
	}
	
	private static final String extractGroup(Pattern pattern,String str) throws NoMatchException {
	    Matcher m = pattern.matcher(str);
	    if (m.find()) {
	    	return m.group(1);
	    } else {
	    	throw new NoMatchException();
	    }
	}

	/**
	 * Returns the code chosen by the constructor, or -1 when the command was not recognised.
	 */
	public int getCommandType() {
		return this.commandType;
	}
	

	/**
	 * Reads the first comma-separated field after the first pipe and expects pos="n": a parameter
	 * of |pos="-3",x gives -3, or 0 with clampToZero. No element after the pipe throws
	 * NoParameterException when required; every other failure, including a wrong key or an
	 * unquoted value, throws IllegalArgumentException, so no default is ever returned.
	 */
	int parsePosition( boolean clampToZero,boolean required) throws NoParameterException {
		AudioLogger.instance.d("AudioLibrary","parsePosition"+" param="+this.commandParam);
		String[] elements = this.commandParam.split("\\|");

		if (elements.length > 1) {
			String[] params = elements[1].split(",");
			if (params.length > 0) {
				String posParam = params[0];
				Matcher posParamMatcher = posParamPattern.matcher(posParam);
				if (posParamMatcher.find()) {
					String value = posParamMatcher.group(1);
					Matcher quotedValueMatcher = quotedValuePattern.matcher(value);
					if (quotedValueMatcher.find()) {
						try {
							int ret = Integer.parseInt(quotedValueMatcher.group(1));
							AudioLogger.instance.d("AudioLibrary","valid pos parameter specified pos="+ret);
							if (clampToZero) {
								return (ret<0)?0:ret;
							}
							return ret;
						} catch (NumberFormatException e) {
							AudioLogger.instance.d("AudioLibrary","pos number format error");
							throw new IllegalArgumentException();
						}
					} else {
						AudioLogger.instance.d("AudioLibrary","value is not double quoted");
						throw new IllegalArgumentException();
					}
				} else {
					AudioLogger.instance.d("AudioLibrary","invalid pos format");
					throw new IllegalArgumentException();
				}
			} else if (required) {
				throw new AudioCommandParser.NoParameterException();
			} else {
				throw new IllegalArgumentException();
			}
		} else if (required) {
			throw new NoParameterException();
		}
		throw new IllegalArgumentException();
	}
	
	
	/**
	 * Takes the item text as an argument because parseItems checks each item separately. A quoted
	 * integer decides the result: "0" gives false and any other integer gives true. With no quoted
	 * integer, a required flag throws, and an optional one returns false only if autopop= is
	 * absent altogether, so an unquoted autopop=1 throws rather than being ignored.
	 */
	boolean hasAutopop(String query, boolean required) {
		try {
			parseIntGroup(autopopValuePattern,query, 1);
			return parseIntGroup(autopopValuePattern,query, 1) == 0?false:true;
		} catch (AudioCommandParser.NoMatchException e) {
			if (required) {
			    throw new IllegalArgumentException();
			} else {
				if (autopopPattern.matcher(query).find()) {
					throw new IllegalArgumentException();
				} else { 
					return false;
				}
			}
		}
	}

	/**
	 * Same rule as hasAutopop, applied to the whole stored parameter instead of a single item.
	 */
	boolean hasWaitBuffering(boolean required) {
		try {
			return parseIntGroup(waitBufferingValuePattern,this.commandParam, 1) == 0?false:true;
		} catch (AudioCommandParser.NoMatchException e) {
			if (required) {
			    throw new IllegalArgumentException();
			} else {
				if (waitBufferingPattern.matcher(this.commandParam).find()) {
					throw new IllegalArgumentException();
				} else { 
					return false;
				}
			}
		}
	}
	
	/**
	 * Splits the list on pipes and builds one StreamInfo per element, in order; every element
	 * needs id="n" and url="..." or the whole call throws IllegalArgumentException. For
	 * id="7",url="a.mp3",autopop="1" the result has id 7, autopop true and that url.
	 */
	ArrayList<StreamInfo> parseItems() {
		ArrayList<StreamInfo> items = new ArrayList<>();

		String[] elements = this.commandParam.split("\\|");
		for (int t = 0; t < elements.length; t++) {
			String queryItem = elements[t];
			int id;
			try {
				// Group 2 holds the digits because group 1 is the alternation together with its
				// prefix character.
				id = parseIntGroup(idPattern,queryItem, 2);
			} catch (AudioCommandParser.NoMatchException e) {
				throw new IllegalArgumentException();
			}
			boolean autopop = hasAutopop(queryItem, false);
			String url;
			try {
				url = extractGroup(urlPattern,queryItem);
			} catch (AudioCommandParser.NoMatchException e) {
				throw new IllegalArgumentException();
			}
			int pos = url.indexOf("://");
			if (pos < 0 || pos > 10) {
				try {
					url = URLDecoder.decode(url,"UTF-8");
				} catch (UnsupportedEncodingException e) {
				}
			}

			// Each item gets a fresh StreamData holding the url, with a new StreamTypeInfo as its
			// listener, attached to the StreamInfo that carries the id and autopop.
			StreamData element = new StreamData();
			element.setUrl(url);
			StreamTypeInfo typeinfo = new StreamTypeInfo();
			element.setListener(typeinfo);

			StreamInfo param = new StreamInfo();
			param.setStreamId(id);
			param.setAutoPop(autopop);
			items.add(param);
			param.setStreams(element);
		}

		return items;
	}

	/**
	 * Collects each run of text after an ampersand up to the next one; an empty or ampersand-free
	 * parameter yields an empty array.
	 */
	String[] extractParams() {
		ArrayList<String> items = new ArrayList<>();
		Matcher paramMatcher = paramPattern.matcher(this.commandParam);
		while (paramMatcher.find())
		{
			items.add(paramMatcher.group(1));
		}
		return items.toArray(new String[items.size()]);
	}

	/**
	 * Returns the number in properties="n", or -1 when the key is absent; a number too large for
	 * int throws IllegalArgumentException.
	 */
	int parseProperties(){
		try {
			return parseIntGroup(propertiesPattern, this.commandParam,1);
		} catch (AudioCommandParser.NoMatchException e) {
			return -1;
		}
	}

	
}
