/*
 * Deferred computation run by Result.of and Result.flat; supply may throw the listed remote-call,
 * I/O, keystore, crypto and JSON exceptions, which those factories convert into a Failure.
 */
package com.belbetra.capp.sdk.api.util;

import android.os.RemoteException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;

import org.json.JSONException;

public interface Supplier<T> {
    T supply() throws RemoteException, IOException, InterruptedException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, JSONException;
}
