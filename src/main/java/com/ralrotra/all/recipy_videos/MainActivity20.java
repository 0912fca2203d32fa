/*
 * Same screen as MainActivity2 but with its own layout, a list of 28 embedded YouTube video URLs
 * and a BannerSetup20 listener. onCreate builds the list, then the ad-wrapped adapter, then shows
 * the loading dialog with a four-second timed dismiss and attaches the listener to "AdmobAs".
 * onDestroy reverses these steps in order: the pending dismiss is cancelled, the dialog is closed
 * and the listener is detached.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BannerSetup20;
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

public class MainActivity20 extends AppCompatActivity {

    /**
     * Filled once in onCreate with 28 items and then handed to the VideoAdapter.
     */
    public ArrayList<StringHolder> videoItems;
    public RecyclerView recyclerView;
    public String title;
    public AdView adView;
    public LoadingDialog loadingDialog;
    public Handler handler;
    /**
     * Holds the BannerSetup20 instance registered in onCreate; removeEventListener needs this
     * exact object.
     */
    public ValueEventListener bannerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main20);

        recyclerView = findViewById(R.id.recyclerView);
        CommonUtils.setLinearLayoutManager(LinearLayoutManager.VERTICAL, false, recyclerView);

        // Lets the RecyclerView skip remeasuring itself when its items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);

        // Every addAndWrap call and the final add write into this returned list, which the adapter
        // later reads.
        videoItems = CommonUtils.setCacheQualityAndNewList(recyclerView, 1048576);

        // addAndWrap adds the given item to the list and returns a new item for the next URL
        StringHolder item = new StringHolder("https://www.youtube.com/embed/8Fw_zWPbGog");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/RG9JloCcHck");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/TF0h9FysurY");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/MMD628PH3xI");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/wiy6-dgUXO0");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/K01cSnGC63U");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/MPPyNaxS_BM");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/LHV4TsmGNbI");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/3Z00n4AWWJI");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/wMCHTUkgdbg");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/GqnRYC_IDZ8");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/XTM0wwIGXfY");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/PwVbvj8tlUE");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/o1BsllFH8r4");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/CR-6hkZEs3w");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/SaDtP3FBWEM");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/nXb7UAQuI40");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/1U3Xmm_JMmo");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/ZE3ndfZR4iE");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/5EhSnrf6Vz0");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/620HTy6krXM");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/i2mQEmUV5lA");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/xw6dBlJskHg");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/64_s0l5yxW4");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/O9VvpMUq-zY");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/8vuWTf5ePT0");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/_Sgj7RRtTD4");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/Q_dLFvfjM8E");
        // Adds the 28th item, which the last addAndWrap only returned; removing this line would
        // silently lose it.
        videoItems.add(item);

        // The VideoAdapter sees only videoItems; the NativeAdAdapter around it is what the
        // RecyclerView uses.
        NativeAdAdapter.Builder builder = NativeAdAdapter.Builder.create("ca-app-pub-0000000000000000/0000000000", new VideoAdapter(videoItems, getApplicationContext()), "custom");
        // Must be set on the config before build() below, since the adapter is created from the
        // builder at that point.
        builder.config.adInterval = 3;
        NativeAdAdapter adapter = builder.build();


        recyclerView.setAdapter(adapter);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showProgress();

        handler = new Handler();
        // Posted to the main looper with a 4000 ms delay; the runnable holds a reference to this
        // activity until it runs or is removed.
        handler.postDelayed(new Runnable() {
            public void run() {
                loadingDialog.dialog.dismiss();
            }
        }, 4000);

        // Storing the listener in the field in the same expression is what lets onDestroy remove
        // it again.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new BannerSetup20(this));
        FirebaseAuth.getInstance();
        FirebaseDatabase.getInstance().getReference();

    }

    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // Closes the dialog if the activity is destroyed before the timed dismiss would have run.
        loadingDialog.dialog.dismiss();
        // Uses the same database path as the registration in onCreate, so the removal reaches the
        // same node.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
