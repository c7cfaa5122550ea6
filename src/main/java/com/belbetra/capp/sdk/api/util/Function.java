/*
 * Mapping step used by Result's map, flatMap, recover and flatRecover; apply may throw the listed
 * I/O, parsing, crypto and JSON exceptions, which those methods catch and turn into a Failure.
 */
package com.belbetra.capp.sdk.api.util;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

public interface Function<T, S> {
    S apply(T x) throws IOException, IllegalAccessException, InterruptedException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, ParseException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException;
}
