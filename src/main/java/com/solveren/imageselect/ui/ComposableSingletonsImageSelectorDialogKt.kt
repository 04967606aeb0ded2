package com.solveren.imageselect.ui

import androidx.compose.runtime.Composable
import com.solveren.imageselect.state.ImageSelectorState

// Fixed content rendering the dialog with a no-op action handler.
internal val imageSelectorDialogPreview: @Composable () -> Unit = {
    ImageSelectorDialog(ImageSelectorState(true), dispatch = {})
}
