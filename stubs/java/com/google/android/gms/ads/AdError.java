// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): an error code and message.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Always null, unlike the SDK, which can return an underlying error.
     */
    public AdError getCause() {
        return null;
    }

    @Override
    public String toString() {
        return "Code: " + code + " Message: " + message;
    }
}
