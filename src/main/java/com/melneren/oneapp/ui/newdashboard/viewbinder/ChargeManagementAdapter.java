/*
 * Binds a charge-management card in a MultiType list. onBindViewHolder uses the item's remote
 * display code to choose either a pending-activation message with an action link or a battery or
 * tank gauge with an advanced-settings link. For the gauge, the remaining charge becomes a bar
 * count or a tank fill width, tinted by plug status, and some plug statuses start a looping layer
 * animation that startAnimation and animateBatteryLayer drive on a Handler. The animation state
 * (animating, batteryLevel, activeLayer) lives on the adapter and is shared by every holder, so
 * the latest gauge bind overwrites it. Taps go to the RecyclerItemCallback given at construction
 * and to an optional ActionListener.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder;

import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.dashboard.card.ChargeManagementItem;
import com.melneren.oneapp.model.evphv.vehicleStatus.ChargeInfoItem;

import me.drakeet.multitype.ItemViewBinder;
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class ChargeManagementAdapter extends ItemViewBinder<ChargeManagementItem, ChargeManagementAdapter.ChargeManagementViewHolder> {

    /**
     * Set once in the constructor. It receives overflow-menu taps as onItemClick and, in the gauge
     * layout only, row touches as onItemBind and row taps as onItemLongClick.
     */
    private RecyclerItemCallback clickListener;
    /**
     * Told when the advanced-settings or activation text is tapped, in any of the three layouts.
     * Each call is skipped while the listener is null.
     */
    public interface ActionListener {
        void onActionClick();
    }

    public ActionListener actionListener;
    /**
     * Highest layer the charging animation climbs to: the bar count for a battery, or 3 for a
     * tank. With 0 the climb never leaves the first layer.
     */
    private int batteryLevel = 0;
    /**
     * Milliseconds between polls of the running frame; it is unboxed when passed to postDelayed.
     */
    private Long animationDelay = 100L;
    /**
     * True while the animation loop should keep polling. It is set just before startAnimation and
     * cleared on any non-charging plug status, which ends the loop at its next tick.
     */
    private boolean animating = false;
    /**
     * One below the first animated layer: 0 for a battery, so the bars start at layer 1, and 2 for
     * a tank, so layer 3 animates.
     */
    private int activeLayer = 0;

    public ChargeManagementAdapter(RecyclerItemCallback callback){
        this.clickListener = callback;
    }

    /**
     * Polls the one-shot frame every animationDelay ms until it shows its last frame, then puts a
     * fresh animation into the next layer up and recurses with that layer. When prevLayer reaches
     * batteryLevel, it restarts layer activeLayer+1 and recurses with activeLayer. Example with
     * activeLayer 0 and batteryLevel 3: layers 1, 1, 2 and 3 animate in turn, then the sweep
     * starts again from layer 1, until animating is false.
     */
    private void animateBatteryLayer(ChargeManagementViewHolder holder, LayerDrawable batteryLayer, AnimationDrawable frame, int prevLayer) {
        if (!animating) {
            return;
        }
        // The no-argument Handler posts to the Looper of the calling thread, so every tick runs on
        // the thread that bound the view.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // A one-shot AnimationDrawable stops on its last frame, so comparing the current
                // drawable with the last frame shows whether this layer has finished.
                if (frame.getCurrent() != frame.getFrame(frame.getNumberOfFrames() - 1)) {
                    animateBatteryLayer(holder, batteryLayer, frame, prevLayer);
                } else {
                    // Moves up one layer while below batteryLevel. For example, prevLayer 1 with
                    // batteryLevel 3 replaces layer 2 and continues with prevLayer 2.
                    if (prevLayer < batteryLevel){
                        Drawable newDrawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.battery_animation_list);
                        batteryLayer.setDrawable(prevLayer + 1, newDrawable);
                        AnimationDrawable frame = (AnimationDrawable) batteryLayer.getDrawable(prevLayer + 1);
                        frame.setEnterFadeDuration(100);
                        frame.setExitFadeDuration(500);
                        frame.setOneShot(true);
                        frame.start();
                        animateBatteryLayer(holder, batteryLayer, frame, prevLayer + 1);
                    }
                    else {
                        // At the top, it restarts layer activeLayer+1 and passes the finished
                        // frame with activeLayer, so the next tick sees a last frame and climbs
                        // again from activeLayer+1.
                        AnimationDrawable restartFrame = (AnimationDrawable) batteryLayer.getDrawable(activeLayer + 1);
                        restartFrame.setEnterFadeDuration(100);
                        restartFrame.setExitFadeDuration(500);
                        restartFrame.setOneShot(true);
                        restartFrame.start();
                        animateBatteryLayer(holder, batteryLayer, frame, activeLayer);
                    }


                }
            }
        }, animationDelay);
    }

    /**
     * Begins the loop: it replaces layer activeLayer+1 of the view's background with a new
     * animation list, starts it and hands it to animateBatteryLayer. The background must be a
     * LayerDrawable that has that layer index.
     */
    private void startAnimation(ChargeManagementViewHolder holder, View view) {
        LayerDrawable batteryLayer = (LayerDrawable) view.getBackground();
        Drawable newDrawable = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.battery_animation_list);
        int prevLayer = activeLayer;
        batteryLayer.setDrawable(prevLayer + 1, newDrawable);
        AnimationDrawable frame = (AnimationDrawable) batteryLayer.getDrawable(prevLayer + 1);
        // Fades of 100 ms in and 500 ms out; one-shot mode leaves the drawable on its last frame,
        // which is the state animateBatteryLayer polls for.
        frame.setEnterFadeDuration(100);
        frame.setExitFadeDuration(500);
        frame.setOneShot(true);
        frame.start();

        animateBatteryLayer(holder, batteryLayer, frame, prevLayer);
    }

    /**
     * Sets the title and the overflow tap, then picks a layout from getRemoteDisplay: 5, or 7 with
     * an empty payload, shows the refresh message; 1 or 4 shows the activation message; any other
     * value shows the gauge. Each branch resets visibility, text, color, icon and gravity on the
     * shared views, because holders are reused across items.
     */
    @Override
    protected void onBindViewHolder(@NonNull ChargeManagementViewHolder holder, @NonNull ChargeManagementItem chargeManagementItem) {
        holder.titleText.setText(chargeManagementItem.getTitle());

        instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(holder.overflowMenu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(getPosition(holder), chargeManagementItem);
            }
        });

        if ( chargeManagementItem.getRemoteDisplay() == 5
                || ( chargeManagementItem.getPayloadEmpty()
                && chargeManagementItem.getRemoteDisplay() == 7)) {

            // The gauge is hidden, and advancedSettingsText becomes a centered red link with no
            // icon that calls actionListener.
            holder.pendingMessageLayout.setVisibility(View.VISIBLE);
            holder.batteryCard.setVisibility(View.GONE);
            holder.advancedSettingsText.setText(R.string.RemoteActivation_refresh_remote_functionality);
            holder.pendingMessage.setText(R.string.RemoteActivation_evpending_note);
            holder.advancedSettingsText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.apptentive_brand_red));
            holder.advancedSettingsText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
            holder.advancedSettingsText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);


            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(holder.advancedSettingsText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(actionListener!=null) {
                        actionListener.onActionClick();
                    }
                }
            });
        }
        else if (chargeManagementItem.getRemoteDisplay() == 1 || chargeManagementItem.getRemoteDisplay() == 4) {
            holder.pendingMessageLayout.setVisibility(View.VISIBLE);
            holder.batteryCard.setVisibility(View.GONE);
            // INVISIBLE hides the title but keeps its space in the layout.
            holder.pendingMessageTitle.setVisibility(View.INVISIBLE);

            holder.pendingMessageLayout.setVisibility(View.VISIBLE);
            holder.pendingMessage.setText(R.string.ev_remote_auth_activation_message);
            // Code 4 overrides the text set just above with the failure note; code 1 keeps the
            // activation message.
            if (chargeManagementItem.getRemoteDisplay() == 4) {
                holder.pendingMessage.setText(R.string.RemoteActivation_failed_note);
            }

            holder.advancedSettingsText.setText(R.string.RemoteActivation_active_remote_functionality);
            holder.advancedSettingsText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.apptentive_brand_red));
            holder.advancedSettingsText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
            holder.advancedSettingsText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(holder.advancedSettingsText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onActionClick();
                    }
                }
            });
        } else {
            // Gauge layout: it undoes the pending layout's visibility changes, then restyles
            // advancedSettingsText as a dark label with a chevron.
            holder.pendingMessageLayout.setVisibility(View.GONE);
            holder.advancedSettingsText.setVisibility(View.VISIBLE);
            holder.batteryCard.setVisibility(View.VISIBLE);
            View battery = holder.batteryCard;

            // A fuel type of "R" uses the tank background and a fill width; any other value uses
            // the 12-bar battery.
            if ("R".equals(ApplicationData.getInstance().getSelectedVehicle().getFuelType())) {
                holder.batteryCard.setBackgroundResource(R.drawable.bg_hydrogen_tank);
            } else {
                holder.batteryCard.setBackgroundResource(R.drawable.bg_battery);
            }


            // The background must be a LayerDrawable whose layers 1 to 12 are bars and which has a
            // layer with the id charging_icon; the index and id lookups below depend on this.
            LayerDrawable batteryDrawable = (LayerDrawable) battery.getBackground();


            holder.advancedSettingsText.setText(R.string.advanced_settings);
            holder.advancedSettingsText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.almost_black_87));
            holder.advancedSettingsText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.chevron_right, 0);
            holder.advancedSettingsText.setGravity(Gravity.CENTER_VERTICAL);


            // Charge info is read without a null check, so the item must carry vehicle info with
            // charge info whenever the gauge is shown.
            ChargeInfoItem charge = chargeManagementItem.getVehicleInfoItem().getChargeInfo();
            int chargeBars = 0;


            Drawable batteryBolt = batteryDrawable.findDrawableByLayerId(R.id.charging_icon);
            if ("R".equals(ApplicationData.getInstance().getSelectedVehicle().getFuelType())) {

                holder.batteryCard.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_hydrogen_tank));
                // Together with activeLayer 2 below, this makes the tank animation cycle only
                // layer 3.
                batteryLevel = 3;
            } else {
                holder.batteryCard.setBackgroundResource(R.drawable.bg_battery);

                batteryBolt = batteryDrawable.findDrawableByLayerId(R.id.charging_icon);
                // The charging bolt starts hidden and is shown again only for plug status 40 or
                // 56.
                batteryBolt.setAlpha(0);

                //Turn all of the bars darkgray
                for (int i = 1; i <= 12; i++) {
                    Drawable batteryBar = batteryDrawable.getDrawable(i);
                    batteryBar.clearColorFilter();
                    batteryBar.invalidateSelf();
                    batteryBar.setTint(ContextCompat.getColor(holder.itemView.getContext(), R.color.maskGray));
                }
                if (charge.getChargeRemainingAmount() != null) {
                    // Maps a charge of 0 to 100 onto 0 to 12 bars, rounding up so any charge above
                    // zero lights at least one bar: 50 gives ceil(5.56) = 6, 100 gives 12 and 5
                    // gives 1. A null amount leaves 0 bars.
                    chargeBars = (int) Math.ceil((float) charge.getChargeRemainingAmount() / 9); //12 bars, 100% battery
                }

                batteryLevel = chargeBars;
            }

            // Tint, fill and animation change only when a plug status is present; otherwise the
            // bars stay gray and animating keeps its earlier value.
            if (charge.getPlugStatus() != null) {


                int color = ContextCompat.getColor(holder.itemView.getContext(), R.color.battery_blue);
                // Plug status 72, 73 or 49 tints the fill green instead of the default blue.
                if (charge.getPlugStatus() == 72 || charge.getPlugStatus() == 73 || charge.getPlugStatus() == 49) {
                    color = ContextCompat.getColor(holder.itemView.getContext(), R.color.battery_green);
                }

                if ("R".equals(ApplicationData.getInstance().getSelectedVehicle().getFuelType())) {
                    activeLayer = 2;

                    Drawable hydrogenLayer = batteryDrawable.getDrawable(3);
                    Drawable hydrogenBackground = batteryDrawable.getDrawable(2);

                    int layerWidth = hydrogenBackground.getDirtyBounds().right - hydrogenBackground.getDirtyBounds().left;
                    Rect hydrogenBound = new Rect();
                    hydrogenBound.left = hydrogenLayer.getDirtyBounds().left;
                    // The fill spans the charge's share of the background layer's width, starting
                    // at the fill layer's left edge: a charge of 40 on a 200 px background gives
                    // right = left + 80. The amount must be non-null here.
                    hydrogenBound.right = (int) ((charge.getChargeRemainingAmount() / 100f) * layerWidth) + hydrogenBound.left;
                    hydrogenBound.top = hydrogenLayer.getDirtyBounds().top;
                    hydrogenBound.bottom = hydrogenLayer.getDirtyBounds().bottom;
                    hydrogenLayer.setBounds(hydrogenBound);
                } else {

                    activeLayer = 0;

                    //Turn all of the bars darkgray
                    for (int i = 1; i <= 12; i++) {
                        Drawable BatteryBar = (Drawable) batteryDrawable.getDrawable(i);
                        BatteryBar.setTint(ContextCompat.getColor(holder.itemView.getContext(), R.color.maskGray));
                    }

                    //Fill cars percentage in battery
                    for (int i = 1; i <= chargeBars; i++) {
                        // Tints bars 1 to chargeBars over the gray reset above; 6 bars leaves bars
                        // 7 to 12 gray.
                        Drawable bar = (Drawable) batteryDrawable.getDrawable(i);
                        bar.setTint(color);
                    }
                }

                // Plug status 40 or 56 shows the bolt on a battery and starts the animation only
                // if it is not running, so rebinding the card does not start a second loop.
                if (charge.getPlugStatus() == 40 || charge.getPlugStatus() == 56) {
                    if (!"R".equals(ApplicationData.getInstance().getSelectedVehicle().getFuelType())) {
                        batteryBolt.setAlpha(255);
                    }
                    if (!animating) {
                        animating = true;
                        startAnimation(holder, holder.batteryCard);
                    }
                } else {
                    if (!"R".equals(ApplicationData.getInstance().getSelectedVehicle().getFuelType())) {
                        batteryBolt.setAlpha(0);
                    }
                    // With the flag cleared, the next animateBatteryLayer call returns without
                    // posting again, which stops the loop.
                    animating = false;
                }
            }


            // Every touch event on the row reports the holder via onItemBind; returning false
            // leaves the event unconsumed, so the click listener still fires.
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (clickListener != null) {
                        clickListener.onItemBind(holder, chargeManagementItem);
                    }
                    return false;
                }
            });

            // A tap on the row is sent to onItemLongClick with the holder's position.
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemLongClick(getPosition(holder), chargeManagementItem);
                    }
                }
            });

            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(holder.advancedSettingsText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(actionListener!=null) {
                        actionListener.onActionClick();
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    protected ChargeManagementViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is inflated without being attached; the RecyclerView adds it to the parent
        // itself.
        View itemView = inflater.inflate(R.layout.item_charge_management, parent, false);

        return new ChargeManagementViewHolder(itemView);
    }

    /**
     * Returns the adapter so the call can be chained; a null listener turns off action taps.
     */
    public ChargeManagementAdapter setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    /**
     * Looks up the row's child views once per inflated row; onBindViewHolder restyles them on
     * every bind.
     */
    class ChargeManagementViewHolder extends BaseRecyclerViewHolder {
        private View pendingMessageLayout;
        private TextView advancedSettingsText;
        private TextView titleText;
        private CardView cardView;
        private FrameLayout batteryCard;
        private View overflowMenu;
        private TextView pendingMessage;
        private TextView pendingMessageTitle;

        public ChargeManagementViewHolder(View itemView) {
            super(itemView);

            pendingMessageLayout = itemView.findViewById(R.id.pending_message_layout);
            advancedSettingsText = (TextView) itemView.findViewById(R.id.advanced_settings_txt);
            titleText = (TextView) itemView.findViewById(R.id.charge_management_item_title_txt);
            cardView = (CardView) itemView.findViewById(R.id.card_item_cardview);
            batteryCard = itemView.findViewById(R.id.vs_battery_card);
            overflowMenu = itemView.findViewById(R.id.item_overflow_menu);
            pendingMessage = itemView.findViewById(R.id.pending_message);
            pendingMessageTitle = itemView.findViewById(R.id.pending_message_title);
            cardView.setTag("CardView");
        }
    }
}
