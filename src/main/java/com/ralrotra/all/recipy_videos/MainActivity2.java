/*
 * Shows a vertical scrolling list of 41 embedded YouTube video URLs, with native ads mixed into
 * it, behind a short loading dialog. onCreate sets up the RecyclerView and fills videoItems. It
 * then wraps a VideoAdapter over that list inside a NativeAdAdapter, shows the dialog and posts
 * its dismissal four seconds later on handler. It also registers a BannerSetup2 instance as a
 * value listener on the "AdmobAs" database node. onDestroy undoes these steps, so it relies on
 * handler, loadingDialog and bannerListener all having been set in onCreate.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BannerSetup2;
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

public class MainActivity2 extends AppCompatActivity {

    /**
     * Backing list for the VideoAdapter; it is fully filled before the adapter is built and is not
     * changed afterwards in this class.
     */
    public ArrayList<StringHolder> videoItems;
    public RecyclerView recyclerView;
    public String title;
    public AdView adView;
    /**
     * Created and shown in onCreate, then dismissed either by the delayed runnable or in
     * onDestroy, whichever comes first.
     */
    public LoadingDialog loadingDialog;
    /**
     * Created on the main thread in onCreate, so it posts to the main looper; onDestroy clears its
     * queue.
     */
    public Handler handler;
    /**
     * Kept so that onDestroy can remove the very same listener instance it added, since Firebase
     * matches listeners by instance.
     */
    public ValueEventListener bannerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        recyclerView = findViewById(R.id.recyclerView);
        CommonUtils.setLinearLayoutManager(LinearLayoutManager.VERTICAL, false, recyclerView);

        // Tells RecyclerView that item changes never resize the view itself, so it can skip a full
        // relayout on adapter updates.
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views attached before they go to the shared recycled
        // pool, which cuts rebinding when scrolling back.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);

        // The list returned here is the one the adapter will hold, so every add below must target
        // this same instance.
        videoItems = CommonUtils.setCacheQualityAndNewList(recyclerView, 1048576);

        // addAndWrap adds the given item to the list and returns a new item for the next URL
        StringHolder item = new StringHolder("https://www.youtube.com/embed/ZgZpD6NQ_U4");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/YkuXhgei6Uw");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/-shWX0G0rW4");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/sXcV7GSCGCo");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/1qGw4V1oLLg");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/qgO62fiiAWs");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/0ReqxB_gEo0");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/hfuQuzhYetw");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/3ib1IHOhosE");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/U8P-uRtfamo");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/VzCXHiOAMew");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/W9XX5c-dfaY");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/Y9KwgOjdsWw");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/njASiB7pMcA");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/FWOuYyH4V5U");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/QNH78SSifL8");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/uIxqGfj5ICo");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/Foj7AGLsWnE");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/jrp8F6Nm44U");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/H7Ic0fyMSQg");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/UDgf-XbsoJg");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/dUAyiXkAbyE");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/8wprFk0lqJE");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/z4xa6jwqYGA");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/z6oT7_GaBP8");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/FKZfSmq2Jds");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/f8mmIPFRrek");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/ZwqMqV9fj6o");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/CUixu0aNzCc");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/xy21V2QoCmg");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/1ksXUchqS9A");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/UccbMPytCC8");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/kZA-HQVZxQk");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/C9xA0KpHfq8");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/GHLYXpgAJE8");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/wFpzWcUcXJg");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/hv4S7RaK0n0");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/EgSFb33U4ps");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/g4As2DDoUVI");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/8o5MjgZwpJ0");
        item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/WaJWxCkAXr4");
        // The item returned by the last addAndWrap call is not yet in the list, so it is added
        // here. Without this line the final URL would be dropped, leaving 40 instead of 41
        // entries.
        videoItems.add(item);

        // The ad adapter wraps the video adapter, so the RecyclerView sees the wrapped adapter's
        // positions, not raw indexes into videoItems.
        NativeAdAdapter.Builder builder = NativeAdAdapter.Builder.create("ca-app-pub-0000000000000000/0000000000", new VideoAdapter(videoItems, getApplicationContext()), "custom");
        // Set on the builder's config before build(), so the adapter created on the next line is
        // built after the interval is in place.
        builder.config.adInterval = 3;
        NativeAdAdapter adapter = builder.build();


        // The dialog below is shown only after the adapter is attached, so the list is already
        // bound while the dialog covers it.
        recyclerView.setAdapter(adapter);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showProgress();

        handler = new Handler();
        // Dismisses the dialog after a fixed 4000 ms, regardless of whether any video has loaded.
        handler.postDelayed(new Runnable() {
            public void run() {
                loadingDialog.dialog.dismiss();
            }
        }, 4000);

        // The assignment inside the call stores the listener in bannerListener before it is
        // registered, so onDestroy can detach it.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new BannerSetup2(this));
        FirebaseAuth.getInstance();
        FirebaseDatabase.getInstance().getReference();

    }

    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // Covers the case where the screen closes within the four seconds, since the delayed
        // runnable was removed just above.
        loadingDialog.dialog.dismiss();
        // Must name the same "AdmobAs" path used in onCreate, or the listener would stay attached
        // to that node.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
