/*
 * Drives the account settings screen by requesting the user's photo and account info from
 * AccountAPIManager and passing results to AccountSettingsView through asynchronous callbacks.
 * Account info has two paths. loadAccountInfo shows the fetched primary subscriber and falls back
 * to the subscriber cached in ApplicationData when the request fails. refreshAccountInfo updates
 * that cache and then reloads. Photo upload sends a file and is skipped in demo mode.
 */
package com.melneren.oneapp.ui.accountsettings

import androidx.annotation.VisibleForTesting
import com.melneren.oneapp.account.LogoutHelper
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.injection.LanguageManager
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.account.PhotoResponse
import com.melneren.oneapp.model.subscription.AccountInfoResponse
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import com.melneren.oneapp.network.api.manager.AccountAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter
import java.io.File

class AccountSettingsPresenter(
    private val accountApiManager: AccountAPIManager,
    private val applicationData: ApplicationData,
    private val accountManager: LogoutHelper,
    languageManager: LanguageManager
) : BasePresenter<AccountSettingsPresenter.AccountSettingsView>() {

    interface AccountSettingsView : PresenterView {
        fun showAccountInfo(subscriber: AccountInfoSubscriber)
        fun showPhoto(photo: String?)
    }

    override fun showLoading() {
        accountManager.logout()
    }

    override fun onCreate() {
        super.onCreate()
        // Only the account request toggles the loading indicator; the photo request does not.
        loadPhoto()
        loadAccountInfo()
    }

    /**
     * Fetches with the fixed value "T" rather than selectedBrand and stores a non-null primary
     * subscriber into ApplicationData, then calls loadAccountInfo, so a successful refresh issues
     * two requests and the second one updates the view.
     */
    fun refreshAccountInfo() {
        view?.showLoading()
        accountApiManager.sendGetAccountInfoRequest("T",guid2, object : BaseCallback<AccountInfoResponse>() {
            override fun onSuccess(response: AccountInfoResponse) {
                if (response.payload != null) {
                    if (response.payload.primarySubscriber != null) {
                        applicationData.subscriber = response.payload.primarySubscriber
                        loadAccountInfo()
                    }
                }
            }

            override fun onComplete() {
                view?.hideLoading()
            }

            // A failed refresh leaves the cached subscriber untouched and only shows the error
            // text.
            override fun onFailError(errorCode: Int, errorMessage: String?) {
                view?.showMessage(errorMessage)
            }
        })
    }

    fun loadAccountInfo() {
        view?.showLoading()
        accountApiManager.sendGetAccountInfoRequest(selectedBrand,guid2, object : BaseCallback<AccountInfoResponse>() {
            override fun onSuccess(response: AccountInfoResponse) {
                if (response.payload != null) {
                    if (response.payload.primarySubscriber != null) {
                        view?.showAccountInfo(response.payload.primarySubscriber!!)
                    }
                }
            }

            override fun onComplete() {
                view?.hideLoading()
            }

            // No error is shown here; the view instead gets the subscriber last cached by
            // refreshAccountInfo, and nothing appears if none was stored.
            override fun onFailError(errorCode: Int, errorMessage: String?) {
                if(applicationData.subscriber != null){
                    view?.showAccountInfo(applicationData.subscriber!!)
                }
            }
        })
    }

    @VisibleForTesting
    fun loadPhoto() {
        // Only success is handled, and a null payload is passed to showPhoto unchanged.
        accountApiManager.sendGetPhotoRequest(object : BaseCallback<PhotoResponse>() {
            override fun onSuccess(response: PhotoResponse) {
                view?.showPhoto(response.payload)
            }
        })
    }

    fun uploadPhoto(path: String?) {
        // Uploads go out with a plain BaseCallback, so no result reaches the view and the photo is
        // not reloaded afterwards.
        if (isDemoMode) {
            return
        }
        val file = File(path)
        accountApiManager.sendSetPhotoRequest(guid2, file, BaseCallback<BaseResponse>())
    }
}
