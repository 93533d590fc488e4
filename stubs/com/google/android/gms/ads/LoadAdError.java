/*
 * Stand-in for the ads service's LoadAdError (com.google.android.gms.ads). See the README.
 */
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** What every load of this stand-in reports: there is no ad to serve. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill: the ads stand-in serves no ads");
    }

    public String getMessage() {
        return message;
    }
}
