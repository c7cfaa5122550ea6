/*
 * Operations a playback backend offers: URL or file-descriptor preparation, looping, volume,
 * pause, stop, busy and playing queries, and attaching a StreamInfo.
 */
package dalvavan.library.audio.player2;

import dalvavan.library.audio.StreamInfo;

public interface Player
	{
	public StreamInfo getPlayer();

	public boolean isBusy();

	public void setVolume(float left, float right);

	public int attachPlayer(StreamInfo strmInfo,int persistence);

	public boolean prepareUrl2(int handle, String url);

	public boolean prepareFileDescriptor(int offset, int descriptor);

	public int setLooping(int loop, boolean value);

	public boolean isPlaying();

	public int pause();

	public void stop();
	}
