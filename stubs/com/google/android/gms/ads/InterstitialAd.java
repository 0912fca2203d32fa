// Stand-in for the ads SDK's full-screen ad, under the member names the app calls: it loads
// nothing and shows nothing, it only keeps whether an ad is ready.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the unit id. */
    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Loads an ad: one is ready once a unit id was set. */
    public void b(AdRequest request) {
        loaded = adUnitId != null;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad: nothing is shown here, and the ad counts as used. */
    public void e() {
        loaded = false;
    }
}
