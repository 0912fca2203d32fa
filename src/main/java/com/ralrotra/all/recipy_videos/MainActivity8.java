/*
 * Shows a vertical, scrolling list of fixed embedded video links, with the list's adapter wrapped
 * in a NativeAdAdapter. onCreate sets up the RecyclerView, fills videoItems, attaches the wrapped
 * adapter, and shows a loading dialog that a Handler dismisses after 4 seconds. It also subscribes
 * a BannerSetup8 listener to the "AdmobAs" database node. handler, loadingDialog and
 * bannerListener are kept as fields so that onDestroy can cancel the pending dismiss, close the
 * dialog and unsubscribe the same listener instance, which relies on onCreate having assigned all
 * three.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

import app.ui.BannerSetup8;
import app.ui.LoadingDialog;
import app.ui.StringHolder;
import app.ui.VideoAdapter;
import app.util.CommonUtils;
import adlib.nativead.recycler.NativeAdAdapter;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MainActivity8 extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ArrayList<StringHolder> videoItems;
    public AdView adView;
    public String adKey;
    public LoadingDialog loadingDialog;
    public Handler handler;
    /**
     * Holds the exact listener instance added in onCreate, because removeEventListener only
     * detaches the object it is given.
     */
    public ValueEventListener bannerListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);

        recyclerView = findViewById(R.id.recyclerView);
        int orientation = LinearLayoutManager.VERTICAL;
        boolean reverseLayout = false;
        // Vertical orientation with reverseLayout false means that, with a LinearLayoutManager,
        // the first list item is laid out at the top.
        CommonUtils.setLinearLayoutManager(orientation, reverseLayout, recyclerView);

        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip a
        // full relayout on item updates.
        recyclerView.setHasFixedSize(true);
        // Up to 20 scrolled-off item views are kept bound and reused without going back through
        // the adapter's bind step.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);

        // Set cache quality and create new list for video items
        int cacheQuality = 1048576;
        // The list returned here is the same reference that is filled below and passed to
        // VideoAdapter.
        videoItems = CommonUtils.setCacheQualityAndNewList(recyclerView, cacheQuality);

// Add the video items to the list in order
        StringHolder video = new StringHolder("https://www.youtube.com/embed/F_4TzK27EBs");
        // Each call receives the list, the current holder and the next link, and its return value
        // becomes the current holder for the next call, so the links go through the chain in
        // exactly this order.
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/Wt7g6NCSJSo");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/SgfifU6uKjc");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/NwVpTRlNIn4");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/ZFsuqkmH1Ys");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/CDOyRWqVDoY");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/0Tn1STBAyLI");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/UgJq1MZEzFI");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/uP6GaifSV-0");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/Oxx1uADIuIY");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/YohxQ_rvL7I");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/Wt7g6NCSJSo");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/J-c_hWGMGLg");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/ic0nrLM3_I0");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/R7t1G1VN2a8");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/bsEDEN7LzIg");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/vS6YgZKyFiA");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/K7_pULoGquQ");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/7wXoqD4T9i4");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/6hKxTKL6sTM");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/j6TorELl8h8");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/jI14CS9UIFw");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/kXoKBTu_SpE");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/ucQnij1aPTE");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/QHH7IG8YJVA");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/Ik7glufOTzA");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/GDu1esQMJTI");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/P78SMfXtJsY");
        // The holder returned by the final addAndWrap call is appended directly once the chain
        // ends; without this line it would never be added to videoItems.
        videoItems.add(video);

        NativeAdAdapter.Builder adAdapterBuilder = NativeAdAdapter.Builder.create(
                "YOUR_AD_UNIT_ID",
                new VideoAdapter(videoItems, getApplicationContext()),
                "custom"
        );
        // The interval is written into the builder's config before build() is called on that
        // builder.
        adAdapterBuilder.config.adInterval = 3;
        NativeAdAdapter adAdapter = adAdapterBuilder.build();
        // The RecyclerView receives the wrapping NativeAdAdapter, not the VideoAdapter created
        // inside the create call.
        recyclerView.setAdapter(adAdapter);


        // loading dialogue
        loadingDialog = new LoadingDialog(MainActivity8.this);
        loadingDialog.showProgress();
        // A Handler built with no Looper argument binds to the calling thread's looper, here the
        // main thread, so the delayed dismiss runs on the UI thread 4000 ms later, whether or not
        // anything has finished loading.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                loadingDialog.dialog.dismiss();
            }
        }, 4000);

        // admob ads

        FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new BannerSetup8(this));


        FirebaseAuth.getInstance();
        FirebaseDatabase.getInstance().getReference();




    }


    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // This runs after all pending callbacks are removed, so the posted dismiss can no longer
        // fire; closing the dialog here covers the case where the screen is destroyed inside the
        // 4-second window.
        loadingDialog.dialog.dismiss();
        // The path must match the one used in onCreate, and the listener must be the stored
        // instance, for this removal to detach it.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
