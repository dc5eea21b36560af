/*
 * Shows a list of image URLs in a RecyclerView, inflating one item_post_image row per entry and
 * loading each entry's original-size image into the row's image view with Glide. setItems swaps in
 * a whole new list and redraws every row.
 */
package app.ui.league.news.images;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.adapter.images_adapter.ImageViewHolder;

import app.account.model.ImageUrls;

import java.util.ArrayList;
import java.util.List;

public class NewsImagesAdapter extends RecyclerView.Adapter {
  /**
   * Backing list read by position in onBindViewHolder; setItems replaces the reference instead of
   * changing its contents.
   */
  public List<ImageUrls> items = new ArrayList<>();

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_image, parent, false);
    return new ImageViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates an ImageViewHolder.
    ImageViewHolder viewHolder = (ImageViewHolder) holder;

    ImageUrls image = items.get(position);

    Glide.with(viewHolder.itemView.getContext())
        .load(image.getImageOriginal())
        .into(viewHolder.mImage);
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public void setItems(List<ImageUrls> items) {
    this.items = items;
    notifyDataSetChanged();
  }
}
