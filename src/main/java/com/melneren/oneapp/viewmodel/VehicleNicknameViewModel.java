/*
 * Keeps one nickname string in LiveData; each value passed to setNickname reaches observers of the
 * object that getNickname returns.
 */
package com.melneren.oneapp.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VehicleNicknameViewModel extends ViewModel {
    private MutableLiveData<String> nickname = new MutableLiveData<>();

    public MutableLiveData<String> getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        // LiveData.setValue must run on the main thread.
        this.nickname.setValue(nickname);
    }
}
