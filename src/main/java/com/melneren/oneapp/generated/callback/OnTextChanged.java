/*
 * Relays data-binding on-text-changed events to a handler, adding the position fixed at
 * construction so one handler can serve several bound text fields.
 */
package com.melneren.oneapp.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {

    final int position;
    final com.melneren.oneapp.generated.callback.OnTextChanged.TextChangedHandler handler;

    public OnTextChanged(TextChangedHandler handler, int position) {
        this.position = position;
        this.handler = handler;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        handler.handleTextChanged(position, s, start, before, count);
    }

    public interface TextChangedHandler {

        public void handleTextChanged(int position, CharSequence s, int start, int before, int count);
    }
}
