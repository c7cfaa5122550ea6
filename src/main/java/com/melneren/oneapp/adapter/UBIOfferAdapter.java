/*
 * Binds a list of OfferDetail to offer cards showing the provider, content, call-to-action text
 * and an image loaded through GlideUtil. The call-to-action and the image both report the bound
 * offer to an OfferClickListener set through the fluent setter. Touches and taps on the touch view
 * go to a RecyclerItemCallback, together with a separate BaseRecyclerViewHolder given to the
 * constructor rather than the row's own holder. Listeners are reattached on every bind, so each
 * one captures the offer currently at that position.
 */
package com.melneren.oneapp.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.ubi.OfferDetail;
import com.melneren.oneapp.util.GlideUtil;

import java.util.ArrayList;

import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class UBIOfferAdapter extends RecyclerView.Adapter<UBIOfferAdapter.OfferViewHolder> {

    /**
     * Must be non-null, since getItemCount and binding use it without checks.
     */
    private ArrayList<OfferDetail> offers;
    /**
     * Stays null until setOfferClickListener is called. The click handlers read it at click time,
     * so it may be set after binding.
     */
    private OfferClickListener clickListener;
    private RecyclerItemCallback itemListener;
    /**
     * A holder supplied from outside, distinct from the OfferViewHolder rows; the touch and click
     * callbacks always pass this one and its listener.
     */
    private BaseRecyclerViewHolder holder;

    public UBIOfferAdapter(@NonNull ArrayList<OfferDetail> offers, RecyclerItemCallback itemListener, BaseRecyclerViewHolder holder) {
        this.offers = offers;
        this.itemListener = itemListener;
        this.holder = holder;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        final OfferDetail offer = offers.get(position);

        holder.titleView.setText(offer.getOfferprovider());
        holder.descriptionView.setText(offer.getContent());
        holder.ctaView.setText(offer.getCta());
        GlideUtil.loadImage(holder.imageView.getContext(), offer.getImageUrl(), holder.imageView);

        ViewClickBinder.setOnClickListener(holder.ctaView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onOfferClick(offer);
                }
            }
        });

        ViewClickBinder.setOnClickListener(holder.imageView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onOfferClick(offer);
                }
            }
        });

        // Any touch on the row first reports a bind of the outer holder. Returning false leaves
        // the event unconsumed, so the child click listeners still fire.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // bind the view when its touched.
                if (itemListener != null)
                    itemListener.onItemBind(UBIOfferAdapter.this.holder, UBIOfferAdapter.this.holder.getListener());

                return false;
            }
        });

        ViewClickBinder.setOnClickListener(holder.touchView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the outer holder's adapter position, not the position of the tapped row.
                if (itemListener != null)
                    itemListener.onItemClick(UBIOfferAdapter.this.holder.getAdapterPosition(), UBIOfferAdapter.this.holder.getListener());
            }
        });
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_ubi_opt_in, parent, false);
        return new OfferViewHolder(view);
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public UBIOfferAdapter setOfferClickListener(OfferClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public interface OfferClickListener {
        void onOfferClick(OfferDetail offer);
    }

    class OfferViewHolder extends BaseRecyclerViewHolder {

        TextView titleView;
        TextView descriptionView;
        ImageView imageView;
        TextView ctaView;
        CardView cardView;
        View touchView;

        public OfferViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.card_title);
            descriptionView = itemView.findViewById(R.id.card_desc);
            touchView = itemView.findViewById(R.id.insurance_item_touch_img);
            imageView = itemView.findViewById(R.id.card_img);
            ctaView = itemView.findViewById(R.id.card_btn);
            cardView = itemView.findViewById(R.id.ubi_cardview);
            // The card view gets the fixed tag "CardView" when each row is created.
            cardView.setTag("CardView");
        }
    }
}
