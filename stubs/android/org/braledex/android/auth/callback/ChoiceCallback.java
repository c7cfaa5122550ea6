// Stand-in for the sign-in SDK core (see README, "Stand-ins"): asks to pick one of its choices, by
// index or by the choice's text.
package org.braledex.android.auth.callback;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCallback extends Callback {
    private final String prompt;
    private final ArrayList<String> choices;
    private int selectedIndex;

    public ChoiceCallback(String prompt, List<String> choices, int defaultChoice) {
        this.prompt = prompt;
        this.choices = new ArrayList<>(choices);
        this.selectedIndex = defaultChoice;
    }

    public String getPrompt() {
        return prompt;
    }

    public List<String> getChoices() {
        return choices;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /** Selects the choice with this text, ignoring case; an unknown text selects nothing (-1). */
    public void setSelectedIndex(String choice) {
        selectedIndex = -1;
        for (int i = 0; i < choices.size(); i++) {
            if (choices.get(i).equalsIgnoreCase(choice)) selectedIndex = i;
        }
    }

    public String getSelectedChoice() {
        return selectedIndex >= 0 && selectedIndex < choices.size() ? choices.get(selectedIndex) : null;
    }
}
