/*
 * Composables that the EV and partner screens call under many names, most of them forwarding to
 * the kit's bars, texts and buttons. OAFullScreenBottomSheetLayout stacks the back bar over a body
 * column. CommonErrorBottomSheet opens the host's bottom sheet with the common error dialog.
 * htmlText renders compact-mode HTML as a plain, trimmed string, so its markup's styling is
 * dropped. WebView loads the route's url argument and stays blank when that argument is missing.
 * The rest draw a switch row, styled text or a bordered button.
 */
package com.melneren.oneapp.features.core.composable

import android.webkit.WebView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.navigation.NavBackStackEntry
import com.melneren.oneapp.features.core.commonapicalls.domain.model.DialogData
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.util.LocalBottomSheetController
import com.melneren.oneapp.features.core.util.showBottomSheet
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import resources.AppStrings
import resources.DrawableIds

/** The kit's other forms that the EV and partner screens call: bars, texts, buttons, sheets. */
@Composable
fun TopNavigationBar(title: String, testTag: String, onBack: () -> Unit) = BackTopBar(title, testTag, backFunction = onBack)

/**
 * Draws the same BackTopBar as TopNavigationBar. The given tag goes to BackTopBar's second
 * argument.
 */
@Composable
fun backButton(title: String, accessibilityIdentifier: String, onBackClick: () -> Unit) =
    BackTopBar(title, accessibilityIdentifier, backFunction = onBackClick)

/**
 * Also draws the same BackTopBar, with the title, the tag and the back action.
 */
@Composable
fun HeaderBar(title: String, debugTag: String, showBackIcon: Boolean, onBackClick: () -> Unit) =
    BackTopBar(title, debugTag, backFunction = onBackClick)

/** A full screen: the back bar with its title over [content] on the screen's background. */
@Composable
fun OAFullScreenBottomSheetLayout(
    backgroundColorRes: Color,
    navBarTitleText: String,
    navBarBackBtnTestTag: String,
    bodyContainerModifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = Column(Modifier.fillMaxSize().background(backgroundColorRes)) {
    // The bar sits outside the body column, so bodyContainerModifier shapes only the content below
    // it.
    TopNavigationBar(navBarTitleText, navBarBackBtnTestTag, onBackClick)
    // content runs in this inner ColumnScope, so the caller's children stack vertically under the
    // bar.
    Column(bodyContainerModifier, content = content)
}

/** Opens the host's sheet on the common error while [show] is true. */
@Composable
fun CommonErrorBottomSheet(show: Boolean) {
    // The controller comes from a composition local, so this must be composed under a host that
    // provides it.
    val sheet = LocalBottomSheetController.current
    // This scope lives as long as the composable. The close button's hide is launched in it after
    // the effect below has finished.
    val scope = rememberCoroutineScope()
    // The strings are resolved here because stringResource is composable and cannot be called
    // inside the effect.
    val title = stringResource(AppStrings.Common_error)
    val message = stringResource(AppStrings.error_message_something_went_wrong)
    val close = stringResource(AppStrings.close)
    // Keyed on show, the effect runs on first composition and again each time show changes. Only
    // runs with show true open the sheet; a change to false calls nothing here.
    LaunchedEffect(show) {
        // The dialog has only a close button. Its action launches a hide of the sheet state that
        // was handed to the content lambda.
        if (show) showBottomSheet(scope, sheet) { state ->
            CommonDialog(DialogData(DrawableIds.ic_small_alert, AppTheme.colors.error, title, message, close,
                dialogPositiveButtonAction = { scope.launch { state.hide() } }))
        }
    }
}

/** An HTML text, its markup rendered as plain text. */
@Composable
fun htmlText(modifier: Modifier, html: String, typography: TextStyle, color: Color) =
    Text(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(), modifier, color, style = typography)

/**
 * Forwards its four arguments to OAClickableTextView in the same order.
 */
@Composable
fun clickableText(text: String, color: Color, modifier: Modifier = Modifier, onClick: () -> Unit) =
    OAClickableTextView(text, color, modifier, onClick)

/**
 * Forwards to OATextAligned; a null textAlign is passed on as null.
 */
@Composable
fun text(text: String, color: Color, modifier: Modifier = Modifier, textAlign: TextAlign? = null) =
    OATextAligned(text, color, modifier, textAlign)

/**
 * contentModifier becomes OAButton's boxModifier and shapes the outer box, while modifier reaches
 * the button itself.
 */
@Composable
fun button(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, contentModifier: Modifier = Modifier) =
    OAButton(text = text, modifier = modifier, boxModifier = contentModifier, onClick = onClick)

/** The kit's button with its label, border and colours given. */
@Composable
fun OAButton(
    label: String,
    modifier: Modifier = Modifier,
    borderStroke: BorderStroke? = null,
    backgroundColor: Color = AppTheme.colors.buttonBackground,
    contentColor: Color = AppTheme.colors.buttonContent,
    textModifier: Modifier = Modifier,
    onClick: () -> Unit,
) = Button(onClick, modifier, shape = RoundedCornerShape(26.dp), border = borderStroke,
    colors = ButtonDefaults.buttonColors(backgroundColor, contentColor)) { Text(label, textModifier, fontWeight = FontWeight.SemiBold) }

/** A web page, its address the route's `url` argument. */
@Composable
fun WebView(backStackEntry: NavBackStackEntry) =
    AndroidView({ WebView(it).apply { backStackEntry.arguments?.getString("url")?.let(::loadUrl) } })

/** A card's switch, shown when [showToggleCard]: [enabled] is whether it is on, [advancedSwitch] whether it can be used; [cardText] beside it. */
@Composable
fun ToggleSwitchCard(
    modifier: Modifier = Modifier,
    onToggleCheckedChange: (Boolean) -> Unit,
    advancedSwitch: Boolean,
    enabled: Boolean,
    cardText: String,
    showToggleCard: Boolean,
) {
    // With showToggleCard false nothing is drawn. The row centres the text and the switch
    // vertically.
    if (showToggleCard) Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // An empty cardText leaves only the switch in the row.
        if (cardText.isNotEmpty()) OATextView(cardText)
        // advancedSwitch becomes isEnabled, so false greys out the switch and makes it ignore
        // touches, while enabled is the checked state. The switch shows only what is passed in, so
        // the caller must update enabled in onToggleCheckedChange.
        ToggleSwitch(isEnabled = advancedSwitch, isChecked = enabled, onToggle = onToggleCheckedChange)
    }
}

/** A text with its own styles (spans). */
@Composable
fun OAAnnotatedText(text: AnnotatedString, textColor: Color, modifier: Modifier = Modifier, alignment: TextAlign? = null) =
    Text(text, modifier, textColor, textAlign = alignment)
