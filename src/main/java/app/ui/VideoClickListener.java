/*
 * Starts VideoFullScreen from the adapter's context when a row is clicked, passing the video's
 * value as the "link" extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ralrotra.all.recipy_videos.VideoFullScreen;

public class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final StringHolder video;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, VideoFullScreen.class);
        intent.putExtra("link", video.value);
        // Android requires NEW_TASK to start an activity from a context that is not an Activity,
        // which the adapter's context may be.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }

    public VideoClickListener(VideoAdapter adapter, StringHolder video) {
        this.adapter = adapter;
        this.video = video;
    }
}
