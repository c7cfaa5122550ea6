/*
 * Parses a saved m3u8 file line by line into a target duration, media sequence, segment list and
 * variant list. Each tag line advances a ParseState state machine, which returns the next state
 * and exposes the current tag's attributes. A line not starting with "#" supplies the URI of the
 * current tag and completes a segment or a variant. parse stops at the first accepted
 * #EXT-X-ENDLIST; otherwise it reports MASTER if any #EXT-X-STREAM-INF was seen, else EOF.
 */
package dalvavan.library.audio.hls;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dalvavan.library.audio.logging.AudioLogger;

class HlsParser {
	private enum PlaylistType {
		PLAYLIST,
		MASTER_PLAYLIST
	}
	private int targetDuration;
	private int mediaSequence;
	private EncryptionKey keyInfo;
	private HlsParser.PlaylistType playlistType;
	private List<HlsSegment> segments;
	private List<StreamVariant> variants;
	private File file;
	/**
	 * Starts in InitState and is replaced by the return value of each on* call.
	 */
	private ParseState tagParser;

	HlsParser(File file) {
		this.playlistType = PlaylistType.PLAYLIST;
		this.segments = new ArrayList();
		this.variants = new ArrayList();
		this.keyInfo = null;
		this.file = file;
		this.tagParser = new InitState(new ExtM3uTag(""));
	}

	private ParseStatus parseLine(String line) throws ParseException2 {
		ParseStatus status = ParseStatus.ON_GOING;
		line = line.replaceAll(" ", "");
		String tag;
		String attr;
		int index = line.indexOf(":");
		if (index == -1) {
			tag = line;
			attr = "";
		} else {
			tag = line.substring(0, index);
			attr = line.substring(index + 1);
		}

		try {
			if (tag.equals("#EXTM3U")) {
				this.tagParser = this.tagParser.onExtM3u(attr);
			} else {
				if (tag.equals("#EXT-X-STREAM-INF")) {
					this.tagParser = this.tagParser.onStreamInf(attr);
					this.playlistType = PlaylistType.MASTER_PLAYLIST;
				} else if (tag.equals("#EXT-X-VERSION")) {
					this.tagParser = this.tagParser.onVersion(attr);
					// only validates that the version is numeric
					Integer.parseInt((String) this.tagParser.getTag().getAttributes().get("version"));
				} else if (tag.equals("#EXT-X-TARGETDURATION")) {
					this.tagParser = this.tagParser.onTargetDuration(attr);
					this.targetDuration = Integer.parseInt((String) this.tagParser.getTag().getAttributes().get("target_duration"));
				} else if (tag.equals("#EXT-X-MEDIA-SEQUENCE")) {
					this.tagParser = this.tagParser.onMediaSequence(attr);
					this.mediaSequence = Integer.parseInt((String) this.tagParser.getTag().getAttributes().get("media_sequence"));
				} else if (tag.equals("#EXTINF")) {
					this.tagParser = this.tagParser.onExtInf(attr);
				} else if (tag.equals("#EXT-X-KEY")) {
					this.tagParser = this.tagParser.onKey(attr);
					Map<String, String> attrs = this.tagParser.getTag().getAttributes();
					this.keyInfo = new EncryptionKey((String) attrs.get("method"), (String) attrs.get("uri"), (String) attrs.get("iv"));
				} else if (tag.equals("#EXT-X-ENDLIST")) {
					this.tagParser = this.tagParser.onEndList(attr);
					// ENDLIST counts only when the state machine accepted it by moving into
					// EndListState.
					if (this.tagParser instanceof EndListState) {
						status = ParseStatus.ENDLIST;
					}
				} else {
					if (!tag.startsWith("#")) {
						// a line that is not a tag is the URI belonging to the preceding tag
						HlsTag tagInfo = this.tagParser.getTag();
						tagInfo.setUri(line);
						if (tagInfo instanceof ExtInfTag) {
							String uri = (String) tagInfo.getAttributes().get("uri");
							String duration = (String) tagInfo.getAttributes().get("duration");
							String title = (String) tagInfo.getAttributes().get("title");
							// Each segment takes the key last seen, so an #EXT-X-KEY applies only
							// to segments listed after it.
							this.segments.add(new HlsSegment(uri, duration == null ? 0.0F : new Float(duration), title, this.keyInfo));
						} else if (tagInfo instanceof StreamInfTag) {
							String uri = (String) tagInfo.getAttributes().get("uri");
							String bandwidth = (String) tagInfo.getAttributes().get("bandwidth");
							String averageBandwidth = (String) tagInfo.getAttributes().get("averate_bandwidth");
							this.variants.add(new StreamVariant(uri, bandwidth == null ? 0 : new Integer(bandwidth), averageBandwidth == null ? 0 : new Integer(averageBandwidth)));
						}
					} else {
						System.out.println("unsupported tag: " + tag);
					}
				}
			}
		} catch (ParseException2 ex) {
			// Rethrows with the current state and tag text instead of the caught exception.
			throw new ParseException2(this.tagParser.toString(), this.tagParser.getTag().toString());
		}

		return status;
	}

	int getMediaSequence() {
		return this.mediaSequence;
	}

	List<HlsSegment> getSegments() {
		return this.segments;
	}

	int getTargetDuration() {
		return this.targetDuration;
	}

	List<StreamVariant> getVariants() {
		return this.variants;
	}

	/**
	 * A missing file, read failure or ParseException2 gives ERROR; lines after an accepted ENDLIST
	 * are never read.
	 */
	ParseStatus parse() {
		ParseStatus status = ParseStatus.ON_GOING;

		try {
			BufferedReader br = new BufferedReader(new FileReader(this.file));
			String line;
			while ((line = br.readLine()) != null) {
				status = this.parseLine(line);
				if (status == ParseStatus.ENDLIST) {
					br.close();
					return status;
				}
			}

			status = ParseStatus.EOF;
			if (this.playlistType == PlaylistType.MASTER_PLAYLIST) {
				status = ParseStatus.MASTER;
			}

			br.close();
		} catch (FileNotFoundException e) {
			AudioLogger.instance.e("HLSParser", "m3u8 file not found");
			status = ParseStatus.ERROR;
		} catch (IOException e) {
			AudioLogger.instance.e("HLSParser", "m3u8 file cannot be read");
			status = ParseStatus.ERROR;
		} catch (ParseException2 e) {
			AudioLogger.instance.e("HLSParser", "m3u8 format is invalid");
			status = ParseStatus.ERROR;
		}

		return status;
	}
}
