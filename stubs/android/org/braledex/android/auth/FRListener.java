// Stand-in for the sign-in SDK core (see README, "Stand-ins"): the result listener the app passes in.
package org.braledex.android.auth;

public interface FRListener<T> {
    void onSuccess(T result);

    void onException(Exception e);
}
