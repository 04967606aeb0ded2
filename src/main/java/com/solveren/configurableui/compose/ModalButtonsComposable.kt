/*
 * Renders a group of modal buttons laid out along the axis held in a store's state, padded by its
 * insets and spaced 2.gp apart. The parent store is scoped once to its button list, then again per
 * button, so each Button composable sees only its own entry. Any action that child sends back is
 * replaced by ButtonClicked for that button before it reaches the parent. The previews feed a
 * fixed three-button sample through the same composable, once per axis.
 */
package com.solveren.configurableui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.configurableui.actions.ConfigurableAction
import com.solveren.configurableui.components.Axis
import com.solveren.configurableui.components.Button
import com.solveren.configurableui.components.ModalButtons
import com.solveren.configurableui.components.Spacing
import com.solveren.configurableui.interstitial.ConfigurableInterstitialAction
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface

@Composable
fun ModalButtonsComposable(
    store: Store<ModalButtons, ConfigurableInterstitialAction>,
    modifier: Modifier = Modifier
) {
    // Collected as state so a change of axis or insets in the store recomposes the layout.
    val state by store.state.collectAsState()
    AxisLayout(
        axis = state.axis,
        arrangement = Arrangement.spacedBy(2.gp),
        modifier = modifier.padding(state.insets)
    ) { innerModifier ->
        val buttonsStore = remember {
            // Wrapped in remember without keys so recompositions reuse one list store; its actions
            // pass to the parent unchanged.
            store.scope(
                toChildState = { it.buttons },
                toParentAction = { action: ConfigurableInterstitialAction -> action },
            )
        }
        val buttons by buttonsStore.state.collectAsState()
        // The child lambdas are remembered by index and by button value, so for three buttons
        // index 1 always reads the Neutral entry and a changed button rebuilds its click mapping.
        buttons.forEachIndexed { index, button ->
            // Each child store reads its own entry and reports clicks on the button it was built for
            val buttonStore = buttonsStore.scope(
                toChildState = remember(index) { { list: List<Button> -> list[index] } },
                toParentAction = remember(button) {
                    { _: ButtonAction -> ConfigurableInterstitialAction.ButtonClicked(button) }
                }
            )
            // Every button gets the same innerModifier handed out by AxisLayout.
            Button(
                store = buttonStore,
                modifier = innerModifier
            )
        }
    }
}

@Composable
internal fun PreviewModalButtons(axis: Axis) {
    // One button per style, all with the same action, so only the styling differs in the preview.
    val buttons = ModalButtons(
        buttons = listOf(
            Button(
                text = "Positive!",
                style = Button.Style.Positive,
                action = ConfigurableAction.ShowAuthenticatedWebView("https://example.org/"),
                sideEffects = emptyList(),
            ),
            Button(
                text = "Neutral :|",
                style = Button.Style.Neutral,
                action = ConfigurableAction.ShowAuthenticatedWebView("https://example.org/"),
                sideEffects = emptyList(),
            ),
            Button(
                text = "Negative :(",
                style = Button.Style.Negative,
                action = ConfigurableAction.ShowAuthenticatedWebView("https://example.org/"),
                sideEffects = emptyList(),
            ),
        ),
        axis = axis,
        insets = Spacing(Spacing.Value.Medium)
    )
    ModalButtonsComposable(PreviewStore(buttons))
}

// region Vertically laid out variant

@Preview
@Composable
private fun VerticalPreview() {
    // This preview and the horizontal one differ only in the axis passed.
    ThemedSurface {
        PreviewModalButtons(axis = Axis.Vertical)
    }
}

// endregion

// region Horizontally laid out variant

@Preview
@Composable
private fun HorizontalPreview() {
    ThemedSurface {
        PreviewModalButtons(axis = Axis.Horizontal)
    }
}

// endregion
