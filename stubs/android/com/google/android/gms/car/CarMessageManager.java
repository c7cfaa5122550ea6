package com.google.android.gms.car;

/** Stand-in (see CarHost): the messages the host sends about the app's focus (e.g. navigation). */
public interface CarMessageManager {

    interface CarMessageListener {
        void onIntegerMessage(int what, int arg1, int arg2);

        void onOwnershipLost(int focusType);
    }

    void registerMessageListener(CarMessageListener listener);
}
