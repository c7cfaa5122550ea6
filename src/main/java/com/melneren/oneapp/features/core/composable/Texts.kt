/*
 * Routes every public text composable through one private renderer that wraps Material Text and
 * always ellipsizes overflow. The public names differ only in the size, weight, default colour and
 * line limit they pass. Default colours are read from AppTheme.colors when each call is composed,
 * so they follow the current ThemeColors instance, and an explicit color overrides them. Several
 * names pass identical arguments and render the same, so picking one over another changes nothing
 * on screen.
 */
package com.melneren.oneapp.features.core.composable

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.melneren.oneapp.features.core.theme.AppTheme

/** The one text of the Compose screens; the named styles below differ only in size and weight. */
@Composable
private fun StyledText(
    text: String,
    color: Color,
    modifier: Modifier,
    textAlign: TextAlign?,
    maxLines: Int,
    size: TextUnit,
    weight: FontWeight = FontWeight.Normal,
) {
    // The ellipsis appears only when maxLines cuts the text; with the Int.MAX_VALUE that most
    // wrappers pass, text wraps freely. A null textAlign leaves Text's own default.
    Text(
        text = text,
        color = color,
        modifier = modifier,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        fontSize = size,
        fontWeight = weight,
    )
}

/**
 * 14sp normal. Besides OAText, it is the only style whose line limit the caller can set; for
 * example, 1 gives a single ellipsized line.
 */
@Composable
fun OATextView(
    text: String,
    color: Color = AppTheme.colors.textColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = StyledText(text, color, modifier, textAlign, maxLines, 14.sp)

/**
 * Passes the same arguments as OATextView, so the two render identically.
 */
@Composable
fun OAText(
    text: String,
    color: Color = AppTheme.colors.textColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = StyledText(text, color, modifier, textAlign, maxLines, 14.sp)

/**
 * 14sp normal with no line limit and no maxLines parameter. OATextViewAligned and
 * OATextWithModifier pass the same values.
 */
@Composable
fun OATextAligned(
    text: String,
    color: Color = AppTheme.colors.textColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 14.sp)

@Composable
fun OATextViewAligned(
    text: String,
    color: Color = AppTheme.colors.textColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 14.sp)

@Composable
fun OATextWithModifier(
    text: String,
    color: Color = AppTheme.colors.textColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 14.sp)

/**
 * 18sp SemiBold in titleText. OATitleText, OATextTitle and OATextViewHeader render the same.
 */
@Composable
fun OATitleTextView(
    text: String,
    color: Color = AppTheme.colors.titleText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 18.sp, FontWeight.SemiBold)

@Composable
fun OATitleText(
    text: String,
    color: Color = AppTheme.colors.titleText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 18.sp, FontWeight.SemiBold)

/**
 * 16sp SemiBold in textColor, the style of CollapsibleItem's title; OAAccordionHeader matches it.
 */
@Composable
fun OASubHeadTextView(
    text: String,
    color: Color = AppTheme.colors.textColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 16.sp, FontWeight.SemiBold)

/**
 * 14sp normal in textColor. OABodyTextView, OATextViewBody, OATextViewPlain and OAPrimaryText
 * render the same, since ThemeColors gives primaryText and textColor one value.
 */
@Composable
fun OABodyText(
    text: String,
    color: Color = AppTheme.colors.textColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 14.sp)

@Composable
fun OABodyTextView(
    text: String,
    color: Color = AppTheme.colors.textColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 14.sp)

/**
 * 12sp normal in secondaryText; TabItem uses it for its second line.
 */
@Composable
fun OACaptionTextView(
    text: String,
    color: Color = AppTheme.colors.secondaryText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 12.sp)

/**
 * 14sp in descriptionText, which ThemeColors sets to the same value as secondaryText, so this
 * matches OASecondaryText and OATextViewSecondary.
 */
@Composable
fun OADescriptionTextView(
    text: String,
    color: Color = AppTheme.colors.descriptionText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 14.sp)

/**
 * 12sp Medium in the main text colour; OACaptionTextView has the same size but normal weight and
 * the secondary colour.
 */
@Composable
fun OALabelTextView(
    text: String,
    color: Color = AppTheme.colors.textColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 12.sp, FontWeight.Medium)

/**
 * clickable is appended after the caller's modifier, so any padding the caller passes lies outside
 * the tappable area. This style has no textAlign parameter and always passes null.
 */
@Composable
fun OAClickableTextView(
    text: String,
    color: Color = AppTheme.colors.accent,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = StyledText(text, color, modifier.clickable(onClick = onClick), null, Int.MAX_VALUE, 14.sp, FontWeight.SemiBold)

/**
 * 20sp Bold in titleText.
 */
@Composable
fun OAHeadingTextView(
    text: String,
    color: Color = AppTheme.colors.titleText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 20.sp, FontWeight.Bold)

/**
 * 22sp Bold, the largest size in this file.
 */
@Composable
fun OAHeadlineText(
    text: String,
    color: Color = AppTheme.colors.titleText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 22.sp, FontWeight.Bold)

/**
 * 12sp in hintText; OATextViewPlaceholder uses the same colour at 14sp.
 */
@Composable
fun OAHintTextView(
    text: String,
    color: Color = AppTheme.colors.hintText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 12.sp, FontWeight.Normal)

@Composable
fun OAPrimaryText(
    text: String,
    color: Color = AppTheme.colors.primaryText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 14.sp, FontWeight.Normal)

@Composable
fun OASecondaryText(
    text: String,
    color: Color = AppTheme.colors.secondaryText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 14.sp, FontWeight.Normal)

/**
 * 16sp Medium, the same size as OASubHeadTextView at a lighter weight.
 */
@Composable
fun OATextSubtitle(
    text: String,
    color: Color = AppTheme.colors.textColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 16.sp, FontWeight.Medium)

@Composable
fun OATextTitle(
    text: String,
    color: Color = AppTheme.colors.titleText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 18.sp, FontWeight.SemiBold)

@Composable
fun OATextViewBody(
    text: String,
    color: Color = AppTheme.colors.textColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 14.sp, FontWeight.Normal)

@Composable
fun OATextViewHeader(
    text: String,
    color: Color = AppTheme.colors.titleText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 18.sp, FontWeight.SemiBold)

@Composable
fun OATextViewPlaceholder(
    text: String,
    color: Color = AppTheme.colors.hintText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 14.sp, FontWeight.Normal)

@Composable
fun OATextViewPlain(
    text: String,
    color: Color = AppTheme.colors.textColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 14.sp, FontWeight.Normal)

@Composable
fun OATextViewSecondary(
    text: String,
    color: Color = AppTheme.colors.secondaryText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 14.sp, FontWeight.Normal)

/**
 * 13sp Medium, the only 13sp style.
 */
@Composable
fun OACalloutText(
    text: String,
    color: Color = AppTheme.colors.textColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 13.sp, FontWeight.Medium)

@Composable
fun OAAccordionHeader(
    text: String,
    color: Color = AppTheme.colors.textColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = StyledText(text, color, modifier, textAlign, Int.MAX_VALUE, 16.sp, FontWeight.SemiBold)
