/*
 * Shows a vehicle's owner manuals as a sectioned list and decides how to open the one the user
 * taps. The caller builds the launch Intent with createIntent, and onCreate reads the manual lists
 * and the payload back, turning each non-empty list into an adapter section titled from the
 * payload's translations. Taps arrive through onManualClick, which either opens the link
 * externally or asks the presenter to download it, getting storage permission first when needed.
 * The presenter then answers through onManualReady, onManualDownloadNeeded or showManualError.
 */
package com.melneren.oneapp.ui.garage

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tbruyelle.rxpermissions2.Permission
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.OwnerManualAdapter
import com.melneren.oneapp.adapter.OwnerManualSection
import com.melneren.oneapp.extensions.showToast
import com.melneren.oneapp.model.vehicle.OwnerManualItem
import com.melneren.oneapp.model.vehicle.OwnerManualList
import com.melneren.oneapp.model.vehicle.OwnersManualPayload
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.newdashboard.OwnersManualPresenter
import com.melneren.oneapp.util.LocaleHelper
import com.melneren.oneapp.util.ToyUtil
import dagger.android.AndroidInjection
import io.reactivex.functions.Consumer
import app.common.permission.LocationPermissionChecker
import javax.inject.Inject

class OwnerManualActivity : MVPBaseActivity<OwnersManualPresenter>(),
        OwnersManualPresenter.OwnersManualView,
        OwnerManualAdapter.OnManualClickListener {

    private lateinit var ownerList: OwnerManualList
    private lateinit var ownerManualPayload: OwnersManualPayload

    override fun createPresenter() = presenter

    @Inject
    lateinit var presenter: OwnersManualPresenter

    /**
     * createIntent and onCreate share these keys, so both sides must change together.
     */
    companion object NAVIGATOR {
        private const val EXTRA_OWNER_LIST = "OwnerList"
        private const val EXTRA_OWNER_MANUAL_PAYLOAD = "OwnerManualPayload"

        fun createIntent(context: Context,
                         ownersList: OwnerManualList,
                         ownerManualPayload: OwnersManualPayload): Intent {
            val intent = Intent(context, OwnerManualActivity::class.java)
            intent.putExtra(EXTRA_OWNER_LIST, ownersList)
            intent.putExtra(EXTRA_OWNER_MANUAL_PAYLOAD, ownerManualPayload)
            return intent
        }
    }

    /**
     * A null item or null manualUrl does nothing. Branches are tried in order: the Canada region
     * outside demo mode opens the link externally with no permission check; otherwise a granted
     * write-storage permission downloads at once; otherwise permission is requested first.
     */
    override fun onManualClick(item: OwnerManualItem?) {
        val url = item?.manualUrl
        if (null != url) {
            when {
                LocaleHelper.isCanadaVehicleRegion() && !isDemoMode() -> {
                    ToyUtil.openExternalUrl(this, url)
                }

                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED -> {
                    presenter.downloadManual(url)
                }

                else -> {
                    // The callback runs later. A denial that can still show a rationale is
                    // ignored, and only a permanent denial shows the dialog.
                    LocationPermissionChecker.requestPermissions(this, Consumer<Permission> { permission ->
                        if (permission.granted) {
                            presenter.downloadManual(url)
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            // Better show a dialog explaining what the user should do
                            showPermissionDialog()
                        }
                    })
                }
            }
        }
    }

    /**
     * The path is turned into a viewer URL by ToyUtil.buildDocsViewerUrl and opened in the in-app
     * web page.
     */
    override fun onManualReady(path: String?) {
        ToyUtil.openInternalWebPage(this, ToyUtil.buildDocsViewerUrl(path), null)
    }

    /**
     * With a url and a connection, the link opens externally through showManualError. Offline,
     * only the progress is dismissed, whatever the url. Online with no url, a generic error toast
     * shows. Example: url set but offline, so the first branch fails and the second matches.
     */
    override fun onManualDownloadNeeded(url: String?) {
        when {
            null != url && ToyUtil.isInternetAvailable(this) -> showManualError(url)
            !ToyUtil.isInternetAvailable(this) -> dismissProgress()
            else -> showManualError(null)
        }
    }

    /**
     * A non-null url is handed to ToyUtil.openExternalUrl; only null produces the generic error
     * toast.
     */
    override fun showManualError(url: String?) {
        if (null != url) {
            ToyUtil.openExternalUrl(this, url)
        } else {
            showToast(getString(R.string.generic_error))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter, which createPresenter
        // returns, is assigned before anything can read it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_owner_manuals)
        val toolbar: Toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        val recyclerView = findViewById(R.id.owner_manual_recyclerview) as RecyclerView?

        if (intent != null && intent.extras != null) {
            // The Intent must carry both extras as createIntent puts them, since the lateinit
            // fields are read unconditionally below.
            ownerList = intent.getParcelableExtra(EXTRA_OWNER_LIST)
            ownerManualPayload = intent.getParcelableExtra(EXTRA_OWNER_MANUAL_PAYLOAD)
        }

        // Sections keep this fixed order and null or empty lists are skipped. For example, with
        // only ownersManual and warrantiesAndMaintenance filled, there are two sections in that
        // order.
        val manuals = arrayListOf<OwnerManualSection>()

        if (!ownerList.ownersManual.isNullOrEmpty()) {
             manuals.add(OwnerManualSection(ownerManualPayload.translations?.omName, ownerList.ownersManual))
        }

        if (!ownerList.audioAndNavigation.isNullOrEmpty()) {
            manuals.add(OwnerManualSection(ownerManualPayload.translations?.omnavName, ownerList.audioAndNavigation))
        }

        if (!ownerList.warrantiesAndMaintenance.isNullOrEmpty()) {
            manuals.add(OwnerManualSection(ownerManualPayload.translations?.ommsName, ownerList.warrantiesAndMaintenance))
        }

        if (!ownerList.ownersManualsForCanada.isNullOrEmpty()) {
            // Unlike the other three, this section gets a null title instead of a translated name.
            manuals.add(OwnerManualSection(null, ownerList.ownersManualsForCanada))
        }

        recyclerView?.layoutManager = LinearLayoutManager(this)

        recyclerView?.addItemDecoration(DividerItemDecoration(applicationContext,
                DividerItemDecoration.VERTICAL))

        val adapter = OwnerManualAdapter(this, manuals)

        recyclerView?.adapter = adapter

        toolbar.title = ownerManualPayload.appTitle
    }

    /**
     * Every item returns true, so all selections are consumed here; only Up has an action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return true
    }
}
