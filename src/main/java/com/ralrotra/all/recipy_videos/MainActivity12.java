/*
 * Shows a vertical list of embedded video URLs with native ads inserted among them, behind a
 * loading dialog that closes itself after a delay, while a database listener handles banner ad
 * data. onCreate fills the list, wraps its adapter in the ad adapter, then starts the dialog timer
 * and registers the listener. onDestroy reverses the timer, the dialog and the listener before
 * calling the base class. The handler, dialog and listener live in fields so that cleanup can
 * reach the exact objects created at startup.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadingDialog;
import app.ui.MainActivity12BannerAdListener;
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

public class MainActivity12 extends AppCompatActivity {
    public AdView adView;
    public RecyclerView recyclerView;
    public ArrayList<StringHolder> videos;
    public String label;
    /**
     * Shown in onCreate and closed either by the delayed task or by onDestroy.
     */
    public LoadingDialog loadingDialog;
    /**
     * Tied to the main thread's looper, because it is created inside onCreate, so the posted
     * dismiss runs on the UI thread.
     */
    public Handler handler;
    /**
     * Kept so the very listener object that was registered can be passed to removeEventListener
     * later.
     */
    public ValueEventListener bannerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main12);
        recyclerView = findViewById(R.id.recyclerView);
        CommonUtils.setLinearLayoutManager(RecyclerView.VERTICAL, false, recyclerView);
        // RecyclerView skips re-measuring itself on item changes, because it is told those changes
        // do not affect its size.
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows cached so that scrolling back to them needs no rebinding.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        // Gives back the list filled below, and the 1024*1024 value, 1,048,576, goes to
        // CommonUtils unchanged.
        videos = CommonUtils.setCacheQualityAndNewList(recyclerView, 1024*1024);
        // Each call adds the current item to the list and returns a holder for the next URL
        StringHolder video = new StringHolder("https://www.youtube.com/embed/jrVmCOrCvcA");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/VstKzG84jGM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/HS0dF23N4Po");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/UXtLk2fXL_Y");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/p129Jg60Y78");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/x2Nne4IITWM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/vy6SFhSkzl0");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/XFA6WikkQC8");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/A5iuem75t3k");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/EzZCAuSdxmo");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/xLc6C1CFSI4");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/5ofYx7SCXHg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/Sl1h_tRkE8A");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/T4hXGQ890Bw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/GPxu01YoD24");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/CCFqd-EMmiQ");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/FI_1uIEYyu0");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/6v4isahL3Kk");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/x9RXieS7ZhM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/KPIHl32XT3Q");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/5dnHF8_XajE");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/jMbjUeX4gRQ");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/x40x9raMcJY");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/fcNHSXVAn3M");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/UyIPqv9m0sg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/xWp3esFYD5w");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/RmV1JQolnXo");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/QhRQtrK2Exg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/euYl99oY5lc");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/MvnzSeDC-8c");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/8_-rbhY7eZA");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/8Apg7bvq-_0");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/kqDbozA_Lg8");
        // The holder from the final addAndWrap is still outside the list, so this line adds the
        // last URL, which would otherwise be dropped.
        videos.add(video);
        // The adapter holds the application context, not this activity.
        VideoAdapter videoAdapter = new VideoAdapter(videos, getApplicationContext());
        // The RecyclerView receives the wrapper built from this builder, not videoAdapter
        // directly, so ads and videos are both served through it.
        NativeAdAdapter.Builder builder = NativeAdAdapter.Builder.create("ca-app-pub-0000000000000000/0000000000", videoAdapter, "custom");
        // Set on the builder config before build() is called, so the wrapper is made with an
        // interval of 3.
        builder.config.adInterval = 3;
        NativeAdAdapter adapterWrapper = builder.build();
        recyclerView.setAdapter(adapterWrapper);
        // Show loading
        loadingDialog = new LoadingDialog(MainActivity12.this);
        // Stays visible until the 4-second task or onDestroy closes it, and this does not wait for
        // the list or the listener.
        loadingDialog.showProgress();
        handler = new Handler();
        //Delay of 4 seconds to show the loading progress screen
        handler.postDelayed(() -> loadingDialog.dialog.dismiss(), 4000);

        // The listener stays registered until it is explicitly removed and receives this activity,
        // which is why it is also kept in bannerListener for onDestroy.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new MainActivity12BannerAdListener(MainActivity12.this));

        FirebaseAuth.getInstance();
        FirebaseDatabase.getInstance().getReference();

    }


    /**
     * Dereferences handler, loadingDialog and bannerListener without checks, so it depends on
     * onCreate having completed, and it releases them before super.onDestroy().
     */
    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // Covers the case where the screen closes before the delayed dismiss had a chance to run.
        loadingDialog.dialog.dismiss();
        // The child name here must match the one used in onCreate for this removal to reach the
        // registered listener.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
