/*
 * Builds a list of StringHolder items from 86 YouTube embed addresses and shows it in a vertical
 * RecyclerView through a NativeAdAdapter that wraps a VideoAdapter. onCreate chains
 * CommonUtils.addAndWrap calls to fill the list, builds and attaches the adapter, opens a loading
 * dialog that a main-thread Handler closes four seconds later, and registers a BannerSetup3
 * listener on the "AdmobAs" database node. The dialog, handler and listener are kept in fields so
 * onDestroy can cancel the pending dismiss, close the dialog and unregister the listener;
 * onDestroy relies on onCreate having set all three.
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
import app.ui.BannerSetup3;
import app.ui.LoadingDialog;
import app.ui.StringHolder;
import app.ui.VideoAdapter;
import app.util.CommonUtils;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity3 extends AppCompatActivity
{

    /**
     * Taken from the layout in onCreate, so it stays null until setContentView has run.
     */
    public RecyclerView recyclerView;
    /**
     * Filled once in onCreate and handed to the VideoAdapter; nothing in this class changes it
     * afterwards.
     */
    public ArrayList<StringHolder> videoItems;
    public AdView adView;
    public String title;
    /**
     * Read by both the delayed dismiss runnable and onDestroy, so it is assigned before that
     * runnable is posted.
     */
    public LoadingDialog loadingDialog;
    /**
     * Created on the main thread in onCreate and kept so that onDestroy can drop the pending
     * four-second dismiss from its queue.
     */
    public Handler handler;
    /**
     * Holds the exact listener instance registered on "AdmobAs"; Firebase removes listeners by
     * instance, so a fresh BannerSetup3 would not unregister this one.
     */
    public ValueEventListener bannerListener;
    /**
     * Runs once per activity instance, and everything onDestroy releases is created here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
       // Has to run before setContentView so that AppCompat's delegate is set up for this
       // activity.
       super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);



        // Resolves only after setContentView above; called earlier it would return null.
        recyclerView = findViewById(R.id.recyclerView);

      CommonUtils.setLinearLayoutManager(LinearLayoutManager.VERTICAL,false,recyclerView);

        // Tells RecyclerView that adapter changes never alter its own size, so inserts and
        // removals don't force a layout pass of the view itself.
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 scrolled-off item views ready for reuse without rebinding, instead of
        // RecyclerView's default of 2.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
       // 1*1024*1024 is 1,048,576; the list this helper returns becomes videoItems, so every item
       // added below goes into that list.
       videoItems =   CommonUtils.setCacheQualityAndNewList(recyclerView,1*1024*1024);


        // Each addAndWrap call takes the list, the holder returned by the call before it and one
        // more embed address, and returns the holder the next call consumes; this first call
        // starts from a new holder, so the chain through video84 passes 86 addresses. Each line
        // reads the previous variable, so removing or inserting a line means relinking the one
        // after it.
        StringHolder video0 = CommonUtils.addAndWrap(videoItems,new StringHolder("https://www.youtube.com/embed/HMoDLR7HU6M"),"https://www.youtube.com/embed/FTIjbV6yczo");

        StringHolder video1 = CommonUtils.addAndWrap(videoItems,video0,"https://www.youtube.com/embed/YTN4L4exc_s");
        StringHolder video2 = CommonUtils.addAndWrap(videoItems,video1,"https://www.youtube.com/embed/k7YWB7Q5rBc");
        StringHolder video3 = CommonUtils.addAndWrap(videoItems,video2,"https://www.youtube.com/embed/W-MfsjsqEbY");
        StringHolder video4 = CommonUtils.addAndWrap(videoItems,video3,"https://www.youtube.com/embed/U-I4KFZXjeg");
        StringHolder video5 = CommonUtils.addAndWrap(videoItems,video4,"https://www.youtube.com/embed/bk0y4htLGGY");
        StringHolder video6 = CommonUtils.addAndWrap(videoItems,video5,"https://www.youtube.com/embed/I4CtAF-Djpw");

        StringHolder video7 = CommonUtils.addAndWrap(videoItems, video6,"https://www.youtube.com/embed/VylXmj9L968");
        StringHolder video8 = CommonUtils.addAndWrap(videoItems, video7,"https://www.youtube.com/embed/LCmZrNzp5oo");
        StringHolder video9 = CommonUtils.addAndWrap(videoItems, video8,"https://www.youtube.com/embed/NfxYdo8mbUU");
        StringHolder video10 = CommonUtils.addAndWrap(videoItems, video9,"https://www.youtube.com/embed/soUKwdZS2zA");
        StringHolder video11 = CommonUtils.addAndWrap(videoItems, video10,"https://www.youtube.com/embed/ckuKKsmdcRU");
        StringHolder video12 = CommonUtils.addAndWrap(videoItems, video11,"https://www.youtube.com/embed/2Dy7uX5XQ_8");
        StringHolder video13 = CommonUtils.addAndWrap(videoItems, video12,"https://www.youtube.com/embed/JVq2X_haJSk");
        StringHolder video14= CommonUtils.addAndWrap(videoItems, video13,"https://www.youtube.com/embed/y05q2kYkBDA");
        StringHolder video15 = CommonUtils.addAndWrap(videoItems, video14,"https://www.youtube.com/embed/ldL-gym8jYg");
        StringHolder video16 = CommonUtils.addAndWrap(videoItems, video15,"https://www.youtube.com/embed/8xR3IAGc61g");
        StringHolder video17 = CommonUtils.addAndWrap(videoItems, video16,"https://www.youtube.com/embed/hPsit4xUhr0");
        StringHolder video18 = CommonUtils.addAndWrap(videoItems, video17,"https://www.youtube.com/embed/q-u01kYII9Q");

        StringHolder video19 = CommonUtils.addAndWrap(videoItems, video18,"https://www.youtube.com/embed/YjLjHgibDOA");
        StringHolder video20 = CommonUtils.addAndWrap(videoItems, video19,"https://www.youtube.com/embed/Fr0diCYmkb8");
        StringHolder video21 = CommonUtils.addAndWrap(videoItems, video20,"https://www.youtube.com/embed/V6Pc5GUWusU");
        StringHolder video22 = CommonUtils.addAndWrap(videoItems, video21,"https://www.youtube.com/embed/dH6tmkI3OHs");
        StringHolder video23 = CommonUtils.addAndWrap(videoItems, video22,"https://www.youtube.com/embed/sFIQ9Vk6gO4");
        StringHolder video24 = CommonUtils.addAndWrap(videoItems, video23,"https://www.youtube.com/embed/HBd1D5DKDFQ");
        StringHolder video25 = CommonUtils.addAndWrap(videoItems, video24,"https://www.youtube.com/embed/W-rQN-N_4d8");
        StringHolder video26 = CommonUtils.addAndWrap(videoItems, video25,"https://www.youtube.com/embed/x8f5QaZHoeM");
        StringHolder video27 = CommonUtils.addAndWrap(videoItems, video26,"https://www.youtube.com/embed/46qHlbvqyVY");
        StringHolder video28 = CommonUtils.addAndWrap(videoItems, video27,"https://www.youtube.com/embed/ybaVzuqK4DY");

        StringHolder video29 = CommonUtils.addAndWrap(videoItems, video28,"https://www.youtube.com/embed/33dUzc-7Myk");
        StringHolder video30 = CommonUtils.addAndWrap(videoItems, video29,"https://www.youtube.com/embed/jfdPIOTv5MA");

        StringHolder video31 = CommonUtils.addAndWrap(videoItems, video30,"https://www.youtube.com/embed/s041y8ZLM5k");

        StringHolder video32 = CommonUtils.addAndWrap(videoItems, video31,"https://www.youtube.com/embed/AZYRN0fdHEQ");

        StringHolder video33 = CommonUtils.addAndWrap(videoItems, video32,"https://www.youtube.com/embed/L343dX_xXRg");
        StringHolder video34 = CommonUtils.addAndWrap(videoItems, video33,"https://www.youtube.com/embed/8jkGIkQBwGo");
        StringHolder video35 = CommonUtils.addAndWrap(videoItems, video34,"https://www.youtube.com/embed/PU5LlPUEnyM");
        StringHolder video36 = CommonUtils.addAndWrap(videoItems, video35,"https://www.youtube.com/embed/_oDTkRM08OI");
        StringHolder video37 = CommonUtils.addAndWrap(videoItems, video36,"https://www.youtube.com/embed/_sK2HSTz6mQ");
        StringHolder video38 = CommonUtils.addAndWrap(videoItems, video37,"https://www.youtube.com/embed/evn5TUgPq1Q");
        StringHolder video39 = CommonUtils.addAndWrap(videoItems, video38,"https://www.youtube.com/embed/mVwjjnwAIXY");
        StringHolder video40 = CommonUtils.addAndWrap(videoItems, video39,"https://www.youtube.com/embed/DsZr3U4Clf0");
        StringHolder video41 = CommonUtils.addAndWrap(videoItems, video40,"https://www.youtube.com/embed/JXJcsb9tOUw");
        StringHolder video42 = CommonUtils.addAndWrap(videoItems, video41,"https://www.youtube.com/embed/7jC1AhNg1kM");
        StringHolder video43 = CommonUtils.addAndWrap(videoItems, video42,"https://www.youtube.com/embed/0zJaruetA7k");
        StringHolder video44 = CommonUtils.addAndWrap(videoItems, video43,"https://www.youtube.com/embed/YGmXIQ2F7k4");
        StringHolder video45 = CommonUtils.addAndWrap(videoItems, video44,"https://www.youtube.com/embed/BzP5LntyiOY");
        StringHolder video46 = CommonUtils.addAndWrap(videoItems, video45,"https://www.youtube.com/embed/-D3zrg94rSw");
        StringHolder video47 = CommonUtils.addAndWrap(videoItems, video46,"https://www.youtube.com/embed/b5bDtzWCR9M");
        StringHolder video48 = CommonUtils.addAndWrap(videoItems, video47,"https://www.youtube.com/embed/rUTmQMUxC_U");
        StringHolder video49 = CommonUtils.addAndWrap(videoItems, video48,"https://www.youtube.com/embed/q16hYtu-1IM");
        StringHolder video50 = CommonUtils.addAndWrap(videoItems, video49,"https://www.youtube.com/embed/n794ZczGjBE");
        StringHolder video51 = CommonUtils.addAndWrap(videoItems, video50,"https://www.youtube.com/embed/vWMA_CNSh1o");
        StringHolder video52 = CommonUtils.addAndWrap(videoItems, video51,"https://www.youtube.com/embed/6Hr0WRrf-0A");
        StringHolder video53 = CommonUtils.addAndWrap(videoItems, video52,"https://www.youtube.com/embed/m4rpReuSVA0");
        StringHolder video54 = CommonUtils.addAndWrap(videoItems, video53,"https://www.youtube.com/embed/h2yEx2XP1dk");
        StringHolder video55 = CommonUtils.addAndWrap(videoItems, video54,"https://www.youtube.com/embed/AIvjyJOLTl0");
        StringHolder video56 = CommonUtils.addAndWrap(videoItems, video55,"https://www.youtube.com/embed/cqFw64yL53o");
        StringHolder video57 = CommonUtils.addAndWrap(videoItems, video56,"https://www.youtube.com/embed/4M9-C8wSP4A");
        StringHolder video58 = CommonUtils.addAndWrap(videoItems, video57,"https://www.youtube.com/embed/xEeoZYpa5wY");
        StringHolder video59 = CommonUtils.addAndWrap(videoItems, video58,"https://www.youtube.com/embed/aUfLc8OBu9g");
        StringHolder video60 = CommonUtils.addAndWrap(videoItems, video59,"https://www.youtube.com/embed/9d62GbC2EDM");
        StringHolder video61 = CommonUtils.addAndWrap(videoItems, video60,"https://www.youtube.com/embed/4ueOoghDCzQ");
        StringHolder video62 = CommonUtils.addAndWrap(videoItems, video61,"https://www.youtube.com/embed/YTN4L4exc_s");
        StringHolder video63 = CommonUtils.addAndWrap(videoItems, video62,"https://www.youtube.com/embed/6sex3W9VRHE");
        StringHolder video64 = CommonUtils.addAndWrap(videoItems, video63,"https://www.youtube.com/embed/F8CMgCJJcbI");
        StringHolder video65 = CommonUtils.addAndWrap(videoItems, video64,"https://www.youtube.com/embed/p3PcRsrSn9s");
        StringHolder video66 = CommonUtils.addAndWrap(videoItems, video65,"https://www.youtube.com/embed/PC1ABltU4KE");
        StringHolder video67 = CommonUtils.addAndWrap(videoItems, video66,"https://www.youtube.com/embed/xJk_P5hxCFk");
        StringHolder video68 = CommonUtils.addAndWrap(videoItems, video67,"https://www.youtube.com/embed/TM5giYO6TvM");
        StringHolder video69 = CommonUtils.addAndWrap(videoItems, video68,"https://www.youtube.com/embed/ect1YiQALF8");
        StringHolder video70 = CommonUtils.addAndWrap(videoItems, video69,"https://www.youtube.com/embed/LYjJXyVeg34");
        StringHolder video71 = CommonUtils.addAndWrap(videoItems, video70,"https://www.youtube.com/embed/oVfWo91JoSM");
        StringHolder video72 = CommonUtils.addAndWrap(videoItems, video71,"https://www.youtube.com/embed/7N15PknWCwQ");
        StringHolder video73 = CommonUtils.addAndWrap(videoItems, video72,"https://www.youtube.com/embed/zg7oV9hnq58");
        StringHolder video74 = CommonUtils.addAndWrap(videoItems, video73,"https://www.youtube.com/embed/oV4lGQgzP84");
        StringHolder video75 = CommonUtils.addAndWrap(videoItems, video74,"https://www.youtube.com/embed/9Hca5ss03BI");
        StringHolder video76 = CommonUtils.addAndWrap(videoItems, video75,"https://www.youtube.com/embed/iUO094jeHlo");
        StringHolder video77 = CommonUtils.addAndWrap(videoItems, video76,"https://www.youtube.com/embed/mmBi84WTRSs");
        StringHolder video78 = CommonUtils.addAndWrap(videoItems, video77,"https://www.youtube.com/embed/m5K1MsckG6w");
        StringHolder video79 = CommonUtils.addAndWrap(videoItems, video78,"https://www.youtube.com/embed/EGjNs632HpM");
        StringHolder video80 = CommonUtils.addAndWrap(videoItems, video79,"https://www.youtube.com/embed/ZaYGprSYRTE");
        StringHolder video81 = CommonUtils.addAndWrap(videoItems, video80,"https://www.youtube.com/embed/Sq0qgBqQ7U0");
        StringHolder video82 = CommonUtils.addAndWrap(videoItems, video81,"https://www.youtube.com/embed/i3M2u71uJ2c");
        StringHolder video83 = CommonUtils.addAndWrap(videoItems, video82,"https://www.youtube.com/embed/hA6bs_qPXI0");
        StringHolder video84 = CommonUtils.addAndWrap(videoItems, video83,"https://www.youtube.com/embed/yRxMdZLr3IA");

        // video84, the last holder the chain returns, is appended here with a plain add; an
        // address added to the end of the chain needs this add moved to the new last variable.
        videoItems.add(video84);


        // The VideoAdapter gets the application context and the finished list, and no field keeps
        // it, so the RecyclerView reaches it only through the adapter this builder produces.
        NativeAdAdapter.Builder adAdapter = NativeAdAdapter.Builder.create("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new VideoAdapter(videoItems, getApplicationContext()), "custom");

        // Configure the behavior of the AdMob ads shown in the RecyclerView.
        adAdapter.config.adInterval = 3;

        NativeAdAdapter adapterWrapper = adAdapter.build();
        // The RecyclerView is given the built wrapper, not the VideoAdapter itself.
        recyclerView.setAdapter(adapterWrapper);

        // Built with the activity rather than the application context, since a dialog window needs
        // an activity's window token.
        loadingDialog = new LoadingDialog(MainActivity3.this);
        // Shown as soon as the list is attached; it stays open until the delayed runnable or
        // onDestroy dismisses it.
        loadingDialog.showProgress();
        // The no-argument Handler attaches to the calling thread's Looper, here the main thread,
        // so the dismiss later runs on the UI thread.
        handler  = new Handler();
        // Reads the loadingDialog field when it runs, not when it is created, so it dismisses
        // whatever dialog the field holds at that moment.
        final Runnable runnable1 = new Runnable() {
            @Override
            public void run() {
                loadingDialog.dialog.dismiss();
            }
        };
        // 4000 ms: the dialog closes four seconds after onCreate whether or not anything has
        // loaded by then.
        handler.postDelayed(runnable1, 4000);
        // Firebase calls BannerSetup3 once with the current value under "AdmobAs" and again after
        // every later change to that node, on the main thread, until onDestroy removes it.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new BannerSetup3(this));
        FirebaseAuth.getInstance();


        FirebaseDatabase.getInstance().getReference();

    }


    /**
     * Undoes what onCreate started in order: the queued dismiss, the open dialog, then the
     * database listener, and only then hands on to the superclass.
     */
    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // With the queue cleared the runnable can no longer run, so this call is what closes the
        // dialog when the screen goes away within the four seconds.
        loadingDialog.dialog.dismiss();
        // Must use the same "AdmobAs" path and the instance kept in bannerListener; a different
        // path or instance would leave BannerSetup3 receiving updates.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        // Called after the cleanup so nothing this activity started is still pending when it is
        // torn down.
        super.onDestroy();
    }
}
