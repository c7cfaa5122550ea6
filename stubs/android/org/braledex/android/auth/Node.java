// Stand-in for the sign-in SDK core (see README, "Stand-ins"): one step of a sign-in journey; its
// callbacks are filled in by the pages and the node is sent back to SignInService with next().
package org.braledex.android.auth;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.braledex.android.auth.callback.Callback;

public class Node implements Serializable {
    private final String authId;
    private final String authServiceId;
    private final List<Callback> callbacks;

    public Node(String authId, String authServiceId, List<Callback> callbacks) {
        this.authId = authId;
        this.authServiceId = authServiceId;
        this.callbacks = new ArrayList<>(callbacks);
    }

    public String getAuthId() {
        return authId;
    }

    public String getAuthServiceId() {
        return authServiceId;
    }

    public List<Callback> getCallbacks() {
        return callbacks;
    }

    /** A deep copy: its callbacks can be answered without touching the node's own. */
    public static Node copy(Node node) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(node);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (Node) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends the answered node; the listener gets the next node, the signed-in user or the error. */
    public void next(Context context, NodeListener<FRUser> listener) {
        SignInService.get(context).submit(this, listener);
    }
}
