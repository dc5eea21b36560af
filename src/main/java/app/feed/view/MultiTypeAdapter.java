package app.feed.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;
import java.util.Objects;

/**
 * Each position goes to the first registered delegate that accepts it. Positions that no delegate
 * accepts get the fallback view type 2147483646.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter {
    public List<?> items;
    public AdapterDelegatesManager<List<?>> delegates = new AdapterDelegatesManager<>();
    public boolean loadMoreEnabled = false;
    public boolean loadingMore = false;

    public MultiTypeAdapter(List<?> items) {
        this.items = items;
        // No delegates are registered here, so every position uses the fallback until addDelegate
        // is called.
        this.delegates.setFallbackDelegate(new FallbackDelegate(this));
    }

    public MultiTypeAdapter(List<?> items, boolean enableLoadMore) {
        this.items = items;
        this.delegates = new AdapterDelegatesManager<>();
        if (enableLoadMore) {
            // Added before any other delegate, so it gets the first free view type.
            addDelegate(new LoadMoreDelegate());
        }
        FallbackDelegate fallbackDelegate = new FallbackDelegate(this);
        this.delegates.setFallbackDelegate(fallbackDelegate);
        this.loadMoreEnabled = enableLoadMore;
    }

    public void setItems(List<?> items) {
        // Keeps the caller's list reference; later changes to that list show through.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra load-more row exists only while load-more is enabled and loadingMore is set.
        // It sits at index items.size(), past the data.
        if (this.loadMoreEnabled && this.loadingMore) {
            return this.items.size() + 1;
        }
        return this.items.size();
    }

    public void addDelegate(AdapterDelegate delegate) {
        // The manager picks the first view type that is not taken yet; 2147483646 (Integer.MAX_VALUE
        // - 1) stays reserved for the fallback.
        this.delegates.addDelegate(delegate);
    }

    @Override
    public int getItemViewType(int i) {
        // The load-more row returns view type 0 without asking any delegate.
        if (this.loadMoreEnabled && this.loadingMore && i == this.items.size()) {
            return 0;
        }
        // The first delegate that accepts the position gives the type, else the view type reserved
        // for the fallback delegate; this throws only when no fallback is set, and both
        // constructors set one.
        return this.delegates.getItemViewType(this.items, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unregistered view type falls back to the fallback delegate.
        return this.delegates.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The load-more row at items.size() is never bound, so it shows its layout as inflated.
        if (position >= this.items.size()) {
            return;
        }
        this.delegates.onBindViewHolder(this.items, position, holder, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if (position >= this.items.size()) {
            return;
        }
        this.delegates.onBindViewHolder(this.items, position, holder, payloads);
    }

    /**
     * A holder whose view type has no delegate fails loudly instead of being ignored.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        AdapterDelegatesManager<List<?>> delegates = this.delegates;
        if (delegates.getDelegateForViewType(holder.getItemViewType()) == null) {
            throw new NullPointerException("No delegate found for " + holder + " for item at position = " + holder.getAdapterPosition()
                    + " for viewType = " + holder.getItemViewType());
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only this callback passes the holder on to its delegate; the manager throws when the
        // view type has none.
        this.delegates.onViewRecycled(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        AdapterDelegatesManager<List<?>> delegates = this.delegates;
        if (delegates.getDelegateForViewType(holder.getItemViewType()) == null) {
            throw new NullPointerException("No delegate found for " + holder + " for item at position = " + holder.getAdapterPosition()
                    + " for viewType = " + holder.getItemViewType());
        }
    }
}
