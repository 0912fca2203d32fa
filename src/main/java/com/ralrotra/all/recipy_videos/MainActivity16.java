/*
 * Displays a fixed list of embedded video URLs in a vertical RecyclerView, with a NativeAdAdapter
 * wrapping the VideoAdapter to interleave native ads. onCreate builds the list and adapter, shows
 * a loading dialog that a Handler on the main thread closes after 4000 ms, and attaches a
 * BannerSetup16, built with this Activity, to the "AdmobAs" database node. onDestroy reverses
 * those three steps through the fields, so it expects onCreate to have set them.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BannerSetup16;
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

public class MainActivity16 extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList<StringHolder> videoList;

    public AdView adView;
    public String label;
    public LoadingDialog loadingDialog;
    public Handler handler;
    /**
     * Stored so onDestroy can pass the identical instance to removeEventListener.
     */
    public ValueEventListener bannerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main16);

        recyclerView = findViewById(R.id.recyclerView);

        // vertical orient
        CommonUtils.setLinearLayoutManager(LinearLayoutManager.VERTICAL, false, recyclerView);

        //fast loading steps
        recyclerView.setHasFixedSize(true);
        // Up to 20 off-screen rows stay bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        // This returned list is what the chain fills and what the VideoAdapter receives.
        videoList = CommonUtils.setCacheQualityAndNewList(recyclerView, 1024 * 1024);

        //category array list
        // each call adds the previous item to the list and returns a new item for the given URL
        StringHolder item = new StringHolder("https://www.youtube.com/embed/q66MlKNISRA");
        // The first item plus 17 chained calls give 18 URLs once the trailing add runs.
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/kwMZf7PrOxg");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/TRszDOoMoIM");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/HtcVjeSS8DY");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/9A6oLyVr26Y");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/ZS9EU1tk_Gw");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/8KRwZzcApeg");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/g625INWSnmo");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/Q80KqPsc1vY");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/9lbPJa3N7-Q");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/zgYvk9m-Tow");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/lhETZLCICfQ");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/bzAPA1kn2r0");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/ztCeRlfmRRo");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/Mtoj3omcJUU");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/lSrSupptby0");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/9NZzbLn9wg4");
        item = CommonUtils.addAndCreateNext(videoList, item, "https://www.youtube.com/embed/d6XcdOYvoCM");
        // The item from the last call is still unadded, so this append is what puts the last URL
        // into the list.
        videoList.add(item);

        NativeAdAdapter.Builder builder =
                NativeAdAdapter.Builder.create(
                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        new VideoAdapter(videoList, getApplicationContext()),
                        "custom");
        // Assigned before build() so the built adapter is created after the value is set.
        builder.config.adInterval = 3;
        NativeAdAdapter adapter = builder.build();
        recyclerView.setAdapter(
                adapter);

        //loading dialog
        loadingDialog = new LoadingDialog(this);
        // Stays open for the fixed delay, independent of when the rows load.
        loadingDialog.showProgress();

        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fires once, 4000 ms after posting, on the main thread, unless removed in
                // onDestroy.
                loadingDialog.dialog.dismiss();

            }
        }, 4000L);//loading dialog long 4 seconds

        // listens to the "AdmobAs" entry of the database
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new BannerSetup16(this));

        FirebaseAuth.getInstance();
        FirebaseDatabase.getInstance().getReference();
    }

    /**
     * Passing null to removeCallbacksAndMessages clears every pending runnable on this handler,
     * including the dismiss.
     */
    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // Handles destruction within the 4 seconds; a second dismiss() on a closed dialog has no
        // effect.
        loadingDialog.dialog.dismiss();
        // Path and listener object must both match the registration in onCreate for the removal to
        // take effect.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
}
