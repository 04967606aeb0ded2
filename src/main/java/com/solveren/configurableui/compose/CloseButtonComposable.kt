/*
 * Draws a close icon button whose tap sends CloseButtonAction.Clicked to the store. It never reads
 * the store's state, so the contents of CloseButton do not change what is drawn. The preview
 * supplies a PreviewStore inside CompassTheme.
 */
package com.solveren.configurableui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.configurableui.components.CloseButton
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compose.CloseIconButton

@Composable
fun CloseButtonComposable(
    store: Store<CloseButton, CloseButtonAction>,
    modifier: Modifier = Modifier,
) {
    // The modifier is passed by position, so it depends on being the second parameter of
    // CloseIconButton.
    CloseIconButton(
        onClick = {
            store.send(CloseButtonAction.Clicked)
        },
        modifier,
    )
}

@Preview
@Composable
private fun MainPreview() {
    CompassTheme {
        // A close button without an action serves as the preview store's state.
        CloseButtonComposable(PreviewStore<CloseButton, CloseButtonAction>(CloseButton(action = null)), Modifier)
    }
}
