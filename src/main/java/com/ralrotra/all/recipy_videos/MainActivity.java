/*
 * Shows a vertical, scrolling list of embedded video links behind a loading dialog that closes
 * itself after four seconds. onCreate builds the whole item list first, hands it to a
 * VideoAdapter, wraps that in a NativeAdAdapter and sets only the wrapper on the RecyclerView. It
 * also registers a MainBannerAdListener on the "AdmobAs" node of the Firebase Realtime Database
 * and keeps that listener in a field. onDestroy undoes what can outlive the screen: the delayed
 * dismiss posted on the handler, the dialog and the database listener. It relies on onCreate
 * having set handler, loadingDialog and bannerListener first.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadingDialog;
import app.ui.MainBannerAdListener;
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

public class MainActivity extends AppCompatActivity {

    /**
     * Set once in onCreate; it is given the ad-wrapping adapter, never VideoAdapter directly.
     */
    public RecyclerView recyclerView;
    /**
     * Created by setCacheQualityAndNewList and filled completely in onCreate before any adapter is
     * built; after the calls below it holds 72 items.
     */
    public ArrayList<StringHolder> videos;
    public AdView adView;
    public String name;
    public LoadingDialog loadingDialog;
    /**
     * Created in onCreate on the main thread, so it is bound to the main looper and its runnables
     * run on the UI thread; kept so onDestroy can drop the pending dismiss.
     */
    public Handler handler;
    /**
     * Kept so onDestroy can pass this very instance to removeEventListener; a new listener object
     * would not match the registered one.
     */
    public ValueEventListener bannerListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView = findViewById(R.id.recyclerView);
        // Vertical and not reversed, so the first item added to the list is shown at the top.
        CommonUtils.setLinearLayoutManager(LinearLayoutManager.VERTICAL,false,recyclerView);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need no relayout of the list view itself.
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views that can be reused without binding them again.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);

        // 1048576 is the high drawing cache quality flag
        videos = CommonUtils.setCacheQualityAndNewList(recyclerView, 1048576);

        // Each call adds the previous item to the list and wraps the next URL
        StringHolder video = new StringHolder("https://www.youtube.com/embed/s_wzgURg5lc");
        // The holder built from the first URL is not in the list yet. Each call puts the current
        // holder into the list and returns a holder for the next URL, so after this first call the
        // list holds one item and the newest holder is still outside it.
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/O1r1fHsCgSE");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/3-SYYlJomwo");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/9zfzPpr9hKM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/IvaqUQFqfoU");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/rMLdGQ2lW74");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/EHuMKusxWU4");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/kzr7vDU1R7s");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/JKsw_QCodFU");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/Cx-dFVEEEA0");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/vO3lbSZclPw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/VYNjNqDMxRI");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/7yiiy_deC1g");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/rUWgTPPHJBw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/35vHhFchixA");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/edx_qdEBAf0");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/Mm_vqZYsYws");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/p8L6F9YAtDo");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/sOeS2DqzxCk");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/5WwLESx1Rq4");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/eWZ0UVISyBY");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/J4o8a_XMULQ");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/sBrZ3kkG9WI");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/KROmtmPK3_U");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/MetaHCAzGE8");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/loLfq8JvNAo");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/godK57ti4Lw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/lv7sFVGbqYM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/5ItGpoIsc6s");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/gGDpBif3CzU");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/fBuUCiR-mCU");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/CuXJg6seqyE");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/ZNOh9yXNMa8");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/JOguY071HMo");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/TqVplHY_yTg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/rX1duTFa-LI");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/R_g1OzCD2MY");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/B2FF5-bdEmU");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/Rt3XGNlpqSE");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/J6IpFjRZQ84");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/3edv4ohb0pM");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/97YnPbfh2Cw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/wdPqdY_1AfY");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/9ZBK5ysFhCA");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/uTWZMxol4xc");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/m4zJ81Z4hls");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/JgV8j4N73uc");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/o74iIjiUNQg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/DCJ1nIMSJck");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/_-flS8g66i8");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/nY6CLH8WFFc");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/zeHI2VPRfow");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/ikCgc5RGQCc");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/JBmDBg9yEDc");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/lw4hbCDccvU");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/x0a6LvH5Kog");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/b_euxDBjwAo");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/bxcNmvSTBSQ");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/LXZQa01aggE");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/DK-LeljQEAg");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/gxeq62hY5-Q");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/RbufU3_Snlo");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/HKuKSt_gf0I");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/dtvRMihki6g");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/vNv4TA4ahIw");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/F141lLt4usI");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/XeHhMGNQUZI");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/lxod86YI7YA");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/XY-nlA1xfhc");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/qvoMXpT9wbo");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/cV3yZaGw2M8");
        video = CommonUtils.addAndWrap(videos, video, "https://www.youtube.com/embed/y4cqdul2rvg");
        // Without this add, the last URL would be wrapped but never listed. 1 starting holder plus
        // 71 addAndWrap calls makes 72 holders: 71 are added by the calls and 1 by this line.
        videos.add(video);


        // VideoAdapter receives the finished list and the application context rather than the
        // activity. The builder wraps it, so the RecyclerView talks to the wrapper.
        NativeAdAdapter.Builder ba = NativeAdAdapter.Builder.create("ca-app-pub-0000000000000000/0000000000",
                new VideoAdapter(videos,getApplicationContext()),"custom");
        // Written into the builder's config before build(), so the value is in place when the
        // adapter is created.
        ba.config.adInterval = 3;


        final NativeAdAdapter mAdMobAdapter = ba.build();

        recyclerView.setAdapter(mAdMobAdapter);


        // A field, so that onDestroy can dismiss it as well.
        loadingDialog = new LoadingDialog(MainActivity.this);
        // Shown right after the list is attached; it stays up until the delayed dismiss below or
        // onDestroy closes it.
        loadingDialog.showProgress();

        handler = new Handler();
        // Dismisses after a fixed 4000 ms whether or not anything has loaded. Because the handler
        // belongs to the main looper, the dismiss runs on the UI thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                loadingDialog.dialog.dismiss();
            }
        }, 4000);


        // addValueEventListener delivers the current value of the "AdmobAs" node and then every
        // later change to MainBannerAdListener, which receives this activity. The assignment
        // inside the call stores the same instance for onDestroy.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").
                addValueEventListener(bannerListener = new MainBannerAdListener(this));
        FirebaseAuth.getInstance();

        FirebaseDatabase.getInstance().getReference();
    }

    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        loadingDialog.dialog.dismiss();
        // Must name the same "AdmobAs" child and the same listener instance as the registration in
        // onCreate, or the listener stays attached.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
