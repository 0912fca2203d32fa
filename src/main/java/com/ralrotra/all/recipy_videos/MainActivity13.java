/*
 * Presents a vertical list of embedded video URLs with native ads interleaved, covered at first by
 * a loading dialog that a timer closes, while a database listener handles banner ad data. onCreate
 * fills the list, wraps its adapter in the ad adapter, starts the timer and registers the
 * listener. onDestroy cancels the timer, closes the dialog and unregisters the listener, then
 * calls the base class. The handler, dialog and listener are stored in fields because cleanup has
 * to act on the same instances that startup made.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadingDialog;
import app.ui.MainActivity13BannerAdListener;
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

public class MainActivity13 extends AppCompatActivity {
    public AdView adView;
    public RecyclerView recyclerView;
    public ArrayList<StringHolder> videos;
    public String label;
    /**
     * Opened in onCreate, then closed by the delayed task or by onDestroy, whichever comes first.
     */
    public LoadingDialog loadingDialog;
    /**
     * Created in onCreate, so it posts to the main thread, and the dismiss it schedules runs on
     * the UI thread.
     */
    public Handler handler;
    /**
     * Stores the registered listener so that the same object can be unregistered in onDestroy.
     */
    public ValueEventListener bannerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main13);
        recyclerView = findViewById(R.id.recyclerView);
        CommonUtils.setLinearLayoutManager(RecyclerView.VERTICAL, false, recyclerView);
        // Adapter updates are declared not to change the RecyclerView's own size, which spares it
        // a full re-layout.
        recyclerView.setHasFixedSize(true);
        // Up to 20 rows that scroll out of view are kept ready to return without being bound
        // again.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        // Supplies the list the following lines fill, and passes 1024*1024, which is 1,048,576, on
        // to CommonUtils.
        videos = CommonUtils.setCacheQualityAndNewList(recyclerView, 1024*1024);
        // Each call adds the current item to the list and returns a holder for the next URL
        StringHolder video = new StringHolder("https://www.youtube.com/embed/UCdvTAgYo_I");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/NcbujeB6mX8");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/fjket1PVM0M");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/kriZcyepmUc");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/PI6Rbxkr9V0");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/mTSuoch7fHw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/Vx2MLJ56f7w");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/BWPUaSo82J4");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/gVEKipRr-7A");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/_isf3glQk0Q");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uk9OuvQcnqo");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/yJhOv1G7AVw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/n0fzwKqH5NA");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/jrVmCOrCvcA");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uwL4QXC8EJw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/QYCkvlAmScg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/vN8hvUeUbHQ");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/G2v4mkf2LfM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/s1RBRQf-vRc");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/x_hhUByjWyI");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/pHBVCMbvwes");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/3GYlSdx2hHI");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/jeSMoTSLIx8");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/rrh-LqjDA4A");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/CAQg1cl4sh4");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/9nQt6yrOjxI");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/nXoOkS_KtDU");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/mKLUa6TLgTM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/nrw43LRzJ7M");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/ED9tr_tB8Fg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/13fccpz4uFQ");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/AkZ2eIfnHi0");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/J7eah99u8SE");
        // Each addAndWrap leaves its returned holder outside the list until the next call, so this
        // add is what puts the last URL into the list.
        videos.add(video);
        // Passes the application context, which lives longer than this activity, rather than the
        // activity.
        VideoAdapter videoAdapter = new VideoAdapter(videos, getApplicationContext());
        // The built wrapper, not videoAdapter, becomes the RecyclerView's adapter, so every row,
        // ad or video, goes through it.
        NativeAdAdapter.Builder builder = NativeAdAdapter.Builder.create("ca-app-pub-0000000000000000/0000000000", videoAdapter, "custom");
        // Placed in the config before build(), so the wrapper is created with an interval of 3.
        builder.config.adInterval = 3;
        NativeAdAdapter adapterWrapper = builder.build();
        recyclerView.setAdapter(adapterWrapper);
        // Show loading
        loadingDialog = new LoadingDialog(MainActivity13.this);
        // The dialog shows immediately and stays until the 4-second task or onDestroy closes it,
        // whatever the list or listener are doing.
        loadingDialog.showProgress();
        handler = new Handler();
        //Delay of 4 seconds to show the loading progress screen
        handler.postDelayed(() -> loadingDialog.dialog.dismiss(), 4000);

        // A value listener stays attached until it is removed and holds this activity, so keeping
        // it in bannerListener lets onDestroy remove it.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new MainActivity13BannerAdListener(MainActivity13.this));

        FirebaseAuth.getInstance();
        FirebaseDatabase.getInstance().getReference();

    }


    /**
     * All three fields are dereferenced unchecked, so this relies on onCreate having finished, and
     * cleanup runs before super.onDestroy().
     */
    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // Closes the dialog when the screen ends before the delayed dismiss has fired.
        loadingDialog.dialog.dismiss();
        // Must name the same child as onCreate for this call to reach the listener registered
        // there.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
