/*
 * Drives the dashboard's remote-command panel. It binds the panel's views with ButterKnife, turns
 * presenter callbacks into progress-ring animations, labels and highlights, and passes user
 * gestures back to the presenter or on to other screens. A command starts with a long press on a
 * tile, which checks the vehicle's capability flags and the tile's ring before asking the
 * presenter to send it; the presenter then reports progress through the show… and set… methods.
 * showRemoteActivationState uses a numeric remote display code and the notification flag to choose
 * whether the command tiles, an activation card or a settings alert is visible, then hides tiles
 * the selected vehicle cannot use. The activity, presenter and analytics logger given to the
 * constructor are kept and shared by every handler.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.ui.garage.ManageSubscriptionActivity;
import com.melneren.oneapp.util.DimensionUtils;
import com.melneren.oneapp.util.ToyUtil;

import app.dialog.DialogCallback;
import app.dialog.DialogHelper;
import app.common.feedback.FeedbackHelper;
import app.common.permission.LocationPermissionChecker;
import app.shadow.ShadowDrawable;
import app.res.toast.ToastHelper;

import elbenex.commonlib.arcprogress.CircleProgress;

public class DashboardRemoteView {
    /**
     * Progress rings for the engine, lock, unlock and lights tiles. Besides animating, each ring's
     * isSpinning answer is what the long-press handler reads to refuse a second command on that
     * tile.
     */
    @BindView(R.id.engine_circleprogress)
    CircleProgress mCircleProgress;
    @BindView(R.id.lock_circleprogress)
    CircleProgress mLockProgress;
    @BindView(R.id.unlock_circleprogress)
    CircleProgress mUnlockProgress;
    @BindView(R.id.lights_circleprogress)
    CircleProgress mLightsProgress;
    /**
     * Outer tile containers. showRemoteActivationState hides and dims them by capability, and the
     * set…Highlight methods draw a shadow as their background.
     */
    @BindView(R.id.engine_rl)
    View engineLayoutView;
    @BindView(R.id.engine_timer)
    TextView engineTimer;
    @BindView(R.id.lock_fl)
    View lockLayoutView;
    @BindView(R.id.unlock_fl)
    View unlockLayoutView;
    @BindView(R.id.lights_fl)
    View lightsLayoutView;
    @BindView(R.id.unlock_txt)
    TextView unlockTextView;
    /**
     * Cover images over the tiles, given a gradient shadow once in setupCoverImages.
     */
    @BindView(R.id.unlock_cover_img)
    ImageView unlockCoverImageView;
    @BindView(R.id.lock_txt)
    TextView lockTextView;
    @BindView(R.id.lock_cover_img)
    ImageView lockCoverImageView;
    @BindView(R.id.engine_cover_img)
    ImageView engineCoverImageView;
    @BindView(R.id.lights_cover_img)
    ImageView lightsCoverImageView;
    @BindView(R.id.lights_txt)
    TextView lightsTextView;
    @BindView(R.id.lights_bold_txt)
    TextView lightsBoldTextView;
    /**
     * Alert shown instead of both the command tiles and the activation card whenever the
     * notification check fails.
     */
    @BindView(R.id.remote_noti_alert_ll)
    View notificationAlertView;
    /**
     * Activation card whose icon, title, body and buttons showRemoteActivationState fills for each
     * remote display code; mRemoteView holds the command tiles, and each code shows at most one of
     * the two.
     */
    @BindView(R.id.activate_remote_ll)
    View mRemoteActivateLayout;
    @BindView(R.id.activate_remote_title_img)
    ImageView activateRemoteTitleImageView;
    @BindView(R.id.activate_remote_title_txt)
    TextView activatedTitleTextView;
    @BindView(R.id.activate_remote_have_authcode_btn)
    View activatedAuthCodeBtn;
    @BindView(R.id.activate_remote_content_txt)
    TextView activatedContentTextView;
    @BindView(R.id.remote_content_rl)
    View mRemoteView;
    @BindView(R.id.remote_start_ll)
    TextView mRemoteViewHeader;
    @BindView(R.id.guest_settings_ll)
    TextView guestSettingsLayout;
    @BindView(R.id.engine_startstop_img)
    ImageView mEngineStartstopImage;
    @BindView(R.id.engine_startstop_txt)
    TextView mEngineStartstopTextView;
    @BindView(R.id.activate_remote_txt)
    MaterialButton activatedBottomBtn;
    @BindView(R.id.remote_contact_us)
    MaterialButton contactUsBtn;
    @BindView(R.id.button_vertical_divider)
    View buttonDivider;
    @BindView(R.id.lights_onoff_img)
    ImageView mLightsOnOffImage;
    @BindView(R.id.lights_ll)
    LinearLayout hazardLightLayout;
    @BindView(R.id.lock_ll)
    LinearLayout mLockView;
    @BindView(R.id.unlock_ll)
    LinearLayout mUnlockView;
    /**
     * Host activity, used as the context for strings, toasts, dialogs and dp conversion, and to
     * start other screens.
     */
    private FragmentActivity activity;
    private DashboardPresenter presenter;
    private AnalyticsLogger analyticsTracker;

    public DashboardRemoteView(FragmentActivity activity, View rootView, DashboardPresenter presenter, AnalyticsLogger analyticsTracker) {
        this.activity = activity;
        this.presenter = presenter;
        this.analyticsTracker = analyticsTracker;
        // Binding must come before the next two calls, since both use bound views, which are still
        // null until ButterKnife fills them.
        ButterKnife.bind(this, rootView);
        setupCoverImages();
        // The result goes to the presenter so it holds the same notification flag this view used
        // for the alert's visibility.
        final boolean supportNotification = updateNotificationState();
        presenter.setSupportNotification(supportNotification);
    }

    /**
     * Returns what LocationPermissionChecker reports. When false, the alert becomes visible and
     * both the tile panel and the activation card are hidden. When true, only the alert is hidden,
     * and the other two panels are left for showRemoteActivationState to decide.
     */
    private boolean updateNotificationState() {
        boolean notificationEnabled = LocationPermissionChecker.isEnabled(activity);
        notificationAlertView.setVisibility(notificationEnabled ? View.GONE : View.VISIBLE);
        if (!notificationEnabled) {
            mRemoteView.setVisibility(View.GONE);
            mRemoteActivateLayout.setVisibility(View.GONE);
        }
        return notificationEnabled;
    }

    /**
     * Sizes are converted from dp so the shadows scale with screen density. The larger engine
     * cover gets 80 dp with 8 dp, and the three smaller covers get 39 dp with 4 dp.
     */
    private void setupCoverImages() {
        ShadowDrawable.applyGradientShadow(engineCoverImageView, 2, 0, DimensionUtils.dpToPx(activity, 80.0F), Color.parseColor("#1A000000"), DimensionUtils.dpToPx(activity, 8.0F), 0, 0);
        ShadowDrawable.applyGradientShadow(lockCoverImageView, 2, 0, DimensionUtils.dpToPx(activity, 39.0F), Color.parseColor("#1A000000"), DimensionUtils.dpToPx(activity, 4.0F), 0, 0);
        ShadowDrawable.applyGradientShadow(unlockCoverImageView, 2, 0, DimensionUtils.dpToPx(activity, 39.0F), Color.parseColor("#1A000000"), DimensionUtils.dpToPx(activity, 4.0F), 0, 0);
        ShadowDrawable.applyGradientShadow(lightsCoverImageView, 2, 0, DimensionUtils.dpToPx(activity, 39.0F), Color.parseColor("#1A000000"), DimensionUtils.dpToPx(activity, 4.0F), 0, 0);
    }

    /**
     * With isStart true, the ring fades while isPending and stops otherwise. With isStart false it
     * always stops, so a pending request in that direction shows no animation here.
     */
    public void showHazardsState(boolean isStart, boolean isPending) {
        lightsBoldTextView.setText(R.string.Dashboard_hazards);
        if (isStart) {
            if (isPending)
                mLightsProgress.startFadeAnimation();
            else
                mLightsProgress.stopSpin();
        } else {
            mLightsProgress.stopSpin();
        }
    }
    
    /**
     * Only isPending affects the ring: a fade while pending, a stop otherwise; isStart is accepted
     * but not read.
     */
    public void showHazardsProgress(boolean isStart, boolean isPending) {
        lightsBoldTextView.setText(R.string.Dashboard_hazards);
        if (isPending)
            mLightsProgress.startFadeAnimation();
        else
            mLightsProgress.stopSpin();
    }
    
    /**
     * Both branches make the same calls, so the ring depends only on isPending: fading while
     * pending, stopped once settled.
     */
    public void showLockState(boolean isStart, boolean isPending) {
        lockTextView.setText(R.string.Dashboard_lock);
        if (isStart) {
            if (isPending)
                mLockProgress.startFadeAnimation();
            else
                mLockProgress.stopSpin();
        } else {
            if (isPending)
                mLockProgress.startFadeAnimation();
            else
                mLockProgress.stopSpin();
        }
    }

    /**
     * With isStart true the engine tile takes its running look: a sweep while pending or the
     * finished ring once settled, the stop label and a selected button. With isStart false it
     * takes the stopped look and also clears the timer text. Both branches re-enable the button
     * that showEngineStartingState and showEngineContactingState disable.
     */
    public void showEngineRunningState(boolean isStart, boolean isPending) {
        if (isStart) {
            if (isPending)
                mCircleProgress.startSweepAnimation();
            else
                mCircleProgress.showFinished();
            mEngineStartstopTextView.setText(R.string.Dashboard_stop_engine);
            mEngineStartstopImage.setEnabled(true);
            mEngineStartstopImage.setSelected(true);
        } else {
            if (isPending)
                mCircleProgress.startFadeAnimation();
            else
                mCircleProgress.stopSpin();
            mEngineStartstopTextView.setText(R.string.Dashboard_start_engine);
            mEngineStartstopImage.setEnabled(true);
            mEngineStartstopImage.setSelected(false);
            engineTimer.setText("");
        }
    }
    
    /**
     * The branches of showEngineRunningState, swapped: isStart true gives the stopped look (fade
     * while pending, start label, unselected button), and isStart false gives the running look
     * (sweep while pending, stop label, selected button). This method never clears the timer and
     * never calls showFinished, so a settled state just stops the ring.
     */
    public void showEngineStoppedState(boolean isStart, boolean isPending) {
        if (isStart) {
            if (isPending)
                mCircleProgress.startFadeAnimation();
            else
                mCircleProgress.stopSpin();
            mEngineStartstopTextView.setText(R.string.Dashboard_start_engine);
            mEngineStartstopImage.setEnabled(true);
            mEngineStartstopImage.setSelected(false);
        } else {
            if (isPending)
                mCircleProgress.startSweepAnimation();
            else
                mCircleProgress.stopSpin();
            mEngineStartstopTextView.setText(R.string.Dashboard_stop_engine);
            mEngineStartstopImage.setEnabled(true);
            mEngineStartstopImage.setSelected(true);
        }
    }

    /**
     * isStart is not read; the ring fades while isPending and stops otherwise.
     */
    public void showUnlockState(boolean isStart, boolean isPending) {
        unlockTextView.setText(R.string.Dashboard_unlock);
        if (isPending)
            mUnlockProgress.startFadeAnimation();
        else
            mUnlockProgress.stopSpin();
    }
    
    /**
     * Puts the lights tile into a waiting state: the bold label reads contacting, the secondary
     * text is cleared and the ring spins. While the ring reports spinning, the long-press handler
     * skips further hazard commands.
     */
    public void showLightsContacting() {
        lightsBoldTextView.setText(R.string.Dashboard_contacting_vehicle);
        lightsTextView.setText("");
        mLightsProgress.startSpin();
    }
    
    /**
     * Same three steps as showLightsContacting.
     */
    public void showLightsContactingVehicle() {
        lightsBoldTextView.setText(R.string.Dashboard_contacting_vehicle);
        lightsTextView.setText("");
        mLightsProgress.startSpin();
    }

    /**
     * While this spin lasts, the long-press handler skips further lock commands.
     */
    public void showLockingState() {
        lockTextView.setText(R.string.Dashboard_locking);
        mLockProgress.startSpin();
    }
    
    /**
     * The label reads preparing-to-start when isStart is true and contacting otherwise. The button
     * stays disabled until showEngineRunningState or showEngineStoppedState, the only methods here
     * that re-enable it.
     */
    public void showEngineStartingState(boolean isStart) {
        mCircleProgress.startSpin();
        if(isStart)
            mEngineStartstopTextView.setText(R.string.RemoteCommand_preparing_to_start_engine);
        else
            mEngineStartstopTextView.setText(R.string.dashbaord_remote_view_contacting_vehicle);
        mEngineStartstopImage.setEnabled(false);
    }
    
    /**
     * Same result as showEngineStartingState with isStart false.
     */
    public void showEngineContactingState() {
        mCircleProgress.startSpin();
        mEngineStartstopTextView.setText(R.string.dashbaord_remote_view_contacting_vehicle);
        mEngineStartstopImage.setEnabled(false);
    }

    /**
     * While this spin lasts, the long-press handler skips further unlock commands.
     */
    public void showUnlockingState() {
        unlockTextView.setText(R.string.Dashboard_unlocking);
        mUnlockProgress.startSpin();
    }

    /**
     * One handler, dispatched by view id, for the notification link, the activation card's two
     * buttons and guest settings.
     */
    @OnClick({R.id.remote_turnon_noti_txt, R.id.activate_remote_txt, R.id.remote_contact_us, R.id.guest_settings_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.remote_turnon_noti_txt:
                // Opens settings so the check in updateNotificationState can pass when it is run
                // again.
                LocationPermissionChecker.openSettings(activity);
                break;
            case R.id.activate_remote_txt:
                // The default 0 matches no case below, so with no current vehicle this button does
                // nothing. It also means cases 6 and 10, which read currentVehicle without a null
                // check, are reached only when it is set.
                int remoteView = 0;
                if(presenter.currentVehicle != null)
                    remoteView = presenter.currentVehicle.getRemoteDisplay();
                // Action depends on the remote display code of the current vehicle
                switch (remoteView) {
                    // Codes 1 and 4 log the auth event and open RemoteActivateActivity for a
                    // result with request code 4.
                    case 1:
                    case 4: {
                        analyticsTracker.logEvent(AnalyticsEvent.REMOTE_AUTH);
                        activity.startActivityForResult(new Intent(activity, RemoteActivateActivity.class),4);
                    }
                        break;
                    // Codes 3 and 9 open subscription management, passing the presenter's
                    // subscription list under "Services", or null when there is no payload.
                    case 3:
                    case 9: {
                        activity.startActivity(new Intent(activity, ManageSubscriptionActivity.class).putExtra("Services",presenter.getSubscriptionPayload() != null ? presenter.getSubscriptionPayload().getList() : null));
                    }
                        break;
                    // Code 5 asks the presenter to reload the vehicle list instead of opening a
                    // screen.
                    case 5:
                        presenter.loadVehicleList();
                        break;
                    // Code 6 dials customer support for the vehicle's region, passing the brand
                    // flag.
                    case 6: {
                        ToyUtil.dialCustomerSupport(activity,presenter.currentVehicle.getRegion(), presenter.currentVehicle.isToyotaBrand());
                    }
                        break;
                    // Code 10 asks for confirmation first. The title is formatted with one of two
                    // product strings chosen by the brand flag; confirming opens the same
                    // activation screen with request code 4, and cancelling does nothing.
                    case 10: {
                        DialogHelper.showConfirmDialog(activity,
                                String.format(activity.getString(R.string.RemoteActivation_svl_alert_title), presenter.currentVehicle.isToyotaBrand() ? activity.getString(R.string.Remote_Connect) : activity.getString(R.string.Enform_Remote)),
                                activity.getString(R.string.RemoteActivation_svl_alert_description),
                                activity.getString(R.string.Common_confirm),
                                activity.getString(R.string.Common_cancel), new DialogCallback() {
                            @Override
                            public void onConfirmClick() {
                                activity.startActivityForResult(new Intent(activity, RemoteActivateActivity.class),4);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        }, true);
                    }
                        break;
                }
                break;
            // showRemoteActivationState makes this button visible only for code 10. It dials the
            // support line through dialSvlSupport for the vehicle's region and brand.
            case R.id.remote_contact_us:
                ToyUtil.dialSvlSupport(activity,presenter.currentVehicle.getRegion(), presenter.currentVehicle.isToyotaBrand());
                break;
            // Logs the guest-settings event before opening GuestSettingsActivity.
            case R.id.guest_settings_ll:
                analyticsTracker.logEvent(AnalyticsEvent.REMOTE_GSETTINGS);
                activity.startActivity(new Intent(activity, GuestSettingsActivity.class));
                break;
        }
    }

    /**
     * A long press is what sends a command. Haptic feedback fires first for every tile, even when
     * the command is then refused.
     */
    @OnLongClick({R.id.lock_ll, R.id.unlock_ll, R.id.lights_ll, R.id.engine_rl})
    public boolean onViewLongClicked(View view) {
        FeedbackHelper.performHaptic(activity);
        switch (view.getId()) {
            case R.id.lock_ll:
                analyticsTracker.logEvent(AnalyticsEvent.REMOTE_LOCK);
                // A null exceptions object means no restriction is known, so the command goes
                // ahead. Only an explicit false capability shows the not-equipped toast and ends
                // the case.
                if(presenter.getCurrentVehicle().getRemoteServicesExceptions() != null && !presenter.getCurrentVehicle().getRemoteServicesExceptions().getDlockUnlockCapable())
                {
                    Toast.makeText(activity,activity.getString(R.string.your_vehicle_not_equipped),Toast.LENGTH_SHORT).show();
                    break;
                }
                // While the ring reports spinning, for example after showLockingState, the press
                // is dropped so a second lock request is not sent.
                if (!mLockProgress.isSpinning()) {
                    presenter.sendLock(activity, false);
                }
                break;
            case R.id.unlock_ll:
                analyticsTracker.logEvent(AnalyticsEvent.REMOTE_UNLOCK);
                // Same capability and spinning guards as the lock case, checked against the unlock
                // ring.
                if(presenter.getCurrentVehicle().getRemoteServicesExceptions() != null && !presenter.getCurrentVehicle().getRemoteServicesExceptions().getDlockUnlockCapable())
                {
                    Toast.makeText(activity,activity.getString(R.string.your_vehicle_not_equipped),Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!mUnlockProgress.isSpinning()) {
                    presenter.sendUnlock(activity);
                }
                break;
            case R.id.lights_ll:
                analyticsTracker.logEvent(AnalyticsEvent.REMOTE_LIGHTS);
                // Checks the hazard flag instead of the lock flag. The spinning guard relies on
                // showLightsContacting or showLightsContactingVehicle having started the ring.
                if(presenter.getCurrentVehicle().getRemoteServicesExceptions() != null && !presenter.getCurrentVehicle().getRemoteServicesExceptions().getHazardCapable())
                {
                    Toast.makeText(activity,activity.getString(R.string.your_vehicle_not_equipped),Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!mLightsProgress.isSpinning()) {
                    presenter.toggleHazardLights(activity);

                }
                break;
            // Unlike the other three tiles, the engine case logs no analytics event. It checks the
            // engine capability flag and guards on the engine ring.
            case R.id.engine_rl:
                if(presenter.getCurrentVehicle().getRemoteServicesExceptions() != null && !presenter.getCurrentVehicle().getRemoteServicesExceptions().getEstartStopCapable())
                {
                    Toast.makeText(activity,activity.getString(R.string.your_vehicle_not_equipped),Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!mCircleProgress.isSpinning()) {
                    presenter.toggleRemoteEngine(activity);

                }
                break;
        }
        // Returning true consumes the long press in every case, refused ones included, so Android
        // does not also deliver a click to onViewShortClicked.
        return true;
    }

    /**
     * A short tap on any tile only shows a toast that prompts for a long press; no command is
     * sent.
     */
    @OnClick({R.id.lock_ll, R.id.unlock_ll, R.id.lights_ll, R.id.engine_rl})
    public void onViewShortClicked(View view) {
        ToastHelper.showToast(activity, activity.getString(R.string.Dashboard_long_press_prompt), R.drawable.toast_remove);
    }

    /**
     * Turning the highlight on draws a 46 dp shadow as the tile's background. Turning it off sets
     * the background to null, which also removes any background the layout gave the tile.
     */
    public void setLightsHighlight(boolean enable) {
        if (enable)
            ShadowDrawable.applyShadow(lightsLayoutView, DimensionUtils.dpToPx(activity, 46.0F), Color.parseColor("#99bb4540"), DimensionUtils.dpToPx(activity, 10.0F), 0, 0);
        else
            ViewCompat.setBackground(lightsLayoutView, null);
    }

    /**
     * Replaces the bold label and clears the secondary line, as the contacting methods do.
     */
    public void setLightsText(String str){
        lightsBoldTextView.setText(str);
        lightsTextView.setText("");
    }

    /**
     * Same shadow size and color as the lights highlight, applied to the lock tile.
     */
    public void setLockHighlight(boolean enable) {
        if (enable)
            ShadowDrawable.applyShadow(lockLayoutView, DimensionUtils.dpToPx(activity, 46.0F), Color.parseColor("#99bb4540"), DimensionUtils.dpToPx(activity, 10.0F), 0, 0);
        else
            ViewCompat.setBackground(lockLayoutView, null);
    }

    /**
     * Only the lock label changes; the ring and highlight stay as they are.
     */
    public void setLockText(String str){
        lockTextView.setText(str);
    }

    /**
     * When supportNotification is true, the alert is hidden and vehicle_state picks one of ten
     * layouts; any other value leaves the panels as they were. When false, the method shows the
     * alert and hides both panels, as updateNotificationState does. The capability block at the
     * end runs in both cases.
     */
    public void showRemoteActivationState(int vehicle_state, boolean supportNotification) {
        if (supportNotification) {
            notificationAlertView.setVisibility(View.GONE);
            // vehicle_state is the remote display code of the vehicle
            switch (vehicle_state) {
                // Code 1 shows the card with the activate button. When the brand flag is false,
                // the button text set just above is replaced with the auth-code wording, and a
                // different note is shown.
                case 1:
                    mRemoteView.setVisibility(View.GONE);
                    mRemoteActivateLayout.setVisibility(View.VISIBLE);
                    activatedBottomBtn.setVisibility(View.VISIBLE);
                    contactUsBtn.setVisibility(View.GONE);
                    activateRemoteTitleImageView.setImageResource(2131231282);
                    activatedBottomBtn.setText(R.string.RemoteActivation_active_remote_functionality);
                    activatedTitleTextView.setText(R.string.RemoteActivation_needs_activate_title);
                    if (presenter.currentVehicle.isToyotaBrand()) {
                        activatedContentTextView.setText(R.string.RemoteActivation_needs_activate_note);
                    } else {
                        activatedBottomBtn.setText(R.string.RemoteActivation_have_an_auth_code);
                        activatedContentTextView.setText(R.string.RemoteActivation_needs_activate_note_lexus);
                    }
                    break;
                // Code 2 shows the card with no action button.
                case 2:
                    mRemoteView.setVisibility(View.GONE);
                    mRemoteActivateLayout.setVisibility(View.VISIBLE);
                    activatedBottomBtn.setVisibility(View.GONE);
                    contactUsBtn.setVisibility(View.GONE);
                    activateRemoteTitleImageView.setImageResource(2131231283);
                    activatedTitleTextView.setText(R.string.RemoteActivation_canceled_title);
                    activatedContentTextView.setText(R.string.RemoteActivation_remote_canceled_note);
                    break;
                // Code 3 offers to subscribe again; in onViewClicked that button opens
                // subscription management.
                case 3:
                    mRemoteView.setVisibility(View.GONE);
                    mRemoteActivateLayout.setVisibility(View.VISIBLE);
                    activatedBottomBtn.setVisibility(View.VISIBLE);
                    contactUsBtn.setVisibility(View.GONE);
                    activatedBottomBtn.setText(R.string.Subscription_subscribe_again_subscriptions);
                    activateRemoteTitleImageView.setImageResource(2131231283);
                    activatedTitleTextView.setText(R.string.RemoteActivation_canceled_title);
                    activatedContentTextView.setText(R.string.RemoteActivation_primary_canceled_note);
                    break;
                // Code 4 reuses the activate wording, and onViewClicked handles it like code 1.
                case 4:
                    mRemoteView.setVisibility(View.GONE);
                    mRemoteActivateLayout.setVisibility(View.VISIBLE);
                    activatedBottomBtn.setVisibility(View.VISIBLE);
                    contactUsBtn.setVisibility(View.GONE);
                    activatedBottomBtn.setText(R.string.RemoteActivation_active_remote_functionality);
                    activateRemoteTitleImageView.setImageResource(2131231284);
                    activatedTitleTextView.setText(R.string.RemoteActivation_failed_title);
                    activatedContentTextView.setText(R.string.RemoteActivation_failed_note);
                    break;
                // Code 5's button triggers the vehicle list reload in onViewClicked.
                case 5:
                    mRemoteView.setVisibility(View.GONE);
                    mRemoteActivateLayout.setVisibility(View.VISIBLE);
                    activatedBottomBtn.setVisibility(View.VISIBLE);
                    contactUsBtn.setVisibility(View.GONE);
                    activatedBottomBtn.setText(R.string.RemoteActivation_refresh_remote_functionality);
                    activateRemoteTitleImageView.setImageResource(2131231279);
                    activatedTitleTextView.setText(R.string.RemoteActivation_pending_title);
                    activatedContentTextView.setText(R.string.RemoteActivation_pending_note);
                    break;
                // Code 6's button dials customer support through onViewClicked.
                case 6:
                    mRemoteView.setVisibility(View.GONE);
                    mRemoteActivateLayout.setVisibility(View.VISIBLE);
                    activatedBottomBtn.setVisibility(View.VISIBLE);
                    contactUsBtn.setVisibility(View.GONE);
                    activatedBottomBtn.setText(R.string.ManagePaidSubscription_Contact_Support);
                    activateRemoteTitleImageView.setImageResource(2131231284);
                    activatedTitleTextView.setText(R.string.RemoteActivation_unknown_title);
                    activatedContentTextView.setText(R.string.RemoteActivation_unknown_note);
                    break;
                // Code 7 is the only code that shows the command tiles. It hides the card but
                // leaves the card's contents as they were.
                case 7:
                    mRemoteActivateLayout.setVisibility(View.GONE);
                    mRemoteView.setVisibility(View.VISIBLE);
                    break;
                // Code 8, like code 2, shows no action button.
                case 8:
                    mRemoteView.setVisibility(View.GONE);
                    mRemoteActivateLayout.setVisibility(View.VISIBLE);
                    activatedBottomBtn.setVisibility(View.GONE);
                    contactUsBtn.setVisibility(View.GONE);
                    activateRemoteTitleImageView.setImageResource(2131231283);
                    activatedTitleTextView.setText(R.string.RemoteActivation_expired_title);
                    activatedContentTextView.setText(R.string.RemoteActivation_remote_expired_note);
                    break;
                // Code 9 offers renewal and, like code 3, opens subscription management when
                // clicked.
                case 9:
                    mRemoteView.setVisibility(View.GONE);
                    mRemoteActivateLayout.setVisibility(View.VISIBLE);
                    activatedBottomBtn.setVisibility(View.VISIBLE);
                    contactUsBtn.setVisibility(View.GONE);
                    activatedBottomBtn.setText(R.string.Subscription_renew_subscriptions);
                    activateRemoteTitleImageView.setImageResource(2131231283);
                    activatedTitleTextView.setText(R.string.RemoteActivation_expired_title);
                    activatedContentTextView.setText(R.string.RemoteActivation_primary_expired_note);
                    break;
                // Code 10 is the only case that shows the contact button and the divider and hides
                // mRemoteViewHeader; the other cases leave the header and divider as they are. Its
                // body text is formatted with one of two brand strings chosen by the brand flag.
                case 10:
                    mRemoteView.setVisibility(View.GONE);
                    mRemoteViewHeader.setVisibility(View.GONE);
                    mRemoteActivateLayout.setVisibility(View.VISIBLE);
                    activatedBottomBtn.setVisibility(View.VISIBLE);
                    activatedBottomBtn.setText(R.string.RemoteActivation_reactivate);
                    contactUsBtn.setText(R.string.contact_us);
                    contactUsBtn.setVisibility(View.VISIBLE);
                    buttonDivider.setVisibility(View.VISIBLE);
                    activateRemoteTitleImageView.setImageResource(R.drawable.ic_stolen_vehicle);
                    activatedTitleTextView.setText(R.string.RemoteCard_SVL_Title);
                    activatedContentTextView.setText(String.format(activity.getString(R.string.RemoteCard_SVL_Description), presenter.currentVehicle.isToyotaBrand() ? activity.getString(R.string.Toyota) : activity.getString(R.string.Enform)));
                    break;
            }
        } else {
            notificationAlertView.setVisibility(View.VISIBLE);
            mRemoteView.setVisibility(View.GONE);
            mRemoteActivateLayout.setVisibility(View.GONE);
        }
        // Reads the vehicle selected in ApplicationData rather than the presenter's current
        // vehicle. The whole block is skipped when that vehicle or its exceptions object is null,
        // which leaves tile visibility unchanged.
        if(ApplicationData.getInstance().getSelectedVehicle() != null && ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions() != null)
        {
            // Lock-only layout: lock and guest capable, but neither engine nor hazard. Only lock
            // and unlock stay visible, and their margins are reset to spread them across the row;
            // setMargins takes pixels, so 48 and 24 are raw px, not dp.
            if(ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions().getDlockUnlockCapable() && ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions().getGuestDriverCapable() && !ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions().getEstartStopCapable() && !ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions().getHazardCapable())
            {
                lockLayoutView.setAlpha(1);
                unlockLayoutView.setAlpha(1);
                lockLayoutView.setVisibility(View.VISIBLE);
                unlockLayoutView.setVisibility(View.VISIBLE);
                engineLayoutView.setAlpha(0.3f);
                engineLayoutView.setVisibility(View.GONE);
                hazardLightLayout.setAlpha(0.3f);
                hazardLightLayout.setVisibility(View.GONE);
                RelativeLayout.LayoutParams mLockParams = (RelativeLayout.LayoutParams) mLockView.getLayoutParams();
                mLockParams.setMargins(48,48,24,0);
                mLockView.setLayoutParams(mLockParams);
                RelativeLayout.LayoutParams mUnlockParams = (RelativeLayout.LayoutParams) mUnlockView.getLayoutParams();
                mUnlockParams.setMargins(24,48,48,0);
                mUnlockView.setLayoutParams(mUnlockParams);
            }
            else if(ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions().getDlockUnlockCapable() && ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions().getGuestDriverCapable() && !ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions().getEstartStopCapable() && ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions().getHazardCapable())
            {
                // Same as the branch above, but for a hazard-capable vehicle. The engine tile is
                // hidden and the lock tiles get the same margins, while the hazard tile keeps
                // whatever state an earlier call gave it.
                lockLayoutView.setAlpha(1);
                unlockLayoutView.setAlpha(1);
                lockLayoutView.setVisibility(View.VISIBLE);
                unlockLayoutView.setVisibility(View.VISIBLE);
                engineLayoutView.setAlpha(0.3f);
                engineLayoutView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams mLockParams = (RelativeLayout.LayoutParams) mLockView.getLayoutParams();
                mLockParams.setMargins(48,48,24,0);
                mLockView.setLayoutParams(mLockParams);
                RelativeLayout.LayoutParams mUnlockParams = (RelativeLayout.LayoutParams) mUnlockView.getLayoutParams();
                mUnlockParams.setMargins(24,48,48,0);
                mUnlockView.setLayoutParams(mUnlockParams);
            }
            else
            {
                // Any other combination sets each tile from its own flag. A hidden tile is also
                // dimmed to 0.3 alpha, and a shown one is restored to full alpha.
                if(!ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions().getHazardCapable())
                {
                    hazardLightLayout.setAlpha(0.3f);
                    hazardLightLayout.setVisibility(View.GONE);
                }else
                {
                    hazardLightLayout.setAlpha(1);
                    hazardLightLayout.setVisibility(View.VISIBLE);
                }
                if(!ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions().getDlockUnlockCapable())
                {
                    lockLayoutView.setAlpha(0.3f);
                    unlockLayoutView.setAlpha(0.3f);
                    lockLayoutView.setVisibility(View.GONE);
                    unlockLayoutView.setVisibility(View.GONE);
                }else{
                    lockLayoutView.setAlpha(1);
                    unlockLayoutView.setAlpha(1);
                    lockLayoutView.setVisibility(View.VISIBLE);
                    unlockLayoutView.setVisibility(View.VISIBLE);
                }
                if(!ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions().getEstartStopCapable())
                {
                    engineLayoutView.setAlpha(0.3f);
                    engineLayoutView.setVisibility(View.GONE);
                }else{
                    engineLayoutView.setAlpha(1);
                    engineLayoutView.setVisibility(View.VISIBLE);
                }
                // Guest settings is only ever hidden here; this method never makes it visible
                // again.
                if(!ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions().getGuestDriverCapable())
                {
                    guestSettingsLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Uses a larger 89 dp shadow, where the lock, unlock and lights highlights use 46 dp; turning
     * it off removes the background.
     */
    public void setEngineHighlight(boolean active){
        if (active)
            ShadowDrawable.applyShadow(engineLayoutView, DimensionUtils.dpToPx(activity, 89.0F), Color.parseColor("#99bb4540"), DimensionUtils.dpToPx(activity, 10.0F), 0, 0);
        else
            ViewCompat.setBackground(engineLayoutView, null);
    }

    /**
     * Only the engine label changes; the button's enabled and selected states stay as they are.
     */
    public void setEngineText(String str){
        mEngineStartstopTextView.setText(str);
    }

    /**
     * Same shadow size and color as the lock and lights highlights, applied to the unlock tile.
     */
    public void setUnlockHighlight(boolean active) {
        if (active)
            ShadowDrawable.applyShadow(unlockLayoutView, DimensionUtils.dpToPx(activity, 46.0F), Color.parseColor("#99bb4540"), DimensionUtils.dpToPx(activity, 10.0F), 0, 0);
        else
            ViewCompat.setBackground(unlockLayoutView, null);
    }

    /**
     * Only the unlock label changes; the ring and highlight stay as they are.
     */
    public void setUnlockText(String str){
        unlockTextView.setText(str);
    }

}
