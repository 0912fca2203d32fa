// Stand-in for the native-ad list adapter: it shows exactly the wrapped adapter's rows, in order,
// and no ad rows.
package adlib.nativead.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    NativeAdAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    public static class Config {
        public int adInterval;
    }

    public static class Builder {
        public final Config config = new Config();
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

        Builder(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
            this.adapter = adapter;
        }

        @SuppressWarnings("unchecked")
        public static Builder create(String adUnitId, RecyclerView.Adapter adapter, String layout) {
            return new Builder(adapter);
        }

        public NativeAdAdapter build() {
            return new NativeAdAdapter(adapter);
        }
    }
}
