/*
 * Follows the app from Splash to the recipe menu under Robolectric, one step per test. Splash is
 * set up and then polled with real sleeps, never by idling the main looper, so its pause is
 * measured in wall-clock time. The intro test checks the pager's pages and the button's intent.
 * The menu test builds Custom with create() alone and checks that a tap before delivery starts
 * nothing. It then idles the looper so the node is delivered, taps all twenty buttons and checks
 * each intent.
 */
package com.ralrotra.all.recipy_videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Splash, the intro pager and the recipe menu, as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    @Test
    public void splashOpensIntroAfterItsPauseAndFinishes() throws InterruptedException {
        long opened = System.nanoTime();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        Intent next = null;
        // Polls every 50 ms for at most 100 tries, about five seconds, and stops at the first
        // intent.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        // Dividing elapsed nanoseconds by 1,000,000 gives milliseconds: 1,350,000,000 ns is 1350
        // ms, which meets the 1300 ms floor.
        assertTrue((System.nanoTime() - opened) / 1_000_000 >= 1300);
        assertEquals(Introducton_Screen.class.getName(), next.getComponent().getClassName());
        // Splash must also finish, which removes it from the back stack.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void introPagesThroughTheIntroImagesAndItsButtonOpensCustom() {
        Introducton_Screen intro = Robolectric.buildActivity(Introducton_Screen.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        ImageView firstPage = (ImageView) pager.getChildAt(0);
        assertEquals(R.drawable.intro1, shadowOf(firstPage.getDrawable()).getCreatedFromResId());

        intro.findViewById(R.id.btnStart).performClick();
        assertEquals(Custom.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customButtonsOpenTheirScreensOnceTheDatabaseDelivers() {
        // create() runs onCreate without running the main looper, so the database has not delivered.
        Custom custom = Robolectric.buildActivity(Custom.class).create().get();
        custom.btnParathe.performClick();
        assertNull(shadowOf(custom).getNextStartedActivity());

        // Running the posted delivery lets the listener set the unit id. InterstitialAd's loadAd
        // then marks the ad loaded, because the id is not null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ca-app-pub-3940256099942544/1033173712", custom.interstitialAd.getAdUnitId());
        assertTrue(custom.interstitialAd.isLoaded());

        // The pairs are not in numeric order; for example, btnNasta opens MainActivity and
        // btnBangali opens MainActivity18.
        Object[][] buttonToScreen = {
                {custom.btnParathe, MainActivity2.class}, {custom.btnNasta, MainActivity.class},
                {custom.btnSabji, MainActivity3.class}, {custom.btnRoti, MainActivity4.class},
                {custom.btnPulav, MainActivity5.class}, {custom.btnGurati, MainActivity6.class},
                {custom.btnSauthIndian, MainActivity10.class}, {custom.btnPanjabi, MainActivity11.class},
                {custom.btnBangali, MainActivity18.class}, {custom.btnRajisthani, MainActivity17.class},
                {custom.btnAchar, MainActivity15.class}, {custom.btnChatni, MainActivity14.class},
                {custom.btnIcecream, MainActivity13.class}, {custom.btnJuice, MainActivity12.class},
                {custom.btnGulabjamun, MainActivity9.class}, {custom.btnRaita, MainActivity16.class},
                {custom.btnCake, MainActivity19.class}, {custom.btnBiryani, MainActivity20.class},
                {custom.btnChiken, MainActivity7.class}, {custom.btnChikenMasala, MainActivity8.class},
        };
        for (Object[] row : buttonToScreen) {
            Button button = (Button) row[0];
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own tap.
            Intent next = shadowOf(custom).getNextStartedActivity();
            // The button's text names the failing category in the assertion message.
            assertEquals(button.getText().toString(), ((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }
        // The first tap showed the loaded interstitial.
        assertFalse(custom.interstitialAd.isLoaded());
    }
}
