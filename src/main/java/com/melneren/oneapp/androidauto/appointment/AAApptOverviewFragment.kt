/*
 * Shows one booked appointment on the car screen through a view model shared at activity level. On
 * first creation it tells the view model which appointment to show and whether this is the
 * confirmation step. After that it only turns view model events into car UI actions: navigation,
 * map and dialer intents, and a phone notification. That notification opens a prefilled calendar
 * insert screen for the appointment.
 */
package com.melneren.oneapp.androidauto.appointment

import androidx.fragment.app.activityViewModels
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.melneren.oneapp.R
import com.melneren.oneapp.androidauto.AABaseFragment
import com.melneren.oneapp.androidauto.homescreen.AAHomescreenFragment
import com.melneren.oneapp.databinding.AaFragmentApptOverviewBindingImpl
import com.melneren.oneapp.model.dealer.BookedAppointment
import com.melneren.oneapp.util.ToyUtil
import java.util.Calendar

class AAApptOverviewFragment : AABaseFragment() {
    companion object {
        /**
         * The appointment id and the confirmation flag travel as fragment arguments, so they
         * survive recreation. onCreate and the dismiss observer both read them.
         */
        fun newInstance(apptId: String?, isConfirmation: Boolean): AAApptOverviewFragment {
            return AAApptOverviewFragment().apply {
                arguments = bundleOf("apptId" to apptId, "isConfirmation" to isConfirmation)
            }
        }
    }

    /**
     * This tag also serves as the back stack name.
     */
    override val screenTag: String = "AA_APPT_OVERVIEW_FRAGMENT"
    override fun getBackStackName() = screenTag

    /**
     * The view model is scoped to the activity, so fragments in the same activity share one
     * instance, which viewModelFactory creates.
     */
    private val viewModel: AAApptOverviewViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // showAppointment runs only when there is no saved state. After recreation, the
        // activity-scoped view model keeps the appointment it already holds.
        savedInstanceState ?: run {
            val isConfirmation = arguments?.getBoolean("isConfirmation") ?: false
            viewModel.showAppointment(isConfirmation, arguments?.getString("apptId"))
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<AaFragmentApptOverviewBindingImpl>(
                inflater, R.layout.aa_fragment_appt_overview, container, false
        ).apply {
            // Setting the lifecycle owner lets LiveData bound in the layout refresh the views.
            lifecycleOwner = this@AAApptOverviewFragment
            viewModel = this@AAApptOverviewFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carUiController.finishActivity()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun addAppointmentToCalendar(appointment: BookedAppointment) {
        // startTime is read before the hour is added below. If serviceTime or its calendar is
        // null, both times become 0.
        val startTime = appointment.serviceTime?.calendar?.timeInMillis ?: 0L
        // For example, a 10:00 service time gives an event that ends at 11:00.
        val endTime = appointment.serviceTime?.calendar?.apply { add(Calendar.HOUR, 1) }?.timeInMillis ?: 0L
        // This throws if the view model has no vehicle.
        val vehicle = viewModel.getVehicle()!!
        val title = resources.getString(R.string.aa_calendar_appt_name_format, vehicle.modelYear, vehicle.modelName)
        val description = StringBuilder()
                .appendLine(resources.getString(R.string.aa_calendar_appt_desc_phone_format, ToyUtil.formatPhoneNumber(appointment.dealer.phone)))
                .appendLine(resources.getString(R.string.aa_calendar_appt_desc_advisor_format, appointment.advisorName))
                .appendLine(resources.getString(R.string.aa_calendar_appt_desc_transport_format, appointment.transportType))
                .appendLine(resources.getString(R.string.aa_calendar_appt_desc_service_header))

        // Each selected service adds one line under the service header in the event description.
        appointment.selectedServices.forEach { service ->
            description.appendLine(resources.getString(R.string.aa_calendar_appt_desc_service_format, service.name))
        }

        val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, description.toString())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, "${appointment.dealer.dealerName}, ${appointment.dealer.fullAddress}")
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)

        // FLAG_ACTIVITY_NEW_TASK is added because the intent is started from a notification,
        // outside any activity task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT with a fixed request code makes a later call replace the extras of a
        // pending intent that already exists. FLAG_ONE_SHOT lets the pending intent be used only
        // once.
        val pendingIntent = PendingIntent.getActivity(requireContext(), 11141123, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationChannelId = getString(R.string.default_notification_channel_id)

        val notification: Notification = NotificationCompat.Builder(requireContext(), notificationChannelId)
                .setSmallIcon(R.drawable.ic_stat_ic_notification)
                .setContentTitle(resources.getString(R.string.aa_calendar_appt_notification_name))
                .setContentText(resources.getString(R.string.aa_calendar_appt_notification_desc_format_short, vehicle.modelYear, vehicle.modelName))
                .setStyle(NotificationCompat.BigTextStyle().bigText(resources.getString(R.string.aa_calendar_appt_notification_desc_format, vehicle.modelYear, vehicle.modelName)))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()

        // Notification channels exist only from Android O onward. The channel is created before
        // notify so that the notification has a channel on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val channel =
                    NotificationChannel(notificationChannelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)

            // Register the channel with the system
            val notificationManager: NotificationManager = requireContext().getSystemService(
                    Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Notify back to the user
        NotificationManagerCompat.from(requireContext()).notify(11141123, notification)

    }

    private fun observeViewModel() {

        observeViewModel(viewModel)

        // Dismissal pops back to the homescreen in the confirmation flow and to the appointment
        // list otherwise.
        viewModel.dismissEvent.observe(this) {
            if (arguments?.getBoolean("isConfirmation") == true) {
                carUiController.popFragmentBackstack(AAHomescreenFragment.newInstance(false))
            } else {
                carUiController.popFragmentBackstack(AAApptListFragment())
            }
        }

        viewModel.appointmentsEvent.observe(this) {
            carUiController.showAppointments(it)
        }

        viewModel.dealerInfoEvent.observe(this) {
            // The address is URI-encoded into a google.navigation query, and mode=d asks for
            // driving directions.
            val uri = "google.navigation:q=${Uri.encode(it.address)}&mode=d"
            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            carUiController.startActivity(mapIntent)
        }

        viewModel.dealerDirectionsEvent.observe(this) {
            // The dialer opens with the phone number from the event's payload filled in.
            // ACTION_DIAL does not place the call.
            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.phone}"))
            carUiController.startActivity(dialIntent)
        }

        viewModel.backEvent.observe(this) {
            carUiController.showFragment(AAApptDetailsFragment())
        }

        viewModel.backToListEvent.observe(this) {
            carUiController.showFragment(AACancelAppointmentConfirmFragment())
        }

        // A null appointment is ignored. Otherwise the notification is posted, and the toast
        // string is shown as the car screen title.
        viewModel.calendarEvent.observe(this) {
            it?.let { appt ->
                addAppointmentToCalendar(appt)
                carUiController.showTitle(R.string.aa_calendar_appt_toast_text)
            }
        }
    }
}
