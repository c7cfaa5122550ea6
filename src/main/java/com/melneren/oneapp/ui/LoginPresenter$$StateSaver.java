/*
 * Copies LoginPresenter's four @State fields into and out of a Bundle: save writes isBackPressed,
 * isSignUp, languageItem and regionItem under keys equal to the field names, and restore reads
 * them back under the same keys.
 */
package com.melneren.oneapp.ui;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class LoginPresenter$$StateSaver<T extends LoginPresenter> extends Injector.Object<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER =
            new InjectionHelper("com.melneren.oneapp.ui.LoginPresenter$$StateSaver", BUNDLERS);

    @Override
    public void restore(final T target, Bundle state) {
        // Each key here must match the one written in save, or the field would be read from an
        // entry that was never stored.
        target.isBackPressed = HELPER.getBoolean(state, "isBackPressed");
        target.isSignUp = HELPER.getBoolean(state, "isSignUp");
        target.languageItem = HELPER.getParcelable(state, "languageItem");
        target.regionItem = HELPER.getParcelable(state, "regionItem");
    }

    @Override
    public void save(final T target, Bundle state) {
        HELPER.putBoolean(state, "isBackPressed", target.isBackPressed);
        HELPER.putBoolean(state, "isSignUp", target.isSignUp);
        HELPER.putParcelable(state, "languageItem", target.languageItem);
        HELPER.putParcelable(state, "regionItem", target.regionItem);
    }
}
