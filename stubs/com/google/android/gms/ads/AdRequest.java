/*
 * Stand-in for the ads service's AdRequest (com.google.android.gms.ads). See the README.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code of a request that found no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
