/*
 * Supplies the row shown while another page loads. With load-more on, MultiTypeAdapter registers
 * this delegate before any other, so it takes view type 0, the type getItemViewType returns for
 * the extra row past the list.
 */
package app.feed.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;

import app.util.ViewHelper;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class LoadMoreDelegate extends AbsListItemAdapterDelegate<String, Object, LoadMoreDelegate.LoadMoreViewHolder> {

    public LoadMoreDelegate() {

    }

    @Override
    public boolean isForViewType(Object item, List<Object> list, int position) {
        // Also claims a list item equal to the string "loader".
        return (item instanceof String) && item.equals("loader");
    }

    @Override
    public LoadMoreViewHolder onCreateViewHolder(ViewGroup parent) {
        View layout = ViewHelper.inflate(parent, R.layout.layout_load_more, parent, false);

        final LoadMoreViewHolder holder = new LoadMoreViewHolder(layout);


        return holder;
    }

    @Override
    public void onBindViewHolder(String item, LoadMoreViewHolder viewHolder, List<Object> payloads) {
        String items = (String) item;
        LoadMoreViewHolder holder = (LoadMoreViewHolder) viewHolder;

    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        public LoadMoreViewHolder(View itemView) {
            super(itemView);

        }
    }
}
