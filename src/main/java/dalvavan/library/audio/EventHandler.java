package dalvavan.library.audio;

/**
 * A class to implement 
 * to handle an event
 *
 */
public abstract class EventHandler {
	
	/**
	 * requires implementation
	 */
	abstract public void handleEvent();
	/**
	 * handles an event; the event code is ignored
	 * @param i
	 */
	public void onEvent(int i) {
		// Every code triggers the same call, so subclasses cannot tell events apart.
		this.handleEvent();
    }
}
