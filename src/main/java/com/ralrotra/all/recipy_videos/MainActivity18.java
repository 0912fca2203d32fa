/*
 * Sets up a screen that lists a fixed set of YouTube embed URLs in a RecyclerView, with
 * VideoAdapter wrapped by a NativeAdAdapter. A loading dialog closes after four seconds, and a
 * BannerSetup18 listener watches the Firebase node AdmobAs. onCreate creates the handler, dialog
 * and listener into fields, and onDestroy cancels the pending close, dismisses the dialog and
 * removes that same listener. onDestroy therefore expects onCreate to have completed.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import app.util.CommonUtils;
import app.ui.BannerSetup18;
import app.ui.LoadingDialog;
import app.ui.StringHolder;
import app.ui.VideoAdapter;
import adlib.nativead.recycler.NativeAdAdapter;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MainActivity18 extends AppCompatActivity {
	
	public RecyclerView recyclerView;
	public ArrayList<StringHolder> videoItems;
	
	public AdView adView;
	public String title;
	/**
	 * Dismissed both by the delayed runnable and by onDestroy, so its dialog may receive dismiss
	 * twice.
	 */
	public LoadingDialog loadingDialog;
	/**
	 * Stored so onDestroy can drop the pending dismiss.
	 */
	public Handler handler;
	/**
	 * Kept because Firebase removes a listener only by the instance that was added.
	 */
	public ValueEventListener bannerListener;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main18);
        
		recyclerView = findViewById(R.id.recyclerView);
        CommonUtils.setLinearLayoutManager(1, false, recyclerView);
		// Lets the RecyclerView skip resizing itself when adapter contents change.
		recyclerView.setHasFixedSize(true);
        // Up to 20 off-screen item views are held for reuse without rebinding.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
		videoItems = CommonUtils.setCacheQualityAndNewList(recyclerView, 1048576 );
		// The chain carries one item forward: each addAndWrap gets the current item and the next
		// URL, and returns the next current item.
		StringHolder item = new StringHolder("https://www.youtube.com/embed/jWPjm6gW_WU");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/RSeQGkvjAxY");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/LPlSMI8bA6E");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/EexLsdwheBc");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/reUKO7PV8B0");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/Q8q-zB5ycZg");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/w9QH8IqTijA");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/xMoE2la6vcI");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/mBFpWzd_1iQ");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/hb4-CKoSVtU");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/PU8SRVD4QbU");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/v2A7o8xz85Q");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/14Z_6X4ZQZU");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/KeM_hNoijS8");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/78M8tjtqD7w");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/SZk2bU70P7s");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/HjJBhQmYjQM");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/ilJtXpdzj7s");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/YY_NsRXK2Dw");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/_PIsaPH30Bo");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/DJ6v8eDdtbs");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/t1vU_tKaCUE");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/LkueNWhgkK8");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/CT8S9djot_0");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/7j_1kuj7Kvo");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/1mMhv4V4N_o");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/cb8XEB8vUOo");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/oVfWo91JoSM");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/X9ZeFGGroCo");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/08R1UjDZBKs");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/9cW1sa3LETc");
		// The last returned item goes to no further call, so it is added here or it would be
		// missing from videoItems.
		videoItems.add(item);
		// wrap the video adapter in an ad adapter
    	NativeAdAdapter.Builder adClodBuilder=NativeAdAdapter.Builder.create("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",new VideoAdapter(videoItems,getApplicationContext()),"custom");
		// Set on config before build(), which creates the adapter.
		adClodBuilder.config.adInterval=3;
		NativeAdAdapter ClodAd = adClodBuilder.build();
    	recyclerView.setAdapter(ClodAd);
    	
    	
    	loadingDialog = new LoadingDialog(this);
        // Stays up until the runnable fires after 4000 ms or onDestroy closes it.
        loadingDialog.showProgress();
		// close the loading dialog after four seconds
		handler = new Handler();
		handler.postDelayed(
				new Runnable() { 
					public void run() { 
						loadingDialog.dialog.dismiss();
					} 
				}, 
				4000); 
    	
		// The listener stays active for every change under AdmobAs until removed. The inline
		// assignment keeps the instance that onDestroy needs.
		FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new BannerSetup18(this));
    	FirebaseAuth mAuth = FirebaseAuth.getInstance();
    	FirebaseDatabase.getInstance().getReference();
		
    }
    
    
    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // The timed close was just cancelled, so the dialog is closed here if the four seconds had
        // not elapsed.
        loadingDialog.dialog.dismiss();
        // Needs the same path and listener instance used when adding. Any other instance leaves
        // the registered one active.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
   }
