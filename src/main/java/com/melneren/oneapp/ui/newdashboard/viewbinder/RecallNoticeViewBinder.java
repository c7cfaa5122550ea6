/*
 * Binds one recall notice card that sits inside an enclosing card's nested list. Title, subtitle,
 * time and HTML content come from the RecallNoticeItem. Touches and card taps are forwarded to the
 * RecyclerItemCallback with the enclosing holder's position and getListener() value instead of
 * this card's own, while the get-info link forwards the item's RecallItem to the
 * RecallNoticeListener. The parent holder is fixed at construction, so one binder instance serves
 * one enclosing holder.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.campaignrecall.RecallItem;
import com.melneren.oneapp.model.dashboard.card.RecallNoticeItem;

import instrumentation.view.click.listener.ViewClickBinder;
import me.drakeet.multitype.ItemViewBinder;
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class RecallNoticeViewBinder extends ItemViewBinder<RecallNoticeItem, RecallNoticeViewBinder.RecallNoticeViewHolder> {

    private RecyclerItemCallback itemListener;

    private RecallNoticeListener recallListener;

    /**
     * The enclosing holder whose position and getListener() value are reported for touches and
     * taps on any notice bound here.
     */
    private BaseRecyclerViewHolder parentHolder;

    public interface RecallNoticeListener {
        void onRecallItemClick(RecallItem recallItem);
    }

    public RecallNoticeViewBinder(RecyclerItemCallback itemListener, BaseRecyclerViewHolder parentHolder) {
        this.itemListener = itemListener;
        this.parentHolder = parentHolder;
    }


    @Override
    protected void onBindViewHolder(@NonNull final RecallNoticeViewHolder holder, @NonNull final RecallNoticeItem item) {
        holder.titleText.setText(item.getTitle());
        holder.subtitleText.setText(item.getSubTitle());
        // Content is parsed as HTML in legacy mode into styled text; this two-argument
        // Html.fromHtml exists from API 24.
        holder.contentText.setText(Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_LEGACY));
        holder.timeText.setText(item.getTimeArea());

        // Touch and card clicks are reported for the enclosing holder and its item
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Uses parentHolder rather than this holder, so the host callback sees the outer
                // card as touched; returning false leaves the event for the click listeners.
                if (itemListener != null)
                    itemListener.onItemBind(parentHolder, parentHolder.getListener());
                return false;
            }
        });


        ViewClickBinder.bindClick(holder.touchImage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition of the enclosing holder, so every notice in the nested list
                // reports the same position.
                if (itemListener != null)
                    itemListener.onItemClick(parentHolder.getAdapterPosition(), parentHolder.getListener());
            }
        });

        ViewClickBinder.bindClick(holder.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap elsewhere on the card goes to onItemLongClick, again with the enclosing
                // holder's values.
                if (itemListener != null)
                    itemListener.onItemLongClick(parentHolder.getAdapterPosition(), parentHolder.getListener());
            }
        });

        ViewClickBinder.bindClick(holder.getInfoText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the RecallItem from getData, not the RecallNoticeItem wrapper; with a
                // null listener the tap is ignored.
                if (recallListener != null) {
                    recallListener.onRecallItemClick(item.getData());
                }
            }
        });
    }

    @NonNull
    @Override
    protected RecallNoticeViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_recall_notices, parent, false);
        return new RecallNoticeViewHolder(view);
    }

    /**
     * Returns this for chaining; the field is read at tap time.
     */
    public RecallNoticeViewBinder setRecallListener(RecallNoticeListener recallListener) {
        this.recallListener = recallListener;
        return this;
    }

    class RecallNoticeViewHolder extends BaseRecyclerViewHolder {

        private TextView titleText;
        private TextView subtitleText;
        private TextView contentText;
        private TextView timeText;
        private View getInfoText;
        private View touchImage;
        private CardView cardView;

        /**
         * Children are looked up once per holder; the card view is tagged with the literal string
         * CardView.
         */
        public RecallNoticeViewHolder(@NonNull View view) {
            super(view);
            titleText = view.findViewById(R.id.recall_item_title_txt);
            subtitleText = view.findViewById(R.id.recall_item_subtitle_txt);
            contentText = view.findViewById(R.id.recall_item_content_txt);
            timeText = view.findViewById(R.id.recall_item_time_txt);
            getInfoText = view.findViewById(R.id.recall_item_get_info_txt);
            touchImage = view.findViewById(R.id.recall_item_touch_img);
            cardView = view.findViewById(R.id.card_item_cardview);
            cardView.setTag("CardView");
        }
    }
}
