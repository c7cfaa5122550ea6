/*
 * PLAY state, code 100, that rejects a second play with -1.
 */
package dalvavan.library.audio;

final class PlayState extends PlayerState {

    public PlayState() {
        super(100, "PLAY");
    }

    @Override
    public synchronized int play(StreamInfo request, int position) {
        return -1;
    }

}
