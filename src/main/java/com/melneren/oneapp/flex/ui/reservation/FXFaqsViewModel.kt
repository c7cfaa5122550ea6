/*
 * Builds the fixed, ordered FAQ list for the FAQ screen as section headers, each followed by its
 * entries. The list is filled once, when the view model is constructed. It is exposed as a plain
 * ArrayList, so the adapter shows exactly this order and nothing pushes later updates.
 */
package com.melneren.oneapp.flex.ui.reservation

import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.model.entity.reservation.Faq
import com.melneren.oneapp.flex.model.entity.reservation.FaqUIModel
import com.melneren.oneapp.flex.ui.FXBaseViewModel

class FXFaqsViewModel : FXBaseViewModel() {

    /**
     * Headers hold the string resource id itself, while items are given a string already resolved
     * through getString. The two kinds therefore become text at different points.
     */
    val faqs = arrayListOf<FaqUIModel>().apply {
        add(FaqUIModel.Header(FlexStringResources.faqs_eligibility_cusomer_support))
        add(
            FaqUIModel.Item(
                Faq(
                    getString(FlexStringResources.faqs_eligible_to_rent_a)
                )
            )
        )

        add(FaqUIModel.Header(FlexStringResources.faqs_general_infomation))
        add(
            FaqUIModel.Item(
                Faq(
                    getString(FlexStringResources.faqs_why_should_use_toyota_app)
                )
            )
        )

        // The first two sections hold one item each; this last section holds the remaining eight,
        // in the order they are added below.
        add(FaqUIModel.Header(FlexStringResources.faqs_how_to_toyota_app))
        add(
            FaqUIModel.Item(
                Faq(
                    getString(FlexStringResources.faqs_how_to_return)
                )
            )
        )
        add(
            FaqUIModel.Item(
                Faq(
                    getString(FlexStringResources.faqs_when_pickup_or_fropoff)
                )
            )
        )
        add(
            FaqUIModel.Item(
                Faq(
                    getString(FlexStringResources.faqs_how_can_arrange_pickup_or_dropoff)
                )
            )
        )
        add(
            FaqUIModel.Item(
                Faq(
                    getString(FlexStringResources.faqs_how_to_view_modify_extend_cancel)
                )
            )
        )
        add(
            FaqUIModel.Item(
                Faq(
                    getString(FlexStringResources.faqs_toyota_with_other_rental_agencies)
                )
            )
        )
        add(
            FaqUIModel.Item(
                Faq(
                    getString(FlexStringResources.faqs_schedule_normal_operating_hours)
                )
            )
        )
        add(
            FaqUIModel.Item(
                Faq(
                    getString(FlexStringResources.faqs_rent_a_toyota_by_walking_up)
                )
            )
        )
        add(
            FaqUIModel.Item(
                Faq(
                    getString(FlexStringResources.faqs_many_miles_in_my_rental)
                )
            )
        )
    }
}
