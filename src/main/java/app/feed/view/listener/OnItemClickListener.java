package app.feed.view.listener;

/**
 * A row of a list was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
