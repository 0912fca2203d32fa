package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import app.util.CommonUtils;

import com.ralrotra.all.recipy_videos.MainActivity8;
import com.ralrotra.all.recipy_videos.R;

public class BannerSetup8 implements d.e.e.s.o {

    public final MainActivity8 activity;

    public BannerSetup8(MainActivity8 activity) {
        this.activity = activity;
    }

    @Override
    public void b(final d.e.e.s.a_2 ads) {
        // The "banner" text is stored on the activity first because the request below is built
        // from that field.
        activity.adKey = CommonUtils.lookupText(ads, "banner");
        // Must be a RelativeLayout or the cast below throws; every call adds one more ad view.
        View container = activity.findViewById(R.id.banner);
        activity.adView = new d.e.b.b.a.g_2(activity);
        activity.adView.setAdSize(d.e.b.b.a.e_2.f);
        ((RelativeLayout) container).addView(activity.adView);
        d.e.b.b.a.d_2 adRequest = CommonUtils.buildAdRequest(activity.adView, activity.adKey);
        activity.adView.a(adRequest);
    }

    @Override
    public void a(d.e.e.s.b_2 task) {

    }
}
