/*
 * Runs the same checks on all twenty recipe screens by looping over SCREENS, plus one tap test on
 * MainActivity3. For each screen it checks the list's row count and its first and last embed URLs.
 * It also checks that there is a single banner AdView with the banner unit id. The loading dialog
 * must still show at 3900 ms and be gone by 4000 ms. Destroying the activity right after create
 * must close the dialog, leave nothing scheduled and add no banner.
 */
package com.ralrotra.all.recipy_videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adlib.nativead.recycler.NativeAdAdapter;
import app.ui.VideoViewHolder;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The 20 recipe screens: their lists, banners, loading dialog and full-screen taps. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * Every expected row URL is this prefix followed by a video id.
     */
    private static final String EMBED = "https://www.youtube.com/embed/";
    // Each screen's class, the count of the URLs its code lists, and its first and last video.
    private static final Object[][] SCREENS = {
            {MainActivity.class, 72, "s_wzgURg5lc", "y4cqdul2rvg"},
            {MainActivity2.class, 41, "ZgZpD6NQ_U4", "WaJWxCkAXr4"},
            {MainActivity3.class, 86, "HMoDLR7HU6M", "yRxMdZLr3IA"},
            {MainActivity4.class, 23, "nK68HoXgFe0", "HyELXCPmJOM"},
            {MainActivity5.class, 33, "qZKX3OOc2dk", "FCLJpnfpyZo"},
            {MainActivity6.class, 33, "5aNJcTTZEB8", "6b1aOfjPLq8"},
            {MainActivity7.class, 16, "Uz-b7mCPyfI", "bbdjVME7VP0"},
            {MainActivity8.class, 28, "F_4TzK27EBs", "P78SMfXtJsY"},
            {MainActivity9.class, 49, "HVMpZNHQV9c", "HLPuIAWJVRY"},
            {MainActivity10.class, 35, "-KOR_hnjETE", "7632QnyIZ50"},
            {MainActivity11.class, 42, "DLnZ9RsPwXA", "6QB8KEvQsGY"},
            {MainActivity12.class, 33, "jrVmCOrCvcA", "kqDbozA_Lg8"},
            {MainActivity13.class, 33, "UCdvTAgYo_I", "J7eah99u8SE"},
            {MainActivity14.class, 33, "hascoj_KCfg", "wmsIhTs39og"},
            {MainActivity15.class, 28, "Ydg2iRBn9xQ", "IGSgdnu3ku8"},
            {MainActivity16.class, 18, "q66MlKNISRA", "d6XcdOYvoCM"},
            {MainActivity17.class, 39, "Pmqwti9kWj4", "gqGxSIgET04"},
            {MainActivity18.class, 31, "jWPjm6gW_WU", "9cW1sa3LETc"},
            {MainActivity19.class, 25, "Pqygab9h5Fo", "F-ZNPkjv5LU"},
            {MainActivity20.class, 28, "8Fw_zWPbGog", "Q_dLFvfjM8E"},
    };

    @Test
    public void eachScreenListsItsVideosAndGetsItsBanner() {
        for (Object[] screen : SCREENS) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get();
            String name = activity.getClass().getSimpleName();
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            // As defined here, NativeAdAdapter adds no ad rows, so its item count equals the
            // screen's URL count.
            NativeAdAdapter adapter = (NativeAdAdapter) list.getAdapter();
            int rows = (Integer) screen[1];
            assertEquals(name, rows, adapter.getItemCount());
            assertEquals(name, EMBED + screen[2], urlOfRow(list, 0));
            // The last row is rows - 1; for MainActivity, 72 URLs make it position 71.
            assertEquals(name, EMBED + screen[3], urlOfRow(list, rows - 1));

            ViewGroup banner = activity.findViewById(R.id.banner);
            assertEquals(name, 1, banner.getChildCount());
            assertEquals(name, "ca-app-pub-3940256099942544/6300978111", ((AdView) banner.getChildAt(0)).getAdUnitId());
        }
    }

    private static String urlOfRow(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Creates a holder outside the list's layout, so any position can be bound, even one that
        // was never shown.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        // Binding loads the row's URL into the holder's WebView, and the shadow records the last
        // URL loaded.
        return shadowOf(((VideoViewHolder) holder).webView).getLastLoadedUrl();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loadingDialogShowsOnOpeningAndGoesAfterFourSeconds() {
        for (Object[] screen : SCREENS) {
            Robolectric.buildActivity((Class<Activity>) screen[0]).setup();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // With the clock moved 3900 ms ahead the dialog still shows, and the next 100 ms must
            // close it. The dismissal delay is therefore more than 3900 ms and at most 4000 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
            assertTrue(dialog.isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertFalse(((Class<?>) screen[0]).getSimpleName(), dialog.isShowing());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void leavingWithinFourSecondsClosesTheDialogAndStopsItsTimerAndListener() {
        for (Object[] screen : SCREENS) {
            String name = ((Class<?>) screen[0]).getSimpleName();
            // Only create runs, so the dialog's timer is still pending when the activity is
            // destroyed.
            ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) screen[0]).create();
            Dialog dialog = ShadowDialog.getLatestDialog();
            controller.destroy();
            assertFalse(name, dialog.isShowing());
            shadowOf(Looper.getMainLooper()).idle();
            // Duration.ZERO means no task is left queued, so destroy must have removed the pending
            // dismissal.
            assertEquals(name, Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
            // An empty banner after idling shows that the destroyed screen's listener received no
            // value.
            assertEquals(name, 0, ((ViewGroup) controller.get().findViewById(R.id.banner)).getChildCount());
        }
    }

    @Test
    public void fullScreenTapOpensTheRowsLink() {
        MainActivity3 activity = Robolectric.buildActivity(MainActivity3.class).setup().get();
        // Position 0 has a holder only because setup laid out the list.
        VideoViewHolder row = (VideoViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(0);
        row.fullScreenImage.performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoFullScreen.class.getName(), intent.getComponent().getClassName());
        // The "link" extra carries row 0's URL, the first video that SCREENS lists for
        // MainActivity3.
        assertEquals(EMBED + "HMoDLR7HU6M", intent.getStringExtra("link"));
    }
}
