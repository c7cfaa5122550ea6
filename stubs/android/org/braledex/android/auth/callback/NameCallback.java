// Stand-in for the sign-in SDK core (see README, "Stand-ins"): asks for a text, named by its prompt.
package org.braledex.android.auth.callback;

public class NameCallback extends Callback {
    private final String prompt;
    private String name;

    public NameCallback(String prompt) {
        this.prompt = prompt;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
