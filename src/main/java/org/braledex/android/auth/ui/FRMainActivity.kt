package org.braledex.android.auth.ui

import android.app.ActivityManager
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.braledex.android.auth.FRListener
import org.braledex.android.auth.Logger
import org.braledex.android.auth.ui.extension.createFRProgressDialog
import org.braledex.android.auth.ui.page.social.SocialRedirectViewModel

/**
 * The main activity of the Fr Auth UI app.
 * This activity sets up the user interface and handles deep link and external redirects for Social Login
 */
class FRMainActivity : FRBaseActivity(), FRListener<Any> {

    companion object {
        private val TAG = FRMainActivity::class.java.simpleName

        /**
         * Helper method to handle app open
         */
        fun openApp(context: Context, packageName: String) {
            // Starts the fixed splash activity class inside the given package; this activity
            // passes its own package.
            val mIntent = Intent()
            mIntent.component = ComponentName(
                packageName,
                "com.melneren.oneapp.ui.splash.SplashActivity"
            )
            context.startActivity(mIntent)
        }
        /**
         * Returns the activity count of the top task; getRunningTasks reports only the caller's
         * own tasks.
         */
        fun getNumActivity(context: Context): Int {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val taskInfoList = am.getRunningTasks(1)
            return if (taskInfoList != null) taskInfoList[0].numActivities else 0
        }
    }

    private lateinit var viewModel: FRUserViewModel
    private lateinit var webViewModel: SocialRedirectViewModel

    // Progress bar for visual feedback
    private lateinit var progressBar: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Mask the app content for hiding sensitive data in task manager
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Set up the progress bar
        progressBar = createFRProgressDialog()
        viewModel = ViewModelProvider(this)[FRUserViewModel::class.java]
        webViewModel = ViewModelProvider(this)[SocialRedirectViewModel::class.java]

        // A missing extra means this is not a login flow.
        viewModel.isLogin.value = intent.getBooleanExtra("isLogin", false)

        // Set the content view to the main layout
        setContentView(R.layout.activity_fr_main)

        // Set up swipe-to-refresh
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            setColorSchemeResources(R.color.fr_primary)
            setOnRefreshListener {
                viewModel.refreshNode(this@FRMainActivity)
            }
        }

        // Observe LiveData to enable/disable swipe-to-refresh or refresh content
        viewModel.enableRefresh.observe(this) {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = it
        }
        viewModel.refreshDisplay.observe(this) {
            // A null value counts as not refreshing.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it ?: false
        }
        // Observe LiveData to show/hide progress bar
        viewModel.progressBarDisplay.observe(this) {
            if (it) {
                progressBar.show()
            } else {
                progressBar.dismiss()
            }
        }

        // Observe deep link data and handle redirection
        viewModel.deepLinkUri.observe(this) {
            // The URI is cleared after use, so a value redelivered after re-creation does not send
            // the request twice. The null this emits is ignored by the check.
            if (it != null) {
                webViewModel.createRequestBody(it)
                viewModel.setDeepLinkData(null)
            }

        }

        // When alone in its task, this activity hands over to the app's splash screen and closes
        // instead of running the flow.
        if (getNumActivity(this) <= 1) {
            openApp(this, packageName)
            finish()
        }else if(savedInstanceState != null){
            if(intent?.data != null){
                val uri = intent?.data
                viewModel.setDeepLinkData(uri)
            }else{
                finish()
            }
        }else{
            // A fresh start that already carries URI data closes; URI data is consumed only on
            // re-creation or through onNewIntent.
            if(intent?.data !=null){
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the progress dialog window from outliving the activity.
        progressBar.dismiss()
    }

    // Handle exceptions
    override fun onException(e: Exception) {
        Logger.error(TAG, e, e.message)
        // Any error ends the flow as cancelled, while success ends it with RESULT_OK.
        setResult(RESULT_CANCELED)
        finish()
    }

    // Handle new intents (for deep links)
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that later reads of intent see the new URI.
        setIntent(intent)
        val uri = intent?.data
        viewModel.setDeepLinkData(uri)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Every menu item is reported as consumed, not only home.
        return true
    }

    // Handle success
    override fun onSuccess(result: Any?) {
        setResult(RESULT_OK)
        finish()
    }
}
