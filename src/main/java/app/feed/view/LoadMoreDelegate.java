package app.feed.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;

import common.util.ViewHelper;

import java.util.List;

/**
 * Matches only the string "loader". Binding does nothing, so the row shows layout_load_more as
 * inflated.
 */
public class LoadMoreDelegate extends f.e.a.a<String, Object, LoadMoreDelegate.LoadMoreViewHolder> {

    public LoadMoreDelegate() {

    }

    @Override
    public boolean e(Object item, List<Object> list, int position) {
        // The instanceof check also rejects null before equals is called.
        return (item instanceof String) && item.equals("loader");
    }

    @Override
    public RecyclerView.b0 c(ViewGroup parent) {
        View layout = ViewHelper.inflate(parent, R.layout.layout_load_more, parent, false);

        final LoadMoreViewHolder holder = new LoadMoreViewHolder(layout);


        return holder;
    }

    @Override
    public void f(Object item, RecyclerView.b0 viewHolder, List payloads) {
        String items = (String) item;
        LoadMoreViewHolder holder = (LoadMoreViewHolder) viewHolder;

    }

    public static class LoadMoreViewHolder extends RecyclerView.b0 {

        public LoadMoreViewHolder(View itemView) {
            super(itemView);

        }
    }
}
