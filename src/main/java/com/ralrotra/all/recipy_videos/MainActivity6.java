/*
 * Shows a fixed, in-code list of YouTube embed URLs in the screen's RecyclerView, through a
 * VideoAdapter wrapped in a NativeAdAdapter. A LoadingDialog is shown at start and closed by a
 * main-thread Handler after four seconds. A BannerSetup6 listener is attached to the "AdmobAs"
 * node under the Firebase Realtime Database root. The handler, loadable and bannerListener fields
 * set in onCreate are what onDestroy uses to cancel the pending dismiss, close the dialog and
 * detach the listener, so both methods rely on the same instances.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import app.ui.BannerSetup6;
import app.ui.LoadingDialog;
import app.ui.StringHolder;
import app.ui.VideoAdapter;
import app.util.CommonUtils;
import adlib.nativead.recycler.NativeAdAdapter;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MainActivity6 extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Receives every link before the VideoAdapter is built from it.
     */
    public ArrayList<StringHolder> URLs;
    public String label;
    public AdView adView;
    /**
     * Shown in onCreate and dismissed both by the delayed runnable and in onDestroy.
     */
    public LoadingDialog loadable;
    /**
     * Created on the main thread, so the Handler uses the main looper and its runnable touches the
     * dialog on the UI thread.
     */
    public Handler handler;
    /**
     * Holds the exact listener instance, which removeEventListener needs in onDestroy.
     */
    public ValueEventListener bannerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);
        CommonUtils.setLinearLayoutManager(1,false
                ,recyclerView = findViewById(R.id.recyclerView));
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views attached for reuse before they go to the recycled
        // pool.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        // 1024 * 1024 gives 1,048,576, the size passed on with the RecyclerView.
        int mb = 1024*1024;
        // URLs is the list object returned here, and the links below are appended to it.
        URLs = CommonUtils.setCacheQualityAndNewList(recyclerView,mb);

        // Only link1 is built directly; each later holder comes from addAndWrap given the holder
        // before it, so the links keep their written order.
        StringHolder link1 = new StringHolder("https://www.youtube.com/embed/5aNJcTTZEB8");
        StringHolder link2 = CommonUtils.addAndWrap(URLs,link1,"https://www.youtube.com/embed/xld298Bwf5A");
        StringHolder link3= CommonUtils.addAndWrap(URLs,link2,"https://www.youtube.com/embed/LKu5O8j4vDA");
        StringHolder link4 = CommonUtils.addAndWrap(URLs,link3,"https://www.youtube.com/embed/tupi8QCL0tE");
        StringHolder link5 = CommonUtils.addAndWrap(URLs,link4,"https://www.youtube.com/embed/ZP96xww2uI4");
        StringHolder link6= CommonUtils.addAndWrap(URLs,link5,"https://www.youtube.com/embed/WngVaOgzpKY");


        StringHolder link7= CommonUtils.addAndWrap(URLs,link6,"https://www.youtube.com/embed/d5NTi3i23Tw");
        StringHolder link8= CommonUtils.addAndWrap(URLs,link7,"https://www.youtube.com/embed/p4GQYMJJBys");
        StringHolder link9= CommonUtils.addAndWrap(URLs,link8,"https://www.youtube.com/embed/_n21ySrs8qQ");
        StringHolder link10 = CommonUtils.addAndWrap(URLs,link9,"https://www.youtube.com/embed/-y1UzptzSVE");
        StringHolder link11=CommonUtils.addAndWrap(URLs,link10,"https://www.youtube.com/embed/y4cqdul2rvg");
        StringHolder link12= CommonUtils.addAndWrap(URLs,link11,"https://www.youtube.com/embed/xrghU2lNrJ8");
        StringHolder link13= CommonUtils.addAndWrap(URLs,link12,"https://www.youtube.com/embed/9Sb5XLWFq_U");
        StringHolder link14=CommonUtils.addAndWrap(URLs,link13,"https://www.youtube.com/embed/epOD0rSluts");
        StringHolder link15=CommonUtils.addAndWrap(URLs,link14,"https://www.youtube.com/embed/9uqm8DF443o");
        StringHolder link16 =CommonUtils.addAndWrap(URLs,link15 ,"https://www.youtube.com/embed/nKZaQ1cJhE0");
        StringHolder link17=CommonUtils.addAndWrap(URLs,link16, "https://www.youtube.com/embed/OFTWBaVC_gw");
        StringHolder link18=CommonUtils.addAndWrap(URLs,link17,"https://www.youtube.com/embed/lD6wVs3MEXs");
        StringHolder link19=CommonUtils.addAndWrap(URLs,link18,"https://www.youtube.com/embed/j7snVzfi9b0");
        StringHolder link20=CommonUtils.addAndWrap(URLs,link19,"https://www.youtube.com/embed/3edv4ohb0pM");
        StringHolder link21=CommonUtils.addAndWrap(URLs,link20 ,"https://www.youtube.com/embed/SkFtvDsZC80");
        StringHolder link22=CommonUtils.addAndWrap(URLs,link21,"https://www.youtube.com/embed/-BNIZG7vhsE");
        StringHolder link23=CommonUtils.addAndWrap(URLs,link22,"https://www.youtube.com/embed/LnyOdR-tNp0");
        StringHolder link24=CommonUtils.addAndWrap(URLs, link23,"https://www.youtube.com/embed/A-wJQ83ISFg");
        StringHolder link25 =CommonUtils.addAndWrap(URLs,link24 ,"https://www.youtube.com/embed/-FigyACbsGA");
        StringHolder link26=CommonUtils.addAndWrap(URLs,link25,"https://www.youtube.com/embed/58_t_zaygFg");
        StringHolder link27=CommonUtils.addAndWrap(URLs,link26,"https://www.youtube.com/embed/dsRDbrDJFDI");
        StringHolder link28 =CommonUtils.addAndWrap(URLs,link27, "https://www.youtube.com/embed/loLfq8JvNAo");
        StringHolder link29=CommonUtils.addAndWrap(URLs,link28,"https://www.youtube.com/embed/0P3SbZRxgig");
        StringHolder link30=CommonUtils.addAndWrap(URLs,link29,"https://www.youtube.com/embed/6_DRbSZI9MA");
        StringHolder link31=CommonUtils.addAndWrap(URLs,link30,"https://www.youtube.com/embed/_o-O7TjRfWg");
        StringHolder link32=CommonUtils.addAndWrap(URLs,link31 ,"https://www.youtube.com/embed/GKYU5WdJmNY");
        StringHolder link33=CommonUtils.addAndWrap(URLs,link32,"https://www.youtube.com/embed/6b1aOfjPLq8");

        // link33 is the one holder no addAndWrap call receives; this line puts it into URLs last,
        // so a new link chained after it needs this add moved to the new last holder.
        URLs.add(link33);

        String admob = "ca-app-pub-0000000000000000/0000000000";

        // VideoAdapter goes into the builder, and the RecyclerView gets the built NativeAdAdapter, not
        // VideoAdapter itself.
        NativeAdAdapter.Builder builder = NativeAdAdapter.Builder.create(admob, new VideoAdapter(URLs,getApplicationContext()), "custom");
        // Changed on the builder's config before build(), which is when the interval of 3 is taken
        // into the adapter.
        builder.config.adInterval = 3;
        NativeAdAdapter adapter =builder.build();
        recyclerView.setAdapter(adapter);

        loadable = new LoadingDialog(MainActivity6.this);
        // Shown before the delayed dismiss is posted, so the runnable always has an open dialog to
        // close.
        loadable.showProgress();
        handler = new Handler();
        // 4000 ms after onCreate the dialog closes, unless onDestroy has removed the callback
        // first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadable.dialog.dismiss();
            }
        }, 4000);
        String keyFire = "AdmobAs";
        // Firebase calls the value listener once with the current data and again on each change;
        // the instance is saved in bannerListener in the same statement.
        FirebaseDatabase.getInstance().getReference().child(keyFire).addValueEventListener(bannerListener = new BannerSetup6(MainActivity6.this));

        FirebaseAuth.getInstance();
        FirebaseDatabase.getInstance().getReference();
    }

    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        loadable.dialog.dismiss();
        // Uses the same "AdmobAs" path as keyFire, because a listener is only removed from the
        // reference it was registered on.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
