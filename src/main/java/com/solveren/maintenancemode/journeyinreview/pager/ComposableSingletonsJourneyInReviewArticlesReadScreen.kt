/*
 * Holds one stable composable lambda that shows ArticlesReadScreen with the fixed arguments 345
 * and true.
 */
package com.solveren.maintenancemode.journeyinreview.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
internal val articlesReadScreenContent: @Composable () -> Unit = { ArticlesReadScreen(345, true) }
