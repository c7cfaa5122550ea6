/*
 * STOP state, code 300, that rejects seek; play restarts through PlayerState.
 */
package dalvavan.library.audio;

final class StopState extends PlayerState {

    public StopState() {
        super(300, "STOP");
    }

    @Override
    public synchronized int seek(int position, boolean fromCurrent) {
        return -1;
    }

}
