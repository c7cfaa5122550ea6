/*
 * Lets the user search for an account, confirm that person's read-only details and assign them as
 * remote user to the vehicle whose VIN arrives in the Intent. Control runs in stages. A submitted
 * query goes to presenter.searchUser, which leads to showSearchResult. Tapping the result goes to
 * presenter.confirmInvite, which leads to showInviteConfirmation. The invite button calls
 * presenter.assignRemoteUser with the VIN, which leads to showAssignSuccess. The success button
 * returns RESULT_OK and finishes. Each stage only toggles the visibility of view groups set up in
 * onCreate, which begins with the result, invite, invite-button and success views hidden.
 */
package com.melneren.oneapp.ui.garage

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.SearchView

import androidx.appcompat.widget.Toolbar

import butterknife.ButterKnife
import dagger.android.AndroidInjection

import app.dialog.DialogCallback
import app.dialog.DialogHelper

import instrumentation.view.click.listener.ViewClickBinder.bindClick

import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.util.ToyUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_invite_authorized_driver.*

/** 
 * Screen for inviting an Authorized Remote Driver
*/

class InviteAuthorizedDriverActivity : MVPBaseActivity<InviteAuthorizedDriverPresenter>(), InviteAuthorizedDriverPresenter.InviteAuthorizedDriverView {

    @Inject
    lateinit var presenter: InviteAuthorizedDriverPresenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    // Read once from the "SelectVehicleVIN" extra in onCreate and passed unchanged to
    // assignRemoteUser; as a lateinit, reading it before onCreate has run throws.
    private lateinit var selectVehicleVIN: String

    // The keyboard is hidden and the search event logged even for a blank query, which then
    // returns before any presenter call.
    private fun searchForUser(query: String) {
        hideSoftKeyboard()
        analyticsLogger.logEvent(AnalyticsEvent.ASSIGN_REMOTE_USER_SEARCH)
        if (ToyUtil.isBlank(query)) {
            return
        }
        presenter.searchUser(query)
    }

    // Returns the injected instance, so injection must have happened before this is called.
    override fun createPresenter(): InviteAuthorizedDriverPresenter {
        return presenter
    }

    override fun showSearchResult(accountInfoSubscriber: AccountInfoSubscriber) {
        invite_result_view.visibility = View.VISIBLE
        // Each name gets its first letter upper-cased and the two are joined by a space, e.g.
        // "jane" and "doe" give "Jane Doe".
        invite_result_name.text = accountInfoSubscriber.firstName.capitalize() + " " + accountInfoSubscriber.lastName.capitalize()
    }

    override fun showAssignSuccess() {
        // Hiding every search and invite view leaves only the success view and its completion
        // button on screen.
        invite_authorized_driver_search.visibility = View.GONE                   // search
        invite_result_view.visibility = View.GONE                                // result view
        invite_view.visibility = View.GONE                                       // Invite view
        btn_invite_result_authorized_driver.visibility = View.GONE               // result button

        view_invite_remote_user_success.visibility = View.VISIBLE
    }


    /** Set up Ui
     * Set the toolbar and the initial visibility of the views
     * Create listeners for search, invite and completion
    */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter and analyticsLogger are set before the
        // base class's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_authorized_driver)
        ButterKnife.bind(this)

        this.setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        // set Selected Vehicle vin
        selectVehicleVIN = intent.getStringExtra("SelectVehicleVIN")

        view_invite_remote_user_success.visibility = View.GONE
        invite_result_view.visibility = View.GONE
        invite_view.visibility = View.GONE
        btn_invite_result_authorized_driver.visibility = View.GONE

        invite_authorized_driver_search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(queryText: String): Boolean {
                // All whitespace is stripped before searching, e.g. " jane doe " becomes
                // "janedoe"; returning false reports the submit as not handled by this listener.
                val query = queryText.replace("\\s".toRegex(), "")
                searchForUser(query)
                return false
            }

            // Typing alone never triggers a search; only a submit does.
            override fun onQueryTextChange(queryText: String): Boolean {
                return false
            }
        })
        // Tapping the shown result asks the presenter to confirm, which leads to
        // showInviteConfirmation filling the invite view.
        bindClick ( invite_result_view ) {
            presenter.confirmInvite()
        }
        bindClick( btn_invite_result_authorized_driver) {
            analyticsLogger.logEvent(AnalyticsEvent.ASSIGN_REMOTE_USER_INVITE)

            presenter.assignRemoteUser(selectVehicleVIN)
        }
        bindClick( btn_invite_remote_user_success){
            analyticsLogger.logEvent(AnalyticsEvent.ASSIGN_REMOTE_USER_INVITE_COMPLETED)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    // The toolbar's home item acts as back; every other item id is also reported as handled.
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                true
            }
        }
    }

    override fun showInviteConfirmation(accountInfoSubscriber: AccountInfoSubscriber) {
        invite_result_view.visibility = View.GONE
        invite_view.visibility = View.VISIBLE

        // Setting keyListener to null stops keyboard input, so name, email and phone are shown
        // read-only.
        val nameEditText = et_invite_name
        nameEditText.setText(accountInfoSubscriber.firstName.capitalize() + " " + accountInfoSubscriber.lastName.capitalize())
        nameEditText.keyListener = null

        val emailEditText = et_invite_email_address
        // The email row shows only when the list is non-empty and its first address is non-blank;
        // otherwise its input layout is hidden.
        if (accountInfoSubscriber.customerEmails.isNotEmpty()) {
            if (accountInfoSubscriber.customerEmails.firstOrNull()?.emailAddress.isNullOrBlank())  {
                til_invite_email_address.visibility = View.GONE
            } else {
                til_invite_email_address.visibility = View.VISIBLE
                emailEditText.setText(accountInfoSubscriber.customerEmails.firstOrNull()?.emailAddress)
            }
        } else {
            til_invite_email_address.visibility = View.GONE
        }
        emailEditText.keyListener = null

        val phoneEditText = et_invite_phone_number
        // The phone row follows the same rule, and it is also hidden when the first number equals
        // the fixed value compared here.
        if (accountInfoSubscriber.customerPhoneNumbers != null && accountInfoSubscriber.customerPhoneNumbers.isNotEmpty()) {
            if (accountInfoSubscriber.customerPhoneNumbers?.firstOrNull()?.phoneNumber.equals("9999999999")){
                til_invite_phone_number.visibility = View.GONE
            } else {
                til_invite_phone_number.visibility = View.VISIBLE
                phoneEditText.setText(accountInfoSubscriber.customerPhoneNumbers?.firstOrNull()?.phoneNumber)
            }
        } else {
            til_invite_phone_number.visibility = View.GONE
        }
        phoneEditText.keyListener = null

        // The button is re-enabled on every confirmation so a disabled state from an earlier match
        // does not carry over.
        btn_invite_result_authorized_driver.visibility = View.VISIBLE
        btn_invite_result_authorized_driver.isEnabled = true

        // When the found account's guid equals the selected vehicle's remoteUserGuid, the invite
        // button stays disabled and a dialog with the already-remote-user message appears, which a
        // touch outside it does not dismiss.
        if (accountInfoSubscriber.guid == ApplicationData.getInstance().selectedVehicle.remoteUserGuid) {
            btn_invite_result_authorized_driver.isEnabled = false
            DialogHelper.showConfirmDialog(this, null, getString(R.string.Authorized_Remote_Driver_already_remote_user), getString(R.string.Common_okay), null, NoOpDialogListener(), true).apply { setCanceledOnTouchOutside(false) }
        }
    }


    // Both callbacks do nothing, so the dialog's buttons only close it.
    class NoOpDialogListener : DialogCallback {
        override fun onCancelClick() {}
        override fun onConfirmClick() {}
    }
}
