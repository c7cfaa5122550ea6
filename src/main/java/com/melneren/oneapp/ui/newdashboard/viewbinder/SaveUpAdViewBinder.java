/*
 * Binds a simple SaveUp advert card with a title and content text. Its only listener is the
 * RecyclerItemCallback from the constructor: a touch reports onItemBind with the holder and item,
 * a tap on the touch image reports onItemClick, and a tap elsewhere on the card reports
 * onItemLongClick, the last two with the position from getPosition. A null callback turns all
 * three off.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.dashboard.card.SaveUpAdItem;

import instrumentation.view.click.listener.ViewClickBinder;
import me.drakeet.multitype.ItemViewBinder;
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class SaveUpAdViewBinder extends ItemViewBinder<SaveUpAdItem, SaveUpAdViewBinder.SaveUpAdViewHolder> {

    private RecyclerItemCallback itemListener;

    public SaveUpAdViewBinder(RecyclerItemCallback itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Sets texts and listeners again on every bind, because holders are recycled and the listeners
     * capture the current holder and item.
     */
    @Override
    protected void onBindViewHolder(@NonNull final SaveUpAdViewHolder holder, @NonNull final SaveUpAdItem item) {
        holder.titleText.setText(item.getTitle());
        holder.contentText.setText(item.getContent());

        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (itemListener != null)
                    itemListener.onItemBind(holder, item);
                // False lets the click listeners still receive the gesture.
                return false;
            }
        });

        ViewClickBinder.bindClick(holder.touchImage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null)
                    itemListener.onItemClick(getPosition(holder), item);
            }
        });

        ViewClickBinder.bindClick(holder.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null)
                    itemListener.onItemLongClick(getPosition(holder), item);
            }
        });
    }

    @NonNull
    @Override
    protected SaveUpAdViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Not attached to the parent here; RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_saveup_ad, parent, false);
        return new SaveUpAdViewHolder(view);
    }

    class SaveUpAdViewHolder extends BaseRecyclerViewHolder {

        private TextView titleText;
        private TextView contentText;
        private View touchImage;
        private CardView cardView;

        /**
         * Children are looked up once per holder; the card view gets the literal tag string
         * CardView.
         */
        public SaveUpAdViewHolder(@NonNull View view) {
            super(view);
            titleText = view.findViewById(R.id.saveup_item_title_txt);
            contentText = view.findViewById(R.id.saveup_item_content_txt);
            touchImage = view.findViewById(R.id.saveup_item_touch_img);
            cardView = view.findViewById(R.id.card_item_cardview);
            cardView.setTag("CardView");
        }
    }
}
