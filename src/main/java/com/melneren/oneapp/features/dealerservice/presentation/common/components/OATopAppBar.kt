package com.melneren.oneapp.features.dealerservice.presentation.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.melneren.oneapp.features.core.composable.BackTopBar

/** A screen's top bar: the kit's back bar with the screen's title, described for tests, and its actions. */
@Composable
fun OATopAppBar(
    screenTitle: String,
    textAlign: TextAlign,
    contentDescription: String,
    backContentDescription: String,
    onBackPress: () -> Unit,
    actions: @Composable () -> Unit = {},
) = BackTopBar(
    title = screenTitle,
    testTag = backContentDescription,
    modifier = Modifier.semantics { this.contentDescription = contentDescription },
    actions = { actions() },
    backFunction = onBackPress,
)
