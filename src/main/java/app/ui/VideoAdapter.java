/*
 * Binds a list of StringHolder values to RecyclerView rows, each inflated from video_par_row. Each
 * row loads its item's value as a URL in the row's WebView. A click listener on the row's
 * full-screen image opens VideoFullScreen with that value.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrotra.all.recipy_videos.R;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<StringHolder> videos;

    public VideoAdapter(ArrayList<StringHolder> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewItem = inflater.inflate(R.layout.video_par_row, parent, false);
        return new VideoViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holds because onCreateViewHolder only ever creates VideoViewHolder instances.
        VideoViewHolder vh = (VideoViewHolder) holder;
        StringHolder item = videos.get(position);
        // Rows are recycled, so loading on every bind swaps the previous item's page out of a
        // reused WebView. Setting a new listener here likewise points clicks at the current item.
        vh.webView.loadUrl(item.value);

        vh.fullScreenImage.setOnClickListener(new VideoClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
