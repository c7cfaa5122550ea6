/*
 * BUFFERING state, code 700, that rejects play with -1 and inherits everything else.
 */
package dalvavan.library.audio;

final class BufferingState extends PlayerState {

    public BufferingState() {
        super(700, "BUFFERING");
    }

    @Override
    public synchronized int play(StreamInfo request, int position) {
        return -1;
    }
    
}
