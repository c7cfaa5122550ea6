/*
 * PAUSE state, code 200, with every operation inherited from PlayerState.
 */
package dalvavan.library.audio;

final class PauseState extends PlayerState {

    public PauseState() {
        super(200, "PAUSE");
    }

}
