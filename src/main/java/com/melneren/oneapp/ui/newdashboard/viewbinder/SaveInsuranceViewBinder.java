/*
 * Binds a save-insurance offer card: onBindViewHolder fills title, subtitle, content and an image
 * from the SaveInsuranceItem and attaches listeners to the holder's views. Touches, image taps and
 * card taps go to the RecyclerItemCallback given to the constructor, while the report and
 * no-thanks actions go to the SaveInsuranceListener set through setListener. Both listeners are
 * read when the event fires and may be null, in which case the event is ignored.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.dashboard.card.SaveInsuranceItem;

import instrumentation.view.click.listener.ViewClickBinder;
import me.drakeet.multitype.ItemViewBinder;
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class SaveInsuranceViewBinder extends ItemViewBinder<SaveInsuranceItem, SaveInsuranceViewBinder.SaveInsuranceViewHolder> {

    private RecyclerItemCallback itemListener;

    /**
     * Receives taps on the two action texts; set after construction and may stay null.
     */
    private SaveInsuranceListener saveInsuranceListener;

    public interface SaveInsuranceListener {
        void onReportClick(SaveInsuranceItem saveInsuranceItem);
        void onNoThanksClick(SaveInsuranceItem saveInsuranceItem);
    }

    public SaveInsuranceViewBinder(RecyclerItemCallback itemListener) {
        this.itemListener = itemListener;
    }


    /**
     * Runs on every bind of a recycled holder, so all values and listeners are set again and the
     * listeners capture the current holder and item.
     */
    @Override
    protected void onBindViewHolder(@NonNull final SaveInsuranceViewHolder holder, @NonNull final SaveInsuranceItem item) {
        holder.titleText.setText(item.getTitle());
        holder.contentText.setText(item.getContent());
        // getImageRes is used as a drawable resource id and set as the background, not as the
        // image content.
        holder.imageView.setBackgroundResource(item.getImageRes());
        // Forced visible on each bind whatever the layout's starting state; nothing here hides it.
        holder.subTitleText.setVisibility(View.VISIBLE);
        holder.subTitleText.setText(item.getSubTitle());

        // Returning false keeps the touch unconsumed, so the click listeners below still run.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (itemListener != null)
                    itemListener.onItemBind(holder, item);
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

        // A tap elsewhere on the card is reported through onItemLongClick with the position from
        // getPosition.
        ViewClickBinder.bindClick(holder.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null)
                    itemListener.onItemLongClick(getPosition(holder), item);
            }
        });

        // Both action texts pass the bound item itself to the listener.
        ViewClickBinder.bindClick(holder.reportText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveInsuranceListener != null) {
                    saveInsuranceListener.onReportClick(item);
                }
            }
        });

        ViewClickBinder.bindClick(holder.noThanksText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveInsuranceListener != null) {
                    saveInsuranceListener.onNoThanksClick(item);
                }
            }
        });
    }

    @NonNull
    @Override
    protected SaveInsuranceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_save_insurance, parent, false);
        return new SaveInsuranceViewHolder(view);
    }

    /**
     * Returns this for chaining; the parameter is stored as the SaveInsuranceListener.
     */
    public SaveInsuranceViewBinder setListener(SaveInsuranceListener serviceCampaignInfoListener) {
        this.saveInsuranceListener = serviceCampaignInfoListener;
        return this;
    }

    class SaveInsuranceViewHolder extends BaseRecyclerViewHolder {

        private TextView titleText;
        private TextView subTitleText;
        private TextView contentText;
        private TextView reportText;
        private ImageView imageView;
        private View touchImage;
        private CardView cardView;
        private TextView noThanksText;

        /**
         * Children are looked up once per holder; the card view gets the literal tag string
         * CardView.
         */
        public SaveInsuranceViewHolder(@NonNull View view) {
            super(view);
            titleText = view.findViewById(R.id.insurance_item_title_txt);
            subTitleText = view.findViewById(R.id.insurance_item_sub_title_txt);
            contentText = view.findViewById(R.id.insurance_item_content_txt);
            reportText = view.findViewById(R.id.insurance_item_get_report_txt);
            imageView = view.findViewById(R.id.save_insurance_img);
            touchImage = view.findViewById(R.id.insurance_item_touch_img);
            cardView = view.findViewById(R.id.card_item_cardview);
            noThanksText = view.findViewById(R.id.no_thanks_btn);
            cardView.setTag("CardView");
        }
    }
}
