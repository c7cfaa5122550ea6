/*
 * Backs the remote driver screen: it fetches the driver's account by GUID, sends assign and remove
 * requests for the selected vehicle, and copies successful changes into the matching vehicle in
 * ApplicationData. Each request first shows loading on the view. Every result reaches the view
 * through AssignRemoteUserView, and failures are passed on as the server's message. Comparing a
 * GUID with guid2 decides whether the stored driver is the same user that assignRemoteUser would
 * assign. Because view may be null, every call to it is a safe call.
 */
package com.melneren.oneapp.ui.garage

import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.account.SecondaryUserInfo
import com.melneren.oneapp.model.account.SecondaryUserResponse
import com.melneren.oneapp.network.api.manager.AccountAPIManager
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter

class AssignRemoteUserPresenter constructor(private val accountManager: AccountAPIManager,
                                            private val subscriptionManager: SubscriptionAPIManager,
                                            private val applicationData: ApplicationData) :
        BasePresenter<AssignRemoteUserPresenter.AssignRemoteUserView>() {

    /**
     * Set only on the success path of loadRemoteUser; reading it before a successful load throws.
     */
    lateinit var remoteUser: SecondaryUserInfo

    fun loadRemoteUser(remoteUserGuid: String) {
        // An empty GUID needs no request: the view gets the no-driver text with canAssignSelf
        // false.
        if (remoteUserGuid.isEmpty())
        {
            view?.showRemoteUser( getString2(R.string.no_active_authorized_drivers), false)
        }
        else
        {
            view?.showLoading()
            accountManager
                .getAccountInfoUsingGuid("T",
                    remoteUserGuid, object : BaseCallback<SecondaryUserResponse>()
                {
                    // The display name capitalizes the first and last names and joins them with a
                    // space, so "ab" and "cd" give "Ab Cd".
                    override fun onSuccess(secondaryUserResponse: SecondaryUserResponse)
                    {
                        view?.hideLoading()
                        remoteUser = secondaryUserResponse.payload.secondaryUserInfo
                        // canAssignSelf is false when the stored driver matches guid2 (ignoring
                        // case) and true for any other driver.
                        if (remoteUserGuid.equals(guid2, ignoreCase = true))
                        {
                            //cant asign self remote user as it is already a remote user
                            view?.showRemoteUser(
                                remoteUser.firstName.capitalize() + " " + remoteUser.lastName.capitalize(), false
                            )
                        }
                        else
                        {
                            view?.showRemoteUser(
                                remoteUser.firstName.capitalize() + " " + remoteUser.lastName.capitalize(), true
                            )
                        }
                    }

                    // onComplete hides loading as well; onFailError only shows the message.
                    override fun onComplete()
                    {
                        view?.hideLoading()
                    }

                    override fun onFailError(errorCode : Int, message : String)
                    {
                        view?.showMessage(message)
                    }
                })
        }
    }

    /**
     * Opens the invite screen directly when there is no driver or the driver matches guid2. Any
     * other driver first goes through the view's confirmation, using the change-driver alert text.
     */
    fun inviteRemoteUser(remoteUserGuid: String)
    {
        if (remoteUserGuid.isEmpty()) {
            view?.openInviteAuthorizedDriver()
        }
        else if (remoteUserGuid.equals(guid2, ignoreCase = true))
        {
            view?.openInviteAuthorizedDriver()
        }
        else
        {
            view?.confirmRemoveDriver(getString2(R.string.Change_Existing_Authorized_Driver_Alert))
        }
    }

    fun assignRemoteUser(selectedVehicleVin: String)
    {
        view?.showLoading()
        // The generation and brand of the selected vehicle are sent with guid2 and the passed VIN.
        val vehicle = applicationData.getSelectedVehicle()
        subscriptionManager
            .sendAssignRemoteUser(vehicle.getGeneration(), vehicle.getBrand(), guid2,
                selectedVehicleVin, object : BaseCallback<BaseResponse>()
            {
                override fun onSuccess(response : BaseResponse)
                {
                    // Finds the cached vehicle whose VIN equals the selected one, comparing
                    // case-sensitively. Index 0 assumes at least one match and would throw on an
                    // empty result.
                    val vehicleListSize = applicationData.getVehicleList().filter{ it.getVin().equals(applicationData.getSelectedVehicle().getVin(), false) }
                    val vehicleInfo = vehicleListSize[0]
                    // Updates the cached vehicle so that later reads see guid2 as its remote user
                    // before the view finishes.
                    vehicleInfo.setRemoteUserGuid(guid2)
                    vehicleInfo.setRemoteUser(true)
                    vehicleInfo.setRemoteDisplay(1)
                    view?.onRemoteUserAssigned()
                }

                override fun onComplete()
                {
                    // The base completion handling runs before loading is hidden.
                    super.onComplete()
                    view?.hideLoading()
                }

                override fun onFailError(errorCode : Int, message : String)
                {
                    view?.showMessage(message)
                }
            })
    }

    /**
     * Removes the given GUID from the VIN, under the brand returned by getSelectedBrand.
     */
    fun removeRemoteUser(selectedVehicleVin: String, remoteUserGuid: String)
    {
        view?.showLoading()
        subscriptionManager
            .sendRemoveRemoteUser(getSelectedBrand(), remoteUserGuid, selectedVehicleVin,
                object : BaseCallback<BaseResponse>()
                {
                    override fun onSuccess(response : BaseResponse)
                    {
                        val vehicleListSize = applicationData.getVehicleList().filter{ it.getVin().equals(applicationData.getSelectedVehicle().getVin(), false) }
                        val vehicleInfo = vehicleListSize[0]
                        // Clears the cached driver so the activity's reload and later reads of
                        // this vehicle see none; remoteDisplay keeps its previous value.
                        vehicleInfo.setRemoteUserGuid("")
                        vehicleInfo.setRemoteUser(false)
                        view?.onRemoteUserCleared()
                    }

                    override fun onComplete()
                    {
                        view?.hideLoading()
                    }

                    override fun onFailError(errorCode : Int, message : String)
                    {
                        view?.showMessage(message)
                    }
                })
    }

    /**
     * Callbacks the activity implements. Each presenter method ends in one of these or in the
     * inherited loading and message calls.
     */
    interface AssignRemoteUserView : BasePresenter.PresenterView
    {
        fun showRemoteUser(remoteUserName: String, canAssignSelf : Boolean)

        fun onRemoteUserAssigned()

        fun confirmRemoveDriver(note: String)

        fun openInviteAuthorizedDriver()

        fun onRemoteUserCleared()
    }
}
