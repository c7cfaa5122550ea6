/*
 * Shows an action overlay for one dashboard card, offering hide, move and an optional custom
 * action, and reports each choice to a CardActionListener. The caller supplies the card with
 * bindItem, a listener and an optional payload; bindItem decides from the card's type name whether
 * the custom row appears as an unlink action. Clicks from the generated binding arrive in
 * onViewClicked, which calls the listener. Hide and move call onDismiss after their own callback,
 * the custom action does not. Hiding also logs an analytics event picked by the card's type name.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import com.melneren.oneapp.R;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.dashboard.card.BaseCardDataItem;
import com.melneren.oneapp.model.dashboard.card.BookAppointmentItem;
import com.melneren.oneapp.model.dashboard.card.CollisionAssistanceItem;
import com.melneren.oneapp.model.dashboard.card.CurrentLocationItem;
import com.melneren.oneapp.model.dashboard.card.DriverScoreItem;
import com.melneren.oneapp.model.dashboard.card.FlexItem;
import com.melneren.oneapp.model.dashboard.card.LastTripCollectionItem;
import com.melneren.oneapp.model.dashboard.card.LastTripItem;
import com.melneren.oneapp.model.dashboard.card.QRGItem;
import com.melneren.oneapp.model.dashboard.card.RecallNoticeItem;
import com.melneren.oneapp.model.dashboard.card.RoadsideAssistanceItem;
import com.melneren.oneapp.model.dashboard.card.SaveInsuranceItem;
import com.melneren.oneapp.model.dashboard.card.SaveUpAdItem;
import com.melneren.oneapp.model.dashboard.card.ServiceAppointItem;
import com.melneren.oneapp.model.dashboard.card.ServiceCampaignItem;
import com.melneren.oneapp.model.dashboard.card.TFSMessageItem;
import com.melneren.oneapp.model.dashboard.card.TfsAccountItem;
import com.melneren.oneapp.model.dashboard.card.UBIOfferItem;
import com.melneren.oneapp.model.dashboard.card.UsageInsuranceItem;
import com.melneren.oneapp.model.dashboard.card.VehicleHealthReportItem;
import com.melneren.oneapp.model.dashboard.card.VehicleHealthWarnItem;
import com.melneren.oneapp.model.dashboard.card.WifiEnrollItem;
import com.melneren.oneapp.model.dashboard.card.XCAppItem;

import elbenex.commonlib.recyclerview.HttpOperation;

public class CardActionFragment extends Fragment {

    /**
     * Filled by the generated binding inside onCreateView and cleared by its unbind, so these are
     * null before the view is created.
     */
    @BindView(R.id.cardaction_hide_rl) View mHideView;
    @BindView(R.id.cardaction_move_rl) View mMoveView;
    @BindView(R.id.cardaction_custom_rl) View mCustomView;
    @BindView(R.id.cardaction_custom_img) ImageView mCustomImage;
    @BindView(R.id.cardaction_custom_title) TextView mCustomTitle;
    @BindView(R.id.cardaction_custom_message) TextView mCustomMessage;

    /**
     * Set by AndroidSupportInjection in onAttach; null before the fragment is attached.
     */
    @Inject
    AnalyticsLogger analyticsTracker;

    @Inject
    ApplicationData applicationData;

    /**
     * Opaque value kept only for the caller to read back through getPayload; nothing in this class
     * inspects it.
     */
    private Object payload;
    protected CardActionListener listener;
    /**
     * Stored for isPinned only; within this class it does not change which rows are shown.
     */
    private boolean pinned;
    /**
     * The card this overlay acts on: it is passed back to onCustomClick unchanged and drives both
     * the custom row setup and the hide analytics lookup.
     */
    private HttpOperation item;
    /**
     * Non-null only once onCreateView has run, which is when the bound view fields exist;
     * setPinned checks it before touching them.
     */
    private View rootView;

    /**
     * Callback order per click: move gives onMove then onDismiss, hide gives onHide then
     * onDismiss, the background gives onDismiss alone, and custom gives onCustomClick alone.
     */
    public interface CardActionListener {
        void onDismiss();
        void onHide();
        void onMove();
        void onReset();
        void onCustomClick(HttpOperation item);
    }

    // Returns the analytics event for hiding the current card, or null if this card type is not tracked.
    private AnalyticsEvent getHideAnalyticsEvent() {
        // Matching is by string against each class's simple name, so the order of branches only
        // matters for speed. For example, a type name of "DriverScoreItem" returns
        // DASHBOARD_SCORE_HIDE. Listed types returning null behave the same as unlisted types:
        // nothing is logged.
        if (item != null && item instanceof BaseCardDataItem) {
            BaseCardDataItem dataItem = (BaseCardDataItem) item;
            // typeName is the receiver of every equals call below, so it must be non-null.
            String typeName = dataItem.getTypeName();

            if (typeName.equals(DriverScoreItem.class.getSimpleName())) {
                return AnalyticsEvent.DASHBOARD_SCORE_HIDE;
            } else if (typeName.equals(RecallNoticeItem.class.getSimpleName())) {
                return AnalyticsEvent.DASHBOARD_RECALL_HIDE;
            } else if (typeName.equals(WifiEnrollItem.class.getSimpleName())) {
                return null;
            } else if (typeName.equals(LastTripCollectionItem.class.getSimpleName())) {
                return AnalyticsEvent.DASHBOARD_TRIPS_HIDE;
            } else if (typeName.equals(UsageInsuranceItem.class.getSimpleName())) {
                return null;
            } else if (typeName.equals(SaveInsuranceItem.class.getSimpleName())) {
                return null;
            } else if (typeName.equals(VehicleHealthWarnItem.class.getSimpleName())) {
                return AnalyticsEvent.DASHBOARD_VALERTS_HIDE;
            } else if (typeName.equals(ServiceAppointItem.class.getSimpleName())) {
                return null;
            } else if (typeName.equals(BookAppointmentItem.class.getSimpleName())) {
                return null;
            } else if (typeName.equals(LastTripItem.class.getSimpleName())) {
                return null;
            } else if (typeName.equals(SaveUpAdItem.class.getSimpleName())) {
                return null;
            } else if (typeName.equals(UBIOfferItem.class.getSimpleName())) {
                return AnalyticsEvent.DASHBOARD_UBI_HIDE;
            } else if (typeName.equals(CurrentLocationItem.class.getSimpleName())) {
                return AnalyticsEvent.DASHBOARD_VLOCATION_HIDE;
            } else if (typeName.equals(ServiceCampaignItem.class.getSimpleName())) {
                return AnalyticsEvent.DASHBOARD_CAMPAIGN_HIDE;
            } else if (typeName.equals(VehicleHealthReportItem.class.getSimpleName())) {
                return AnalyticsEvent.DASHBOARD_VHR_HIDE;
            } else if (typeName.equals(QRGItem.class.getSimpleName())) {
                return null;
            } else if (typeName.equals(XCAppItem.class.getSimpleName())) {
                return null;
            } else if (typeName.equals(RoadsideAssistanceItem.class.getSimpleName())) {
                return null;
            } else if (typeName.equals(FlexItem.class.getSimpleName())) {
                return null;
            } else if (typeName.equals(CollisionAssistanceItem.class.getSimpleName())) {
                return AnalyticsEvent.DASHBOARD_COLLISION_ASSIST_HIDE;
            }
        }

        return null;
    }

    /**
     * Logs nothing when no event is mapped, so untracked card types hide silently.
     */
    private void trackHide() {
        AnalyticsEvent event = getHideAnalyticsEvent();
        if (event != null) {
            analyticsTracker.logEvent(event);
        }
    }

    /**
     * The item is stored for every input, but the custom row is changed only for BaseCardDataItem.
     * Any other input leaves its visibility as it was. For card data items the bound views must
     * already exist, so this must run after onCreateView.
     */
    public void bindItem(HttpOperation item) {
        this.item = item;
        if (item instanceof BaseCardDataItem) {
            BaseCardDataItem dataItem = (BaseCardDataItem) item;
            String typeName = dataItem.getTypeName();
            if (typeName.equals(TFSMessageItem.class.getSimpleName())) {
                // The cast trusts that the reported type name matches the real class; a different
                // class reporting this name would throw ClassCastException here.
                TFSMessageItem tfsMessageItem = (TFSMessageItem) item;
                // Only the LINK_ACCOUNT scenario hides the custom row; every other scenario turns
                // it into the unlink action.
                if (tfsMessageItem.getScenario() != TFSMessageItem.Scenario.LINK_ACCOUNT) {
                    mCustomView.setVisibility(View.VISIBLE);
                    mCustomImage.setImageResource(R.drawable.ic_unlink);
                    mCustomTitle.setText(R.string.FinancialServices_card_unlink_title);
                    // The message text depends on the selected vehicle's brand check, so
                    // getSelectedVehicle must return a vehicle here.
                    if (applicationData.getSelectedVehicle().isToyotaBrand()) {
                        mCustomMessage.setText(R.string.FinancialServices_card_unlink_message);
                    } else {
                        mCustomMessage.setText(R.string.FinancialServices_card_unlink_message_lexus);
                    }
                } else {
                    mCustomView.setVisibility(View.GONE);
                }
            } else if (typeName.equals(TfsAccountItem.class.getSimpleName())) {
                mCustomView.setVisibility(View.VISIBLE);
                mCustomImage.setImageResource(R.drawable.ic_unlink);
                mCustomTitle.setText(R.string.FinancialServices_card_unlink_title);
                if (applicationData.getSelectedVehicle().isToyotaBrand()) {
                    mCustomMessage.setText(R.string.FinancialServices_card_unlink_message);
                } else {
                    mCustomMessage.setText(R.string.FinancialServices_card_unlink_message_lexus);
                }
            } else {
                // Every other card type has no custom action, so the row is removed from the
                // layout.
                mCustomView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Once the view exists, the hide row is made visible whether pinned is true or false.
     */
    public void setPinned(boolean pinned) {
        if (rootView != null) {
            mHideView.setVisibility(View.VISIBLE);
        }
        this.pinned = pinned;
    }

    public void setListener(CardActionListener listener) {
        this.listener = listener;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so both injected fields are ready for every later
        // lifecycle callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_card_action, container, false);

        // Consume all touches so they don't reach the views underneath
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true claims every touch on the overlay's background.
                return true;
            }
        });

        // Must follow inflation: the binding looks up each required id in rootView and fails if
        // any is missing.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * All four click targets share one handler and are told apart by view id.
     */
    @OnClick({R.id.cardaction_custom_rl, R.id.cardaction_move_rl,
            R.id.cardaction_hide_rl, R.id.cardaction_bg_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardaction_custom_rl:
                if (listener != null) {
                    listener.onCustomClick(item);
                }
                break;
            case R.id.cardaction_move_rl:
                if (listener != null) {
                    // onMove is called before onDismiss, so the listener learns of the move while
                    // the overlay is still shown.
                    listener.onMove();
                    listener.onDismiss();
                }
                break;
            case R.id.cardaction_hide_rl:
                // The listener runs first, then the event is logged. The event is logged even when
                // no listener is set.
                hideCard();
                trackHide();
                break;
            // A tap on the background outside the action rows only closes the overlay.
            case R.id.cardaction_bg_view:
                if (listener != null) {
                    listener.onDismiss();
                }
                break;
        }
    }

    public Object getPayload() {
        return payload;
    }

    public boolean isPinned() {
        return pinned;
    }

    /**
     * Protected so a subclass can change what hiding does. With no listener it does nothing, but
     * onViewClicked still calls trackHide afterwards.
     */
    protected void hideCard() {
        if (listener != null) {
            listener.onHide();
            listener.onDismiss();
        }
    }
}
