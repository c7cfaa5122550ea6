package com.belbetra.capp.sdk.api.xevo;

import com.belbetra.capp.sdk.api.model.Language;

import java.util.Locale;

/**
 * The languages the SDK can start in before the server's list is known: the configuration's
 * language code, the device locale it stands for and the store's Language for it.
 */
public enum LocaleConverter {
    EN("en", Locale.US, new Language(1, "en_US", "English", "English", true)),
    FR("fr", Locale.FRENCH, new Language(4, "fr", "French", "French", false)),
    ES("es", new Locale("es", "CA"), new Language(14, "es_CA", "Spanish", "Spanish", false));

    /** The language used when neither the device locale nor the base language matches. */
    public static final LocaleConverter default_ = EN;

    public final String lang;
    public final Locale locale;
    public final Language language;

    LocaleConverter(String lang, Locale locale, Language language) {
        this.lang = lang;
        this.locale = locale;
        this.language = language;
    }
}
