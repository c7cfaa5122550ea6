/*
 * Turns one booked appointment's details into a scrolling list of header/value rows for the in-car
 * screen. update() must run first: it records the vehicle, services, advisor and transport names
 * and rebuilds the row list in a fixed order. onBindViewHolder then reads the stored data back for
 * each row's type. Each view holder keeps its own view model, which bind() fills and attaches to
 * the row's data binding.
 */
package com.melneren.oneapp.androidauto.appointment.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.AaItemApptDetailBinding
import com.melneren.oneapp.model.ServiceRepair
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.BaseViewModel

typealias ApptDetailVH = AAAppointemntDetailsAdapter.ApptDetailItemViewHolder

class AAAppointemntDetailsAdapter : RecyclerView.Adapter<ApptDetailVH>(), PagedListView.ItemCap {
    private enum class ItemType {
        Vin,
        Model,
        Service,
        Advisor,
        Transportation
    }
    /**
     * serviceListIndex is only read for Service rows, where it indexes into mServices; every other
     * row keeps the default of -1.
     */
    private data class ApptDetailItem(val type: ItemType, val serviceListIndex: Int = -1)

    private lateinit var mVehicle: VehicleInfo
    private lateinit var mServices: List<ServiceRepair>
    private var advisorName: String? = null
    private var transportName: String? = null
    private lateinit var mItemsList: List<ApptDetailItem>

    /**
     * A view holder is reused for rows of any type, so bind() overwrites all four fields of its
     * own view model each time.
     */
    inner class ApptDetailItemViewHolder(private val binding: AaItemApptDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        private val viewModel: ApptDetailItemViewModel = ApptDetailItemViewModel()

        fun bind(primary: String?, secondary: String?, primaryVis: Boolean, secondaryVis: Boolean) {
            viewModel.setDetails(primary, secondary, primaryVis, secondaryVis)
            binding.setViewModel(viewModel)
            // Pushes the new values into the views right away, so a recycled row shows the new
            // values rather than the old ones in the current frame.
            binding.executePendingBindings()
        }
    }

    class ApptDetailItemViewModel : BaseViewModel() {
        val primaryText = MutableLiveData<String>()
        val secondaryText = MutableLiveData<String>()
        val primaryVisible = MutableLiveData<Boolean>()
        val secondaryVisible = MutableLiveData<Boolean>()

        fun setDetails(primary: String?, secondary: String?, primaryVisible: Boolean, secondaryVisible: Boolean) {
            // A null name becomes an empty string, so the bound text view shows a blank value
            // instead of null.
            this.primaryText.value = primary ?: ""
            this.secondaryText.value = secondary ?: ""
            this.primaryVisible.value = primaryVisible
            this.secondaryVisible.value = secondaryVisible
        }
    }

    /**
     * RecyclerView can ask for the count before update() has run, and reading the lateinit list
     * then would throw, so the count is 0 until then.
     */
    override fun getItemCount(): Int = if (this::mItemsList.isInitialized) mItemsList.count() else 0

    override fun onBindViewHolder(holder: ApptDetailVH, position: Int) {
        with(holder.itemView) {
            val res = resources

            when (mItemsList[position].type) {
                ItemType.Vin -> {
                    holder.bind(res.getString(R.string.aa_appointment_details_vin_header),
                            mVehicle.vin, true, true)
                }
                ItemType.Model -> {
                    // The value shown is model year and model name joined through a format string
                    // resource.
                    val model = res.getString(R.string.Common_vehicle_name_format, mVehicle.modelYear, mVehicle.modelName)
                    holder.bind(res.getString(R.string.aa_appointment_details_model_header),
                            model, true, true)
                }
                ItemType.Service -> {
                    val header = res.getString(R.string.aa_appointment_details_services_header)
                    val serviceIndex = mItemsList[position].serviceListIndex
                    val serviceName = mServices[serviceIndex].name
                    val service = res.getString(R.string.aa_appointment_details_service_format, serviceName)
                    // The services header is shown only on the first service row (index 0), so a
                    // block of services appears under a single heading.
                    holder.bind(header, service, serviceIndex == 0, serviceIndex == (mServices.count()-1))
                }
                ItemType.Advisor -> {
                    holder.bind(res.getString(R.string.aa_appointment_details_advisor_header),
                            advisorName, true, true)
                }
                ItemType.Transportation -> {
                    holder.bind(res.getString(R.string.aa_appointment_details_transport_header),
                            transportName, true, true)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApptDetailVH {
        return ApptDetailItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.aa_item_appt_detail, parent, false))
    }

    fun update(vehicle: VehicleInfo, services: List<ServiceRepair>, advisorName: String?,
               transportName: String?) {
        // The rows are rebuilt on every call: with 3 services the list is Vin, Model, Service 0,
        // Service 1, Service 2, Advisor, Transportation, which is 7 rows. With no services it has
        // 4 rows.
        mItemsList = buildList {
            add(ApptDetailItem(ItemType.Vin))
            add(ApptDetailItem(ItemType.Model))
            services.indices.forEach {
                add(ApptDetailItem(ItemType.Service, it))
            }
            add(ApptDetailItem(ItemType.Advisor))
            add(ApptDetailItem(ItemType.Transportation))
        }
        this.mVehicle = vehicle
        this.mServices = services
        this.advisorName = advisorName
        this.transportName = transportName
        // The number and order of rows can change between calls, so the whole list is redrawn
        // instead of single rows.
        notifyDataSetChanged()
    }

    /**
     * The requested cap is ignored, so the list never trims its own rows.
     */
    override fun setMaxItems(position: Int) {}
}
