/*
 * Feeds streaming data to a media player through a local HTTP server inherited from
 * HttpServerLooper. The player is pointed at a URL for the session handle, connects back, and
 * receives an HTTP response header followed by the stream bytes. start() sets up the server and
 * read buffer. playWithMediaPlayer then schedules the player's prepare and runs the feed loop: it
 * accepts connections through connectClient2, writes the header and chunks, and fetches more data
 * from the Streamer. With device flag 2, write failures lead to reconnecting, and chunks kept in
 * session.chunkList before preparation are replayed. cancel() sets a flag checked at the top of
 * each pass.
 */
package dalvavan.library.audio.player2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dalvavan.library.audio.AudioFormatNames;
import dalvavan.library.audio.DeviceProperties;
import dalvavan.library.audio.logging.AudioLogger;

public class MediaPlayerLooper extends HttpServerLooper {
	/**
	 * Matches a GET for "/<digits>" at the start of the header; group 1 is compared with the
	 * session handle.
	 */
	private Pattern requestPattern = Pattern.compile("^[Gg][Ee][Tt]\\s+/(\\d+)\\s");
	/**
	 * Unanchored, so a HEAD line anywhere in the header can match.
	 */
	private Pattern headPattern = Pattern.compile("[Hh][Ee][Aa][Dd]\\s+/(\\d+)\\s");
	/**
	 * Allocated with 4096 bytes in start(); connectClient2 reads into it, so start must run first.
	 */
	private byte[] buffer;

	public MediaPlayerLooper(StreamConfig session) {
		super(session);
	}

	/**
	 * Uses the first match only. A number too large for int leaves rangeStart at 0. For example,
	 * "GET /12 HTTP/1.0" with handle 12 gives true, and "/13" gives false.
	 */
	private boolean matchesRange(String requestHeader, Pattern p, int handle) {
		Matcher m = p.matcher(requestHeader);
		if (m.find()) {
			String x = m.group(1);
			int rangeStart = 0;
			try {
				if (x != null) {
					rangeStart = Integer.parseInt(x);
				}
			}
			catch (NumberFormatException e) {
			}
			return (rangeStart == handle);
		}

		return false;
	}

	private boolean connectClient2(StreamConfig session) {
		AudioLogger.instance.d("GeneralLooper", "connectClient() request.getHandle()=" + session.getHandle());

		// Up to 10 accept attempts. Each attempt first drops any earlier connection and stops if
		// the session is cancelled or no longer current.
		int retry = 0;
		while (retry++ < 10) {
			AudioLogger.instance.d("GeneralLooper", "connectClient retrycounter=" + retry);
			closeConnection();
			if (session.isCancelled() || !streamer.isCurrent(session.getHandle())) {
				AudioLogger.instance.d("GeneralLooper", "connectClient canceled");
				break;
			}
			try {
				String requestHeader = null;
				// accept waits 180 ms and each read waits 150 ms. A timeout surfaces as an
				// IOException and is handled in the catch below.
				serverSocket.setSoTimeout(180);
				socket = serverSocket.accept();
				AudioLogger.instance.d("GeneralLooper", "connectClient MediaPlayer connected");

				socket.setSoTimeout(150);
				input = socket.getInputStream();
				output = socket.getOutputStream();

				// The whole header, including its blank line, must arrive in this single read of
				// up to 4096 bytes. Otherwise the attempt falls through and the loop accepts
				// again.
				int read = input.read(buffer, 0, 4096);
				if (read > 0) {
					requestHeader = new String(buffer, 0, read, "iso8859-1");
					AudioLogger.instance.d("GeneralLooper", "got requestHeader from mediaplayer:");
					AudioLogger.instance.d("GeneralLooper", requestHeader);
				} else {
					AudioLogger.instance.d("GeneralLooper", "media player socket error or closed()");
					requestHeader = null;
				}
				if (requestHeader != null && requestHeader.indexOf("\r\n\r\n") > 0) {
					// check request header
					if (matchesRange(requestHeader, this.requestPattern, session.getHandle())) {
						// 'GET' is valid request
						AudioLogger.instance.d("GeneralLooper", "connectClient valid GET request");
						return true;
					}
					else if (DeviceProperties.hasFlag(4L)) {
						// With flag 4, a HEAD for this handle gets a bare 200 reply, and the loop
						// goes on to accept the next connection.
						if (matchesRange(requestHeader, this.headPattern, session.getHandle())) {
							// send 200 OK header
							byte[] head = "HTTP/1.0 200 OK\r\n\r\n".getBytes("iso8859-1");
							output.write(head);
							output.flush();
						}
					}
					else {
						AudioLogger.instance.d("GeneralLooper", "invalid request from mediaplayer");
					}
				}
			}
			catch (IOException e) {
				AudioLogger.instance.d("GeneralLooper", "IOException while getting connected with media player");
				// With flag 2 and a live session, the attempt pauses 500 ms and retries; otherwise
				// the connection is dropped and connecting stops.
				if (DeviceProperties.hasFlag(2L) &&
					!session.isCancelled() && streamer.isCurrent(session.getHandle())) {
					// wait for a while
					try {
						Thread.sleep(500);
					}
					catch (InterruptedException ioe) {
					}
				}
				else {
					closeConnection();
					break;
				}
			}
		}

		// Success is judged by whether a socket is held when the loop ends.
		return (socket != null);
	}

	private boolean playWithMediaPlayer(final StreamConfig session, byte[] streamingData, int channels) {
		boolean result;

		AudioLogger.instance.d("GeneralLooper", "using mediaplayer to play");

		int retry = 0;
		boolean isSizeKnown = false;
		result = false;

		// prepare the player shortly after the feed loop has started
		new Timer().schedule(new TimerTask() {
			@Override
			public void run() {
				// Runs on the Timer's own thread while this thread enters the accept and feed
				// loop.
				player.prepareUrl2(session.getHandle(),getUrl(session.getHandle()));
			}
		}, 20);

		AudioLogger.instance.d("GeneralLooper", "entering to the streaming data feed loop");
		for (;;) {
			// Cancellation counts as success.
			if (canceled) {
				result = true;
				break;
			}
			try {
				if (!isConnected()) {
					AudioLogger.instance.d("GeneralLooper", "media_player_loop retrycounter=" + retry);
					// At most 20 connection rounds over the whole loop, each of up to 10 accepts.
					if (++retry > 20) {
						AudioLogger.instance.d("GeneralLooper", "media_player_loop too gave up to connect client");
						break;
					}
					if (!connectClient2(session)) {
						AudioLogger.instance.d("GeneralLooper", "failed to connect with mediaplayer");
						break;
					}

					// A Content-Length is sent only once the session has ended, using
					// session.position as the total. For example, an ended session at position
					// 50,000 declares 50,000 bytes.
					int contentLength = session.isEnded() ? session.position : 0;
					byte[] response = buildHttpHeader(channels, contentLength);
					output.write(response);

					AudioLogger.instance.d("GeneralLooper", new String(response));
					if (contentLength > 0) {
						isSizeKnown = true;
					}
					// resend the cached streaming data to the new connection
					if (DeviceProperties.hasFlag(2L)) {
						synchronized (session.chunkList) {
							if (session.chunkList.size() > 0) {
								AudioLogger.instance.d("GeneralLooper", "sending cached streaming data");
								for (byte[] chunk: session.chunkList) {
									output.write(chunk);
								}
							}
						}
					}
					// With no pending data, the header and any replayed chunks are the whole
					// response, and the loop ends with success.
					if (streamingData == null) {
						result = true;
						break;
					}
				}
				if (streamingData != null) {
					// Chunks are kept until the session is prepared, so a reconnect can replay
					// them.
					if (DeviceProperties.hasFlag(2L) && !session.isPrepared()) {
						synchronized (session.chunkList) {
							session.chunkList.add(streamingData);
						}
					}
					output.write(streamingData, 0, streamingData.length);
				}
			}
			catch (IOException e) {
				AudioLogger.instance.d("GeneralLooper", "exception while sending data to media player socket");

				// continue skips the fetch, so the same streamingData is resent after the
				// reconnect on the next pass.
				if (DeviceProperties.hasFlag(2L) &&
					streamer.isCurrent(session.getHandle())) {
					AudioLogger.instance.d("GeneralLooper", "retry connect");
					// close sub-thread connection
					closeConnection();
					continue;
				}
				AudioLogger.instance.d("GeneralLooper", "leaving media_player_loop");
				break;
			}

			// get new streaming data
			streamingData = streamer.getStreamingData(session, true);
			if (streamingData == null) {
				// The stream ended before preparation and no size was sent yet. Dropping the
				// connection makes the next pass reconnect and send a header with Content-Length
				// plus the cached chunks. Because streamingData is null, that pass then ends with
				// success.
				if (DeviceProperties.hasFlag(2L) &&
					session.isEnded() && !session.isPrepared() && !isSizeKnown) {
					// stream ended before prepared

					AudioLogger.instance.d("GeneralLooper", "stream completed before getting prepared");
					// close connection and reconnect
					closeConnection();
				}
				else {
					result = true;
					break;
				}
			}
		}

		AudioLogger.instance.d("GeneralLooper", "exit loop");

		// Connection and server socket are closed on every exit from the loop.
		closeConnection();
		closeServerSocket();

		AudioLogger.instance.d("GeneralLooper", "leaving media_player_loop result=" + result);

		return result;
	}

	/**
	 * The header ends with an empty line. Content-Type is added only when AudioFormatNames knows a
	 * type for channels, and icy-metaint only with device flag 16.
	 */
	private byte[] buildHttpHeader(int channels, int contentLength) {
		StringBuffer sb = new StringBuffer();
		sb.append("HTTP/1.0 200 OK\r\n");
		sb.append("Cache-Control: no-cache\r\n");
		sb.append("Pragma: no-cache\r\n");
		sb.append("Accept-Ranges: none\r\n");
		String mimeType = AudioFormatNames.getMimeType(channels);
		if (mimeType != null) {
			sb.append("Content-Type: " + mimeType + "\r\n");
		}
		if (contentLength > 0) {
			sb.append("Content-Length: " + contentLength + "\r\n");
		}
		if (DeviceProperties.hasFlag(16L)) {
			sb.append("icy-metaint: 0\r\n");
		}
		sb.append("\r\n");

		byte[] head;
		try {
			head = sb.toString().getBytes("iso8859-1");
		} catch (UnsupportedEncodingException e) {
			// this should not occurr
			head = sb.toString().getBytes();
		}

		return head;
	}

	@Override
	public boolean start(byte[] streamingData) {
		// The server is initialized, the player taken from the session and the buffer allocated
		// before the feed loop, which needs all three.
		initHttpServer2();

		player = this.session.getPlayback();
		buffer = new byte[4096];

		// start media player feeding
		return playWithMediaPlayer(this.session, streamingData, this.session.getChannels());
	}

	@Override
	public void cancel() {
		AudioLogger.instance.d("GeneralLooper", "canceled");
		this.canceled = true;
	}
}
