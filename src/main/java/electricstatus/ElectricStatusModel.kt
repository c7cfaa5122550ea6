package electricstatus

import com.melneren.oneapp.features.chargeinfo.domain.model.BottomButtonType
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ElectricStatusResponse

/** The car's electric status as the EV cards show it. */
class ElectricStatusModel(
    val response: ElectricStatusResponse?,
    val chargingStatus: ChargingStatus?,
    val buttonInfo: ButtonInfo?
)

class ChargingStatus(val isCharging: Boolean?, val isPluggedIn: Boolean?, val chargeLevel: Int?)

/** The charge-info screen's bottom button: what it does, whether it shows, its text. */
class ButtonInfo(val type: BottomButtonType?, val isVisible: Boolean, val textRes: Int?, val accessibilityId: String?)
