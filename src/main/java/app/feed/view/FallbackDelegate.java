package app.feed.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;

import common.util.ViewHelper;

import java.util.List;

/**
 * Catch-all delegate. It matches every item, inflates item_fallback and binds nothing. The adapter
 * argument is ignored.
 */
public class FallbackDelegate extends f.e.a.b {
    public FallbackDelegate(MultiTypeAdapter multiTypeAdapter) {
    }

    @Override
    public boolean a(Object obj, int position) {
        return true;
    }

    @Override
    public RecyclerView.b0 c(ViewGroup parent) {
        return new RecyclerView.b0(ViewHelper.inflate(parent, R.layout.item_fallback, parent, false)) {
            @Override
            public String toString() {
                return super.toString();
            }
        };
    }

    /**
     * The fallback row is shown exactly as inflated.
     */
    @Override
    public void b(Object item, int position, RecyclerView.b0 holder, List payloads) {
    }
}
