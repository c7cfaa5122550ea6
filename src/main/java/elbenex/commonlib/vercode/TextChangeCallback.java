/*
 * Interface for callbacks that receive the whole text, or a change given as start, before and
 * count.
 */
package elbenex.commonlib.vercode;

public interface TextChangeCallback {
    void notifyText(CharSequence s);
    void notifyTextChanged(CharSequence s, int start, int before, int count);
}
