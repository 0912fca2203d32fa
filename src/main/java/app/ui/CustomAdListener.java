/*
 * Reacts to a Firebase Realtime Database read for the Custom screen by taking the interstitial ad
 * unit id from the snapshot, starting to load the activity's interstitial, and then attaching
 * click handlers to the screen's recipe buttons. Each handler opens a fixed recipe activity and
 * also shows the interstitial if it has finished loading by the time of the click. All state lives
 * on the Custom activity passed in: adUnitId is written here, while interstitialAd and every
 * button are read and must already exist when the data arrives. Until the first onDataChange, the
 * buttons have no handlers from this class.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.CommonUtils;

import com.ralrotra.all.recipy_videos.Custom;
import com.ralrotra.all.recipy_videos.MainActivity;
import com.ralrotra.all.recipy_videos.MainActivity10;
import com.ralrotra.all.recipy_videos.MainActivity11;
import com.ralrotra.all.recipy_videos.MainActivity12;
import com.ralrotra.all.recipy_videos.MainActivity13;
import com.ralrotra.all.recipy_videos.MainActivity14;
import com.ralrotra.all.recipy_videos.MainActivity15;
import com.ralrotra.all.recipy_videos.MainActivity16;
import com.ralrotra.all.recipy_videos.MainActivity17;
import com.ralrotra.all.recipy_videos.MainActivity18;
import com.ralrotra.all.recipy_videos.MainActivity19;
import com.ralrotra.all.recipy_videos.MainActivity2;
import com.ralrotra.all.recipy_videos.MainActivity20;
import com.ralrotra.all.recipy_videos.MainActivity3;
import com.ralrotra.all.recipy_videos.MainActivity4;
import com.ralrotra.all.recipy_videos.MainActivity5;
import com.ralrotra.all.recipy_videos.MainActivity6;
import com.ralrotra.all.recipy_videos.MainActivity7;
import com.ralrotra.all.recipy_videos.MainActivity8;
import com.ralrotra.all.recipy_videos.MainActivity9;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class CustomAdListener implements ValueEventListener {
    /**
     * A strong reference: as long as the database holds this listener, the Custom activity it
     * points to stays reachable.
     */
    public final Custom activity;

    /**
     * Stores the screen whose fields the callback fills; nothing is read from it until data
     * arrives.
     */
    public CustomAdListener(Custom activity) {
        this.activity = activity;
    }

    /**
     * A cancelled or denied read does nothing here, so no unit id is set, no ad loads, and on a
     * first delivery the buttons get no handlers at all.
     */
    @Override
    public void onCancelled(DatabaseError exception) {}

    /**
     * Can run again on later data; each run sets the unit id, starts a new load and replaces every
     * button's handler, because setOnClickListener keeps only the latest one.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Reads the child node intertitail and uses its toString, so a stored number such as 123
        // becomes the text "123".
        activity.adUnitId = CommonUtils.lookupText(snapshot, "intertitail");
        // The Mobile Ads SDK needs the unit id on the ad before loadAd, so the id is applied
        // first.
        activity.interstitialAd.setAdUnitId(activity.adUnitId);
        // Loading is asynchronous: this returns at once and isLoaded turns true only later, so
        // clicks made before the load completes take the else branch.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        // Each button opens its recipe screen and shows the interstitial when one is loaded.
        activity.btnParathe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches open the same screen; isLoaded() only decides whether show() is
                // also called.
                if (activity.interstitialAd.isLoaded()) {
                    // MainActivity2 is btnParathe's target; the Intent's Context only supplies the
                    // package for the explicit component, and startActivity runs on the activity
                    // itself, so no new-task flag is needed.
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity2.class);
                    activity.startActivity(myIntent);
                    // show() runs after startActivity, so the next screen is already requested when
                    // show() is reached.
                    activity.interstitialAd.show();
                } else {
                    // Reached when the load started above has not finished or has failed; the
                    // screen still opens, just without an ad.
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity2.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnNasta opens MainActivity, the screen whose banner MainBannerAdListener fills; its
        // branch logic matches btnParathe's exactly.
        activity.btnNasta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnSabji opens MainActivity3 under the same rule: the screen starts in both branches,
        // and the ad shows only when isLoaded is true at click time.
        activity.btnSabji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity3.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity3.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnRoti opens MainActivity4; the Intent is explicit, so the target must be declared in
        // the app manifest or startActivity throws ActivityNotFoundException.
        activity.btnRoti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity4.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity4.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnPulav opens MainActivity5; every button shares one interstitial, so a single loaded
        // ad is shown by whichever button is pressed first.
        activity.btnPulav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity5.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity5.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnGurati opens MainActivity6, following the same open-then-maybe-show order as the
        // handlers before it.
        activity.btnGurati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity6.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity6.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnSauthIndian opens MainActivity10, whose banner MainActivity10BannerAdListener sets
        // up; from here on, target numbers no longer follow the order of the buttons.
        activity.btnSauthIndian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity10.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity10.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnPanjabi opens MainActivity11, the screen whose banner is filled by
        // MainActivity11BannerAdListener.
        activity.btnPanjabi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity11.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity11.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnRajisthani opens MainActivity17, not MainActivity12; each button's target is fixed
        // only by the class literal inside its own handler.
        activity.btnRajisthani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity17.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity17.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnBangali opens MainActivity18, with the same isLoaded check deciding whether the
        // shared interstitial is shown too.
        activity.btnBangali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity18.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity18.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnAchar opens MainActivity15; its handler differs from the others only in that class
        // literal.
        activity.btnAchar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity15.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity15.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnChatni opens MainActivity14, the screen whose banner MainActivity14BannerAdListener
        // fills.
        activity.btnChatni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity14.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity14.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnIcecream opens MainActivity13, the screen whose banner MainActivity13BannerAdListener
        // fills.
        activity.btnIcecream.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity13.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity13.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnJuice opens MainActivity12, the screen whose banner MainActivity12BannerAdListener
        // fills.
        activity.btnJuice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity12.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity12.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnGulabjamun opens MainActivity9, again starting the screen before any show call.
        activity.btnGulabjamun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity9.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity9.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnRaita opens MainActivity16; both branches build the same Intent.
        activity.btnRaita.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity16.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity16.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnCake opens MainActivity19 under the same shared-interstitial rule as the rest.
        activity.btnCake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity19.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity19.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnBiryani opens MainActivity20, the highest-numbered target in this listener.
        activity.btnBiryani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity20.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity20.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnChiken opens MainActivity7, handled exactly like the other buttons.
        activity.btnChiken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity7.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity7.class);
                    activity.startActivity(myIntent);
                }
            }
        });

        // btnChikenMasala opens MainActivity8; with it, each of MainActivity and MainActivity2
        // through MainActivity20 is the target of exactly one button.
        activity.btnChikenMasala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.interstitialAd.isLoaded()) {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity8.class);
                    activity.startActivity(myIntent);
                    activity.interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(activity.getApplicationContext(), MainActivity8.class);
                    activity.startActivity(myIntent);
                }
            }
        });

    }
}
