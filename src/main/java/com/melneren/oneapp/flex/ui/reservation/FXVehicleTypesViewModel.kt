/*
 * Builds the styled description text for each vehicle category and holds the check state that the
 * vehicle type screen binds to. On onCreate, initData loads one bold font and passes it to five
 * builders. Each builder joins string resources into a SpannableString and spans chosen segments
 * with that font, and the results go into the shared vehicleTypes holder. getVehicleTypes hands
 * out that same holder, and the toggle methods flip its checked flags in place, so anything
 * reading the holder sees the new values. Span offsets come from separate getString calls, so they
 * match only while each resource returns the same text as when it was joined.
 */
package com.melneren.oneapp.flex.ui.reservation

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned

import androidx.core.content.res.ResourcesCompat

import com.melneren.oneapp.flex.FlexFontIds
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.model.entity.reservation.VehicleTypesUI
import com.melneren.oneapp.flex.ui.FXBaseViewModel

import elbenex.commonlib.font.CustomTypefaceSpan

class FXVehicleTypesViewModel : FXBaseViewModel() {
    /**
     * Single holder created with the view model; the builders fill its detail fields and the
     * toggles change its flags, and it is never replaced.
     */
    private val vehicleTypes: VehicleTypesUI = VehicleTypesUI()

    // Applies the given typeface to selected segments of the concatenated description.
    private fun buildHybridDetail(typeface: Typeface?): SpannableString {
        // Six segments in order: prius_hybrid, prius_hybrid_hybrid, rav4, rav4_hybrid, hybrids,
        // avalon_hybrid; the first, third and fifth get the font.
        val hybridText: SpannableString = SpannableString(
            getString(FlexStringResources.vehicle_type_prius_hybrid) + getString(
                FlexStringResources.vehicle_type_prius_hybrid_hybrid
            ) + getString(
                FlexStringResources.vehicle_type_rav4
            ) + getString(FlexStringResources.vehicle_type_rav4_hybrid) + getString(
                FlexStringResources.vehicle_type_hybrids
            ) + getString(FlexStringResources.vehicle_type_avalon_hybrid)
        )
        var start: Int = 0
        var end: Int = getString(FlexStringResources.vehicle_type_prius_hybrid).length
        hybridText.setSpan(
            CustomTypefaceSpan(null, typeface),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The third segment begins after the first two; for example, lengths 5, 3 and 4 give the
        // span [8, 12).
        start = getString(FlexStringResources.vehicle_type_prius_hybrid).length + getString(
            FlexStringResources.vehicle_type_prius_hybrid_hybrid
        ).length
        end = start + getString(FlexStringResources.vehicle_type_rav4).length
        hybridText.setSpan(
            CustomTypefaceSpan(null, typeface),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The fifth segment is located from the end: with a total length of 27 and last two
        // segments of 6 and 7, start = 27 - 6 - 7 = 14 and end = 27 - 7 = 20.
        start = hybridText.length - getString(FlexStringResources.vehicle_type_hybrids).length - getString(
                FlexStringResources.vehicle_type_avalon_hybrid
            ).length
        end = hybridText.length - getString(FlexStringResources.vehicle_type_avalon_hybrid).length
        hybridText.setSpan(
            CustomTypefaceSpan(null, typeface),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return hybridText
    }

    private fun buildSuvDetail(typeface: Typeface?): SpannableString {
        // A single segment, so the span covers the whole string.
        val suvText: SpannableString = SpannableString(
            getString(FlexStringResources.vehicle_type_4runner_suv)
        )
        var start: Int = 0
        var end: Int = getString(FlexStringResources.vehicle_type_4runner_suv).length
        suvText.setSpan(CustomTypefaceSpan(null, typeface),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        start = 0
        end = suvText.length
        suvText.setSpan(
            CustomTypefaceSpan(null, typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return suvText
    }

    private fun buildSedanDetail(typeface: Typeface?): SpannableString {
        // Same layout as the hybrid text: yaris_or_similar, corolla_hybrid and sedans_include get
        // the font, and the detail strings between them do not.
        val sedanText: SpannableString = SpannableString(
            getString(FlexStringResources.vehicle_type_yaris_or_similar) + getString(
                FlexStringResources.vehicle_type_yaris_detail
            ) + getString(
                FlexStringResources.vehicle_type_corolla_hybrid
            ) + getString(FlexStringResources.vehicle_type_corolla_detail) + getString(
                FlexStringResources.vehicle_type_sedans_include
            ) + getString(FlexStringResources.vehicle_type_sedans_detail)
        )
        var start: Int = 0
        var end: Int = getString(FlexStringResources.vehicle_type_yaris_or_similar).length
        sedanText.setSpan(
            CustomTypefaceSpan(null, typeface),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        start = getString(FlexStringResources.vehicle_type_yaris_or_similar).length + getString(
            FlexStringResources.vehicle_type_yaris_detail
        ).length
        end = start + getString(FlexStringResources.vehicle_type_corolla_hybrid).length
        sedanText.setSpan(
            CustomTypefaceSpan(null, typeface),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Counted back from the end as in buildHybridDetail, so start equals the summed lengths of
        // the first four segments.
        start = sedanText.length - getString(FlexStringResources.vehicle_type_sedans_include).length - getString(
                FlexStringResources.vehicle_type_sedans_detail
            ).length
        end = sedanText.length - getString(FlexStringResources.vehicle_type_sedans_detail).length
        sedanText.setSpan(
            CustomTypefaceSpan(null, typeface),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sedanText
    }

    private fun buildTruckDetail(typeface: Typeface?): SpannableString {
        val truckText: SpannableString = SpannableString(
            getString(FlexStringResources.vehicle_type_tacoma_truck) + getString(
                FlexStringResources.vehicle_type_tundra_truck
            ) + getString(
                FlexStringResources.vehicle_type_tundra_ext_truck
            )
        )
        var start: Int = 0
        // The span runs from 0 to the start of the last segment, so tacoma_truck and tundra_truck
        // are both styled and tundra_ext_truck is not; for example, lengths 6, 6 and 9 give [0,
        // 12).
        var end: Int = truckText.length - getString(FlexStringResources.vehicle_type_tundra_ext_truck).length
        truckText.setSpan(
            CustomTypefaceSpan(null, typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return truckText
    }

    private fun buildMinivanDetail(typeface: Typeface?): SpannableString {
        val minivanText: SpannableString = SpannableString(
            getString(FlexStringResources.vehicle_type_sienna_minivan)
        )
        val start: Int = 0
        val end: Int = getString(FlexStringResources.vehicle_type_sienna_minivan).length
        minivanText.setSpan(
            CustomTypefaceSpan(null, typeface),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return minivanText
    }

    private fun initData() {
        // Loaded once and shared by every builder; it is declared nullable and passed unchanged
        // into every span.
        val typeface: Typeface? = ResourcesCompat.getFont(
            context,
            FlexFontIds.toyotatype_bold
        )
        vehicleTypes.sedanDetail.set(buildSedanDetail(typeface))
        vehicleTypes.suvDetail.set(buildSuvDetail(typeface))
        vehicleTypes.minivanDetail.set(buildMinivanDetail(typeface))
        vehicleTypes.truckDetail.set(buildTruckDetail(typeface))
        vehicleTypes.hybridDetail.set(buildHybridDetail(typeface))
    }

    fun getVehicleTypes(): VehicleTypesUI {
        return vehicleTypes
    }

    /**
     * Each toggle reads the current flag and writes its negation, so calling one twice restores
     * the original value.
     */
    fun toggleHybridChecked() {
        vehicleTypes.hybridChecked.set(!vehicleTypes.hybridChecked.get())
    }

    fun toggleSuvChecked() {
        vehicleTypes.suvChecked.set(!vehicleTypes.suvChecked.get())
    }

    fun toggleSedanChecked() {
        vehicleTypes.sedanChecked.set(!vehicleTypes.sedanChecked.get())
    }

    fun toggleTruckChecked() {
        vehicleTypes.truckChecked.set(!vehicleTypes.truckChecked.get())
    }

    fun toggleVanChecked() {
        vehicleTypes.vanChecked.set(!vehicleTypes.vanChecked.get())
    }

    override fun onCreate() {
        super.onCreate()
        // Details are built here, after the base onCreate has run; each onCreate call rebuilds all
        // five details and replaces the previous values.
        initData()
    }
}
