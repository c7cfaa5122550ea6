/*
 * Lists the user's vehicles so one can be chosen for editing its legal consents. onCreate renders
 * the list cached in ApplicationData without making a network call. Tapping a row opens the
 * consent editor for a result. When the editor reports an update, the presenter reloads the list
 * and calls showVehicles again.
 */
package com.melneren.oneapp.ui.accountsettings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.adapter.VehiclesListAdapter
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.pref.LanguagePreferenceModel
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.util.ConsentIntentFactory
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Screen to select a vehicle for legal consents
 */

class LegalSelectVehicleActivity : MVPBaseActivity<LegalSelectVehiclePresenter>(), LegalSelectVehiclePresenter.LegalSelectVehicleView, VehiclesListAdapter.OnVehicleClickListener {

    //region Variables

    companion object {
        private const val vehicleRequestCode = 1
    }

    @Inject
    lateinit var presenter: LegalSelectVehiclePresenter

    @Inject
    lateinit var languagePreferenceModel: LanguagePreferenceModel

    //endregion

    //region LifeCycle methods

    public override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legal_select_vehicle)
        val accountSettingsToolbar = findViewById<View>(R.id.account_settings_toolbar) as Toolbar
        setSupportActionBar(accountSettingsToolbar)
        val ad = ApplicationData.getInstance()
        // The cached list may be null, and showVehicles treats null as an empty list.
        showVehicles(ad.vehicleList)
    }

    override fun createPresenter(): LegalSelectVehiclePresenter {
        return presenter
    }
    //endregion

    //region LegalSelectVehicle View

    override fun showVehicles(list: List<VehicleInfo>?) {
        val rv = findViewById<RecyclerView>(ViewIds.rv_vehicles_list)
        rv.layoutManager = LinearLayoutManager(this)
        // Keeps only vehicles that have a non-blank generation and are not remote-only users. From
        // three vehicles, where one has a null generation and one is remote-only, one row remains.
        val vList = list.orEmpty().filter { !it.generation.isNullOrBlank() && !it.isRemoteOnlyUser }
        // A new layout manager and adapter are built on every call, so a reload replaces the whole
        // list instead of diffing it.
        val adapter = VehiclesListAdapter(this, ArrayList(vList), this, true)
        rv.adapter = adapter
    }
    //endregion

    //region Vehicle click method
    override fun onVehicleClick(info: VehicleInfo) {
        val intent = ConsentIntentFactory.createEditConsentsIntent(this)
        // The editor reads the chosen vehicle from the "vehicle" extra.
        intent.putExtra("vehicle", info)
        startActivityForResult(intent, vehicleRequestCode)
    }
    //endregion

    //region Activity results
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for this request that carries "updated" set to true triggers a reload. A
        // cancelled editor, or a result with no data, leaves the list as it is.
        if (requestCode == vehicleRequestCode && data != null && data.getBooleanExtra("updated", false)) {
            presenter.loadVehicles()
        }
    }
    //endregion

    //region Back navigator

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Every menu item is reported as handled, but only the home item does anything, and it
        // behaves like back.
        return true
    }
    //endregion
}
