/*
 * Fetches account info for the selected brand and user, keeps its vehicle list, and turns one
 * vehicle's subscriptions into display items. onCreate starts the request. On success the view is
 * told through onAccountInfoLoaded and then reads vehicles, while loading and error feedback go
 * through the view methods inherited from BasePresenter.
 */
package com.melneren.oneapp.ui.accountsettings

import com.melneren.oneapp.R
import com.melneren.oneapp.model.subscription.AccountInfoResponse
import com.melneren.oneapp.model.subscription.AccountInfoVehicle
import com.melneren.oneapp.model.subscription.SubscriptionUIItem
import com.melneren.oneapp.network.api.manager.AccountAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter
import javax.inject.Inject

class AccountSettingsSubscriptionsPresenter @Inject constructor(private val accountManager: AccountAPIManager) : BasePresenter<AccountSettingsSubscriptionsPresenter.SubscriptionsView>() {

    //region Variables

    var vehicles: List<AccountInfoVehicle> = emptyList()

    //endregion

    //region Lifecycle

    override fun onCreate() {
        super.onCreate()
        loadAccountInfo()
    }

    //endregion

    //region Network requests

    fun loadAccountInfo() {
        getView()?.showLoading()
        accountManager.sendGetAccountInfoRequest(getSelectedBrand(), getGuid2(), object : BaseCallback<AccountInfoResponse>() {
            override fun onSuccess(response: AccountInfoResponse) {
                val accountInfoPayload = response.payload
                // A response that lacks a payload or vehicles leaves the previous vehicles in
                // place and sends no onAccountInfoLoaded, so the view keeps what it already had.
                if (accountInfoPayload != null && accountInfoPayload.vehicles != null) {
                    vehicles = accountInfoPayload.vehicles
                    getView()?.onAccountInfoLoaded()
                }
            }

            override fun onFailError(errorCode: Int, message: String?) {
                getView()?.showMessage(message)
            }

            override fun onComplete() {
                getView()?.hideLoading()
            }
        })
    }

    //endregion

    //region Helping methods

    fun buildSubscriptionItems(accountInfoVehicle: AccountInfoVehicle): ArrayList<SubscriptionUIItem> {
        val list = ArrayList<SubscriptionUIItem>()
        for (accountInfoSubscription in accountInfoVehicle.subscriptions) {
            val item = SubscriptionUIItem()
            item.id = accountInfoSubscription.id
            item.name = accountInfoSubscription.product.marketingName
            // Splits on hyphens and drops trailing empty pieces, and only the second piece is used
            // below. For "Remote - 1 Year" the pieces are "Remote " and " 1 Year", which gives the
            // FREE text followed by " - 1 Year". A name with no hyphen leaves just the FREE text,
            // and for "A-B-C" only "B" is used.
            val productNames = accountInfoSubscription.product.productName.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var status = getString2(R.string.FREE)
            if (productNames.size > 1) {
                // The predicate trims spaces and every control character from both ends.
                status += " - " + productNames[1].trim { it <= ' ' }
            }
            item.status = status
            list.add(item)
        }
        return list
    }

    //endregion

    //region View interface

    interface SubscriptionsView : BasePresenter.PresenterView {
        fun onAccountInfoLoaded()
    }

    //endregion
}
