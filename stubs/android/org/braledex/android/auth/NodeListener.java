// Stand-in for the sign-in SDK core (see README, "Stand-ins"): a journey listener, told each next
// node, then the signed-in user or the failure.
package org.braledex.android.auth;

public interface NodeListener<T> extends FRListener<T> {
    void onCallbackReceived(Node node);
}
