/*
 * Builds a list of StringHolder items from 23 YouTube embed addresses and shows it in a
 * RecyclerView through a NativeAdAdapter wrapping a VideoAdapter, in the same steps as
 * MainActivity3 but with the activity_main4 layout and a BannerSetup4 listener on "AdmobAs".
 * onCreate opens a loading dialog that a main-thread Handler closes after four seconds; onDestroy
 * clears that pending call, closes the dialog and unregisters the listener, all through fields set
 * in onCreate.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import adlib.nativead.recycler.NativeAdAdapter;
import app.ui.BannerSetup4;
import app.ui.LoadingDialog;
import app.ui.StringHolder;
import app.ui.VideoAdapter;
import app.util.CommonUtils;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity4 extends AppCompatActivity
{

    public RecyclerView recyclerView;
    public ArrayList<StringHolder> videoItems;
    public AdView adView;
    public String title;
    /**
     * Shared by the delayed dismiss and onDestroy, so it is assigned before the dismiss is posted.
     */
    public LoadingDialog loadingDialog;
    public Handler handler;
    /**
     * Keeps the registered instance so onDestroy can remove that same listener; a new BannerSetup4
     * would not match it.
     */
    public ValueEventListener bannerListener;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
       super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);



        recyclerView = findViewById(R.id.recyclerView);

       CommonUtils.setLinearLayoutManager(LinearLayoutManager.VERTICAL,false,recyclerView);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
       // The returned list becomes videoItems, so all of the adds below land in it.
       videoItems =   CommonUtils.setCacheQualityAndNewList(recyclerView,1*1024*1024);


        // Each call gets the holder returned by the previous one plus one more address, starting
        // from a new holder, so video0 to video21 pass 23 addresses in all and the lines must stay
        // linked in order.
        StringHolder video0 = CommonUtils.addAndWrap(videoItems,new StringHolder("https://www.youtube.com/embed/nK68HoXgFe0"),"https://www.youtube.com/embed/_Qlav15dpD4");
        StringHolder video1 = CommonUtils.addAndWrap(videoItems,video0,"https://www.youtube.com/embed/Q1AgQoRbhGA");
        StringHolder video2 = CommonUtils.addAndWrap(videoItems,video1,"https://www.youtube.com/embed/AnjATe-5BmA");
        StringHolder video3 = CommonUtils.addAndWrap(videoItems,video2,"https://www.youtube.com/embed/Za2z2kkoV1g");
        StringHolder video4 = CommonUtils.addAndWrap(videoItems,video3,"https://www.youtube.com/embed/E5CMhKgT5A0");
        StringHolder video5 = CommonUtils.addAndWrap(videoItems,video4,"https://www.youtube.com/embed/ZYxxgEVHBYQ");

        StringHolder video6 = CommonUtils.addAndWrap(videoItems, video5,"https://www.youtube.com/embed/PUtnKJDcQ8M");
        StringHolder video7 = CommonUtils.addAndWrap(videoItems, video6,"https://www.youtube.com/embed/3iQgO0XSo3c");
        StringHolder video8 = CommonUtils.addAndWrap(videoItems, video7,"https://www.youtube.com/embed/CF3j_EP4Xa0");
        StringHolder video9 = CommonUtils.addAndWrap(videoItems, video8,"https://www.youtube.com/embed/-BtWm678Mb8");
        StringHolder video10 = CommonUtils.addAndWrap(videoItems, video9,"https://www.youtube.com/embed/RrCiHY-FMiU");
        StringHolder video11 = CommonUtils.addAndWrap(videoItems, video10,"https://www.youtube.com/embed/buATOPzJkYo");
        StringHolder video12 = CommonUtils.addAndWrap(videoItems, video11,"https://www.youtube.com/embed/NcTWaHRXCyw");
        StringHolder video13= CommonUtils.addAndWrap(videoItems, video12,"https://www.youtube.com/embed/UsAa6OKimmw");
        StringHolder video14= CommonUtils.addAndWrap(videoItems, video13,"https://www.youtube.com/embed/duHS877rDn4");
        StringHolder video15 = CommonUtils.addAndWrap(videoItems, video14,"https://www.youtube.com/embed/Fk-dsPKBwQk");
        StringHolder video16 = CommonUtils.addAndWrap(videoItems, video15,"https://www.youtube.com/embed/_Lok7cIFj2s");
        StringHolder video17 = CommonUtils.addAndWrap(videoItems, video16,"https://www.youtube.com/embed/ZNxWOZdLXLE");
        StringHolder video18 = CommonUtils.addAndWrap(videoItems, video17,"https://www.youtube.com/embed/db4twwyF81k");

        StringHolder video19 = CommonUtils.addAndWrap(videoItems, video18,"https://www.youtube.com/embed/GmqxEJ-s0so");
        StringHolder video20 = CommonUtils.addAndWrap(videoItems, video19,"https://www.youtube.com/embed/IAaHhQvWAw8");
        StringHolder video21 = CommonUtils.addAndWrap(videoItems, video20,"https://www.youtube.com/embed/HyELXCPmJOM");

        // The final holder, video21, is appended directly; extending the chain means moving this
        // add to the new last variable.
        videoItems.add(video21);


        NativeAdAdapter.Builder adAdapter = NativeAdAdapter.Builder.create("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new VideoAdapter(videoItems, getApplicationContext()), "custom");

        // Configure the behavior of the AdMob ads shown in the RecyclerView.
        adAdapter.config.adInterval = 3;

        NativeAdAdapter adapterWrapper = adAdapter.build();
        // The RecyclerView talks only to the built wrapper, which is the sole holder of the
        // VideoAdapter.
        recyclerView.setAdapter(adapterWrapper);

        // Given the activity itself, since a dialog needs an activity window.
        loadingDialog = new LoadingDialog(MainActivity4.this);
        loadingDialog.showProgress();
        // Bound to the main thread's Looper, so the dismiss runs on the UI thread.
        handler  = new Handler();
        final Runnable runnable1 = new Runnable() {
            @Override
            public void run() {
                loadingDialog.dialog.dismiss();
            }
        };
        // After 4000 ms, four seconds, the dialog closes whether or not anything has loaded.
        handler.postDelayed(runnable1, 4000);
        // BannerSetup4 receives the current "AdmobAs" value and then every later change, until
        // onDestroy removes it.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new BannerSetup4(this));
        FirebaseAuth.getInstance();


        FirebaseDatabase.getInstance().getReference();

    }


    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // After the queue is cleared this is the only dismiss left when the screen closes within
        // four seconds.
        loadingDialog.dialog.dismiss();
        // Removal needs the same path and listener instance that onCreate registered.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
