/*
 * Fills a fixed 68 dp of horizontal space, and the RowScope receiver limits calls to row content
 * lambdas.
 */
package com.solveren.fitnessworkouts.ui.library

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.TopAppBarSpacerContent() {
    Spacer(Modifier.width(68.dp))
}
