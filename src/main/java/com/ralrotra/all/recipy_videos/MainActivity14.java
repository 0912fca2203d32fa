/*
 * Shows a fixed, hand-ordered list of embedded video URLs in a vertical RecyclerView. A
 * NativeAdAdapter wraps the VideoAdapter that holds the list and mixes native ads into it.
 * onCreate builds the list, attaches the adapter, shows a loading dialog that a main-thread
 * Handler dismisses after 4000 ms, and registers a MainActivity14BannerAdListener, built with this
 * Activity, on the "AdmobAs" database node. The handler, dialog and listener are kept in fields so
 * onDestroy can cancel, close and unregister what onCreate started. onDestroy therefore assumes
 * all three were set.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadingDialog;
import app.ui.MainActivity14BannerAdListener;
import app.ui.StringHolder;
import app.ui.VideoAdapter;
import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

import adlib.nativead.recycler.NativeAdAdapter;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MainActivity14 extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList<StringHolder> videoList;

    public AdView adView;
    public String label;
    public LoadingDialog loadingDialog;
    /**
     * Created on the main thread in onCreate, so its delayed dismiss runs there too; kept so
     * onDestroy can drop it.
     */
    public Handler handler;
    /**
     * Kept because removeEventListener only detaches the very instance that was added; a new
     * listener object could not undo the registration.
     */
    public ValueEventListener bannerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main14);

        recyclerView = findViewById(R.id.recyclerView);

        // vertical orient
        CommonUtils.setLinearLayoutManager(LinearLayoutManager.VERTICAL, false, recyclerView);

        //fast loading steps
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 rows that scrolled off screen bound, so scrolling back to them does not
        // rebind them.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        // The returned list is the one the chain below fills and the adapter wraps; the size
        // argument works out to 1,048,576.
        videoList = CommonUtils.setCacheQualityAndNewList(recyclerView, 1024 * 1024);

        //category array list
        // each call adds the previous item to the list and returns a new item for the given URL
        StringHolder item = new StringHolder("https://www.youtube.com/embed/hascoj_KCfg");
        // The first item plus 32 chained calls give 33 URLs once the final add below runs.
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/obLYXwmj_qc");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/v9rchjrD9MU");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/NY9LBFjwAnI");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/U0rAdZSTLD0");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/lL6-hmG9lF4");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/_nntSYqrhRc");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/yJiPV27m4cA");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/qR54eW1ci8E");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/nS1CxvKcaSk");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/QUHSDROLQ4A");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/ulJ0tOn9N7w");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/kP8xWjwP28E");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/qzVgQyGGSRc");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/Do311ozPY64");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/BEPPNJWa1M0");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/3mEH2hX8zzQ");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/pvalfzBu_cc");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/-xsL-HVbBOY");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/awrvzs8mrx8");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/_2q1OJrazpc");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/OXbsGOhOo4A");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/ZcX-IBd7YQI");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/Yd3qVDJ7PsM");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/xPTsYymHjQw");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/J9XB8O3wUMU");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/KyrHQJBCAV4");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/NPAUimFPvIQ");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/jP_Ywk6hof0");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/khdf9LFNz2c");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/hsHjKzkM_FI");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/hL0aaShiFvA");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/wmsIhTs39og");
        // The item returned by the last call is still unadded, so this append puts the final URL
        // at the end of the list.
        videoList.add(item);

        // The VideoAdapter gets the application context rather than this Activity. The builder
        // wraps it, and the wrapper, not VideoAdapter, becomes the RecyclerView's adapter.
        NativeAdAdapter.Builder builder =
                NativeAdAdapter.Builder.create(
                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        new VideoAdapter(videoList, getApplicationContext()),
                        "custom");
        builder.config.adInterval = 3;
        NativeAdAdapter adapter = builder.build();
        recyclerView.setAdapter(
                adapter);

        //loading dialog
        loadingDialog = new LoadingDialog(this);
        // The dialog stays up for the fixed delay below whether or not rows have appeared, since
        // the runnable checks nothing.
        loadingDialog.showProgress();

        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once, 4000 ms after posting, unless onDestroy removes it first.
                loadingDialog.dialog.dismiss();

            }
        }, 4000L);//loading dialog long 4 seconds

        // listens to the "AdmobAs" entry of the database
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new MainActivity14BannerAdListener(this));

        FirebaseAuth.getInstance();
        FirebaseDatabase.getInstance().getReference();


    }

    /**
     * A null token makes removeCallbacksAndMessages clear every runnable and message on this
     * handler, not just the dismiss.
     */
    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // Closes the dialog when the screen is destroyed within the first 4 seconds;
        // Dialog.dismiss() does nothing if it is already closed.
        loadingDialog.dialog.dismiss();
        // The path must match the one used in onCreate, and the argument must be the stored
        // instance, or the listener stays registered.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
