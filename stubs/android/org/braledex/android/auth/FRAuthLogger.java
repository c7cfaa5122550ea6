// Stand-in for the sign-in SDK core (see README, "Stand-ins"): receives a line for each request to
// the sign-in service and for each answer.
package org.braledex.android.auth;

public interface FRAuthLogger {
    void onRecordRequestLog(String url, String headers, String body);

    void onRecordResponseLog(String url, String headers, String body);
}
