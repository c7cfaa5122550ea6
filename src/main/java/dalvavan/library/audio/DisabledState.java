/*
 * DISABLED state, code 500, that rejects play, seek, pause and stop with -1 and on enable restores
 * the status PlayerState.disable saved.
 */
package dalvavan.library.audio;

final class DisabledState extends PlayerState {

    public DisabledState() {
        super(500, "DISABLED");
    }

    @Override
    public synchronized int getStateCode() {
        // resume playback if it was playing when disabled
        if (currentStateCode == 100) {
            // Replays the remembered request at position -1; a negative result falls back to STOP
            // (300), success keeps the streamer's status.
            int status = streamer.play2(currentRequest, -1);
            if (status < 0) {
                currentStateCode = 300;
            } else {
                currentStateCode = status;
            }
        }
        return currentStateCode;
    }

    @Override
    public synchronized int disable() {
        return 500;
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

    @Override
    public synchronized int stop() {
        return -1;
    }

}
