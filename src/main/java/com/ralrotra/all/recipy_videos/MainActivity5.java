/*
 * Builds a fixed, in-code list of YouTube embed URLs and shows it in the screen's RecyclerView
 * through a VideoAdapter wrapped in a NativeAdAdapter. While the list appears, a LoadingDialog is
 * shown, and a main-thread Handler closes it four seconds later. A BannerSetup5 listener is
 * attached to the "AdmobAs" child of the Firebase Realtime Database root. The handler, loadable
 * and bannerListener fields are set in onCreate and read back in onDestroy, which clears pending
 * work, dismisses the dialog and detaches the listener, so onCreate must have finished for
 * onDestroy to find them set.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import app.ui.BannerSetup5;
import app.ui.LoadingDialog;
import app.ui.StringHolder;
import app.ui.VideoAdapter;
import app.util.CommonUtils;
import adlib.nativead.recycler.NativeAdAdapter;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MainActivity5 extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * The list object returned by setCacheQualityAndNewList; every link is appended to it before
     * the adapter is built from it.
     */
    public ArrayList<StringHolder> URLs;
    public String label;
    public AdView adView;
    /**
     * Shown in onCreate, dismissed by the delayed runnable and again in onDestroy.
     */
    public LoadingDialog loadable;
    /**
     * The no-argument Handler binds to the looper of the thread that creates it; onCreate runs on
     * the main thread, so the delayed dismiss runs on the UI thread.
     */
    public Handler handler;
    /**
     * Kept so onDestroy can hand the same instance to removeEventListener, because Firebase
     * detaches a listener only by that reference.
     */
    public ValueEventListener bannerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);
        // The assignment inside the argument sets the recyclerView field before the lines below
        // use it.
        CommonUtils.setLinearLayoutManager(1,false
                ,recyclerView = findViewById(R.id.recyclerView));
        recyclerView.setHasFixedSize(true);
        // Retains up to 20 scrolled-off item views before they go to the recycled pool, so
        // scrolling back shows them without rebinding.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        // 1024 * 1024 = 1,048,576, the size handed to the next call.
        int mb = 1024*1024;
        URLs = CommonUtils.setCacheQualityAndNewList(recyclerView,mb);

        // Each addAndWrap call takes the holder made on the line before it, chaining link1 through
        // link33 in order.
        StringHolder link1 = new StringHolder("https://www.youtube.com/embed/qZKX3OOc2dk");
        StringHolder link2 = CommonUtils.addAndWrap(URLs,link1,"https://www.youtube.com/embed/guA8kXJ_4a8");
        StringHolder link3= CommonUtils.addAndWrap(URLs,link2,"https://www.youtube.com/embed/wPZR41F-bPY");
        StringHolder link4 = CommonUtils.addAndWrap(URLs,link3,"https://www.youtube.com/embed/n_K0NPwPszk");
        StringHolder link5 = CommonUtils.addAndWrap(URLs,link4,"https://www.youtube.com/embed/Dd8GQJi_m_E");
        StringHolder link6= CommonUtils.addAndWrap(URLs,link5,"https://www.youtube.com/embed/xpNS6gczANg");


        StringHolder link7= CommonUtils.addAndWrap(URLs,link6,"https://www.youtube.com/embed/PzIBPiilVZU");
        StringHolder link8= CommonUtils.addAndWrap(URLs,link7,"https://www.youtube.com/embed/RWf8JhWyYi8");
        StringHolder link9= CommonUtils.addAndWrap(URLs,link8,"https://www.youtube.com/embed/BMFOM-B9PG4");
        StringHolder link10 = CommonUtils.addAndWrap(URLs,link9,"https://www.youtube.com/embed/ZKXbmBO6OAw");
        StringHolder link11=CommonUtils.addAndWrap(URLs,link10,"https://www.youtube.com/embed/YOVmmYEG2c4");
        StringHolder link12= CommonUtils.addAndWrap(URLs,link11,"https://www.youtube.com/embed/qqhuR5kQs0s");
        StringHolder link13= CommonUtils.addAndWrap(URLs,link12,"https://www.youtube.com/embed/AdZTx4a7hM4");
        StringHolder link14=CommonUtils.addAndWrap(URLs,link13,"https://www.youtube.com/embed/CypnYlLoK7A");
        StringHolder link15=CommonUtils.addAndWrap(URLs,link14,"https://www.youtube.com/embed/j-XIhp7GDMU");
        StringHolder link16 =CommonUtils.addAndWrap(URLs,link15 ,"https://www.youtube.com/embed/eZeU569vt98");
        StringHolder link17=CommonUtils.addAndWrap(URLs,link16, "https://www.youtube.com/embed/mw15q8N0OLY");
        StringHolder link18=CommonUtils.addAndWrap(URLs,link17,"https://www.youtube.com/embed/_1VZmiB-lW4");
        StringHolder link19=CommonUtils.addAndWrap(URLs,link18,"https://www.youtube.com/embed/PYzz-JEyuJw");
        StringHolder link20=CommonUtils.addAndWrap(URLs,link19,"https://www.youtube.com/embed/D-xi-77y1qQ");
        StringHolder link21=CommonUtils.addAndWrap(URLs,link20 ,"https://www.youtube.com/embed/9jFwng8by14");
        StringHolder link22=CommonUtils.addAndWrap(URLs,link21,"https://www.youtube.com/embed/Kwtp9pjGbGs");
        StringHolder link23=CommonUtils.addAndWrap(URLs,link22,"https://www.youtube.com/embed/CpIfKVEfe1o");
        StringHolder link24=CommonUtils.addAndWrap(URLs, link23,"https://www.youtube.com/embed/HizT5pMhnfU");
        StringHolder link25 =CommonUtils.addAndWrap(URLs,link24 ,"https://www.youtube.com/embed/_d71CPZcijw");
        StringHolder link26=CommonUtils.addAndWrap(URLs,link25,"https://www.youtube.com/embed/DUxrBw45auA");
        StringHolder link27=CommonUtils.addAndWrap(URLs,link26,"https://www.youtube.com/embed/aYJjJHFvBzc");
        StringHolder link28 =CommonUtils.addAndWrap(URLs,link27, "https://www.youtube.com/embed/hGUZRWr0eEQ");
        StringHolder link29=CommonUtils.addAndWrap(URLs,link28,"https://www.youtube.com/embed/LPGifD4jNRk");
        StringHolder link30=CommonUtils.addAndWrap(URLs,link29,"https://www.youtube.com/embed/f9GYte_W_7w");
        StringHolder link31=CommonUtils.addAndWrap(URLs,link30,"https://www.youtube.com/embed/sIEknQwEs8k");
        StringHolder link32=CommonUtils.addAndWrap(URLs,link31 ,"https://www.youtube.com/embed/gc-unxyoppo");
        StringHolder link33=CommonUtils.addAndWrap(URLs,link32,"https://www.youtube.com/embed/FCLJpnfpyZo");

        // link33 is never passed to addAndWrap, so it is added here after all the others; a new
        // link must be chained after it, and this add moved to the new last holder.
        URLs.add(link33);

        String admob = "ca-app-pub-0000000000000000/0000000000";

        // VideoAdapter goes into the builder, and the RecyclerView gets the built NativeAdAdapter, not
        // VideoAdapter itself.
        NativeAdAdapter.Builder builder = NativeAdAdapter.Builder.create(admob, new VideoAdapter(URLs,getApplicationContext()), "custom");
        // Set on the builder's config before build(), so the built adapter is created with an
        // interval of 3.
        builder.config.adInterval = 3;
        NativeAdAdapter adapter =builder.build();
        recyclerView.setAdapter(adapter);

        loadable = new LoadingDialog(MainActivity5.this);
        // The dialog is shown first and closed 4000 ms later, whether or not the list has finished
        // loading.
        loadable.showProgress();
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadable.dialog.dismiss();
            }
        }, 4000);
        String keyFire = "AdmobAs";
        // addValueEventListener calls the listener with the node's current value and again on
        // every change until it is removed; the same expression stores the instance in
        // bannerListener.
        FirebaseDatabase.getInstance().getReference().child(keyFire).addValueEventListener(bannerListener = new BannerSetup5(MainActivity5.this));

        FirebaseAuth.getInstance();
        FirebaseDatabase.getInstance().getReference();
    }

    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        loadable.dialog.dismiss();
        // The path must match keyFire from onCreate, since a listener is removed only at the
        // reference it was added to.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
