/*
 * Binds a NewsArticle into a TwelvePostViewHolder: title, images, the asking user's block and the
 * body. Each section either fills its views and shows them or hides them, because holders are
 * reused and would otherwise keep the last article's content. A single image loads straight into
 * an image view. Several images go to the holder's nested image list, which gets one fresh page
 * indicator per bind. The click listener given to the constructor is handed to each new holder.
 */
package app.post.detail.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.model.ImageUrls;
import app.data.model.NewsArticle;
import app.feed.view.CirclePageIndicatorDecoration;
import app.feed.view.listener.PostClickListener;
import app.util.ViewHelper;

import com.quanotec.R;
import com.quanotec.app.ui.tab_twelve.adapter.TwelvePostViewHolder;

import com.bumptech.glide.Glide;

import java.util.List;

public class PostAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<NewsArticle, NewsArticle, TwelvePostViewHolder> {

    public PostClickListener host;

    public PostAdapter(PostClickListener clickListener) {
        this.host = clickListener;
    }

    @Override
    public TwelvePostViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TwelvePostViewHolder(ViewHelper.inflate(parent, R.layout.item_twelve_post, parent, false),
                host);
    }

    @Override
    public boolean isForViewType(NewsArticle o, List items, int position) {
        NewsArticle item = (NewsArticle) o;
        // Accepts any item, so once registered this delegate claims every position that reaches
        // it.
        return true;
    }

    @Override
    public void onBindViewHolder(NewsArticle o, TwelvePostViewHolder viewHolder, List payloads) {
        NewsArticle item = (NewsArticle) o;
        TwelvePostViewHolder holder = (TwelvePostViewHolder) viewHolder;

        if (item.getTitle() != null && !item.getTitle().isEmpty()) {
            holder.mTextTitle.setText(item.getTitle());
            holder.mTextTitle.setVisibility(View.VISIBLE);
        } else {
            holder.mTextTitle.setVisibility(View.GONE);
        }

        if (item.getImages() != null && !item.getImages().isEmpty()) {
            if (item.getImages().size() == 1) {
                // A lone image loads its original-size URL; list entries are cast to ImageUrls.
                Glide.with(holder.itemView.getContext())
                        .load(((ImageUrls) item.getImages().get(0)).getImageOriginal())
                        .into(holder.mImageSingle);

                holder.mRecyclerImages.setVisibility(View.GONE);
                holder.mImageSingle.setVisibility(View.VISIBLE);

            } else {
                // Only two or more images reach here, because the single and empty cases are
                // handled by the other branches.
                holder.mediaAdapter.setItems(item.getImages());

                // Removes indicators left by earlier binds of this reused holder so they don't
                // stack up. Walking backward keeps the remaining indices valid after each removal.
                for (int i = holder.mRecyclerImages.getItemDecorationCount() - 1; i >= 0; i--) {
                    if (holder.mRecyclerImages.getItemDecorationAt(i) instanceof CirclePageIndicatorDecoration) {
                        holder.mRecyclerImages.removeItemDecorationAt(i);
                    }
                }

                CirclePageIndicatorDecoration indicatorDecoration =
                        new CirclePageIndicatorDecoration();

                holder.mRecyclerImages.addItemDecoration(indicatorDecoration);

                if (item.getImages().size() < 2) {
                    holder.mRecyclerImages.removeItemDecoration(indicatorDecoration);
                }

                holder.mRecyclerImages.setVisibility(View.VISIBLE);
                holder.mImageSingle.setVisibility(View.GONE);
            }
        } else {
            holder.mRecyclerImages.setVisibility(View.GONE);
            holder.mImageSingle.setVisibility(View.GONE);
        }

        // Without a question, both the asker's block and its divider are hidden.
        if (item.getQuestion() == null) {
            holder.mLinearUserWhoAsk.setVisibility(View.GONE);
            holder.mViewDivider.setVisibility(View.GONE);

        } else {
            //show avatar
            ViewHelper.applyImageOptions(Glide.with(holder.itemView.getContext()).load(item.getQuestion().getAvatar()))
                    .into(holder.mImageUserWhoAskAvatar);

            //show name
            holder.mTextUserWhoAskName.setText(item.getQuestion().getName());

            //show message
            holder.mTextUserWhoAskMessage.setText(item.getQuestion().getMessage());

            //show container
            holder.mLinearUserWhoAsk.setVisibility(View.VISIBLE);
            holder.mViewDivider.setVisibility(View.VISIBLE);
        }

        String text = item.getBody();
        // A null body and an empty body both hide the text view.
        if (text != null && !text.isEmpty()) {
            holder.mTextMessageBody.setText(text);
            holder.mTextMessageBody.setVisibility(View.VISIBLE);

        } else {
            holder.mTextMessageBody.setVisibility(View.GONE);
        }
    }
}
