package app.feed.view.listener;

/**
 * A post of a feed was tapped.
 */
public interface PostClickListener {
    void onPostClick(int position);
}
