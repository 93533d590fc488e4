/*
 * Stand-in for the ads service's AdSize (com.google.android.gms.ads): the ads SDK is not served
 * here. It only names the banner sizes the app asks for. See the README.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
