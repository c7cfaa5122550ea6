/*
 * Keeps one integer in LiveData; each setWelcomeValue call reaches observers of getWelcomeValue.
 */
package com.melneren.oneapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class WelcomeViewModel extends ViewModel {
    private MutableLiveData<Integer> welcomeValue = new MutableLiveData<Integer>();

    /**
     * The declared LiveData type gives callers no setter, so updates go through setWelcomeValue.
     */
    public LiveData<Integer> getWelcomeValue() {
        return welcomeValue;
    }

    public void setWelcomeValue(int value) {
        welcomeValue.setValue(value);
    }
}
