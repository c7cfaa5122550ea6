package com.melneren.oneapp.model.pref;

import android.content.Context;

public class SharePreferenceHelper {

    private static final String SHAREPREFERENCENAME = "OneAppSharedPreference";
    private static final int SHAREPREFERENCEVERSION = 2; //Increment by 1 if we want to clear everything in share preferences.

    /**
     * Must run before any preference model reads or writes. The store name is
     * "OneAppSharedPreference2".
     */
    public static void config(Context context){
        app.res.prefs.HttpOperation.init(context, SHAREPREFERENCENAME + SHAREPREFERENCEVERSION);
    }

    /**
     * Deletes every key, including the installation id, so installationId() generates a new one
     * afterwards.
     */
    public static void clearAll(){
        app.res.prefs.HttpOperation.deleteAll();
    }

    //@deprecated please use dependency injection
    @Deprecated
    public static SingletonPreferenceModel getSingletonPreference(){
        return new SingletonPreferenceModel();
    }

    //@deprecated please use dependency injection
    @Deprecated
    public static LanguagePreferenceModel getLanguagePreference(){
        return new LanguagePreferenceModel();
    }

    //@deprecated please use dependency injection
    @Deprecated
    public static IDsPreferenceModel getIDsPreference(){
        return new IDsPreferenceModel();
    }
}
