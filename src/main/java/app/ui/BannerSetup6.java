/*
 * Handles a Firebase Realtime Database snapshot by saving the text under its "banner" key in the
 * activity's label field. It then adds a new AdView to the activity's banner layout and loads an
 * ad whose request is built from that view and text.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import app.util.CommonUtils;

import com.ralrotra.all.recipy_videos.MainActivity6;
import com.ralrotra.all.recipy_videos.R;

public class BannerSetup6 implements com.google.firebase.database.ValueEventListener {

    public final MainActivity6 activity;

    public BannerSetup6(MainActivity6 activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(final com.google.firebase.database.DataSnapshot ads) {
        activity.label = CommonUtils.lookupText(ads, "banner");
        // The banner view must be a RelativeLayout, or the cast below throws ClassCastException.
        View container = activity.findViewById(R.id.banner);
        activity.adView = new com.google.android.gms.ads.AdView(activity);
        activity.adView.setAdSize(com.google.android.gms.ads.AdSize.f);
        ((RelativeLayout) container).addView(activity.adView);
        com.google.android.gms.ads.AdRequest adRequest = CommonUtils.buildAdRequest(activity.adView, activity.label);
        activity.adView.loadAd(adRequest);
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError task) {

    }
}
