/*
 * Turns one VehicleSpecs value into the flat list for the specs screen. setSpecs stores the input
 * in a LiveData. specItems rebuilds the list on the main thread for each new value and emits an
 * empty list for null. Four sections are appended in a fixed order: the first two as rows, the
 * last two as subtext lines, each after its header.
 */
package com.melneren.oneapp.ui.garage.vehicle.specs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.melneren.oneapp.model.vehicle.VehicleSpecSection
import com.melneren.oneapp.model.vehicle.VehicleSpecs
import com.melneren.oneapp.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers

class VehicleSpecsViewModel: BaseViewModel() {

    private val specsInput = MutableLiveData<VehicleSpecs?>(null)

    /**
     * switchMap drops the previous inner liveData whenever setSpecs supplies a new value.
     */
    val specItems: LiveData<List<SpecListItem>> = specsInput.switchMap { specs ->
        liveData(Dispatchers.Main) {
            if (specs == null) {
                emit(emptyList<SpecListItem>())
            } else {
                val items = ArrayList<SpecListItem>()

                items.addSectionItems(specs.vehicleSpecifications) { name, value -> SpecListItem.Row(name, value) }
                items.addSectionItems(specs.additionalDetails) { name, value -> SpecListItem.Row(name, value) }
                items.addSectionItems(specs.factoryInstalledEquipment) { name, value -> SpecListItem.Subtext(name, value) }
                items.addSectionItems(specs.standardInstalledEquipment) { name, value -> SpecListItem.Subtext(name, value) }

                emit(items)
            }
        }
    }

    fun setSpecs(specs: VehicleSpecs?) {
        specsInput.value = specs
    }

    /**
     * A section is skipped when it is null, when its header is blank, or when no item has both a
     * non-blank name and a non-blank value, so a header never appears alone. Example: "Engine"
     * with (Type, V6) and (Size, "") adds Header("Engine"), then one item for Type.
     */
    private fun MutableList<SpecListItem>.addSectionItems(section: VehicleSpecSection?, createItem: (name: String, value: String) -> SpecListItem) {

        if (section != null && !section.headerName.isNullOrBlank()) {

            val sectionItems = section.items?.mapNotNull { item ->
                val name = item.name
                val value = item.value

                when {
                    name.isNullOrBlank() || value.isNullOrBlank() -> null
                    else -> createItem(name, value)
                }
            } ?: emptyList()

            if (sectionItems.isNotEmpty()) {
                // The assertion cannot fail, because the blank check above already excluded a null
                // header.
                add(SpecListItem.Header(section.headerName!!))
                addAll(sectionItems)
            }
        }
    }
}
