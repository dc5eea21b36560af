/*
 * Catches every item that no other delegate takes and shows it as the fallback layout with nothing
 * bound. The adapter passed to the constructor is not kept.
 */
package app.feed.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;

import app.util.ViewHelper;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public class FallbackDelegate extends AdapterDelegate {
    public FallbackDelegate(MultiTypeAdapter multiTypeAdapter) {
    }

    @Override
    public boolean isForViewType(Object obj, int position) {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // RecyclerView.ViewHolder is abstract, hence the anonymous subclass.
        return new RecyclerView.ViewHolder(ViewHelper.inflate(parent, R.layout.item_fallback, parent, false)) {
            @Override
            public String toString() {
                return super.toString();
            }
        };
    }

    @Override
    public void onBindViewHolder(Object item, int position, RecyclerView.ViewHolder holder, List payloads) {
    }
}
