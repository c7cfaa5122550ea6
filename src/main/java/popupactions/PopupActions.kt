package popupactions

import com.melneren.oneapp.features.dashboard.connectedvehicle.remotetab.remotestates.domain.model.PopupStates
import com.melneren.oneapp.features.dashboard.connectedvehicle.remotetab.remotestates.presentation.RemoteStatesViewModel

/** A popup's action or dismissal, as the remote-states sheet reports it. */
fun onPopupAction(viewModel: RemoteStatesViewModel, popupState: PopupStates, isDismiss: Boolean) =
    viewModel.logPopupAction(popupState, isDismiss)
