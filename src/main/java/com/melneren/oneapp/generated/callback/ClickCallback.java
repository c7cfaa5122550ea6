/*
 * Turns View clicks into calls on a shared ClickHandler, passing the clicked view and the position
 * fixed at construction so one handler can serve many click bindings.
 */
package com.melneren.oneapp.generated.callback;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {

    final int position;
    final com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler handler;

    public ClickCallback(ClickHandler handler, int position) {
        this.position = position;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        handler.handleClick(position, view);
    }

    public interface ClickHandler {

        public void handleClick(int position, View view);
    }
}
