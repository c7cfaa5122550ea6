/*
 * Turns failed responses and thrown exceptions into ApiError values through
 * ErrorMessageParserImpl, using real string resources under Robolectric. Response failures keep
 * their status code and take the server's message when the body has one, else a text picked by
 * status; thrown exceptions are flagged as network errors and get a text picked by exception type.
 */
package com.melneren.oneapp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melneren.oneapp.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** The rules by which a failed call becomes the message a screen shows. */
@RunWith(RobolectricTestRunner.class)
public class ErrorMessageParserImplTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ErrorMessageParserImpl parser = new ErrorMessageParserImpl(context);

    /**
     * Builds a Retrofit error response whose JSON body the parser reads.
     */
    private static Response<Object> failed(int code, String body) {
        return Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body));
    }

    @Test
    public void theServersOwnMessageWinsOverTheStatusCode() {
        // status.messages[0].description replaces the 404 text, while the code stays 404.
        ApiError error = parser.onApiCallFailure(failed(404,
                "{\"status\":{\"messages\":[{\"description\":\"Vehicle not found\"}]}}"));
        assertEquals(404, error.getCode());
        assertEquals("Vehicle not found", error.getMessage());
        assertFalse(error.isNetworkError());

        // For an error and error_description pair, the error field is the message, not its
        // description.
        assertEquals("Bad token", parser.onApiCallFailure(failed(401,
                "{\"error\":\"Bad token\",\"error_description\":\"expired\"}")).getMessage());
    }

    @Test
    public void withoutAMessageTheStatusCodePicksTheText() {
        assertEquals(context.getString(R.string.error_message_bad_request), parser.onApiCallFailure(failed(400, "{}")).getMessage());
        assertEquals(context.getString(R.string.error_message_data_not_found), parser.onApiCallFailure(failed(404, "{}")).getMessage());
        // An empty body falls back to the status text, the same as an empty object.
        assertEquals(context.getString(R.string.error_message_data_not_found), parser.onApiCallFailure(failed(404, "")).getMessage()); // no body at all
        assertEquals(context.getString(R.string.error_message_server_error), parser.onApiCallFailure(failed(500, "{}")).getMessage());
        // A status with no text of its own, such as 503, gets the generic message.
        assertEquals(context.getString(R.string.generic_error), parser.onApiCallFailure(failed(503, "{}")).getMessage());
    }

    @Test
    public void aThrownErrorIsANetworkErrorWithItsOwnText() {
        ApiError timeout = parser.onNetworkFailure(new SocketTimeoutException());
        // Thrown errors report code 500 and the network flag, whatever exception caused them.
        assertEquals(500, timeout.getCode());
        assertTrue(timeout.isNetworkError());
        assertEquals(context.getString(R.string.error_message_connection_time_out), timeout.getMessage());
        assertEquals(context.getString(R.string.error_message_page_not_found), parser.onNetworkFailure(new UnknownHostException()).getMessage());
        assertEquals(context.getString(R.string.error_message_json_parsing_error), parser.onNetworkFailure(new IllegalArgumentException()).getMessage());
        // An exception type with no text of its own, such as IllegalStateException, gets the
        // generic message.
        assertEquals(context.getString(R.string.generic_error), parser.onNetworkFailure(new IllegalStateException()).getMessage());
    }
}
