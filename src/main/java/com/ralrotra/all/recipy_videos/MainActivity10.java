/*
 * Shows a vertical list of embedded video links, wrapped by a NativeAdAdapter, with a loading
 * dialog that dismisses itself after four seconds. onCreate fills the list completely, builds the
 * adapters and attaches the wrapper to the RecyclerView. It then registers a
 * MainActivity10BannerAdListener on the "AdmobAs" database node and keeps it in a field. onDestroy
 * removes the pending dismiss, closes the dialog and detaches that same listener, so it depends on
 * onCreate having run to the end.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadingDialog;
import app.ui.MainActivity10BannerAdListener;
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

public class MainActivity10 extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList<StringHolder> videos;
    public AdView adView;
    public String name;
    public LoadingDialog loadingDialog;
    /**
     * Bound to the main looper because onCreate creates it on the UI thread; kept so onDestroy can
     * cancel the delayed dismiss.
     */
    public Handler handler;
    /**
     * The same object registered in onCreate must be passed to removeEventListener in onDestroy,
     * so it is stored here.
     */
    public ValueEventListener bannerListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main10);

        recyclerView = findViewById(R.id.recyclerView);
        // Vertical and not reversed: list order is screen order, top to bottom.
        CommonUtils.setLinearLayoutManager(LinearLayoutManager.VERTICAL,false,recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);

        // 1048576 is the high drawing cache quality flag
        videos = CommonUtils.setCacheQualityAndNewList(recyclerView, 1048576);

        // Each call adds the previous item to the list and wraps the next URL
        StringHolder video = new StringHolder("https://www.youtube.com/embed/-KOR_hnjETE");
        // Each call stores the holder it is given and returns a new one for its URL, so the holder
        // returned last is still outside the list after the final call.
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/XsRQS66jwF8");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/qzVgQyGGSRc");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/HyELXCPmJOM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/TvqDjbi1rWo");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/pVPEkVwX_ds");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/MxNwFzBPyOI");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/zoGehyN4ho8");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uhXDh33vaPg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uhXDh33vaPg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uhXDh33vaPg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uhXDh33vaPg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uhXDh33vaPg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uhXDh33vaPg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uhXDh33vaPg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uhXDh33vaPg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uhXDh33vaPg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uhXDh33vaPg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/1Um60vWQL1w");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uhXDh33vaPg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/vzggZg6VcQM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/EkJC0GgY5wk");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/0__YfS7STdw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uEE0dLgmfJI");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/LDaCx81MjMM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/d8XeQxo8GG0");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/17KHQoLvOTM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/L3df47-CfoM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/r3fM04AXwvI");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/V4n9hr36wfc");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/oXOqmuv7z6k");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/dPAdyf5mJSg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/ya160Hnwk1k");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/7BhLvzp9zow");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/7632QnyIZ50");
        // Adds that last holder. 1 starting holder plus 34 addAndWrap calls gives 35 items: 34 are
        // added by the calls and 1 here.
        videos.add(video);


        // The list is complete before VideoAdapter gets it; the RecyclerView only ever sees the
        // NativeAdAdapter built from this builder.
        NativeAdAdapter.Builder ba = NativeAdAdapter.Builder.create("ca-app-pub-0000000000000000/0000000000",
                new VideoAdapter(videos,getApplicationContext()),"custom");
        // Set before build() so the adapter is created with it.
        ba.config.adInterval = 3;


        final NativeAdAdapter mAdMobAdapter = ba.build();

        recyclerView.setAdapter(mAdMobAdapter);


        loadingDialog = new LoadingDialog(MainActivity10.this);
        loadingDialog.showProgress();

        handler = new Handler();
        // Closes the dialog after 4000 ms regardless of loading state; if the activity is
        // destroyed first, onDestroy removes this runnable before it runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                loadingDialog.dialog.dismiss();
            }
        }, 4000);


        // Receives the node's current value and then every change, with this activity handed to
        // the listener; the listener is assigned to the field in the same expression.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").
                addValueEventListener(bannerListener = new MainActivity10BannerAdListener(this));
        FirebaseAuth.getInstance();

        FirebaseDatabase.getInstance().getReference();
    }

    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        loadingDialog.dialog.dismiss();
        // The path and instance must match the registration in onCreate for the removal to take
        // effect.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
