// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL = 1001;
    public static final int NOT_READY = 2001;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
