// Stand-in for the head-unit link runtime: the micro server's settings (its foreground
// notifications and its TLS client certificate), kept as given.
package com.dalvavan.velnolia;

import android.app.Notification;

public final class MSConfig {
    private Notification defaultNotification;
    private Notification connectedNotification;
    private String pkcs12Path;
    private String passphrase;
    private String intermediatePath;

    public MSConfig setNotification(Notification notification) {
        this.defaultNotification = notification;
        return this;
    }

    public MSConfig setNotification(Notification notification, Notification connected) {
        this.defaultNotification = notification;
        this.connectedNotification = connected;
        return this;
    }

    public void setCertificatePkcs12(String path, String passphrase) {
        setCertificatePkcs12(path, passphrase, null);
    }

    public void setCertificatePkcs12(String path, String passphrase, String intermediatePath) {
        this.pkcs12Path = path;
        this.passphrase = passphrase;
        this.intermediatePath = intermediatePath;
    }

    public Notification getDefaultNotification() {
        return defaultNotification;
    }

    public Notification getConnectedNotification() {
        return connectedNotification;
    }

    public String getPkcs12Path() {
        return pkcs12Path;
    }
}
