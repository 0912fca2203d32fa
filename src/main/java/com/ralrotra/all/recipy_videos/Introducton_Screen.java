/*
 * Pages through three intro drawables with an ImagePagerAdapter, and starts Custom when btnStart
 * is tapped, using an intent built on the application context. The activity does not finish
 * itself, so it stays under Custom on the back stack.
 */
package com.ralrotra.all.recipy_videos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ui.ImagePagerAdapter;

import java.util.Arrays;

/**
 * Pages through the intro images; its one button opens the recipe menu, Custom.
 */
public class Introducton_Screen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introducton_screen);

        ViewPager viewPager = findViewById(R.id.viewPager);
        // List order is page order, so intro1 is page 0.
        viewPager.setAdapter(new ImagePagerAdapter(Arrays.asList(R.drawable.intro1, R.drawable.intro2, R.drawable.intro3)));

        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Custom.class));
            }
        });
    }
}
