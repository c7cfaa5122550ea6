/*
 * Shows a form for the emergency contact of the currently selected vehicle, fills it from any
 * contact already stored on that vehicle, and sends the entered contact through the presenter.
 * Input is checked locally before anything is sent. The presenter reports back through
 * showContact, showToast and the loading and message methods from the base view.
 */
package com.melneren.oneapp.ui.garage

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.util.ToyUtil
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_emergency_contact.*

class EmergencyContactActivity : MVPBaseActivity<EmergencyContactPresenter>(),
        EmergencyContactPresenter.EmergencyContactView {

    // Filled by AndroidInjection.inject at the start of onCreate; being lateinit, any read before
    // that throws.
    @Inject
    lateinit var presenter : EmergencyContactPresenter
    // Taken from ApplicationData in onCreate; it supplies the VIN for each send and the stored
    // contact that prefills the form.
    private lateinit var selectedVehicle : VehicleInfo

    override fun createPresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the presenter field is already set when
        // createPresenter hands it out.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emergency_contact)
        ButterKnife.bind(this)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        val applicationData = ApplicationData.getInstance()
        selectedVehicle = applicationData.getSelectedVehicle()

        emergency_contact_add_contact.setOnClickListener {
            // All three checks run even after one fails, so every bad field shows its error at the
            // same time; only if this flag is still true afterwards is the contact sent.
            var proceedToSendContact = true
            val firstName = emergency_contact_first_name.text.toString()
            val lastName = emergency_contact_last_name.text.toString()
            val phoneNumber = emergency_contact_phone_number.text.toString()
            if (!ToyUtil.hasText(firstName)) {
                emergency_contact_first_name.error = getString(R.string.Emergency_contact_first_name_error)
                proceedToSendContact = false
            }
            if (!ToyUtil.hasText(lastName)) {
                emergency_contact_last_name.error = getString(R.string.Emergency_contact_last_name_error)
                proceedToSendContact = false
            }
            // The phone must be exactly 10 characters, all digits: "5551234567" passes, while
            // "555-123-4567" fails the digit check and "555123456" fails the length check. The
            // length test also rejects an empty field.
            if (phoneNumber.length != 10 || !TextUtils.isDigitsOnly(phoneNumber)) {
                emergency_contact_phone_number.error = getString(R.string.Emergency_contact_mobile_number_error)
                proceedToSendContact = false
            }
            if(proceedToSendContact) {
                presenter.sendEmergencyContact(selectedVehicle.vin, firstName , lastName, phoneNumber)
            }
        }
        // Runs after the listener is set; if the vehicle has a complete stored contact, the
        // presenter calls back into showContact to prefill the fields.
        presenter.loadContact(selectedVehicle)
    }

    override fun showToast(toast: String?) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show()
    }

    override fun showContact(firstName: String, lastName: String, phoneNumber: String) {
        emergency_contact_first_name.setText(firstName)
        emergency_contact_last_name.setText(lastName)
        emergency_contact_phone_number.setText(phoneNumber)
        // A contact already exists, so the button is relabelled from adding to updating.
        emergency_contact_add_contact.text = getString(R.string.Emergency_contact_update_contact)
    }

    // Only the toolbar's home arrow does anything, and it acts like Back; returning true for every
    // item means no item reaches the superclass handling.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
