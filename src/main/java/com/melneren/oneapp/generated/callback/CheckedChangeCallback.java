/*
 * Bridges CompoundButton check changes to a handler, forwarding the button and its new checked
 * state along with the position fixed at construction.
 */
package com.melneren.oneapp.generated.callback;

import android.widget.CompoundButton;

public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {

    /**
     * Passed unchanged on every callback, so a handler shared by several listeners can tell which
     * one fired.
     */
    final int position;
    final com.melneren.oneapp.generated.callback.CheckedChangeCallback.CheckedChangeHandler handler;

    public CheckedChangeCallback(CheckedChangeHandler handler, int position) {
        this.position = position;
        this.handler = handler;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handler.handleCheckedChanged(position, buttonView, isChecked);
    }

    public interface CheckedChangeHandler {

        public void handleCheckedChanged(int position, CompoundButton buttonView, boolean isChecked);
    }
}
