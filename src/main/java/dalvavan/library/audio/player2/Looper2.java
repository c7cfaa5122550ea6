/*
 * start runs the looper on initial data; cancel requests a stop.
 */
package dalvavan.library.audio.player2;

public interface Looper2
	{
	boolean start(byte[] data);

	void cancel();
	}
