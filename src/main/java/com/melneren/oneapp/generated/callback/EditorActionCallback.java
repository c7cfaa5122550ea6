/*
 * Forwards TextView editor actions, such as IME action keys, to a handler along with the position
 * fixed at construction.
 */
package com.melneren.oneapp.generated.callback;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionCallback implements TextView.OnEditorActionListener {

    final int position;
    final com.melneren.oneapp.generated.callback.EditorActionCallback.EditorActionHandler handler;

    public EditorActionCallback(EditorActionHandler handler, int position) {
        this.position = position;
        this.handler = handler;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return handler.handleEditorAction(position, textView, actionId, event);
    }

    public interface EditorActionHandler {

        public boolean handleEditorAction(int position, TextView textView, int actionId, KeyEvent event);
    }
}
