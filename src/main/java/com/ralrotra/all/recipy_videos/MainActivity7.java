/*
 * Lists a fixed set of YouTube embed URLs in a RecyclerView, through a VideoAdapter wrapped in a
 * NativeAdAdapter. A LoadingDialog is shown on create and closed after four seconds by a
 * main-thread Handler. A BannerSetup7 listener is attached to the "AdmobAs" node of the Firebase
 * Realtime Database, and onDestroy uses the stored handler, dialog and listener to undo all three.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import app.ui.BannerSetup7;
import app.ui.LoadingDialog;
import app.ui.StringHolder;
import app.ui.VideoAdapter;
import app.util.CommonUtils;
import adlib.nativead.recycler.NativeAdAdapter;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MainActivity7 extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ArrayList<StringHolder> URLs;
    public String label;
    public AdView adView;
    public LoadingDialog loadable;
    /**
     * Created on the main thread, so its delayed dismiss runs on the UI thread.
     */
    public Handler handler;
    /**
     * Stored so onDestroy can remove this same instance.
     */
    public ValueEventListener bannerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        CommonUtils.setLinearLayoutManager(1,false
                ,recyclerView = findViewById(R.id.recyclerView));
        recyclerView.setHasFixedSize(true);
        // Keeps 20 scrolled-off item views for reuse without rebinding.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        // 1024 * 1024 = 1,048,576, passed as a size with the RecyclerView.
        int mb = 1024*1024;
        URLs = CommonUtils.setCacheQualityAndNewList(recyclerView,mb);

        // Each addAndWrap call receives the holder from the line before it, so link1 to link16
        // form an ordered chain.
        StringHolder link1 = new StringHolder("https://www.youtube.com/embed/Uz-b7mCPyfI");
        StringHolder link2 = CommonUtils.addAndWrap(URLs,link1,"https://www.youtube.com/embed/G6rMnT7GPZ0");
        StringHolder link3= CommonUtils.addAndWrap(URLs,link2,"https://www.youtube.com/embed/-FB0Mu7RHiQ");
        StringHolder link4 = CommonUtils.addAndWrap(URLs,link3,"https://www.youtube.com/embed/aT-PHr28KU8");
        StringHolder link5 = CommonUtils.addAndWrap(URLs,link4,"https://www.youtube.com/embed/dV1nuonyngI");
        StringHolder link6= CommonUtils.addAndWrap(URLs,link5,"https://www.youtube.com/embed/3u2Ttk-N4XM");


        StringHolder link7= CommonUtils.addAndWrap(URLs,link6,"https://www.youtube.com/embed/_267FGI6sXM");
        StringHolder link8= CommonUtils.addAndWrap(URLs,link7,"https://www.youtube.com/embed/aAC_0XaukKM");
        StringHolder link9= CommonUtils.addAndWrap(URLs,link8,"https://www.youtube.com/embed/Kj340PnrKF0");
        StringHolder link10 = CommonUtils.addAndWrap(URLs,link9,"https://www.youtube.com/embed/8RphOgFisso");
        StringHolder link11=CommonUtils.addAndWrap(URLs,link10,"https://www.youtube.com/embed/3GFjw0EkalY");
        StringHolder link12= CommonUtils.addAndWrap(URLs,link11,"https://www.youtube.com/embed/QDxGbtq21Bo");
        StringHolder link13= CommonUtils.addAndWrap(URLs,link12,"https://www.youtube.com/embed/xTvXvnzdZr0");
        StringHolder link14=CommonUtils.addAndWrap(URLs,link13,"https://www.youtube.com/embed/X-U7okf9xCU");
        StringHolder link15=CommonUtils.addAndWrap(URLs,link14,"https://www.youtube.com/embed/Zf-cknvz7-U");
        StringHolder link16 =CommonUtils.addAndWrap(URLs,link15 ,"https://www.youtube.com/embed/bbdjVME7VP0");

        // link16 never goes through addAndWrap; this line adds it last, and a new link chained
        // after it needs this add moved to the new last holder.
        URLs.add(link16);

        String admob = "ca-app-pub-0000000000000000/0000000000";

        // The VideoAdapter is handed to the builder, and the RecyclerView gets the built
        // NativeAdAdapter instead of the VideoAdapter.
        NativeAdAdapter.Builder builder = NativeAdAdapter.Builder.create(admob, new VideoAdapter(URLs,getApplicationContext()), "custom");
        // Must be set before build() for the interval of 3 to reach the adapter.
        builder.config.adInterval = 3;
        NativeAdAdapter adapter =builder.build();
        recyclerView.setAdapter(adapter);

        loadable = new LoadingDialog(MainActivity7.this);
        loadable.showProgress();
        handler = new Handler();
        // Closes the dialog 4000 ms later unless onDestroy has removed the callback first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadable.dialog.dismiss();
            }
        }, 4000);
        String keyFire = "AdmobAs";
        // The listener gets the node's current value and each later change until it is removed.
        FirebaseDatabase.getInstance().getReference().child(keyFire).addValueEventListener(bannerListener = new BannerSetup7(MainActivity7.this));

        FirebaseAuth.getInstance();
        FirebaseDatabase.getInstance().getReference();
    }

    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        loadable.dialog.dismiss();
        // The path must equal keyFire, since removal works only at the reference used to add the
        // listener.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
