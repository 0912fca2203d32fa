/*
 * Builds a fixed list of YouTube embed URLs, shows it in a RecyclerView through a VideoAdapter
 * wrapped in a NativeAdAdapter, and covers the screen with a loading dialog for four seconds.
 * onCreate does all the setup in order: list, adapters, timed dismiss, and then a BannerSetup17
 * listener on the Firebase Realtime Database node AdmobAs. onDestroy undoes the timer, the dialog
 * and the listener. The handler, dialog and listener sit in fields so that onDestroy reaches the
 * same instances, so onDestroy relies on onCreate having run to its end.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import app.util.CommonUtils;
import app.ui.BannerSetup17;
import app.ui.LoadingDialog;
import app.ui.StringHolder;
import app.ui.VideoAdapter;
import adlib.nativead.recycler.NativeAdAdapter;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MainActivity17 extends AppCompatActivity {
	
	public RecyclerView recyclerView;
	public ArrayList<StringHolder> videoItems;
	
	public AdView adView;
	public String title;
	/**
	 * Shared by the delayed runnable and onDestroy, which both call dismiss on its dialog field,
	 * so its dialog can be asked to dismiss twice.
	 */
	public LoadingDialog loadingDialog;
	/**
	 * Kept so onDestroy can cancel the dismiss posted in onCreate.
	 */
	public Handler handler;
	/**
	 * Holds the exact instance registered on AdmobAs, because removeEventListener detaches only
	 * the instance it is given.
	 */
	public ValueEventListener bannerListener;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main17);
        
		recyclerView = findViewById(R.id.recyclerView);
        CommonUtils.setLinearLayoutManager(1, false, recyclerView);
		// Declares that adapter changes do not change the RecyclerView's own size, so it can skip
		// a full layout request on such changes.
		recyclerView.setHasFixedSize(true);
        // Keeps up to 20 scrolled-off item views for direct reuse before they go to the recycled
        // pool.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
		// Supplies the list that the chain below fills and that VideoAdapter later receives.
		videoItems = CommonUtils.setCacheQualityAndNewList(recyclerView, 1048576 );
		// The first URL starts outside the list. Each addAndWrap call takes the item built so far
		// plus the next URL and returns the item to carry forward.
		StringHolder item = new StringHolder("https://www.youtube.com/embed/Pmqwti9kWj4");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/93vxOLAxs6g");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/VfJEme0q24k");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/VReh6lK_3SY");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/FdDMrIxTsxQ");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/VYBJXf8wgTI");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/Sw-rnCEaVJM");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/QR3SFx8CH48");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/ESDlnxawkj4");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/5oSulCW3QGw");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/M8tp8zZ3Rwc");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/nkb1fJ8fVvo");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/yuoTGsF5mzY");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/sXk3b8asXd8");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/Z8g5mdxjV20");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/L634AdfTta8");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/Iv-qfNzO6qQ");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/LWHFRLVdmgc");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/b2GyGc3mEzo");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/MmkGhsPk2f4");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/rWaeJYuW3EE");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/E3vPwjaIVCI");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/g3SEzsLKEog");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/a2chtkCd6Gg");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/gRWiwKrXjeg");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/I_vUmcsfqPA");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/wNxu8-EQ-oA");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/xa2NqsEZ63w");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/vkaWqGo5MDg");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/VGMowQTK-2I");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/hhOGsZpU0Ag");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/N3_R51ZXn7g");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/IAaHhQvWAw8");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/CqF4iPq9000");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/_OWVlnnUJhs");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/mVwjjnwAIXY");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/5oSulCW3QGw");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/8vMYERpXP8c");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/gqGxSIgET04");
		// No later call receives the item returned by the final addAndWrap, so without this add it
		// would never reach videoItems.
		videoItems.add(item);
		// wrap the video adapter in an ad adapter
    	NativeAdAdapter.Builder adClodBuilder=NativeAdAdapter.Builder.create("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",new VideoAdapter(videoItems,getApplicationContext()),"custom");
		// Changed on the builder's config ahead of build(), the step that produces the adapter.
		adClodBuilder.config.adInterval=3;
		NativeAdAdapter ClodAd = adClodBuilder.build();
    	// Only the wrapper is attached; VideoAdapter is reached through it.
    	recyclerView.setAdapter(ClodAd);
    	
    	
    	loadingDialog = new LoadingDialog(this);
        // Closed either by the runnable below after 4000 ms or by onDestroy, whichever comes
        // first.
        loadingDialog.showProgress();
		// close the loading dialog after four seconds
		handler = new Handler();
		handler.postDelayed(
				new Runnable() { 
					public void run() { 
						// Reads the field when it runs, four seconds later, not when it was
						// posted.
						loadingDialog.dialog.dismiss();
					} 
				}, 
				4000); 
    	
		// addValueEventListener delivers the current value of AdmobAs and then every later change
		// until removed. The assignment inside the argument stores the instance that onDestroy
		// removes.
		FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new BannerSetup17(this));
    	FirebaseAuth mAuth = FirebaseAuth.getInstance();
    	FirebaseDatabase.getInstance().getReference();
		
    }
    
    
    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // Removing the callbacks above cancels the timed close, so the dialog is closed here in
        // case the four seconds had not passed.
        loadingDialog.dialog.dismiss();
        // Must use the same path and the same bannerListener passed to addValueEventListener. A
        // new BannerSetup17 would not match, and the registered one would keep receiving updates.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
   }
