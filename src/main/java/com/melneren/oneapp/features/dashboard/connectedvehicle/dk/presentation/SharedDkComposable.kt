/*
 * Builds the dashboard's digital key widget for a shared key, from the host scaffold down to the
 * buttons inside the widget card. DigitalKeyShareKeyLayout gets the view models through Hilt and
 * owns a bottom sheet that a BottomSheetViewModel drives. It listens for key broadcasts only
 * between ON_START and ON_STOP, and it passes everything to SharedDkComposable. That composable
 * shows lock and unlock remote buttons once setup is complete, and a card whose status area
 * ShowSharedDkStatus picks: download progress, an error sheet, a download button, or a manage or
 * connect button. Sheets open only through the openSheet lambda, and the error sheet opens through
 * showLukDkErrorScreen on the caller's outer scope and sheet state.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Card
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.gson.Gson
import com.melneren.oneapp.digitalkey.viewmodel.DigitalKeyManageViewModel
import com.melneren.oneapp.features.core.composable.OATitleTextView
import com.melneren.oneapp.features.core.composable.automationId
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteCommandType
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteItem
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteType
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteEvents
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteViewModel
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeySheet
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.DigitalKeyEntityState
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.domain.DigitalKeyStatus
import com.melneren.oneapp.features.dashboard.dashboard.presentation.DashboardViewModel
import com.melneren.oneapp.features.vehiclestatus.presentation.LifecycleEventHandler
import com.melneren.oneapp.model.remote.DigitalKeyPushPayload
import com.melneren.oneapp.digitalkey.DigitalKeyResult
import resources.AppStrings
import resources.DrawableIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The advance scope and sheet state belong to an outer scaffold and are only passed down, so that
 * showLukDkErrorScreen can expand that outer sheet. digitalKeyEntityState is read through .value
 * in both the sheet content and the widget, so changes to it recompose them. The inner sheet has a
 * peek height of 0 dp, so while collapsed it is fully hidden, and it shows nothing while no sheet
 * is selected.
 */
@Composable
fun DigitalKeyShareKeyLayout(
    advanceCoroutineScope: CoroutineScope,
    advanceBottomSheetState: BottomSheetScaffoldState,
    digitalKeyEntityState: State<DigitalKeyEntityState>,
) {
    // The same instances are handed to every child composable below, so the sheet content and the
    // widget read and change one shared state.
    val mViewModel: DigitalKeyShareViewModel = hiltViewModel()
    val manageViewModel: DigitalKeyManageViewModel = hiltViewModel()
    val mdashboardViewModel: DashboardViewModel = hiltViewModel()
    val mDkDownloadViewModel: DigitalKeyDownloadViewModel = hiltViewModel()
    val mAdvanceRemoteViewModel: AdvanceRemoteViewModel = hiltViewModel()

    // This is checked again at every composition, and it alone decides whether enrollIfRequested
    // runs further down.
    val isOwnerFlow = mDkDownloadViewModel.isOwnerFlowActive()
    // The hosting context must be a FragmentActivity; for any other host this cast throws
    // ClassCastException. The activity form goes to calls that need an activity, and the plain
    // context goes to everything else.
    val context = LocalContext.current as FragmentActivity
    val mContext = LocalContext.current

    // 1. LAUNCHER DEFINITION
    val phoneVerificationLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        mDkDownloadViewModel.onSetupActivityResult(result.resultCode, true, context)
    }

    // 2. SCAFFOLD STATE
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = androidx.compose.material.rememberBottomSheetState(androidx.compose.material.BottomSheetValue.Collapsed)
    )

    // This is obtained with viewModel() rather than hiltViewModel(). Its two flows hold which
    // sheet is selected and whether the sheet should be shown.
    val bottomSheetViewModel: BottomSheetViewModel = viewModel()
    val currentBottomSheet by bottomSheetViewModel.sheetStateFlow.collectAsState()
    val isBottomSheetExpanded by bottomSheetViewModel.sheetVisibleFlow.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val sheetCoroutineScope = rememberCoroutineScope()

    // Drives the scaffold from the view model: when the visible flag turns true the sheet expands,
    // and when it turns false the sheet collapses.
    LaunchedEffect(isBottomSheetExpanded) {
        if (isBottomSheetExpanded) scaffoldState.bottomSheetState.expand() else scaffoldState.bottomSheetState.collapse()
    }
    // Syncs in the other direction, so the view model also learns of collapses it did not start,
    // such as the user dragging the sheet shut. Without this, the visible flag could stay true
    // while the sheet is closed.
    LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
        if (scaffoldState.bottomSheetState.isCollapsed) bottomSheetViewModel.onSheetCollapsed()
    }

    // Collects for as long as this composable is composed. The view model's refresh events mark a
    // change of the selected vehicle and carry no text, so there is no toast to show for them.
    LaunchedEffect(Unit) {
        mDkDownloadViewModel.getRefreshEventsFlow().collect { }
    }
    if (isOwnerFlow) {
        // Calling collectAsState inside this branch means the enroll flag is collected only while
        // the owner flow is active.
        mDkDownloadViewModel.enrollIfRequested(mDkDownloadViewModel.getEnrollFlagState().collectAsState(), context)
    }

    /** Register receivers **/
    val mReceiver = object: BroadcastReceiver() {
        // Routes each broadcast to a view model call by its action string. Several download or
        // link-status actions lead to the same status refresh.
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or null action is ignored, and so is any action string not listed
            // below.
            intent?.action?.let { action ->
                when (action) {
                    "ACTION_DK_DOWNLOAD_FINISH" -> mDkDownloadViewModel.refreshDigitalKeyStatus()
                    "ACTION_DK_BLE_LINK_STATUS_CHANGE" -> mDkDownloadViewModel.refreshDigitalKeyStatus()
                    "ACTION_SHARE_DK_SYNC" -> {
                        if (context != null) {
                            // The dashboard is refreshed only when the broadcast arrives with a
                            // non-null context.
                            mdashboardViewModel.refreshDashboard()
                        }
                    }
                    "ACTION_REMOTE_SILENT_PUSH_CHANGED" -> {
                        // Runs on the composition's remembered scope, so the job is cancelled once
                        // this composable leaves composition.
                        coroutineScope.launch {
                            mDkDownloadViewModel.onRevokePushReceived()
                        }
                    }
                    "ACTION_REMOTE_SILENT_DK_SDK_PUSH_CHANGED" -> {
                        // The SDK variant carries its payload as JSON in this extra. A missing
                        // extra means nothing is done, and Gson maps the text onto
                        // DigitalKeyPushPayload before it is handed on.
                        val json = intent.getStringExtra("dk_silent_sdk_push_json")
                        if (json != null) {
                            val payload = Gson().fromJson(json, DigitalKeyPushPayload::class.java)
                            mDkDownloadViewModel.onRevokePushReceived(payload)
                        }
                    }
                }
            }
        }
    }

    // Side effects are tied to the host lifecycle here. ON_START and ON_STOP register and
    // unregister the receiver as a pair, so broadcasts are handled only while the screen is
    // started. Keep the two calls balanced if either one moves.
    LifecycleEventHandler { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // The share view model is given the context once, when the lifecycle owner is
                // created.
                mViewModel.registerContext(mContext)
            }

            Lifecycle.Event.ON_RESUME -> {}

            Lifecycle.Event.ON_START -> {
                // Refreshing on every start picks up key changes that happened while the screen
                // was stopped.
                mDkDownloadViewModel.refreshDigitalKeyStatus()

                // Only stores the callback. When refreshAccessStatus actually runs is decided by
                // the share view model.
                mViewModel.setOnResumeListener {
                    mViewModel.refreshAccessStatus()
                }

                // Takes the receiver object from the current composition; ON_STOP passes the same
                // name to unregisterKeyReceivers.
                mDkDownloadViewModel.registerKeyReceivers(mContext, mReceiver)
            }

            Lifecycle.Event.ON_PAUSE -> {}

            Lifecycle.Event.ON_STOP -> {
                // Unregistration mirrors ON_START. Nothing is registered or unregistered on pause,
                // resume or destroy.
                mDkDownloadViewModel.unregisterKeyReceivers(mContext, mReceiver)
            }

            Lifecycle.Event.ON_DESTROY -> {}

            Lifecycle.Event.ON_ANY -> {}
        }
    }

    // Rebuilt on every composition: a lock entry followed by an unlock entry. LoadShareDKRemote
    // shows them in that order.
    val primaryRemoteItems = arrayListOf(
        RemoteItem(
            remoteType = RemoteType.PRIMARY,
            nameResId = AppStrings.Dashboard_lock,
            iconResId = DrawableIds.ic_remote_door_lock,
            remoteCommandType = RemoteCommandType.DoorLock
        ),
        RemoteItem(
            remoteType = RemoteType.PRIMARY,
            nameResId = AppStrings.Dashboard_unlock,
            iconResId = DrawableIds.ic_remote_unlock,
            remoteCommandType = RemoteCommandType.DoorUnlock
        )
    )

    // 3. MAIN SCAFFOLD
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
        sheetElevation = 8.dp,
        sheetBackgroundColor = AppTheme.colors.surface,
        sheetPeekHeight = 0.dp,
        sheetContent = {
            currentBottomSheet?.let { sheet ->
                DigitalKeyBottomStateScreen(
                    mDkDownloadViewModel,
                    mViewModel,
                    sheet,
                    sheetCoroutineScope,
                    scaffoldState,
                    digitalKeyEntityState.value
                )
            }
        }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Sheets are opened through the bottom sheet view model
            SharedDkComposable(
                { sheet ->
                    bottomSheetViewModel.openSheet(sheet) },
                    mDkDownloadViewModel,
                    mAdvanceRemoteViewModel,
                    mViewModel,
                    digitalKeyEntityState.value,
                    phoneVerificationLauncher,
                    primaryRemoteItems,
                    advanceCoroutineScope,
                    advanceBottomSheetState,
                )
        }
    }
}


/**
 * Shows a status line above a small progress bar. The percentage comes from the view model's
 * entity flow, while the VIN comparison uses the entity state passed in as a parameter.
 */
@Composable
fun DownloadShareKeyInProgress(
    viewModel: DigitalKeyDownloadViewModel,
    digitalKeyEntityState: DigitalKeyEntityState,
) {
    // Collected here so that the bar follows each progress update without the caller having to
    // pass it in.
    val keyEntityState = viewModel.getEntityStateFlow().collectAsState()
    LaunchedEffect(keyEntityState.value) {

    }
    // Null while no vehicle is selected; in that case the status text is left out and only the bar
    // shows.
    val selectedVehicle by viewModel.getSelectedVehicleState2().collectAsState()
    val progressValue = keyEntityState.value.downloadProgressInPercent
    // animateFloatAsState eases each change in progress using the standard progress animation spec
    // instead of jumping straight to the new value.
    val progress = animateFloatAsState(
        targetValue = progressValue,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    ).value
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        if (selectedVehicle != null) {
            // The text depends on whether the selected vehicle is the one downloading. For
            // example, a selected VIN "A" with a downloadingVin of "B" gives dk_loading, while
            // matching VINs give downloading.
            Text(
                text = stringResource(
                    id = if (selectedVehicle?.vin != digitalKeyEntityState.downloadingVin)
                        AppStrings.dk_loading
                    else
                        AppStrings.downloading),
                modifier = Modifier.automationId(
                    "DigitalKeyWidget_downloadingText"
                ),
                color = AppTheme.colors.onSurface,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The bar sits in a fixed 72 dp wide rounded track.
        Box(
            modifier = Modifier
                .width(72.dp)
                .background(
                    color = Color(0xFFEFF2FE),
                    shape = RoundedCornerShape(5.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            LinearProgressIndicator(
                progress = progress,
                color = Color(0xFF5B82F9),
                modifier = Modifier
                    .layoutId(
                        "DigitalKeyWidget_downloadProgressView"
                    )
            )
        }
    }
}

/**
 * Lays the remote items out in a centred horizontal row. Each item goes to ShowRemoteItem together
 * with the timer text and the connection flag; SharedDkComposable passes an empty timer text.
 */
@Composable
fun LoadShareDKRemote(
    primaryRemoteItems: MutableList<RemoteItem>,
    context: Context,
    advanceRemoteViewModel: AdvanceRemoteViewModel,
    isConnected: Boolean,
    timerText: String,
) {

    LazyRow(
        modifier = Modifier
            .padding(horizontal = 32.dp, vertical = 10.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // The index from itemsIndexed is not used, so only the item itself decides what is drawn.
        itemsIndexed(primaryRemoteItems) { _, remoteItem ->
                ShowRemoteItem(remoteItem, timerText, isConnected, context, advanceRemoteViewModel)
        }
    }
}

/**
 * Returns nothing. The command, together with the context, is handed to the advance remote view
 * model as a NoDataEvent, and that view model decides how it runs.
 */
fun sendRemoteCommand(
    remote: RemoteCommandType,
    isConnected: Boolean,
    context: Context,
    advanceRemoteViewModel: AdvanceRemoteViewModel
) {
    // A tap of the shared key's lock or unlock, as the advanced remote's buttons send it.
    advanceRemoteViewModel.handleEvent(
        AdvanceRemoteEvents.NoDataEvent(
            commandType = remote,
            context = context
        )
    )
}

/**
 * Attaches an observer to the download view model's key LiveData, bound to the current lifecycle
 * owner. The observer turns each key result into entity-state, flag and status updates on the same
 * view model.
 */
@Composable
private fun PerformMopOperation(
    digitalKeyShareViewModel: DigitalKeyShareViewModel,
    digitalKeyDownloadViewModel: DigitalKeyDownloadViewModel
) {
    digitalKeyDownloadViewModel.getKeyLiveData()
        .observe(LocalLifecycleOwner.current) {
            when (it) {
                is DigitalKeyResult.Success -> {
                    // A Success changes anything only in the owner flow, and only when its info is
                    // valid; then that VIN is set and the status refreshed. Outside the owner
                    // flow, Success is ignored.
                    if (digitalKeyDownloadViewModel.isOwnerFlowActive()) {
                        if (it.info?.isValid == true) digitalKeyDownloadViewModel.setVinAndRefresh(it.info.vin)
                    }
                }

                is DigitalKeyResult.Failure -> {
                    // A Failure resets the entity state in the owner flow, and stops the setup in
                    // progress otherwise.
                    if (digitalKeyDownloadViewModel.isOwnerFlowActive()) {
                        digitalKeyDownloadViewModel.resetEntityState()
                    } else {
                        digitalKeyDownloadViewModel.stopCurrentSetup()
                    }
                }

                is DigitalKeyResult.Completed -> {
                    // A Completed result with null info counts as invalid. For example, null info
                    // gives setRotationFlowActive(false), bluetoothEnabled false and the LUK
                    // registration failure status.
                    val mopResultItem = it.info
                    digitalKeyDownloadViewModel.setRotationFlowActive(mopResultItem?.isValid ?: false)
                    if (mopResultItem?.isValid == true) {
                        // Set directly on the view model's holder, together with the matching
                        // status string from DigitalKeyStatus.
                        digitalKeyDownloadViewModel.bluetoothEnabled.value = true
                        digitalKeyDownloadViewModel.putKeyStatusFromAPI(DigitalKeyStatus.LUK_KEY_REGISTERED_SUCCESS.digitalKeyStatus)
                    } else {
                        digitalKeyDownloadViewModel.bluetoothEnabled.value = false
                        digitalKeyDownloadViewModel.putKeyStatusFromAPI(DigitalKeyStatus.LUK_KEY_REGISTERED_FAILURE.digitalKeyStatus)
                    }
                }
            }

        }
}

/**
 * The body of the widget. Setup and key flags come from the parameter, isConnected comes from the
 * view model's entity flow, and enroll only keys the refresh effect. Sheets open through
 * openSheet, which DigitalKeyShareKeyLayout points at its BottomSheetViewModel.
 */
@Composable
fun SharedDkComposable(
    openSheet: (DigitalKeySheet) -> Unit,
    digitalKeyDownloadViewModel: DigitalKeyDownloadViewModel,
    advanceRemoteViewModel: AdvanceRemoteViewModel,
    digitalKeyShareViewModel: DigitalKeyShareViewModel,
    digitalKeyEntityState: DigitalKeyEntityState,
    phoneVerificationLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    primaryRemoteItems: MutableList<RemoteItem>,
    advanceCoroutineScope: CoroutineScope,
    advanceBottomSheetState: BottomSheetScaffoldState,
) {
    val enroll = digitalKeyDownloadViewModel.getVinStatusState().collectAsState()
    val connectionMode by digitalKeyShareViewModel.connectionFlow().collectAsState()
    val error by digitalKeyShareViewModel.errorFlow().collectAsState()
    val entityState by digitalKeyDownloadViewModel.getEntityStateFlow().collectAsState()
    val isConnected = entityState.isConnected
    val context = LocalContext.current as FragmentActivity
    val mContext = LocalContext.current

    // Runs during composition, so the observer attaches as this composable is composed.
    PerformMopOperation(digitalKeyShareViewModel, digitalKeyDownloadViewModel)

    digitalKeyShareViewModel.registerLaunchers(mContext, context)
    digitalKeyShareViewModel.unregisterLaunchers(mContext, context)

    // When this flag turns true, the automatic download of an accepted secondary key is started.
    val isSecondaryAccepted by digitalKeyDownloadViewModel.getAutoDownloadState().collectAsState()
    // Remembered, so the automatic download starts at most once while this composable stays in
    // composition. Leaving composition resets it to false.
    var hasStartedDownload by remember { mutableStateOf(false) }

    // The effect restarts whenever the flag changes. If the flag drops back to false during the
    // 300 ms delay, the effect is cancelled before startAutoDownload runs.
    LaunchedEffect(isSecondaryAccepted) {
        if (isSecondaryAccepted && !hasStartedDownload) {
            delay(300)
            digitalKeyDownloadViewModel.startAutoDownload(
                context,
                mContext,
                true,
                phoneVerificationLauncher,
                advanceCoroutineScope,
                advanceBottomSheetState,
                openSheet
            )
            // Set only after startAutoDownload returns. A later change of the flag will not start
            // the download a second time.
            hasStartedDownload = true
        }
    }

    // Re-runs whenever the VIN status changes (a vehicle's key marked as downloaded).
    LaunchedEffect(enroll.value) {
        digitalKeyDownloadViewModel.refreshDigitalKeyStatus()
    }

    Box(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .fillMaxHeight()
    ){
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The lock and unlock row is shown only once setup is complete; until then an empty
            // box stands in its place.
            if (digitalKeyEntityState.isSetupComplete) {
                LoadShareDKRemote(primaryRemoteItems, mContext, advanceRemoteViewModel, isConnected, "")
            } else {
                // Empty placeholder while the key setup is not complete
                Box {
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The card has a fixed height of 100 dp, so the status area below the title has to fit
            // inside it.
            Card(
                modifier = Modifier
                    .height(100.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = AppTheme.colors.surface,
                elevation = 3.dp,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    // SpaceBetween puts the spacer, the title and the 24 dp trailing slot at the
                    // start, middle and end of the row.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Spacer(modifier = Modifier.width(15.dp))
                        OATitleTextView(
                            text = stringResource(id = AppStrings.digital_key),
                            color = AppTheme.colors.primaryText,
                            modifier = Modifier.layoutId(
                                "DigitalKeyWidget_titleText"
                            )
                        )
                        // The trailing slot is always 24 dp: an empty box once setup is complete,
                        // the notification icon otherwise. This keeps the title in the same place
                        // in both states.
                        if (digitalKeyEntityState.isSetupComplete) {
                            Box(modifier = Modifier.size(24.dp))
                        } else {
                            // Show notification icon for DK-Shared setup
                            Image(
                                painter = painterResource(id = DrawableIds.dk_notification),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(24.dp)
                                    .layoutId(
                                        "DigitalKeyWidget_notificationView"
                                    )
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(15.dp))
                    // The same openSheet, view models and outer sheet handles are passed through
                    // unchanged.
                    ShowSharedDkStatus(
                        openSheet,
                        digitalKeyShareViewModel,
                        digitalKeyDownloadViewModel,
                        digitalKeyEntityState,
                        phoneVerificationLauncher,
                        advanceCoroutineScope,
                        advanceBottomSheetState
                    )
                }
            }
        }
    }
}

/**
 * Picks the status content, and the order of the checks matters. A download in progress wins over
 * every other flag. After that, no key and no completed setup leads to the error sheet or the
 * download button, depending on isError. Any other case, meaning a key exists or setup is
 * complete, shows the manage or connect buttons.
 */
@Composable
fun ShowSharedDkStatus(
    openSheet: (DigitalKeySheet) -> Unit,
    digitalKeyShareViewModel: DigitalKeyShareViewModel,
    digitalKeyDownloadViewModel: DigitalKeyDownloadViewModel,
    digitalKeyEntityState: DigitalKeyEntityState,
    phoneVerificationLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    advanceCoroutineScope: CoroutineScope,
    advanceBottomSheetState: BottomSheetScaffoldState,
) {
    val context = LocalContext.current as FragmentActivity
    val mContext = LocalContext.current

    if (digitalKeyEntityState.isDownloadInProgress) {
        DownloadShareKeyInProgress(digitalKeyDownloadViewModel, digitalKeyEntityState)
    } else if (!digitalKeyEntityState.isKeyExist && !digitalKeyEntityState.isSetupComplete) {
        if (digitalKeyEntityState.isError) {
            // Called while composing, so each composition of this branch launches another
            // expand-and-open on the outer scope.
            showLukDkErrorScreen(
                advanceCoroutineScope = advanceCoroutineScope, advanceBottomSheetState = advanceBottomSheetState, openSheet
            )
        } else {
            ShowSharedDownloadButton(
                digitalKeyShareViewModel,
                digitalKeyDownloadViewModel,
                openSheet,
                advanceCoroutineScope,
                advanceBottomSheetState,
                phoneVerificationLauncher)
        }
    } else {
        ShowShareKeyConnectVehicleScreen(openSheet, digitalKeyEntityState, digitalKeyDownloadViewModel, mContext, context, advanceCoroutineScope, advanceBottomSheetState)
    }
}

/**
 * On click: with Bluetooth off, the error sheet opens. With Bluetooth on but biometrics unable to
 * authenticate, the settings dialog shows. Only when both checks pass does enrollment start, with
 * the phone verification launcher.
 */
@Composable
fun ShowSharedDownloadButton(
    digitalKeyShareViewModel: DigitalKeyShareViewModel,
    digitalKeyDownloadViewModel: DigitalKeyDownloadViewModel,
    openSheet: (DigitalKeySheet) -> Unit,
    advanceCoroutineScope: CoroutineScope,
    advanceBottomSheetState: BottomSheetScaffoldState,
    phoneVerificationLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    val context = LocalContext.current as FragmentActivity
    val mContext = LocalContext.current

    // Add a state variable to control dialog visibility (remember its state across recompositions)
    val showBiometricsDialog = remember { mutableStateOf(false) }

    // Conditionally render the dialog
    if (showBiometricsDialog.value) {
        // Composed only while the flag is true, and both callbacks clear it. onAuthenticate also
        // opens the system security settings.
        DigitalKeyDownloadScreen(
            onCancel = {
                // Close the dialog
                showBiometricsDialog.value = false
            },
            onAuthenticate = {
                // Close the dialog
                showBiometricsDialog.value = false
                // Navigate to security settings
                val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                mContext.startActivity(intent)
            }
        )
    }

    DKComposable(
        resourceId = "DigitalKeyWidget_downloadButton",
        text = stringResource(id = AppStrings.download),
    ) {
        // Bluetooth is checked before biometrics, so a phone without Bluetooth never reaches the
        // biometric dialog.
        if (digitalKeyDownloadViewModel.isBluetoothEnabled(mContext)) {
            if(!digitalKeyDownloadViewModel.canAuthenticateBiometric(mContext)) {
                showBiometricsDialog.value = true
            }
            else {
                digitalKeyDownloadViewModel.enrollFromModel(
                    context, mContext, true, phoneVerificationLauncher
                )
            }
        } else {
            // This outer launch only wraps showLukDkErrorScreen, which launches its own coroutine
            // on the same scope; the result is the same expand and open of the error sheet.
            advanceCoroutineScope.launch {
                showLukDkErrorScreen(
                    advanceCoroutineScope = advanceCoroutineScope, advanceBottomSheetState = advanceBottomSheetState, openSheet
                )
            }
        }
    }
}

/**
 * Shows one of two buttons. Once setup is complete, the manage button opens the setup activity
 * with false. Before that, the connect button opens the error sheet. The plain context supplies
 * the label text and the activity is used to start the setup screen.
 */
@Composable
fun ShowShareKeyConnectVehicleScreen(
    openSheet: (DigitalKeySheet) -> Unit,
    digitalKeyEntityState: DigitalKeyEntityState,
    viewModel: DigitalKeyDownloadViewModel,
    context: Context,
    activity: FragmentActivity,
    advanceCoroutineScope: CoroutineScope,
    advanceBottomSheetState: BottomSheetScaffoldState
) {
    if (digitalKeyEntityState.isSetupComplete) {
        // Show the Manage button when setup is complete
        DKComposable(
            resourceId = "DigitalKeyWidget_manageBtn",
            text = getManageButtonText(digitalKeyEntityState, context)
        ) {
            // Passes false, while the phone verification launcher in DigitalKeyShareKeyLayout
            // reports setup results with true.
            viewModel.openSetupActivity(false, activity)
        }
    }
    else {
        // Connect to Vehicle button
        DKComposable(
            resourceId = "DigitalKeyWidget_connectToVehicleBtn",
            text = stringResource(id = AppStrings.dk_connect_vehicle),
        ) {
            // Same flow as the download button with Bluetooth off: the outer sheet is expanded if
            // needed, then the error sheet is opened.
            advanceCoroutineScope.launch {
                showLukDkErrorScreen(
                    advanceCoroutineScope = advanceCoroutineScope,
                    advanceBottomSheetState = advanceBottomSheetState,
                    openSheet
                )
            }
        }
    }
}

/**
 * Reads the label through Context.getString instead of stringResource, so it works outside
 * composition. An owner key gets dk_manage_share; any other key type gets manage_dk_luk_key.
 */
fun getManageButtonText(digitalKeyEntityState: DigitalKeyEntityState, context: Context): String {
    return if (digitalKeyEntityState.isOwnerKeyType) {
        context.getString(AppStrings.dk_manage_share)
    } else {
        context.getString(AppStrings.manage_dk_luk_key)
    }
}

/**
 * Launches on the caller's outer scope. The outer sheet is expanded only if it is collapsed, and
 * openSheet is called with ErrorSheet only after expand returns. An expanded outer sheet skips
 * straight to opening the error sheet.
 */
fun showLukDkErrorScreen(
    advanceCoroutineScope: CoroutineScope,
    advanceBottomSheetState: BottomSheetScaffoldState,
    openSheet: (DigitalKeySheet) -> Unit
) {
    advanceCoroutineScope.launch {
        if (advanceBottomSheetState.bottomSheetState.isCollapsed) {
            advanceBottomSheetState.bottomSheetState.expand()
        }
        openSheet(DigitalKeySheet.ErrorSheet)
    }
}
