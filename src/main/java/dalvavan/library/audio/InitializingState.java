/*
 * INITIALIZING state, code 110, that rejects seek, play and pause with -1 but still allows stop
 * and disable.
 */
package dalvavan.library.audio;

final class InitializingState extends PlayerState {

    public InitializingState() {
        super(110, "INITIALIZING");
    }

    @Override
    public synchronized int seek(int position, boolean fromCurrent) {
        return -1;
    }

    @Override
    public synchronized int play(StreamInfo request, int position) {
        return -1;
    }

    @Override
    public synchronized int pause() {
        return -1;
    }

}
