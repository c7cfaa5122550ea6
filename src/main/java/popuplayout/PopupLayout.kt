package popuplayout

import android.content.Context
import com.melneren.oneapp.features.dashboard.connectedvehicle.remotetab.remotestates.domain.model.RemotePopupStates

/** The layout id of a popup's buttons: its state's name. */
fun getLayoutId(popupState: RemotePopupStates, context: Context): Any = popupState.popupStatus.name
