/*
 * READY state, code 400, where pause and stop do nothing and return 400, and seek is rejected with
 * -1.
 */
package dalvavan.library.audio;

final class ReadyState extends PlayerState {

    public ReadyState() {
        super(400, "READY");
    }

    @Override
    public synchronized int pause() {
        return 400;
    }

    @Override
    public synchronized int stop() {
        return 400;
    }

    @Override
    public synchronized int seek(int position, boolean fromCurrent) {
        return -1;
    }

}
