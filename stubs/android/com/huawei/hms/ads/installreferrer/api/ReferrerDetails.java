// Stand-in: Huawei's install-referrer API (see InstallReferrerClient): what a connected store reports.
package com.huawei.hms.ads.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;
    private final long clickTimestampSeconds;
    private final long installBeginTimestampSeconds;

    public ReferrerDetails(String installReferrer, long clickTimestampSeconds, long installBeginTimestampSeconds) {
        this.installReferrer = installReferrer;
        this.clickTimestampSeconds = clickTimestampSeconds;
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public long getReferrerClickTimestampSeconds() {
        return clickTimestampSeconds;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBeginTimestampSeconds;
    }
}
