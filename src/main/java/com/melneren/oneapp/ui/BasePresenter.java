/*
 * Base presenter for screens whose views expose loading, messaging, toast and consent controls. It
 * keeps the Bundle handed to attachView and resolves strings through the attached view's context.
 * It also offers helpers that build a subscription request from a vehicle and stored preferences,
 * and that compare an entered address with a saved one. String lookups work with or without an
 * attached view because the context falls back to the application context.
 */
package com.melneren.oneapp.ui;

import android.content.Context;
import android.os.Bundle;

import com.melneren.oneapp.app.ToyotaApplication;
import com.melneren.oneapp.model.account.CustomerAddress;
import com.melneren.oneapp.model.garage.SubscriptionItem;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.SharePreferenceHelper;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.model.subscription.PreviewSubscriptionItem;
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload;
import com.melneren.oneapp.model.subscription.SubscriptionUIItem;
import com.melneren.oneapp.model.vehicle.VehicleInfo;

import java.util.ArrayList;

import elbenex.commonlib.mvpcore.MvpView;

public class BasePresenter<View extends BasePresenter.PresenterView> extends BaseAuthenticatedPresenter<View> {
	/**
	 * Holds the Bundle from the last attachView or setBundle call; getBundle replaces a null value
	 * with an empty Bundle.
	 */
	private Bundle bundle;

	public interface PresenterView extends MvpView {
		void showLoading();
		void hideLoading();
		void finishScreen();
		void showToast(String message);
		void showMessage(String message);
		Context getHostContext();
		void setConsentState(boolean checked, boolean enabled);
	}

	/**
	 * Uses the attached view's host context, or the application context when no view is attached,
	 * so getString2 and getFormattedString do not need a live view.
	 */
	private Context resolveContext() {
		PresenterView presenterView = (PresenterView) this.getView();
		return presenterView == null ? ToyotaApplication.getAppContext() : presenterView.getHostContext();
	}

	@Override
	public void showLoading() {
	}

	@Override
	public void attachView(View view, Bundle bundle) {
		super.attachView(view, bundle);
		// Stored after super.attachView so later getBundle calls see the arguments the view was
		// attached with.
		this.bundle = bundle;
	}

	/**
	 * Never returns null: it creates and keeps an empty Bundle on first use, so values put into it
	 * persist for later calls.
	 */
	public Bundle getBundle() {
		if (this.bundle == null) {
			this.bundle = new Bundle();
		}

		return this.bundle;
	}

	protected String getString2(int res) {
		return resolveContext().getString(res);
	}

	protected String getFormattedString(int i, Object... args) {
		return resolveContext().getString(i, args);
	}

	/**
	 * vehicleInfo and the IDP data of singletonPreferenceModel are dereferenced directly, so both
	 * must be non-null.
	 */
	public SubscriptionGetPayload buildSubscriptionPayload(IDsPreferenceModel idsPreferenceModel, SingletonPreferenceModel singletonPreferenceModel, VehicleInfo vehicleInfo) {
		SubscriptionGetPayload item = new SubscriptionGetPayload();

		boolean ubiConsent = false;
		// Each consent flag is true only when the consent object exists and its value equals
		// "true" ignoring case. A missing consent or any other text, such as "yes", gives false.
		item.setServiceConnect(vehicleInfo.getDataConsent() != null && "true".equalsIgnoreCase(vehicleInfo.getDataConsent().getServiceConnect()));
		item.setCan300(vehicleInfo.getDataConsent() != null && "true".equalsIgnoreCase(vehicleInfo.getDataConsent().getCan300()));

		if (vehicleInfo.getDataConsent() != null && "true".equalsIgnoreCase(vehicleInfo.getDataConsent().getUbi())) {
			ubiConsent = true;
		}

		item.setUBI(ubiConsent);
		item.setAccessToken(singletonPreferenceModel.getIDPData().getAccessToken());
		item.setGeneration(vehicleInfo.getGeneration());
		item.setGuid(idsPreferenceModel.getGuid());
		item.setRegion(vehicleInfo.getRegion());
		item.setVehicleBrand(vehicleInfo.getBrand());
		item.setVin(vehicleInfo.getVin());
		item.setList(new ArrayList<SubscriptionUIItem>());
		// Returns null when the vehicle has no subscriptions, even though the payload fields were
		// already filled. A vehicle whose subscriptions are all inactive still gets a payload,
		// with an empty list.
		if (vehicleInfo.getSubscriptions() == null || vehicleInfo.getSubscriptions().size() <= 0) {
			return null;
		}

		// Only active subscriptions are added to the payload
		for (SubscriptionItem next : vehicleInfo.getSubscriptions()) {
			// Status is matched ignoring case. For example, statuses Active, Expired and active
			// yield two list entries.
			if (!"Active".equalsIgnoreCase(next.getStatus())) continue;
			SubscriptionUIItem uiItem = new SubscriptionUIItem();
			uiItem.setName(next.getProductName());
			uiItem.setId(next.getProductID());

			PreviewSubscriptionItem previewItem = new PreviewSubscriptionItem();
			previewItem.setType(next.getType());
			previewItem.setProductName(next.getProductName());
			previewItem.setSubscriptionTerm(next.getSubscriptionTerm());
			previewItem.setSubscriptionEndDate(next.getSubscriptionEndDate());
			previewItem.setSubscriptionRemainingDate(next.getSubscriptionRemainingDays());
			previewItem.setDisplayTerm(next.getDisplayTerm());
			previewItem.setDisplayProductName(next.getDisplayProductName());
			previewItem.setProductDescription(next.getProductDescription());
			previewItem.setSubscriptionNextBillingDate(next.getSubscriptionNextBillingDate());
			previewItem.setAutoRenew(next.isAutoRenew());
			previewItem.setRenewable(next.isRenewable());
			previewItem.setFutureCancel(next.getFutureCancel());
			previewItem.setConsolidatedProductIds(next.getConsolidatedProductIds());
			previewItem.setConsolidatedGoodwillIds(next.getConsolidatedGoodwillIds());
			uiItem.setPreviewSubscriptionItem(previewItem);

			// Every entry takes the vehicle's status, not the subscription's own.
			uiItem.setStatus(vehicleInfo.getStatus());

			// Overwrites the product ID set above, so the entry's id ends up being the
			// subscription ID.
			uiItem.setId(next.getSubscriptionID());
			item.getList().add(uiItem);
		}
		return item;
	}

	/**
	 * Returns false for a null saved address. The five entered strings must be non-null because
	 * equalsIgnoreCase is called on them. All five fields must match ignoring case, so "Main St"
	 * equals "MAIN ST", but any difference in spacing fails.
	 */
	public boolean isSameAddress(String street, String city, String country, String zipCode, String state, CustomerAddress address) {

		if (address == null) {
			return false;
		}

		return street.equalsIgnoreCase(address.getAddress())
				&& city.equalsIgnoreCase(address.getCity())
				&& country.equalsIgnoreCase(address.getCountry())
				&& zipCode.equalsIgnoreCase(address.getZipCode())
				&& state.equalsIgnoreCase(address.getState());
	}

	/**
	 * Read from the IDs preference on each call rather than cached.
	 */
	protected boolean isDemoMode() {
		return SharePreferenceHelper.getIDsPreference().isDemo();
	}

	public void setBundle(Bundle bundle) {
		this.bundle = bundle;
	}
}
