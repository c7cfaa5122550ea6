/*
 * Static helpers that read a details fragment's argument bundle, parse it into typed args and take
 * the service record out of them. They are used in order: arguments, then args, then serviceItem.
 */
package com.melneren.oneapp.ui.service.details.manual

import android.os.Bundle
import com.melneren.oneapp.model.garage.ServiceHistoryItem

abstract class ServiceDetailsManualArgsUtil {
    companion object {
        fun args(arguments: Bundle): ServiceDetailsManualFragmentArgs =
            ServiceDetailsManualFragmentArgs.fromBundle(arguments)

        fun arguments(fragment: ServiceDetailsManualFragment): Bundle =
            fragment.requireArguments()

        fun serviceItem(args: ServiceDetailsManualFragmentArgs): ServiceHistoryItem =
            args.serviceItem
    }
}
