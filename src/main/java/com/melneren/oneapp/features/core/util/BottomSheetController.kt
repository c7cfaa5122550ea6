/*
 * Lets any screen under one host open a shared modal bottom sheet with content of its own
 * choosing. BottomSheetHost creates three hidden sheet states, wraps them in a remembered
 * controller and provides it through a composition local; the layout reads the controller's
 * content and shape states when it composes. The show functions store the content and id first and
 * then launch show() on the caller's scope, so the sheet opens on the new content. Only the main
 * sheetState is passed to the layout here; the health and status states are created beside it.
 */
package com.melneren.oneapp.features.core.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The one modal sheet of a Compose host: what it shows and its state, plus the states of the
 * vehicle health and status sheets. Screens reach it through [LocalBottomSheetController].
 */
@OptIn(ExperimentalMaterialApi::class)
class BottomSheetController(
    val sheetState: MutableState<ModalBottomSheetState>,
    val healthSheetState: MutableState<ModalBottomSheetState>,
    val statusSheetState: MutableState<ModalBottomSheetState>,
) {
    /**
     * Starts as an empty lambda, so the sheet draws nothing before the first show. Content gets
     * the main sheet state, which lets it hide its own sheet.
     */
    val content: MutableState<@Composable (ModalBottomSheetState) -> Unit> = mutableStateOf({})
    val sheetShape: MutableState<Shape> = mutableStateOf(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    /**
     * A plain var, not Compose state, so changing it causes no recomposition; every
     * showBottomSheet call overwrites it.
     */
    var sheetId: String = ""
    /**
     * dialogSheetShape and shapeState() hand out this same MutableState, so a write through any of
     * them changes the shape the host passes to the layout.
     */
    val dialogSheetShape: MutableState<Shape> get() = sheetShape

    fun shapeState(): MutableState<Shape> = sheetShape

    /**
     * Returns the MutableState that holds the main sheet state, not a flow.
     */
    fun stateFlow(): MutableState<ModalBottomSheetState> = sheetState
}

val LocalBottomSheetController = staticCompositionLocalOf<BottomSheetController> {
    // A read of LocalBottomSheetController outside a BottomSheetHost reaches this default and
    // throws.
    error("No BottomSheetController provided")
}

/** Hosts [content] under the sheet of a new [BottomSheetController] that it provides. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetHost(content: @Composable () -> Unit) {
    // skipHalfExpanded makes show() open the sheet fully, with no half-open stop.
    val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val health = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val status = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // remember keeps one controller across recompositions, built from the states of the first
    // composition.
    val controller = remember {
        BottomSheetController(mutableStateOf(sheet), mutableStateOf(health), mutableStateOf(status))
    }
    CompositionLocalProvider(LocalBottomSheetController provides controller) {
        ModalBottomSheetLayout(
            sheetContent = {
                Box(Modifier.defaultMinSize(minHeight = 1.dp)) {
                    // Calls whatever content the last show stored, with the current main sheet
                    // state. The surrounding Box keeps the sheet at least 1dp tall even when that
                    // content draws nothing.
                    controller.content.value(controller.sheetState.value)
                }
            },
            sheetState = controller.sheetState.value,
            sheetShape = controller.sheetShape.value,
            sheetBackgroundColor = AppTheme.colors.sheetBackground,
            content = content
        )
    }
}

/** Puts [content] in the host's sheet, under [id], and opens it. */
@OptIn(ExperimentalMaterialApi::class)
fun showBottomSheet(
    coroutineScope: CoroutineScope,
    bottomSheet: BottomSheetController,
    id: String = "",
    content: @Composable (ModalBottomSheetState) -> Unit,
) {
    // Content and id are written before the launch, so the sheet already composes the new content
    // when show() starts.
    bottomSheet.sheetId = id
    bottomSheet.content.value = content
    // show() is a suspending animation, so it runs in a coroutine on the caller's scope and this
    // function returns before the sheet is open.
    coroutineScope.launch { bottomSheet.sheetState.value.show() }
}

/** Opens the host's sheet on content that does not need the sheet's state. */
fun showSheetContent(
    coroutineScope: CoroutineScope,
    bottomSheet: BottomSheetController,
    content: @Composable () -> Unit,
) = showBottomSheet(coroutineScope, bottomSheet) { content() }

/**
 * Uses the receiver as the scope and leaves id at its default.
 */
@OptIn(ExperimentalMaterialApi::class)
fun CoroutineScope.showBottomSheet(bottomSheet: BottomSheetController, content: @Composable (ModalBottomSheetState) -> Unit) =
    showBottomSheet(this, bottomSheet, content = content)
