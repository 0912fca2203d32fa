// Stand-in for the ads SDK's full-screen ad, under the member names the app calls: it loads
// nothing and shows nothing, it only keeps whether an ad is ready.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Loads an ad: one is ready once a unit id was set. */
    public void loadAd(AdRequest request) {
        loaded = adUnitId != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad: nothing is shown here, and the ad counts as used. */
    public void show() {
        loaded = false;
    }
}
