/*
 * Holds one list row's WebView and full-screen ImageView and prepares the WebView once, when the
 * row is created, so that rebinding can reuse it.
 */
package app.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrotra.all.recipy_videos.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {
        public WebView webView;
        public ImageView fullScreenImage;
        public VideoViewHolder(View view) {
            super(view);
            this.webView = view.findViewById(R.id.video_view);
            this.fullScreenImage  = view.findViewById(R.id.fullScreen);
            // With a WebViewClient set, links load inside this view instead of in another app;
            // JavaScript is off by default in WebView settings and is turned on here.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient());
            webView.getSettings().setJavaScriptEnabled(true);
        }
}
