// Stand-in for the ads SDK: the banner size the app asks for, under the name it calls, in dp.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize f = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
