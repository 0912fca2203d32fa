/*
 * Shows a vertical, scrolling list of fixed embedded video links with a native-ad adapter wrapped
 * around the VideoAdapter. It works the same way as MainActivity8 but uses its own layout, its own
 * link list and a BannerSetup9 listener. onCreate configures the RecyclerView, builds videoItems
 * through a chain of addAndWrap calls, and installs the wrapped adapter. It then shows a loading
 * dialog that a main-thread Handler closes after 4 seconds, and listens on the "AdmobAs" database
 * node. The handler, dialog and listener stored in fields are what onDestroy uses to cancel, close
 * and unsubscribe, so onDestroy assumes onCreate has run to completion.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

import app.ui.BannerSetup9;
import app.ui.LoadingDialog;
import app.ui.StringHolder;
import app.ui.VideoAdapter;
import app.util.CommonUtils;
import adlib.nativead.recycler.NativeAdAdapter;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MainActivity9 extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ArrayList<StringHolder> videoItems;
    public AdView adView;
    public String adKey;
    /**
     * Created in onCreate and dismissed either by the delayed callback or by onDestroy, whichever
     * comes first.
     */
    public LoadingDialog loadingDialog;
    /**
     * Keeps the Handler that posted the delayed dismiss, so onDestroy can clear that same queue
     * entry.
     */
    public Handler handler;
    /**
     * Stores the listener passed to addValueEventListener; only this same object can be removed in
     * onDestroy.
     */
    public ValueEventListener bannerListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9);

        // The layout must contain a view with id recyclerView, or this lookup returns null and the
        // setup calls below fail.
        recyclerView = findViewById(R.id.recyclerView);
        int orientation = LinearLayoutManager.VERTICAL;
        boolean reverseLayout = false;
        // Orientation VERTICAL with reverseLayout false lays the first list item out at the top of
        // a LinearLayoutManager.
        CommonUtils.setLinearLayoutManager(orientation, reverseLayout, recyclerView);

        // Declares that adapter content changes never resize the RecyclerView, which lets it skip
        // a full layout pass on item updates.
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views bound, so scrolling back to them reuses them
        // without rebinding.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);

        // Set cache quality and create new list for video items
        int cacheQuality = 1048576;
        // videoItems is the list returned by this call; it is filled below and the same reference
        // goes to VideoAdapter.
        videoItems = CommonUtils.setCacheQualityAndNewList(recyclerView, cacheQuality);

// Add the video items to the list in order
        StringHolder video = new StringHolder("https://www.youtube.com/embed/HVMpZNHQV9c");
        // Each call takes the list, the current holder and the next link, and its return becomes
        // the holder passed into the following call, so reordering these lines reorders the chain.
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/aBVT3IDnFk4");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/AAABpulHgUM");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/a5pcIvKO4n4");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/Xt7bGFiZnY0");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/rj1-z9Yq6Qg");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/0gbXVpsmM0U");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/dlZaiJ5qoAE");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/JPXJYUtjPns");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/M6CwnxnxHKI4");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/R8Fr6Bxi8po");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/O1Ezg_8px5o");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/5eHumBHYo58");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/HvVvnKihu5g");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/mo9fF5Mqye4");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/gBuga_Fb5_4");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/iHmCVBOP4kI");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/iyOQRhBmn9Y");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/t1vU_tKaCUE");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/vORA9-ZhR7I");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/XZOo2L2gKzo");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/XB7cr0TSBGo");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/2B1w_Ndhcjk");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/7wX-kFpflEs");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/a85-16zMuq4");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/DJ6v8eDdtbs");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/t1vU_tKaCUE");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/LkueNWhgkK8");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/P32B5yaylQE");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/cdNJrEryp_4");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/lyOWCaSMWe4");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/Q1D1HB2b8m8");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/aHR-tfXoblE");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/v0GHWoo3hnM");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/CT8S9djot_0");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/7j_1kuj7Kvo");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/1mMhv4V4N_o");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/cb8XEB8vUOo");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/w9QH8IqTijA");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/uXEZOqoUEQY");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/8q80tClsP34");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/8IWy_4a4NEA");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/WxP3GylYM_Y");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/4tdsh8zBqVs");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/JybCDuEMQws");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/YQl_aFFkUGk");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/Jn3OSXM8-Fg");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/PRgemJbGy64");
        video = CommonUtils.addAndWrap(videoItems, video, "https://www.youtube.com/embed/HLPuIAWJVRY");
        // After the chain ends, the holder returned by the last addAndWrap call is appended here
        // directly; removing this line leaves it out of videoItems.
        videoItems.add(video);

        // The VideoAdapter is created inline and handed to the builder, so the RecyclerView never
        // holds it directly.
        NativeAdAdapter.Builder adAdapterBuilder = NativeAdAdapter.Builder.create(
                "YOUR_AD_UNIT_ID",
                new VideoAdapter(videoItems, getApplicationContext()),
                "custom"
        );
        // The interval is set on the builder's config before build() runs.
        adAdapterBuilder.config.adInterval = 3;
        NativeAdAdapter adAdapter = adAdapterBuilder.build();
        recyclerView.setAdapter(adAdapter);


        // loading dialogue
        loadingDialog = new LoadingDialog(MainActivity9.this);
        loadingDialog.showProgress();
        handler = new Handler();
        // Delayed by 4000 ms on the main-thread looper, whatever the state of the list at that
        // moment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Reads loadingDialog at run time, so this depends on the field still pointing to
                // the dialog shown above.
                loadingDialog.dialog.dismiss();
            }
        }, 4000);

        // admob ads

        FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new BannerSetup9(this));


        FirebaseAuth.getInstance();
        FirebaseDatabase.getInstance().getReference();



    }


    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // Closes the dialog here for the case where the screen goes away before the delayed
        // dismiss has run.
        loadingDialog.dialog.dismiss();
        // Uses the same "AdmobAs" path and the stored listener instance as onCreate, since removal
        // only matches that pairing.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
