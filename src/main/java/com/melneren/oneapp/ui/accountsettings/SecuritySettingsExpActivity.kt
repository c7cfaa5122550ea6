/*
 * Shows a settings screen where the user picks one of seven time options for a biometric setting,
 * and marks the chosen option with a red check image. On creation it reads the stored option key
 * from the view model and ticks the matching row. Each row's click handler ticks its own image,
 * clears the other six, and writes its key back through the view model. The key strings here must
 * match the ones the view model maps to labels, or a stored value falls through to the
 * fifteen-minute default in both places.
 */
package com.melneren.oneapp.ui.accountsettings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.ui.BaseActivity
import instrumentation.view.click.listener.ViewClickBinder

class SecuritySettingsExpActivity : BaseActivity() {

    /**
     * Created lazily by the viewModels delegate on first access, which first happens at the
     * settings read below, after super.onCreate has run.
     */
    private val viewModel : SecuritySettingsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_security_authentification)
        val toolbar: Toolbar =  findViewById<View>(R.id.account_security_authent_toolbar) as Toolbar

        // Making the toolbar the support action bar is what sends its items, including
        // android.R.id.home, to onOptionsItemSelected.
        setSupportActionBar(toolbar)

        // Ticks the image matching the stored key, re-reading the key through the view model in
        // each branch. Any unknown key, for example "ten_min", matches no branch and falls to the
        // final else, which ticks fifteentick, the same default resolveTimeLabel uses.
        if(viewModel.getBiometricSettingsTime() == "immediate")
            findViewById<ImageView>(ViewIds.immtick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))
        else if((viewModel.getBiometricSettingsTime() == "one_min"))
            findViewById<ImageView>(ViewIds.onetick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))
        else if((viewModel.getBiometricSettingsTime() == "five_min"))
            findViewById<ImageView>(ViewIds.fivetick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))
        else if((viewModel.getBiometricSettingsTime() == "fifteen_min"))
            findViewById<ImageView>(ViewIds.fifteentick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))
        else if((viewModel.getBiometricSettingsTime() == "one_hour"))
            findViewById<ImageView>(ViewIds.onehourtick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))
        else if((viewModel.getBiometricSettingsTime() == "six_hour"))
            findViewById<ImageView>(ViewIds.sixhourtick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))
        else if((viewModel.getBiometricSettingsTime() == "twelve_hour"))
            findViewById<ImageView>(ViewIds.twelvehourtick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))
        else
            findViewById<ImageView>(ViewIds.fifteentick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))


        // Row "one" selects "immediate". Every handler keeps one rule: set its own tick to the red
        // check, set the other six to null, then save its key. Only one tick is shown at a time,
        // and the screen matches the saved key, as long as all seven images are listed in each
        // handler.
        ViewClickBinder.setOnClickListener(findViewById<RelativeLayout>(ViewIds.one), View.OnClickListener {
            findViewById<ImageView>(ViewIds.immtick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))
            findViewById<ImageView>(ViewIds.onetick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.fivetick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.fifteentick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.onehourtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.sixhourtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.twelvehourtick).setImageDrawable(null)
            viewModel.setBiometricSettingsTime("immediate")
        })

        // Row "two" selects "one_min".
        ViewClickBinder.setOnClickListener(findViewById<RelativeLayout>(ViewIds.two), View.OnClickListener {
            findViewById<ImageView>(ViewIds.onetick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))
            findViewById<ImageView>(ViewIds.immtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.fivetick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.fifteentick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.onehourtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.sixhourtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.twelvehourtick).setImageDrawable(null)
            viewModel.setBiometricSettingsTime("one_min")
        })

        // Row "three" selects "five_min".
        ViewClickBinder.setOnClickListener(findViewById<RelativeLayout>(ViewIds.three), View.OnClickListener {
            findViewById<ImageView>(ViewIds.fivetick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))
            findViewById<ImageView>(ViewIds.immtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.onetick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.fifteentick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.onehourtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.sixhourtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.twelvehourtick).setImageDrawable(null)
            viewModel.setBiometricSettingsTime("five_min")
        })

        // Row "four" selects "fifteen_min", the same option shown when the stored key is unknown.
        ViewClickBinder.setOnClickListener(findViewById<RelativeLayout>(ViewIds.four), View.OnClickListener {
            findViewById<ImageView>(ViewIds.fifteentick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))
            findViewById<ImageView>(ViewIds.immtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.onetick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.fivetick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.onehourtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.sixhourtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.twelvehourtick).setImageDrawable(null)
            viewModel.setBiometricSettingsTime("fifteen_min");
        })

        // Row "five" selects "one_hour". The images are cleared in a different order here, which
        // does not change the result, because only the final image of each view matters.
        ViewClickBinder.setOnClickListener(findViewById<RelativeLayout>(ViewIds.five), View.OnClickListener {
            findViewById<ImageView>(ViewIds.onehourtick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))
            findViewById<ImageView>(ViewIds.immtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.onetick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.fivetick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.sixhourtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.twelvehourtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.fifteentick).setImageDrawable(null)
            viewModel.setBiometricSettingsTime("one_hour")
        })

        // Row "six" selects "six_hour".
        ViewClickBinder.setOnClickListener(findViewById<RelativeLayout>(ViewIds.six), View.OnClickListener {
            findViewById<ImageView>(ViewIds.sixhourtick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))
            findViewById<ImageView>(ViewIds.twelvehourtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.immtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.fivetick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.onehourtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.onetick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.fifteentick).setImageDrawable(null)
            viewModel.setBiometricSettingsTime("six_hour");
        })

        // Row "seven" selects "twelve_hour". Adding an eighth option means adding its image to
        // every handler's clearing list, a branch in the selection chain above, and a case in
        // resolveTimeLabel.
        ViewClickBinder.setOnClickListener(findViewById<RelativeLayout>(ViewIds.seven), View.OnClickListener {
            findViewById<ImageView>(ViewIds.twelvehourtick).setImageDrawable(resources.getDrawable(R.drawable.ic_check_red))
            findViewById<ImageView>(ViewIds.immtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.onetick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.fivetick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.fifteentick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.onehourtick).setImageDrawable(null)
            findViewById<ImageView>(ViewIds.sixhourtick).setImageDrawable(null)
            viewModel.setBiometricSettingsTime("twelve_hour")
        })
    }

    /**
     * Handles only the toolbar's home item, treating it as back navigation and returning true to
     * mark it consumed. Other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item gives a null id, which fails the home check and is passed to super.
        val id = item?.itemId
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }
}
