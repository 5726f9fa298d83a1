// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
package com.facebook.ads;

import android.content.Context;

public final class AdSettings {
    public enum TestAdType {
        VIDEO_HD_16_9_46S_APP_INSTALL
    }

    static boolean testMode;
    /** Set by b(boolean): the workers never ask for it back. */
    static boolean flagB;
    static TestAdType testAdType;
    static String testDeviceHash;

    private AdSettings() {
    }

    /** Test mode on or off. */
    public static void a(boolean isTestMode) {
        testMode = isTestMode;
    }

    public static void b(boolean flag) {
        flagB = flag;
    }

    public static boolean isTestMode(Context context) {
        return testMode;
    }

    public static void setTestAdType(TestAdType type) {
        testAdType = type;
    }

    public static void addTestDevice(String hash) {
        testDeviceHash = hash;
    }
}
