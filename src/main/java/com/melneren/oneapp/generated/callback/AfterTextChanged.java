/*
 * Adapts the data-binding after-text-changed listener to a shared handler: afterTextChanged
 * forwards the edited text together with the position fixed at construction, so one handler can
 * serve several bound fields and tell them apart.
 */
package com.melneren.oneapp.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {

    final int position;
    final com.melneren.oneapp.generated.callback.AfterTextChanged.AfterTextChangedHandler handler;

    public AfterTextChanged(AfterTextChangedHandler handler, int position) {
        this.position = position;
        this.handler = handler;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        handler.handleAfterTextChanged(position, s);
    }

    public interface AfterTextChangedHandler {

        public void handleAfterTextChanged(int position, Editable s);
    }
}
