// Stand-in for the sign-in SDK core (see README, "Stand-ins"): one question of a journey node.
package org.braledex.android.auth.callback;

import java.io.Serializable;

public abstract class Callback implements Serializable {
}
