/*
 * Lists a fixed set of embedded video URLs in a vertical RecyclerView, with native ads placed
 * between rows by a NativeAdAdapter wrapping a VideoAdapter. onCreate fills the list, attaches the
 * adapter, shows a loading dialog that a main-thread Handler closes after 4000 ms, and registers a
 * BannerSetup15, given this Activity, as a value listener on the "AdmobAs" node. onDestroy cancels
 * the pending dismiss, closes the dialog and removes that same listener through the fields
 * onCreate set. onDestroy therefore relies on those fields being non-null.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BannerSetup15;
import app.ui.LoadingDialog;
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

public class MainActivity15 extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Filled once in onCreate; the appends run in source order, so each entry's position follows
     * the order its URL appears below.
     */
    public ArrayList<StringHolder> videoList;

    public AdView adView;
    public String label;
    public LoadingDialog loadingDialog;
    public Handler handler;
    /**
     * The same instance must be passed to removeEventListener in onDestroy, which is why it is
     * held here.
     */
    public ValueEventListener bannerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, which searches only the inflated content.
        setContentView(R.layout.activity_main15);

        recyclerView = findViewById(R.id.recyclerView);

        // vertical orient
        CommonUtils.setLinearLayoutManager(LinearLayoutManager.VERTICAL, false, recyclerView);

        //fast loading steps
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        // The chain below appends to this returned list, and the VideoAdapter is later built on
        // it.
        videoList = CommonUtils.setCacheQualityAndNewList(recyclerView, 1024 * 1024);

        //category array list
        // each call adds the previous item to the list and returns a new item for the given URL
        StringHolder item = new StringHolder("https://www.youtube.com/embed/Ydg2iRBn9xQ");
        // The first item plus 27 chained calls give 28 URLs after the closing add.
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/vaQQyzcQuWM");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/nc99qQYSA6U");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/P-Dm29PzgCg");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/7Vj2o3_Spg8");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/f6xB2YF2mfs");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/y_ZnsQHxMPc");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/PyEHp4FNO34");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/ssVm9dwo0ZU");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/qpc2eZRn0eM");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/eCErJ3scwfs");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/vQfl22CFF4E");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/gsTn1RLb2qc");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/b-ocSGZAnSc");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/3424970sj7M");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/FcyzFTAkHw8");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/D0ZjOHKXzJM");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/BVjkpoKTUww");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/ljPAJz1yQUM");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/Bm8OHYviGXI");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/1v6VnPWpW3A");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/NA5qr4l7cjU");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/ODleNSI2F0o");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/SgkxolhPnbQ");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/TlSorHMLEeQ");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/cOHEzRag8Z4");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/KNlGi5qUXVg");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/IGSgdnu3ku8");
        // Without this append, the item created by the last call, and so the final URL, would be
        // missing from the list.
        videoList.add(item);

        NativeAdAdapter.Builder builder =
                NativeAdAdapter.Builder.create(
                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        new VideoAdapter(videoList, getApplicationContext()),
                        "custom");
        // Set on the builder's config before build() is called, so the value is in place when the
        // adapter is built.
        builder.config.adInterval = 3;
        NativeAdAdapter adapter = builder.build();
        recyclerView.setAdapter(
                adapter);

        //loading dialog
        loadingDialog = new LoadingDialog(this);
        // Shown after the adapter is set, for the fixed 4000 ms delay, however long the rows take
        // to appear.
        loadingDialog.showProgress();

        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread once the delay passes, unless onDestroy has removed it.
                loadingDialog.dialog.dismiss();

            }
        }, 4000L);//loading dialog long 4 seconds

        // listens to the "AdmobAs" entry of the database
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new BannerSetup15(this));

        FirebaseAuth.getInstance();
        FirebaseDatabase.getInstance().getReference();
    }

    /**
     * Cleanup runs before super.onDestroy(), while the dialog and listener fields still refer to
     * what onCreate created.
     */
    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // Covers a screen closed inside the delay; if the runnable already dismissed the dialog,
        // this call has no effect.
        loadingDialog.dialog.dismiss();
        // Uses the same "AdmobAs" path as the registration; a different path or listener object
        // would leave it attached.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
