/*
 * Notified when the playlist loader has the playlist ready, so the player can continue
 * preparation.
 */
package dalvavan.library.audio.hls;

abstract class PrepareCallback {
	abstract void onComplete();
}
