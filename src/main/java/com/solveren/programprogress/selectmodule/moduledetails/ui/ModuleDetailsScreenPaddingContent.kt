/*
 * Picks the screen body for a module-details state and applies the scaffold's padding to whichever
 * screen it picks. Content shows the module with its swap and share-button settings. Failure shows
 * a retry screen that sends RetryModuleLoadClicked. Every other state shows a loading screen.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetails
import com.solveren.ui.compose.LoadingScreen

/**
 * Keeps no state of its own: state and send are fixed at construction, so showing a new state
 * needs a new instance.
 */
class ModuleDetailsScreenPaddingContent(
    private val state: ModuleDetails.State,
    private val send: (ModuleDetails.Action) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        when (state) {
            is ModuleDetails.State.Content ->
                ModuleContentScreen(
                    moduleDetails = state.moduleDetails,
                    modifier = Modifier.padding(padding),
                    moduleSwap = state.moduleSwap,
                    shouldShowShareButton = state.shouldShowShareButton,
                )
            is ModuleDetails.State.Failure ->
                ModuleLoadFailureScreen(
                    onRetry = { send(ModuleDetails.Action.RetryModuleLoadClicked) },
                    modifier = Modifier.padding(padding),
                )
            // Only this branch adds fillMaxSize, so the loading screen fills the whole padded
            // area.
            ModuleDetails.State.Closing,
            is ModuleDetails.State.Loading,
            is ModuleDetails.State.Enrolling,
            ModuleDetails.State.Initial,
            ModuleDetails.State.Enrolled -> LoadingScreen(Modifier.padding(padding).fillMaxSize())
        }
    }
}
