// Stand-in for the ads SDK: the banner size the app asks for, under the name it calls.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize f = new AdSize();
}
