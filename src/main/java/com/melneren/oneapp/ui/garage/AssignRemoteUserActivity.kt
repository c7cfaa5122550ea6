/*
 * Shows and changes the authorized remote driver of the currently selected vehicle. onCreate reads
 * the VIN and remote user GUID from ApplicationData, wires three buttons to
 * AssignRemoteUserPresenter and asks it to load the driver, and the presenter answers through the
 * AssignRemoteUserView methods implemented here. A successful removal comes back through
 * onRemoteUserCleared, which reloads the no-driver state. Assigning oneself, or returning from the
 * invite screen, ends this activity with RESULT_OK.
 */
package com.melneren.oneapp.ui.garage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import butterknife.ButterKnife
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.button.MaterialButton
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.MVPBaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class AssignRemoteUserActivity : MVPBaseActivity<AssignRemoteUserPresenter>(), AssignRemoteUserPresenter.AssignRemoteUserView {

    /**
     * Injected before super.onCreate and handed out by createPresenter; because it is lateinit,
     * reading it before injection would throw.
     */
    @Inject
    lateinit var presenter : AssignRemoteUserPresenter
    override fun createPresenter(): AssignRemoteUserPresenter {
        return presenter
    }

    /**
     * Both values are copied from the selected vehicle once in onCreate; mRemoteUserGuid is reset
     * to empty after a removal and is sent as an extra to the invite screen.
     */
    private lateinit var mSelectVehicleVIN: String
    private lateinit var mRemoteUserGuid: String
    @Inject
    lateinit var analyticsLogger : AnalyticsLogger
    /**
     * Request code used to start InviteAuthorizedDriverActivity and matched again in
     * onActivityResult.
     */
    private val requestCode = 5

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so presenter and analyticsLogger are already set when the base
        // class setup in super.onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assign_remote_user)
        ButterKnife.bind(this)

        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        mSelectVehicleVIN = ApplicationData.getInstance().getSelectedVehicle().getVin()
        // A null GUID becomes an empty string, which loadRemoteUser and inviteRemoteUser both
        // treat as having no authorized driver.
        mRemoteUserGuid = ApplicationData.getInstance().getSelectedVehicle().getRemoteUserGuid() ?: ""

        val inviteRemoteUserButton = findViewById<MaterialButton>(ViewIds.invite_authorized_driver)
        ViewClickBinder.setOnClickListener(inviteRemoteUserButton,object : View.OnClickListener {
            override fun onClick(view: View) {
                // The presenter decides whether to open the invite screen directly or to go
                // through confirmRemoveDriver first.
                presenter.inviteRemoteUser(mRemoteUserGuid)
            }
        })

        val removeRemoteUserButton = findViewById<MaterialButton>(ViewIds.authorize_remote_driver_delete)
        ViewClickBinder.setOnClickListener(removeRemoteUserButton,object : View.OnClickListener {
            override fun onClick(view: View) {
                // Removal runs only after the user confirms; cancelling leaves the driver and all
                // state unchanged.
                DialogHelper.showConfirmDialog(
                    this@AssignRemoteUserActivity, null,
                    getString(R.string.Existing_Authorized_Driver_Removal_Alert),
                    getString(R.string.aru_confirm_remove_authorized_driver),
                    getString(R.string.Common_cancel),
                    object : DialogCallback {
                        override fun onConfirmClick() {
                            presenter.removeRemoteUser(mSelectVehicleVIN, mRemoteUserGuid)
                        }

                        override fun onCancelClick() {
                            // Do nothing
                        }
                    }, false
                )
            }
        })

        val assignSelfButton = findViewById<MaterialButton>(ViewIds.authorize_remote_driver_assign_my_self)
        ViewClickBinder.setOnClickListener(assignSelfButton,object : View.OnClickListener {
            override fun onClick(v: View) {
                // The analytics event is logged on the tap itself, whatever the user then chooses
                // in the dialog.
                analyticsLogger.logEvent(AnalyticsEvent.ASSIGN_REMOTE_USER_SELF)
                DialogHelper.showConfirmDialog(
                    this@AssignRemoteUserActivity, null,
                    getString(R.string.Assign_Myself_Alert_Message),
                    getString(R.string.aru_confirm_remove_authorized_driver),
                    getString(R.string.Common_cancel),
                    object : DialogCallback {
                        override fun onConfirmClick() {
                            presenter.assignRemoteUser(mSelectVehicleVIN)
                        }

                        override fun onCancelClick() {
                            // Do nothing
                        }
                    }, false
                )
            }
        })
        // The driver is loaded last, once every button listener is in place.
        presenter.loadRemoteUser(mRemoteUserGuid)
    }

    /**
     * The delete button shows only for another user's driver. INVISIBLE keeps its layout space,
     * while GONE frees it.
     */
    override fun showRemoteUser(remoteUserName: String, canAssignSelf: Boolean) {
        if (!canAssignSelf) {
            findViewById<MaterialButton>(ViewIds.authorize_remote_driver_delete).setVisibility(View.INVISIBLE)
            findViewById<MaterialButton>(ViewIds.authorize_remote_driver_assign_my_self).setVisibility(
                View.GONE)
        } else {
            findViewById<MaterialButton>(ViewIds.authorize_remote_driver_delete).setVisibility(View.VISIBLE)
            findViewById<MaterialButton>(ViewIds.authorize_remote_driver_assign_my_self).setVisibility(
                View.VISIBLE)
        }

        // This overrides the branch above for the no-driver case: loadRemoteUser("") passes false,
        // so delete stays INVISIBLE, but assign-self becomes VISIBLE again. The match compares
        // against the localized string text, ignoring case.
        if (remoteUserName.equals(getString(R.string.no_active_authorized_drivers), ignoreCase = true)) {
            findViewById<MaterialButton>(ViewIds.authorize_remote_driver_assign_my_self).setVisibility(
                View.VISIBLE)
        }

        findViewById<TextView>(ViewIds.authorize_remote_driver_name).text = remoteUserName
    }

    /**
     * Called after a successful removal. Clearing the local GUID makes a later invite tap open the
     * invite screen directly, and loading with an empty GUID shows the no-driver state without a
     * network request.
     */
    override fun onRemoteUserCleared() {
        mRemoteUserGuid = ""
        presenter.loadRemoteUser("")
    }

    override fun onRemoteUserAssigned() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Used when someone else is the driver; confirming goes straight to the invite screen, which
     * still receives the current GUID.
     */
    override fun confirmRemoveDriver(note: String) {
        DialogHelper.showConfirmDialog(
            this@AssignRemoteUserActivity,
            null,
            note,
            getString(R.string.aru_confirm_remove_authorized_driver),
            getString(R.string.Common_cancel),
            object : DialogCallback {
                override fun onConfirmClick() {
                    openInviteAuthorizedDriver()
                }

                override fun onCancelClick() {
                    // Do nothing
                }
            },
            false
        )
    }

    override fun openInviteAuthorizedDriver() {
        val intent = Intent(this, InviteAuthorizedDriverActivity::class.java)
        intent.putExtra(PARAM_SELECTED_VEHICLE_VIN, mSelectVehicleVIN)
        intent.putExtra(PARAM_REMOTE_USER_GUID, mRemoteUserGuid)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Any return carrying request code 5 closes this screen and reports RESULT_OK to its caller,
     * whatever resultCode the invite screen set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode)
        {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        // The toolbar's home arrow acts like the back button; the method reports every item as
        // handled.
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    companion object {
        /**
         * Extra keys under which openInviteAuthorizedDriver passes the GUID and the VIN.
         */
        private const val PARAM_REMOTE_USER_GUID = "RemoteUserGuid"
        private const val PARAM_SELECTED_VEHICLE_VIN = "SelectVehicleVIN"
    }
}
