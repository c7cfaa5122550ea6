package com.melneren.oneapp.ui.newdashboard

import android.os.Bundle
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.MVPBaseActivity
import elbenex.commonlib.mvpcore.EXMVPBasePresenter

/**
 * Activity showing remote command details
 */
class RemoteCommandDetailsActivity : MVPBaseActivity<EXMVPBasePresenter<*>>() {
    /**
     * Load the xml layout file as the content view
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remote_command_details)
    }

    /**
     * This screen uses no presenter
     * @return null
     */
    override fun createPresenter(): EXMVPBasePresenter<*>? {
        // Returning null leaves this screen without a presenter. It only shows the layout.
        return null
    }
}
