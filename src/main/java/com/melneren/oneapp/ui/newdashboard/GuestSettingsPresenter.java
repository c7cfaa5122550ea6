/*
 * Loads the selected vehicle's guest profile settings, turns each profile into a
 * GuestSettingsModel for the view, and sends activate or deactivate requests for toggled profiles.
 * Each loaded response is cached in GuestProfileSettingSingleton, so a failed toggle can redraw
 * the list from the last loaded state. After a successful toggle the row stays in progress until a
 * silence broadcast for the same vehicle reports a terminal status, which clears it and reloads.
 * onCreate registers the receiver and destroy unregisters it.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evernote.android.state.State;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.remote.GuestProfileSettingSingleton;
import com.melneren.oneapp.model.remote.GuestProfileSettingsResponse;
import com.melneren.oneapp.model.remote.GuestSettingsModel;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.ui.BasePresenter;

import java.util.List;
import java.util.stream.Collectors;

public class GuestSettingsPresenter extends BasePresenter<GuestSettingsPresenter.GuestSettingsView> {

	interface GuestSettingsView extends BasePresenter.PresenterView {
		void showSettings(@NonNull List<GuestSettingsModel> models);

		void setProfileProgress(@NonNull String profileId, boolean isOn);
	}

	private final RemoteServiceAPIManager apiManager;
	private final LocalBroadcastManager broadcastManager;
	private final ApplicationData appData;

	@Nullable
	@State
	String profileId;

	GuestSettingsPresenter(RemoteServiceAPIManager apiManager, ApplicationData appData, LocalBroadcastManager broadcastManager) {
		this.apiManager = apiManager;
		this.appData = appData;
		this.broadcastManager = broadcastManager;
		this.silenceReceiver = new SilenceReceiver();
	}

	private void onSettingsLoaded(GuestProfileSettingsResponse result) {
		// The response is cached before the view check, so it is stored even when no view is
		// attached or the response is null.
		GuestProfileSettingSingleton.getInstance().setProfileSettingsResponse(result);
		if (getView() != null && result != null && result.getPayload() != null && result.getPayload().getProfiles() != null) {
			// Any active value other than "0", compared case-insensitively and including null,
			// counts as enabled. For example, "1" gives a checked switch and "0" an unchecked one.
			List<GuestSettingsModel> models = result.getPayload().getProfiles()
					.stream().map(guestProfileSettingsProfile ->
							new GuestSettingsModel(
									guestProfileSettingsProfile.getName(),
									!"0".equalsIgnoreCase(guestProfileSettingsProfile.getActive()),
									guestProfileSettingsProfile)
					).collect(Collectors.toList());
			getView().showSettings(models);
		}
	}

	void activateProfile(final String profileId, String activeValue) {
		VehicleInfo vehicle = appData.getSelectedVehicle();
		if (vehicle == null) return;
		this.profileId = profileId;
		if (getView() != null) getView().showLoading();
		apiManager.sendActivateDeactivateRequest(vehicle, profileId, activeValue, new BaseCallback<BaseResponse>() {
			@Override
			public void onSuccess(BaseResponse result) {
				if (getView() != null) {
					getView().hideLoading();
					// Success marks the row in progress instead of changing its enabled state; the
					// silence receiver clears the progress later.
					getView().setProfileProgress(profileId, true);
				}
			}

			@Override
			public void onFailError(int errorCode, String errorMessage) {
				if (getView() != null) {
					getView().hideLoading();
					getView().setProfileProgress(profileId, false);
					// Redrawing from the cached response puts the checkbox back to the last loaded
					// state, which undoes the user's toggle on screen.
					onSettingsLoaded(GuestProfileSettingSingleton.getInstance().getProfileSettingsResponse());
				}
			}
		});
	}

	void setProfileActive(String profileId, boolean isActive) {
		// Maps the checkbox state to the request's active value: true sends "1" and false sends
		// "0".
		activateProfile(profileId, isActive ? "1" : "0");
	}

	void loadSettings() {
		VehicleInfo vehicle = appData.getSelectedVehicle();
		if (vehicle == null) return;
		if (getView() != null) getView().showLoading();
		apiManager.sendGetGuestProfileSettingsRequest(
				vehicle,
				new BaseCallback<GuestProfileSettingsResponse>() {
					@Override
					public void onSuccess(GuestProfileSettingsResponse result) {
						onSettingsLoaded(result);
					}

					@Override
					public void onComplete() {
						if (getView() != null) getView().hideLoading();
					}

					@Override
					public void onFailError(int errorCode, String errorMessage) {
						if (getView() != null) getView().showToast(errorMessage);
					}
				}
		);
	}

	@VisibleForTesting
	final SilenceReceiver silenceReceiver;

	@VisibleForTesting
	final class SilenceReceiver extends BroadcastReceiver {
		/**
		 * Only these three statuses end the wait, compared case-insensitively; null or any other
		 * status leaves the row in progress.
		 */
		private boolean isTerminalStatus(@Nullable String status) {
			return "completed".equalsIgnoreCase(status)
					|| "interrupted".equalsIgnoreCase(status)
					|| "error".equalsIgnoreCase(status);
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null) return;
			if ("com.melneren.oneapp.GUEST_DRIVER_SILENCE_ACTION".equals(intent.getAction())) {
				String vin = intent.getStringExtra("vin");
				String status = intent.getStringExtra("status");
				VehicleInfo vehicle = appData.getSelectedVehicle();
				if (vehicle != null
						&& vehicle.getVin().equalsIgnoreCase(vin)
						&& isTerminalStatus(status)) {
					// Clears progress only on the last toggled profile, then reloads all settings
					// so the list shows the server's current state.
					if (getView() != null && profileId != null)
						getView().setProfileProgress(profileId, false);
					loadSettings();
				}
			}
		}
	}

	@Override
	public void destroy() {
		super.destroy();
		broadcastManager.unregisterReceiver(silenceReceiver);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		loadSettings();
		broadcastManager.registerReceiver(silenceReceiver, new IntentFilter("com.melneren.oneapp.GUEST_DRIVER_SILENCE_ACTION"));
	}
}
