/*
 * Plays a session's audio by writing raw byte chunks into an AudioTrackOutput, pulling each later
 * chunk from the Streamer until data runs out or cancel() is called. start() passes the first
 * chunk and the session's settings to playWithAudioTrack. That method configures the output,
 * strips a leading 44-byte RIFF header from the first chunk, then alternates writing and fetching.
 * A callback on the output reports preparation to the streamer under the session handle.
 */
package dalvavan.library.audio.player2;

import dalvavan.library.audio.Streamer;
import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.player.AudioTrackOutput;

public class AudioTrackLooper implements Looper2
{
	private StreamConfig request;
	private Streamer streamer;
	/**
	 * Set by cancel() and read in the write loop; when set, a null fetch ends playback without an
	 * error notice.
	 */
	private boolean cancelled = false;	// canceled (cancelled) flag

	public AudioTrackLooper(StreamConfig session)
	{
		request = session;
		streamer = session.getStreamer();
	}

	/**
	 * Returns false only when AudioTrackOutput throws IllegalStateException. Every other ending
	 * returns true, including a fetch failure that was reported through notifyError.
	 */
	private boolean playWithAudioTrack(StreamConfig session, byte[] bytes, int channels, int bufSize)
	{
		AudioLogger.instance.d("AudioTrackLooper", "using audiotrack to play sound");

		boolean result = true;

		final AudioTrackOutput output = new AudioTrackOutput();
		// The anonymous callback keeps the handle captured by setHandle, so run() reports
		// preparation for this session.
		AudioTrackOutput.Callback2 cb2 = new AudioTrackOutput.Callback2() {
			int handle;
			public AudioTrackOutput.Callback2 setHandle(int handle) {
				this.handle = handle;
				return this;
			}

			@Override
			public void run() {
				streamer.notifyPrepared(handle);
			}
		}.setHandle(session.getHandle());
		output.setCallback(cb2);

		try {
			output.configure(bufSize, channels);

			// skip WAVE file header on cached data
			if (bytes.length > 44 && bytes[0] == 'R' && bytes[1] == 'I' && bytes[2] == 'F' && bytes[3] == 'F') {
				// Only the first chunk is checked, and only when it is longer than 44 bytes. For
				// example, a 1,044-byte RIFF chunk is written as its last 1,000 bytes.
				byte[] newSlice = new byte[bytes.length - 44];
				System.arraycopy(bytes, 44, newSlice, 0, bytes.length - 44);
				bytes = newSlice;
			}
			for (;;) {
				output.write(bytes, 0, bytes.length);

				bytes = streamer.getStreamingData(session, false);
				if (bytes == null) {
					// A null fetch reports code 108 unless the looper was cancelled. An empty
					// chunk or the cancel flag ends the loop quietly.
					if (!cancelled) {
						streamer.notifyError(session.getHandle(), 108);
					}
					break;
				}
				else if (bytes == null || bytes.length == 0 || cancelled) {
					break;
				}
			}
			AudioLogger.instance.d("AudioTrackLooper", "exit loop");
			AudioLogger.instance.d("AudioTrackLooper", "releasing audiotrack");
			output.release();
		} catch (IllegalStateException e) {
			AudioLogger.instance.d("AudioTrackLooper", e.getMessage());
			AudioLogger.instance.d("AudioTrackLooper", "unexpected error in AudioTrack");
			result = false;
		}

		return result;
	}

	@Override
	public boolean start(byte[] streamingData)
	{
		// Blocks until the write loop ends and returns its result.
		return playWithAudioTrack(request, streamingData, request.getBitrate(), request.getBufferedSize());
	}

	@Override
	public void cancel()
	{
		AudioLogger.instance.d("AudioTrackLooper", "canceled");
		// Not acted on at once: the loop sees the flag only after the current write and the next
		// fetch return.
		this.cancelled = true;
	}
}
