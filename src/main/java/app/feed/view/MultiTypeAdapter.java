package app.feed.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import common.util.ViewHelper;

import java.util.List;
import java.util.Objects;

/**
 * Each position goes to the first registered delegate that accepts it. Positions that no delegate
 * accepts get the fallback view type 2147483646.
 */
public class MultiTypeAdapter extends RecyclerView.e_2 {
    public List<?> items;
    public f.e.a.c_2<List<?>> delegates = new f.e.a.c_2<>();
    public boolean loadMoreEnabled = false;
    public boolean loadingMore = false;

    public MultiTypeAdapter(List<?> items) {
        this.items = items;
        // No delegates are registered here, so every position uses the fallback until addDelegate
        // is called.
        this.delegates.b = new FallbackDelegate(this);
    }

    public MultiTypeAdapter(List<?> items, boolean enableLoadMore) {
        this.items = items;
        this.delegates = new f.e.a.c_2<>();
        if (enableLoadMore) {
            // Added before any other delegate, so it gets the first free view type.
            addDelegate(new LoadMoreDelegate());
        }
        FallbackDelegate fallbackDelegate = new FallbackDelegate(this);
        this.delegates.b = fallbackDelegate;
        this.loadMoreEnabled = enableLoadMore;
    }

    public void setItems(List<?> items) {
        // Keeps the caller's list reference; later changes to that list show through.
        this.items = items;
        a_4.b();
    }

    @Override
    public int c() {
        // The extra load-more row exists only while load-more is enabled and loadingMore is set.
        // It sits at index items.size(), past the data.
        if (this.loadMoreEnabled && this.loadingMore) {
            return this.items.size() + 1;
        }
        return this.items.size();
    }

    public void addDelegate(f.e.a.b delegate) {
        f.e.a.c_2<List<?>> delegates = this.delegates;
        // pick the first view type that is not taken yet
        int viewType = delegates.a_4.m();
        while (delegates.a_4.f(viewType) != null) {
            // 2147483646 is Integer.MAX_VALUE - 1, which is reserved for the fallback, so the
            // search must stop before it.
            if (++viewType == 2147483646) {
                throw new IllegalArgumentException("Oops, we are very close to Integer.MAX_VALUE. It seems that there are no more free and unused view type integers left to add another AdapterDelegate.");
            }
        }
        Objects.requireNonNull(delegate, "AdapterDelegate is null!");
        if (viewType == 2147483646) {
            throw new IllegalArgumentException("The view type = 2147483646 is reserved for fallback adapter delegate (see setFallbackDelegate() ). Please use another view type.");
        }
        if (delegates.a_4.g(viewType, null) != null) {
            throw new IllegalArgumentException(ViewHelper.builderOf("An AdapterDelegate is already registered for the viewType = ",
                    viewType, ". Already registered AdapterDelegate is ").append(delegates.a_4.g(viewType, null)).toString());
        }
        delegates.a_4.k(viewType, delegate);
    }

    @Override
    public int e(int i) {
        // The load-more row returns view type 0 without asking any delegate.
        if (this.loadMoreEnabled && this.loadingMore && i == this.items.size()) {
            return 0;
        }
        f.e.a.c_2<List<?>> delegates = this.delegates;
        List<?> items = this.items;
        Objects.requireNonNull(items, "Items datasource is null!");
        int count = delegates.a_4.m();
        for (int index = 0; index < count; index++) {
            if (((f.e.a.b) delegates.a_4.n(index)).a(items, i)) {
                return delegates.a_4.i(index);
            }
        }
        // This throws only when no fallback is set; both constructors set one.
        if (delegates.b == null) {
            throw new NullPointerException(ViewHelper.joinAround("No AdapterDelegate added that matches position=", i,
                    " in data source"));
        }
        // view type reserved for the fallback delegate
        return 2147483646;
    }

    @Override
    public RecyclerView.b0 k(ViewGroup parent, int viewType) {
        f.e.a.c_2<List<?>> delegates = this.delegates;
        // An unregistered view type falls back to delegates.b.
        f.e.a.b delegate = (f.e.a.b) delegates.a_4.g(viewType, delegates.b);
        if (delegate == null) {
            throw new NullPointerException(ViewHelper.join("No AdapterDelegate added for ViewType ", viewType));
        }
        RecyclerView.b0 holder = delegate.c(parent);
        if (holder == null) {
            throw new NullPointerException("ViewHolder returned from AdapterDelegate " + delegate + " for ViewType =" + viewType
                    + " is null!");
        }
        return holder;
    }

    @Override
    public void i(RecyclerView.b0 holder, int position) {
        // The load-more row at items.size() is never bound, so it shows its layout as inflated.
        if (position >= this.items.size()) {
            return;
        }
        this.delegates.b(this.items, position, holder, null);
    }

    @Override
    public void j(RecyclerView.b0 holder, int position, List payloads) {
        if (position >= this.items.size()) {
            return;
        }
        this.delegates.b(this.items, position, holder, payloads);
    }

    /**
     * A holder whose view type has no delegate fails loudly instead of being ignored.
     */
    @Override
    public void o(RecyclerView.b0 holder) {
        f.e.a.c_2<List<?>> delegates = this.delegates;
        if (delegates.a(holder.f_4) == null) {
            throw new NullPointerException("No delegate found for " + holder + " for item at position = " + holder.f()
                    + " for viewType = " + holder.f_4);
        }
    }

    @Override
    public void p(RecyclerView.b0 holder) {
        f.e.a.c_2<List<?>> delegates = this.delegates;
        f.e.a.b delegate = delegates.a(holder.f_4);
        if (delegate == null) {
            throw new NullPointerException("No delegate found for " + holder + " for item at position = " + holder.f()
                    + " for viewType = " + holder.f_4);
        }
        // Only this callback passes the holder on to its delegate.
        delegate.d(holder);
    }

    @Override
    public void n(RecyclerView.b0 holder) {
        f.e.a.c_2<List<?>> delegates = this.delegates;
        if (delegates.a(holder.f_4) == null) {
            throw new NullPointerException("No delegate found for " + holder + " for item at position = " + holder.f()
                    + " for viewType = " + holder.f_4);
        }
    }
}
