// Stand-in for the sign-in SDK core (see README, "Stand-ins"): the answer of a social identity
// provider (code, state ...) for the journey step that sent the user there.
package org.braledex.android.auth;

import java.util.Collections;

public class SocialNode extends Node {
    private String prompt;
    private String authuser;
    private String scope;
    private String code;
    private String state;
    private String realm;

    public SocialNode(String authId, String authServiceId) {
        super(authId, authServiceId, Collections.emptyList());
    }

    public String getPrompt() { return prompt; }
    public void setPrompt(String prompt) { this.prompt = prompt; }
    public String getAuthuser() { return authuser; }
    public void setAuthuser(String authuser) { this.authuser = authuser; }
    public String getScope() { return scope; }
    public void setScope(String scope) { this.scope = scope; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getRealm() { return realm; }
    public void setRealm(String realm) { this.realm = realm; }
}
