/*
 * Checks VideoFullScreen in one pass. The intent's "link" extra must be loaded into its webView.
 * Its progressDialog must stay up at 40 and close when the WebChromeClient reports 100; the test
 * calls onProgressChanged itself. After recreation, the WebView's two history entries, its current
 * entry and its JavaScript setting must still hold.
 */
package com.ralrotra.all.recipy_videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebChromeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class VideoFullScreenTest {
    private static final String LINK = "https://www.youtube.com/embed/FTIjbV6yczo";

    @Test
    public void playsTheLinkClosesItsDialogAtFullProgressAndKeepsStateOnRecreation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoFullScreen.class).putExtra("link", LINK);
        ActivityController<VideoFullScreen> controller = Robolectric.buildActivity(VideoFullScreen.class, intent).setup();
        VideoFullScreen screen = controller.get();
        ShadowWebView webView = shadowOf(screen.webView);
        assertEquals(LINK, webView.getLastLoadedUrl());

        WebChromeClient chrome = webView.getWebChromeClient();
        chrome.onProgressChanged(screen.webView, 40);
        assertTrue(screen.progressDialog.isShowing());
        chrome.onProgressChanged(screen.webView, 100);
        assertFalse(screen.progressDialog.isShowing());

        webView.pushEntryToHistory(LINK);
        webView.pushEntryToHistory("https://www.youtube.com/embed/next");
        // recreate rebuilds the activity from saved state, so two entries with "next" current show
        // that the history was saved and restored.
        VideoFullScreen recreated = controller.recreate().get();
        assertEquals(2, recreated.webView.copyBackForwardList().getSize());
        assertEquals("https://www.youtube.com/embed/next", recreated.webView.copyBackForwardList().getCurrentItem().getUrl());
        assertTrue(recreated.webView.getSettings().getJavaScriptEnabled());
    }
}
