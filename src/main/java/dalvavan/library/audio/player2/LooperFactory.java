/*
 * Builds the cache source, looper and player for a single stream configuration.
 */
package dalvavan.library.audio.player2;

import dalvavan.library.audio.cache.GeneralCache;

public interface LooperFactory
	{
	public GeneralCache createSource(StreamConfig streamConfig, int bufferSize);

	public Looper2 createLooper(StreamConfig streamConfig);

	public Player createPlayer(StreamConfig streamConfig);
	}
