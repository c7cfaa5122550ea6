/*
 * Turns a list of notification preferences into flat RecyclerView rows and lets the user toggle
 * push, email, SMS and per-alert switches. setPreferences builds the rows, and each row type has
 * its own view holder, which owns one view model. Each toggle writes the new value straight onto
 * the shared NotificationPreference or AlertPreference object. It then calls the adapter's
 * onItemUpdated callback, which marks the adapter as updating and rebinds every row. Callers read
 * the edited objects back through notificationPreferences and use isUpdating to tell whether
 * anything changed since the last setPreferences call.
 */
package com.melneren.oneapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.databinding.ItemAlertPreferenceBinding
import com.melneren.oneapp.databinding.ItemNotificationPreferenceBinding
import com.melneren.oneapp.model.account.AlertPreference
import com.melneren.oneapp.model.account.NotificationPreference
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.util.ToyUtil

class NotificationsPreferenceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Flat row model: every NOTIFICATION_PREFERENCE and ALERT_PREFERENCE row holds a preference,
     * every ALERT_PREFERENCE row also holds its alert, and SPACER rows hold neither;
     * onBindViewHolder's non-null assertions depend on this.
     */
    private val items = arrayListOf<PreferenceItem>()
    /**
     * Set to false by setPreferences and to true by onItemUpdated, so it is true once any toggle
     * has changed a value since the preferences were last set.
     */
    private var updating: Boolean = false
    /**
     * Passed down to every view model; a full notifyDataSetChanged is used so alert rows re-read
     * isSomethingEnabled after their parent's push, email or SMS switch changes.
     */
    private val onItemUpdated: () -> Unit = {
        updating = true
        notifyDataSetChanged()
    }

    /**
     * Returns the same preference objects the toggles mutate, in row order and without duplicates
     * from alert rows, because only NOTIFICATION_PREFERENCE rows are kept.
     */
    val notificationPreferences: List<NotificationPreference>
        get() = items
            .filter { it.type == PreferenceItem.Type.NOTIFICATION_PREFERENCE }
            .map { it.preference!! }

    fun isUpdating(): Boolean {
        return updating
    }

    /**
     * Appends rows to items, skipping unavailable preferences and alerts. Example: A has alerts x
     * (available) and y (not), and B has no alerts. The rows become A, A/x, SPACER, B, so
     * getItemCount is 4.
     */
    fun setPreferences(preferencesList: List<NotificationPreference>) {
        updating = false
        preferencesList
            .filter(NotificationPreference::isAvailable)
            .forEach { preference ->
                items.add(
                    PreferenceItem(
                        PreferenceItem.Type.NOTIFICATION_PREFERENCE,
                        preference,
                        null
                    )
                )

                val alertPreferences = preference.alertPreferences

                // A preference whose alerts are null, or all unavailable, gets no alert rows and
                // no spacer.
                if (alertPreferences != null && alertPreferences.any(AlertPreference::available)) {
                    alertPreferences
                        .filter(AlertPreference::available)
                        .forEach {
                            items.add(
                                PreferenceItem(
                                    PreferenceItem.Type.ALERT_PREFERENCE,
                                    preference,
                                    it
                                )
                            )
                        }

                    // One spacer closes each group of alert rows.
                    items.add(PreferenceItem(PreferenceItem.Type.SPACER, null, null))
                }
            }

        notifyDataSetChanged()
    }

    override fun getItemViewType(i: Int): Int {
        return items[i].type.id
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is NpViewHolder) {
            // The index picks the row and the holder type picks which of its fields are present;
            // spacer rows have nothing to bind.
            holder.bind(items[i].preference!!, this.onItemUpdated)
        } else if (holder is ApViewHolder) {
            holder.bind(items[i].alertPreference!!, items[i].preference!!, this.onItemUpdated)
        } else if (holder is SpacerViewHolder) {
            // Nothing
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The view type passed in is the Type id returned by getItemViewType, so 1, 2 and 3 map to
        // the notification, alert and spacer layouts.
        return if (i == PreferenceItem.Type.NOTIFICATION_PREFERENCE.id) {
            val binding = DataBindingUtil.inflate<ItemNotificationPreferenceBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_notification_preference,
                parent,
                false
            )
            NpViewHolder(binding)
        } else if (i == PreferenceItem.Type.ALERT_PREFERENCE.id) {
            val binding = DataBindingUtil.inflate<ItemAlertPreferenceBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_alert_preference,
                parent,
                false
            )
            ApViewHolder(binding)
        } else if (i == PreferenceItem.Type.SPACER.id) {
            SpacerViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.recyclerview_thin_line_spacer, parent, false)
            )
        } else super.createViewHolder(parent, i)
    }

    /**
     * One row: its kind plus the preference and alert it shows. Alert rows keep their parent
     * preference so the alert switch can be enabled from the parent's state.
     */
    private class PreferenceItem internal constructor(
        internal val type: Type,
        internal val preference: NotificationPreference?,
        internal val alertPreference: AlertPreference?
    ) {

        internal enum class Type(val id: Int) {
            NOTIFICATION_PREFERENCE(1), ALERT_PREFERENCE(2), SPACER(3)
        }
    }

    /**
     * RecyclerView reuses the holder, so its single view model is re-bound to whichever preference
     * the row now shows.
     */
    class NpViewHolder(private val binding: ItemNotificationPreferenceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val viewModel = NpViewModel()

        fun bind(
            notificationPreference: NotificationPreference,
            onItemUpdated: () -> Unit
        ) {
            viewModel.bind(notificationPreference, onItemUpdated)
            // Data binding reads from the view model, and executePendingBindings applies the
            // values right away so the switches hold their new state before their drawables are
            // jumped.
            binding.viewModel = viewModel
            binding.executePendingBindings()

            // Skip the toggle animation so the Switches start in their final drawable state.
            itemView.findViewById<Switch>(ViewIds.np_switch_pn).jumpDrawablesToCurrentState()
            itemView.findViewById<Switch>(ViewIds.np_switch_email).jumpDrawablesToCurrentState()
            itemView.findViewById<Switch>(ViewIds.np_switch_sms).jumpDrawablesToCurrentState()
        }
    }

    class ApViewHolder(private val binding: ItemAlertPreferenceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val viewModel = ApViewModel()

        fun bind(
            alertPreference: AlertPreference,
            notificationPreference: NotificationPreference,
            onItemUpdated: () -> Unit
        ) {
            viewModel.bind(alertPreference, notificationPreference, onItemUpdated)
            binding.viewModel = viewModel
            binding.executePendingBindings()

            // Skip the toggle animation so the Switch starts in its final drawable state.
            itemView.findViewById<Switch>(ViewIds.alert_item_switch).jumpDrawablesToCurrentState()
        }
    }

    inner class SpacerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Copies one NotificationPreference into LiveData fields for the layout and keeps a reference
     * to it so the toggle handlers can write back.
     */
    class NpViewModel : BaseViewModel() {
        private val name = MutableLiveData<String>()
        private val nameVisible = MutableLiveData<Boolean>()
        private val subtitle = MutableLiveData<String>()
        private val subtitleVisible = MutableLiveData<Boolean>()
        private val pushEnabled = MutableLiveData<Boolean>()
        private val emailEnabled = MutableLiveData<Boolean>()
        private val smsEnabled = MutableLiveData<Boolean>()
        private val pushAvailable = MutableLiveData<Boolean>()
        private val emailAvailable = MutableLiveData<Boolean>()
        private val smsAvailable = MutableLiveData<Boolean>()
        private var preference: NotificationPreference? = null
        private var onItemUpdated: () -> Unit = {}

        fun bind(
            notificationPreference: NotificationPreference,
            onItemUpdated: () -> Unit
        ) {
            preference = notificationPreference
            this.onItemUpdated = onItemUpdated
            name.value = notificationPreference.name
            // Name and subtitle are shown only when ToyUtil.isNotBlank reports text.
            nameVisible.value = ToyUtil.isNotBlank(notificationPreference.name)
            subtitle.value = notificationPreference.subtitle
            subtitleVisible.value = ToyUtil.isNotBlank(notificationPreference.subtitle)
            pushEnabled.value = notificationPreference.pushEnabled
            emailEnabled.value = notificationPreference.emailEnabled
            smsEnabled.value = notificationPreference.smsEnabled
            pushAvailable.value = notificationPreference.pushAvailable
            emailAvailable.value = notificationPreference.emailAvailable
            smsAvailable.value = notificationPreference.smsAvailable
        }

        /**
         * These getters expose the LiveData fields to the binding that receives this view model.
         */
        fun getEmailAvailable(): MutableLiveData<Boolean> {
            return emailAvailable
        }

        fun getEmailEnabled(): MutableLiveData<Boolean> {
            return emailEnabled
        }

        fun getPushAvailable(): MutableLiveData<Boolean> {
            return pushAvailable
        }

        fun getPushEnabled(): MutableLiveData<Boolean> {
            return pushEnabled
        }

        fun getSmsAvailable(): MutableLiveData<Boolean> {
            return smsAvailable
        }

        fun getSmsEnabled(): MutableLiveData<Boolean> {
            return smsEnabled
        }

        fun getSubtitle(): MutableLiveData<String> {
            return subtitle
        }

        fun getSubtitleVisible(): MutableLiveData<Boolean> {
            return subtitleVisible
        }

        fun getName(): MutableLiveData<String> {
            return name
        }

        fun getNameVisible(): MutableLiveData<Boolean> {
            return nameVisible
        }

        /**
         * A toggle equal to the stored value is ignored, so onItemUpdated and its full rebind run
         * only on a real change. With no preference bound, the callback still runs but nothing is
         * written.
         */
        fun onEmailToggled(toggled: Boolean) {
            if (preference == null || preference!!.emailEnabled != toggled) {
                preference?.emailEnabled = toggled
                onItemUpdated()
            }
        }

        fun onPushToggled(toggled: Boolean) {
            if (preference == null || preference!!.pushEnabled != toggled) {
                preference?.pushEnabled = toggled
                onItemUpdated()
            }
        }

        fun onSmsToggled(toggled: Boolean) {
            if (preference == null || preference!!.smsEnabled != toggled) {
                preference?.smsEnabled = toggled
                onItemUpdated()
            }
        }
    }

    /**
     * Backs one alert row: its name, its switch state, and whether the parent preference has
     * anything enabled.
     */
    class ApViewModel : BaseViewModel() {
        private val name = MutableLiveData<String>()
        private val enabled = MutableLiveData<Boolean>()
        private val somethingEnabled = MutableLiveData<Boolean>()
        private var alertPreference: AlertPreference? = null
        private var onItemUpdated: () -> Unit = {}

        fun bind(
            alertPreference: AlertPreference,
            notificationPreference: NotificationPreference,
            onItemUpdated: () -> Unit
        ) {
            this.alertPreference = alertPreference
            this.onItemUpdated = onItemUpdated
            name.value = alertPreference.preferenceName
            enabled.value = alertPreference.enabled
            // Taken from the parent preference at bind time; it refreshes after a parent toggle
            // because onItemUpdated rebinds every row.
            somethingEnabled.value = notificationPreference.isSomethingEnabled()
        }

        fun getEnabled(): MutableLiveData<Boolean> {
            return enabled
        }

        fun getSomethingEnabled(): MutableLiveData<Boolean> {
            return somethingEnabled
        }

        fun getName(): MutableLiveData<String> {
            return name
        }

        /**
         * Same rule as the parent toggles: only a changed value is written back and triggers a
         * rebind.
         */
        fun onEnabledToggled(toggled: Boolean) {
            if (alertPreference == null || alertPreference!!.enabled != toggled) {
                alertPreference?.enabled = toggled
                onItemUpdated()
            }
        }
    }
}
