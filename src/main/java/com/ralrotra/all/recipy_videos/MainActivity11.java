/*
 * Shows a vertical scrolling list of embedded video URLs with native ads mixed in, behind a
 * loading dialog that closes after a fixed delay, while a database listener handles banner ad
 * data. onCreate builds the list and wraps its adapter in the ad adapter, then starts the dialog
 * timer and attaches the listener. onDestroy cancels the timer, closes the dialog and detaches the
 * listener before the base class tears the screen down. The handler, dialog and listener are kept
 * in fields so that onDestroy works on the same objects onCreate created.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadingDialog;
import app.ui.MainActivity11BannerAdListener;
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

public class MainActivity11 extends AppCompatActivity {
    public AdView adView;
    public RecyclerView recyclerView;
    public ArrayList<StringHolder> videos;
    public String label;
    /**
     * Created in onCreate and dismissed by the delayed task or by onDestroy, whichever runs first.
     */
    public LoadingDialog loadingDialog;
    /**
     * Created on the thread that runs onCreate, the main thread, so the delayed dismiss also runs
     * on the UI thread.
     */
    public Handler handler;
    /**
     * Holds the exact listener object that was registered, so onDestroy can pass that same object
     * back to removeEventListener.
     */
    public ValueEventListener bannerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main11);
        recyclerView = findViewById(R.id.recyclerView);
        CommonUtils.setLinearLayoutManager(RecyclerView.VERTICAL, false, recyclerView);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // re-layout when items are updated.
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 scrolled-off rows ready to reuse without binding them again.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        // Returns the list that the lines below fill, and 1024*1024, which is 1,048,576, is passed
        // through to CommonUtils.
        videos = CommonUtils.setCacheQualityAndNewList(recyclerView, 1024*1024);
        // Each call adds the current item to the list and returns a holder for the next URL
        StringHolder video = new StringHolder("https://www.youtube.com/embed/DLnZ9RsPwXA");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/DsZr3U4Clf0");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/FTIjbV6yczo");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/hTVWpLz_pzM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/0ReqxB_gEo0");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/_0eriHdbEx4");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/JjZxqmQriXA");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/Lf6nGqxG6eo");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/y-IPB-wcsRk");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/sW-f-m2yWb4");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/7uLeDEJVVjk");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/OmtQZ8PDz_k");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/ApqjBRJz4Hw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/JqS4bZSsjRo");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/OwtQtV37Irw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/VYRyt9EzCww");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/M9dlWavXbAc");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/f1uz95p6yPg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/nt6axA2PEyY");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/KL6VAsNigJI");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/U-I4KFZXjeg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/QuC6MPCIENw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/aTXQFyLIUb0");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/Au_6bPHktCw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/h1Icrdbm7nM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/yCBm54RHWXs");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/4T4h6Jh7G0A");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/0fW7U29G7k4");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/83FUcZb4qrg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/OdEqTlJvwy4");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/s041y8ZLM5k");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/h-DKGOIUBNc");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/YWLDcauWMyw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/YWLDcauWMyw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/DcZeeManQkY");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/1Xmp_xpzVtM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/2DirEw0Z4cg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/dFaFYEU2qJ4");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/frgdffSHJEM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/0a159PZO51U");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/j8gT9Ll3UEg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/6QB8KEvQsGY");
        // The last addAndWrap returns a holder that is not in the list yet, so this add puts the
        // final URL in, and without it that video would be missing.
        videos.add(video);
        // The adapter gets the application context, which outlives this activity, rather than the
        // activity itself.
        VideoAdapter videoAdapter = new VideoAdapter(videos, getApplicationContext());
        // The builder wraps videoAdapter, and the RecyclerView is given the built wrapper rather
        // than videoAdapter, so both ad rows and video rows come from the wrapper.
        NativeAdAdapter.Builder builder = NativeAdAdapter.Builder.create(
                "ca-app-pub-0000000000000000/0000000000", videoAdapter, "custom");
        // The interval of 3 goes into the builder config ahead of build(), so it is already in
        // place when the wrapper is made.
        builder.config.adInterval = 3;
        NativeAdAdapter adapterWrapper = builder.build();
        recyclerView.setAdapter(adapterWrapper);
        // Show loading
        loadingDialog = new LoadingDialog(MainActivity11.this);
        // The dialog shows at once and stays up until the delayed task or onDestroy dismisses it,
        // and nothing here ties its closing to the list or the listener finishing.
        loadingDialog.showProgress();
        handler = new Handler();
        //Delay of 4 seconds to show the loading progress screen
        handler.postDelayed(() -> loadingDialog.dialog.dismiss(), 4000);

        // addValueEventListener keeps the listener attached until it is removed, and the listener
        // is handed this activity, so storing it in bannerListener is what lets onDestroy detach
        // it.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new MainActivity11BannerAdListener(MainActivity11.this));

        FirebaseAuth.getInstance();

        FirebaseDatabase.getInstance().getReference();

    }


    /**
     * Assumes onCreate ran to the end, because handler, loadingDialog and bannerListener are used
     * here without null checks, and cleanup happens before super.onDestroy().
     */
    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // Closes the dialog in case the 4-second task never ran, for example when the screen is
        // left early.
        loadingDialog.dialog.dismiss();
        // Uses the same "AdmobAs" child as onCreate, and the two path strings must match for the
        // removal to reach that listener.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
