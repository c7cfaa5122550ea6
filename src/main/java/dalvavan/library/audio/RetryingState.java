/*
 * RETRYING state, code 800, that rejects play, seek and pause with -1, so pauseStream falls back
 * to a stop; stop still resets.
 */
package dalvavan.library.audio;

final class RetryingState extends PlayerState {

    public RetryingState() {
        super(800, "RETRYING");
    }

    @Override
    public synchronized int play(StreamInfo request, int position) {
        return -1;
    }

    @Override
    public synchronized int seek(int position, boolean fromCurrent) {
        return -1;
    }

    @Override
    public synchronized int pause() {
        return -1;
    }

}
