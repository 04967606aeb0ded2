/*
 * Exposes the Router to composables and keeps the service-locator lookup across recompositions.
 */
@file:JvmName("RouterImplKt")

package com.solveren.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.solveren.util.serviceLocator

/**
 * Returns [Router] instance from Service Locator.
 */
@Composable
fun rememberRouter(): Router {
  val context = LocalContext.current
  // Keyed on context, so a different context triggers a fresh lookup.
  return remember(context) { context.serviceLocator().router() }
}
