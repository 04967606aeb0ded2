/*
 * Holds one private composable lambda whose empty body draws nothing.
 */
package com.solveren.ui.compose

import androidx.compose.runtime.Composable

private val lambda1843049365: @Composable () -> Unit =
  {
  }
