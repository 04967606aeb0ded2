/*
 * Draws the success kit top bar in one of two forms chosen by hasBackButton: a NoomAppBar whose
 * back action dispatches a back navigation, or a flat, surface-coloured TopAppBar that shows only
 * the title.
 */
package com.solveren.successkit.main

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.solveren.successkit.R
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.NoomAppBar

@Composable
internal fun SuccessKitScreenAppBar(
    hasBackButton: Boolean,
    dispatch: (SuccessKitAction) -> Unit
) {
    if (hasBackButton) {
        val title = stringResource(R.string.success_kit)
        // Remembered per dispatch, so recomposition reuses the same lambda until a different
        // dispatch function is passed.
        val onNavigateBack = remember(dispatch) {
            { dispatch(SuccessKitAction.Navigate(NavigationIntent.Back)) }
        }
        NoomAppBar(
            title,
            onNavigateBack,
            0.dp
        )
    } else {
        // No back action here; the title carries a test tag, and the bar keeps a minimum height of
        // 6.gp.
        TopAppBar(
            title = {
                Text(
                    modifier = Modifier.testTag("successKitTitleText"),
                    text = stringResource(R.string.success_kit),
                    style = MaterialTheme.typography.h3
                )
            },
            modifier = Modifier.heightIn(
                min = 6.gp
            ),
            backgroundColor = MaterialTheme.colors.surface,
            elevation = 0.dp
        )
    }
}
