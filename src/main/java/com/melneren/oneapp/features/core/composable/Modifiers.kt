package com.melneren.oneapp.features.core.composable

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Each of these names tags a node for tests and accessibility tools under the given id. */
fun Modifier.withTestTag(tag: String): Modifier = testTag(tag)

fun Modifier.testTagId(tag: String): Modifier = testTag(tag)

fun Modifier.testTagID(tag: String): Modifier = testTag(tag)

fun Modifier.applyTestTag(tag: String): Modifier = testTag(tag)

fun Modifier.withTag(tag: String): Modifier = testTag(tag)

fun Modifier.automationId(id: String): Modifier = testTag(id)

fun Modifier.accessibilityId(id: String): Modifier = testTag(id)

@JvmName("withTestTagOf")
fun withTestTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

@JvmName("testTagIdOf")
fun testTagId(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
