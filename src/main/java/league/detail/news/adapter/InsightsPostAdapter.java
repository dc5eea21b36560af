/*
 * Binds a news article into a feed card: a date label, an optional title and body, one image or an
 * image strip, and an optional block showing who asked the question. Each optional part is shown
 * or hidden on every bind, because recycled holders still carry the previous article's views.
 * Dates go through getFormatDateTime, which turns the current and the previous day into "Today"
 * and "Yesterday" labels.
 */
package league.detail.news.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.adapter.InsightsPostViewHolder;

import app.feed.view.listener.PostClickListener;
import app.data.model.NewsArticle;
import app.util.ViewHelper;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InsightsPostAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<NewsArticle, NewsArticle, InsightsPostViewHolder> {

    /**
     * Click listener passed to each view holder when it is created.
     */
    public PostClickListener fragment;

    public InsightsPostAdapter(PostClickListener fragment){
        this.fragment = fragment;
    }

    @Override
    public InsightsPostViewHolder onCreateViewHolder(ViewGroup parent) {
        return new InsightsPostViewHolder(ViewHelper.inflate(parent, R.layout.item_insights_post, parent, false), fragment);
    }

    /**
     * Clears the single image and zeroes its bounds when a holder is recycled, so a reused card
     * starts without the prior article's picture or size.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {

        if (viewHolder instanceof InsightsPostViewHolder){
            InsightsPostViewHolder holder =  (InsightsPostViewHolder)viewHolder;
            holder.mImageSingle.setImageDrawable(null);
            holder.mImageSingle.layout(0,0,0,0);
        }
    }

    /**
     * Always true: this delegate handles every article in the list.
     */
    @Override
    public boolean isForViewType(@NonNull NewsArticle item, @NonNull List<NewsArticle> items, int position) {
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull NewsArticle item, @NonNull InsightsPostViewHolder holder, @NonNull List payloads) {
        holder.mTextDate.setText(getFormatDateTime(item.getCreated()));

        if (item.getTitle()!=null && !item.getTitle().isEmpty()) {
            holder.mTextTitle.setText(item.getTitle());
            holder.mTextTitle.setVisibility(VISIBLE);
        } else {
            holder.mTextTitle.setVisibility(GONE);
        }

        // A null or empty image list hides both image views; exactly one image loads its original
        // URL into the single view; two or more go to the holder's nested adapter.
        if (item.getImages() != null && !item.getImages().isEmpty()) {
            if (item.getImages().size() == 1) {
                Glide.with(holder.itemView.getContext())
                        .load(item.getImages().get(0).getImageOriginal())
                        .into(holder.mImageSingle);

                holder.mRecyclerImages.setVisibility(GONE);
                holder.mImageSingle.setVisibility(VISIBLE);
            } else {
                holder.imagesAdapter.setItems(item.getImages());
                holder.mRecyclerImages.setVisibility(VISIBLE);
                holder.mImageSingle.setVisibility(GONE);
            }
        } else {
            holder.mRecyclerImages.setVisibility(GONE);
            holder.mImageSingle.setVisibility(GONE);
        }

        // Is this News Question
        if (item.getQuestion() == null) {
            holder.mLinearUserWhoAsk.setVisibility(GONE);
            holder.mViewDivider.setVisibility(GONE);
        } else {
            ViewHelper.applyImageOptions(Glide.with(holder.itemView.getContext())
                    .load(item.getQuestion().getAvatar()))
                    .into(holder.mImageUserWhoAskAvatar);
            holder.mTextUserWhoAskName.setText(item.getQuestion().getName());
            holder.mTextUserWhoAskMessage.setText(item.getQuestion().getMessage());
            holder.mLinearUserWhoAsk.setVisibility(VISIBLE);
            holder.mViewDivider.setVisibility(VISIBLE);
        }

        // A null body and an empty body are treated alike and both hide the text view.
        if (item.getBody() != null && !item.getBody().isEmpty()) {
            holder.mTextMessageBody.setText(item.getBody());
            holder.mTextMessageBody.setVisibility(VISIBLE);
        } else {
            holder.mTextMessageBody.setVisibility(GONE);
        }

    }

    /**
     * Takes epoch milliseconds and formats them in the device's default time zone and locale. Days
     * are compared as "dd.MM.yyyy" strings, so the year counts: a post at 09:15 on the current day
     * gives "Today, 09:15", one on the day before gives "Yesterday, 09:15", and anything else,
     * later days included, keeps the full "dd.MM.yyyy, HH:mm" form.
     */
    public static final String getFormatDateTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy, HH:mm");
        Calendar postTime = Calendar.getInstance();
        postTime.setTimeInMillis(time);
        String resultTime =  format.format(postTime.getTime());

        Date currentDate = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

        String currentDay = dateFormat.format(currentDate);
        String postDay = dateFormat.format(postTime.getTime());
        if (currentDay.equals(postDay)) {
            resultTime = "Today, " + timeFormat.format(postTime.getTime());
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(calendar.getTime());

            // Calendar.add carries across month and year starts, so on the first day of a year
            // this finds the last day of the previous year.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            // Previous date
            Date javaDate = calendar.getTime();
            String previousDay = dateFormat.format(javaDate);
            if (previousDay.equals(postDay)){
                resultTime = "Yesterday, " +timeFormat.format(postTime.getTime());
            }

        }

        return resultTime;
    }
}
