/*
 * Modifier extensions for clicks: one that applies only when a value is present, and two that
 * replace the default indication with none or an unbounded ripple.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * With a null value the receiver is returned unchanged and the element is not clickable; otherwise
 * the non-null value is passed to onClick.
 */
fun <T : Any> Modifier.maybeClickable(value: T?, onClick: (T) -> Unit): Modifier =
  value?.let { nonNullValue ->
    clickable { onClick(nonNullValue) }
  } ?: this

@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = run {
  // Remembered so the same source survives recomposition.
  val interactionSource = remember { MutableInteractionSource() }
  clickable(
    interactionSource = interactionSource,
    indication = null,
    onClick = onClick
  )
}

@Composable
fun Modifier.unboundedRippleClickable(onClick: () -> Unit): Modifier = run {
  val interactionSource = remember { MutableInteractionSource() }
  clickable(
    interactionSource = interactionSource,
    indication = ripple(bounded = false),
    onClick = onClick
  )
}
