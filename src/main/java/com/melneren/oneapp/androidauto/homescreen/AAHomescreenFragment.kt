/*
 * Hosts the Android Auto home screen by inflating a data-bound layout tied to
 * AAHomescreenViewModel and plugging that view model's menu adapter into the item list. It
 * forwards the view model's appointments and menu clicks to carUiController. On every resume it
 * asks the view model to refresh, honouring the doInitialLoad argument. When the view model
 * signals that sign-in is required, it posts a phone notification that opens SplashActivity and
 * starts listening for a local "UserSignedIn" broadcast, which triggers a full refresh and removes
 * the listener again.
 */
package com.melneren.oneapp.androidauto.homescreen

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.melneren.oneapp.R
import com.melneren.oneapp.androidauto.AABaseFragment
import com.melneren.oneapp.databinding.AaFragmentHomescreenBindingImpl
import com.melneren.oneapp.ui.splash.SplashActivity
import kotlinx.android.synthetic.main.aa_fragment_homescreen.rv_homescreen_items_list

class AAHomescreenFragment : AABaseFragment() {
    /**
     * Reported to the base class through screenTag, so the car UI can identify this screen.
     */
    private val TAG: String = "AAHomescreenFragment"

    private val viewModel: AAHomescreenViewModel by viewModels { viewModelFactory }

    // Reloads the home screen once the user has signed in on the phone.
    private val signInReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("UserSignedIn" == intent.action) {
                viewModel.refreshData()
                unregisterSignInReceiver()
            }
        }
    }

    companion object {
        /**
         * The flag is kept in the arguments Bundle rather than a field so it survives fragment
         * recreation, and onResume reads it back under the same key.
         */
        fun newInstance(doInitialLoad: Boolean) = AAHomescreenFragment().apply {
            arguments = Bundle().apply {
                putBoolean("doInitialLoad", doInitialLoad)
            }
        }
    }

    override val screenTag: String
        get() = TAG

    override fun onAttach(context: Context) {
        super.onAttach(context)
        carUiController.navigateHome()
        // The view model implements RootMenuView.MenuItemsObserver, so menu lists delivered here
        // reach the home screen adapter through onItemsChanged.
        carUiController.setObserver(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        carUiController.navigateHome()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<AaFragmentHomescreenBindingImpl>(
            inflater,
            R.layout.aa_fragment_homescreen,
            container,
            false
        )
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update
        // when the view model changes them.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Returns the car UI to the root menu once this screen is gone.
        carUiController.showRootMenu()
    }

    override fun onResume() {
        super.onResume()
        // A fragment created without newInstance has no arguments and falls back to true, a full
        // load. Because this runs on every resume, coming back to the screen refreshes it again.
        val doInitialLoad = arguments?.getBoolean("doInitialLoad") ?: true
        viewModel.refreshData(doInitialLoad)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // The synthetic view lookup needs the inflated view, which is why this is reached from
        // onViewCreated and not earlier.
        rv_homescreen_items_list.adapter = viewModel.getMenuAdapter()
        viewModel.getAppointments().observe(this) { carUiController.showAppointments(it) }
        viewModel.getMenuItemClickEvent()
            .observe(this) { carUiController.selectMenuItem(it) }
        viewModel.signInRequiredEvent.observe(this) { showSignInNotification() }
    }

    private fun showSignInNotification() {
        val intent = Intent(requireContext(), SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // FLAG_UPDATE_CURRENT makes a repeated prompt reuse this PendingIntent with the new
        // intent, and FLAG_ONE_SHOT lets it be launched only once.
        val pendingIntent = PendingIntent.getActivity(
            requireContext(),
            11141122,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = getString(R.string.default_notification_channel_id)

        val builder = NotificationCompat.Builder(requireContext(), channelId)
            .setSmallIcon(R.drawable.icon_toyota_one_transparent)
            .setContentTitle(resources.getString(R.string.aa_sign_in_notification_title))
            .setContentText(resources.getString(R.string.aa_sign_in_notification_short))
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(resources.getString(R.string.aa_sign_in_notification_long))
            )
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val notification = builder.build()

        // Notification channels exist only from Android O, so older versions post through the
        // builder alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            val nm = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(channel)
        }

        // Reusing the same id means a repeated prompt replaces the earlier notification rather
        // than adding a second one.
        NotificationManagerCompat.from(requireContext())
            .notify(11141122, notification)


        // The receiver starts listening only after the prompt is shown, and onReceive unregisters
        // it after the first matching broadcast.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(signInReceiver, IntentFilter("UserSignedIn"))
    }

    private fun unregisterSignInReceiver() {
        // requireContext throws if the fragment is detached, so this only works while it is still
        // attached.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(signInReceiver)
    }
}
