/*
 * Shows the recipe category menu. onCreate inflates the layout and fills the twenty public button
 * fields. It then creates an interstitial ad without a unit id and, last of all, registers a
 * CustomAdListener on the database node "AdmobAs", handing it this activity. No click handler is
 * set here. AppFlowTest shows that taps do nothing until the node's value arrives; after that, the
 * ad has its unit id and each button opens its screen.
 */
package com.ralrotra.all.recipy_videos;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.CustomAdListener;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Menu of the 20 recipe categories. CustomAdListener wires the buttons once the interstitial unit
 * id arrives from the database node "AdmobAs".
 */
public class Custom extends AppCompatActivity {
    /**
     * Public like the buttons. AppFlowTest reads it and expects the first tap after delivery to
     * use up the loaded ad.
     */
    public InterstitialAd interstitialAd;
    public String adUnitId;
    public Button btnParathe, btnNasta, btnSabji, btnRoti, btnPulav, btnGurati, btnSauthIndian, btnPanjabi, btnBangali, btnRajisthani,
            btnAchar, btnChatni, btnIcecream, btnJuice, btnGulabjamun, btnRaita, btnCake, btnBiryani, btnChiken, btnChikenMasala;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);

        btnParathe = findViewById(R.id.btnParathe);
        btnNasta = findViewById(R.id.btnNasta);
        btnSabji = findViewById(R.id.btnSabji);
        btnRoti = findViewById(R.id.btnRoti);
        btnPulav = findViewById(R.id.btnPulav);
        btnGurati = findViewById(R.id.btnGurati);
        btnSauthIndian = findViewById(R.id.btnSauthIndian);
        btnPanjabi = findViewById(R.id.btnPanjabi);
        btnBangali = findViewById(R.id.btnBangali);
        btnRajisthani = findViewById(R.id.btnRajisthani);
        btnAchar = findViewById(R.id.btnAchar);
        btnChatni = findViewById(R.id.btnChatni);
        btnIcecream = findViewById(R.id.btnIcecream);
        btnJuice = findViewById(R.id.btnJuice);
        btnGulabjamun = findViewById(R.id.btnGulabjamun);
        btnRaita = findViewById(R.id.btnRaita);
        btnCake = findViewById(R.id.btnCake);
        btnBiryani = findViewById(R.id.btnBiryani);
        btnChiken = findViewById(R.id.btnChiken);
        btnChikenMasala = findViewById(R.id.btnChikenMasala);

        interstitialAd = new InterstitialAd(this);

        // A value listener runs on every change of the node, so the listener can run more than
        // once while the activity lives.
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(new CustomAdListener(this));
    }
}
