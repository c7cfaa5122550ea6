// Stand-in for the sign-in SDK core (see README, "Stand-ins"): asks for a password.
package org.braledex.android.auth.callback;

public class PasswordCallback extends Callback {
    private final String prompt;
    private char[] password;

    public PasswordCallback(String prompt) {
        this.prompt = prompt;
    }

    public String getPrompt() {
        return prompt;
    }

    public char[] getPassword() {
        return password;
    }

    public void setPassword(char[] password) {
        this.password = password;
    }
}
