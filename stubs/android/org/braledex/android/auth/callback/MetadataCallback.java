// Stand-in for the sign-in SDK core (see README, "Stand-ins"): what the service tells the pages
// about the step: its stage, the user it is for and whether a password was just refused.
package org.braledex.android.auth.callback;

public class MetadataCallback extends Callback {
    private final String stage;
    private final String username;
    private final boolean passwordretry;

    public MetadataCallback(String stage, String username, boolean passwordretry) {
        this.stage = stage;
        this.username = username;
        this.passwordretry = passwordretry;
    }

    public String getStage() {
        return stage;
    }

    public String getUsername() {
        return username;
    }

    public boolean isPasswordretry() {
        return passwordretry;
    }
}
