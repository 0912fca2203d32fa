/*
 * Shows a full-screen splash layout, then after a 1300 ms pause on a background thread opens
 * Introducton_Screen and finishes itself.
 */
package com.ralrotra.all.recipy_videos;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Thread thread = new Thread(){

            @Override
            public void run() {
                try {
                    // The sleep blocks only this background thread, so the splash layout stays
                    // responsive while it waits.
                    sleep(1300);
                    Intent intent = new Intent(getApplicationContext(), Introducton_Screen.class);
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so pressing Back never
                    // returns to it.
                    finish();

                }catch (Exception e){
                }
            }
        };
        thread.start();


    }
}
