/*
 * Shows a fixed list of YouTube embed URLs in a RecyclerView, using VideoAdapter inside a
 * NativeAdAdapter, behind a loading dialog that closes after four seconds. onCreate also attaches
 * a BannerSetup19 listener to the Firebase node AdmobAs, and onDestroy cancels the timer,
 * dismisses the dialog and detaches that listener. Fields carry these instances between the two
 * callbacks, so onDestroy depends on onCreate having finished.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import app.util.CommonUtils;
import app.ui.BannerSetup19;
import app.ui.LoadingDialog;
import app.ui.StringHolder;
import app.ui.VideoAdapter;
import adlib.nativead.recycler.NativeAdAdapter;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MainActivity19 extends AppCompatActivity {
	
	public RecyclerView recyclerView;
	public ArrayList<StringHolder> videoItems;
	
	public AdView adView;
	public String title;
	/**
	 * Used by both the delayed runnable and onDestroy, so dismiss can be called on its dialog
	 * twice.
	 */
	public LoadingDialog loadingDialog;
	public Handler handler;
	/**
	 * The same instance must be passed to removeEventListener for the detach to take effect.
	 */
	public ValueEventListener bannerListener;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain the recyclerView id that the next line looks up.
        setContentView(R.layout.activity_main);
        
		recyclerView = findViewById(R.id.recyclerView);
        CommonUtils.setLinearLayoutManager(1, false, recyclerView);
		// Size stays fixed across adapter changes, so the RecyclerView need not remeasure itself
		// for them.
		recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
		videoItems = CommonUtils.setCacheQualityAndNewList(recyclerView, 1048576 );
		// The first URL is held outside the list. Each addAndWrap call returns the item that the
		// next call receives.
		StringHolder item = new StringHolder("https://www.youtube.com/embed/Pqygab9h5Fo");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/eN14VI0fuZA");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/xUOl-CCKwAE");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/9T_NatkyYTI");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/lLDao9rQN8k");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/N1T1uNmSnOk");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/RfhO_xk8fuo");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/L2YRdoZC6ws");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/Q_CakZX-BwI");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/Eb0VzmWU2VI");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/N67YD5PLfJA");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/_9e1K1xN7uw");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/GOgIu5_ExQU");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/bYuTigjCZsE");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/tNZHJV6T8Eo");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/MuWxVVESCac");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/foWdqKjjWoA");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/csX3Xcs8klA");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/4jd4x9GJVk0");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/qEhZRPU7DTM");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/NmRYh_fw3sA");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/V2wASx5SMMA");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/WDFIKeNaUC8");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/Ma7WiCdm3Z8");
		item = CommonUtils.addAndWrap(videoItems, item, "https://www.youtube.com/embed/F-ZNPkjv5LU");
		// The final returned item is passed to no later call, so this add is what puts it in
		// videoItems.
		videoItems.add(item);
		// wrap the video adapter in an ad adapter
    	NativeAdAdapter.Builder adClodBuilder=NativeAdAdapter.Builder.create("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",new VideoAdapter(videoItems,getApplicationContext()),"custom");
		// Configured before build() creates the adapter.
		adClodBuilder.config.adInterval=3;
		NativeAdAdapter ClodAd = adClodBuilder.build();
    	recyclerView.setAdapter(ClodAd);
    	
    	
    	loadingDialog = new LoadingDialog(this);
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
    	
		// Stays registered for all later changes under AdmobAs. The field keeps this instance for
		// onDestroy.
		FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(bannerListener = new BannerSetup19(this));
    	FirebaseAuth mAuth = FirebaseAuth.getInstance();
    	FirebaseDatabase.getInstance().getReference();
		
    }
    
    
    @Override
    protected void onDestroy() {
        // The pending dismiss and the banner listener would otherwise outlive this screen, and the
        // dismiss would then close a dialog whose window is already gone.
        handler.removeCallbacksAndMessages(null);
        // Closes the dialog here because the cancelled runnable may not yet have done so.
        loadingDialog.dialog.dismiss();
        // Only removing this exact instance on this path stops its updates.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").removeEventListener(bannerListener);
        super.onDestroy();
    }
   }
