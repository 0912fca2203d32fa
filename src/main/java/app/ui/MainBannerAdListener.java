/*
 * Fills MainActivity's banner slot once a Firebase read delivers the banner ad unit id: it stores
 * the id in name, creates and attaches a new AdView, and loads an ad through CommonUtils.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import app.util.CommonUtils;

import com.ralrotra.all.recipy_videos.MainActivity;
import com.ralrotra.all.recipy_videos.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class MainBannerAdListener implements ValueEventListener {
    public final MainActivity activity;

    public MainBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError exception) {}

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        activity.name = CommonUtils.lookupText(snapshot, "banner");
        // The container is cast to RelativeLayout when the AdView is added, so R.id.banner must be
        // a RelativeLayout.
        View bannerView = activity.findViewById(R.id.banner);
        activity.adView = new AdView(activity);
        activity.adView.setAdSize(AdSize.f);
        ((RelativeLayout) bannerView).addView(activity.adView);
        // buildAdRequest puts the unit id on the view before returning the request, because loadAd
        // needs that id already set.
        AdRequest request = CommonUtils.buildAdRequest(activity.adView, activity.name);
        activity.adView.loadAd(request);
    }
}
