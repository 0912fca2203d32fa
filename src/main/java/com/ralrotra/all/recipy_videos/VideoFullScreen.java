/*
 * Plays the link passed in the "link" intent extra inside a WebView, showing a progress dialog
 * until the page reports 100% loaded. The WebView's state is saved in onSaveInstanceState and
 * restored when the activity is recreated, and the dialog is dismissed in onDestroy.
 */
package com.ralrotra.all.recipy_videos;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class VideoFullScreen extends AppCompatActivity {
    public WebView webView;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_full_screen);

        webView =  findViewById(R.id.full_video);

        progressDialog = new ProgressDialog(VideoFullScreen.this) ;
        progressDialog.setMessage("Loading please wait....");

        Intent it = getIntent();
        String link = it.getStringExtra("link");
        webView.loadUrl(link);
        // A plain WebViewClient keeps links that open from this page inside the WebView instead of
        // handing them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {

                try {
                    // show is called on every progress update, and the dialog stays up until an
                    // update reports exactly 100.
                    progressDialog.show();
                    if (progress == 100) {
                        progressDialog.dismiss();
                    }
                }catch (Exception e){
                    super.onProgressChanged(view, progress);
                }
            }
        });

        // On recreation, the saved WebView state is restored; JavaScript is enabled on every start,
        // as the new WebView begins without it.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
            webView.getSettings().setJavaScriptEnabled(true);
        } else {
            webView.getSettings().setJavaScriptEnabled(true);
        }

    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView's history and state into the bundle that onCreate later passes to
        // restoreState.
        webView.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the screen goes would leak its window.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
