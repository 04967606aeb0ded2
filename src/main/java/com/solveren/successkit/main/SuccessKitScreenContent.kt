/*
 * Places the success kit body inside the scaffold padding and switches by state between a
 * full-size loading view, the Content view fed with the content state, and the Error view.
 */
package com.solveren.successkit.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.solveren.ui.compose.LoadingScreen

@Composable
internal fun SuccessKitScreenContent(
    state: ScreenState,
    padding: PaddingValues
) {
    // Top-start alignment pins content smaller than the padded area to its upper left corner.
    Box(
        modifier = Modifier
            .padding(padding)
            .testTag("successKitContentSection"),
        contentAlignment = Alignment.TopStart
    ) {
        when (state) {
            ScreenState.Loading -> LoadingScreen(Modifier.fillMaxSize())
            is ScreenState.Content -> Content(state)
            ScreenState.Error -> Error()
        }
    }
}
