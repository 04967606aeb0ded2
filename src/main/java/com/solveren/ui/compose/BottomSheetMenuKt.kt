/*
 * Holds one private RowScope composable lambda whose body is empty.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

private val lambda863261803: @Composable RowScope.() -> Unit =
  {
  }
