/*
 * Renders a tree of configurable interstitial components held as a store's state. The entry point
 * collects the state and passes the root component to a dispatcher that switches on its concrete
 * type. Action-emitting types get a remembered child store whose mapping turns their local actions
 * into interstitial actions. Composite components lay out their children along an axis and recurse
 * with the parent store. Previews build sample text and button trees and render them through a
 * preview store.
 */
package com.solveren.configurableui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import arrow.core.identity

import com.solveren.configurableui.components.Animation
import com.solveren.configurableui.components.Axis
import com.solveren.configurableui.components.Button
import com.solveren.configurableui.components.CloseButton
import com.solveren.configurableui.components.CompositeComponent
import com.solveren.configurableui.components.ConfigurableComponent
import com.solveren.configurableui.components.Image
import com.solveren.configurableui.components.ModalButtons
import com.solveren.configurableui.components.ModalHeader
import com.solveren.configurableui.components.Spacing
import com.solveren.configurableui.components.Text
import com.solveren.configurableui.interstitial.ConfigurableInterstitialAction
import com.solveren.configurableui.interstitial.NavigationTarget
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp

@Composable
fun ConfigurableInterstitialComponents(
    store: Store<ConfigurableComponent, ConfigurableInterstitialAction>,
    modifier: Modifier,
) {
    // collectAsState recomposes this function whenever the store emits a new root component.
    val component by store.state.collectAsState()
    // Each state change redraws the tree from the root, and the dispatcher picks each node's
    // composable again.
    component.Composable(store, modifier)
}

@Composable
internal fun ConfigurableComponent.Composable(
    store: Store<ConfigurableComponent, ConfigurableInterstitialAction>,
    modifier: Modifier = Modifier,
) {
    // Each component gets a child store that maps its own actions onto interstitial actions.
    when (val component = this) {
        is Text -> remember(component) {
            // Keyed on the component, remember keeps the scoped store across recompositions until
            // the component changes, so a recomposition with the same component does not build a new scope.
            store.scope(
                { component },
                { textAction: TextAction -> textAction.toConfigurableInterstitialAction() },
            )
        }.let { textStore -> component.Composable(store = textStore, modifier = modifier) }

        is Image -> component.Composable(modifier = modifier)

        is Animation -> component.Composable(modifier = modifier)

        is Button -> remember(component) {
            // Every button action, whatever its value, is reported as ButtonClicked carrying this
            // button, so the parent store learns which button was pressed.
            store.scope(
                { component },
                { _: ButtonAction -> ConfigurableInterstitialAction.ButtonClicked(component) },
            )
        }.let { buttonStore -> com.solveren.configurableui.compose.Button(store = buttonStore, modifier = modifier) }

        is CloseButton -> remember(component) {
            // Any close-button action becomes Dismissed with this component.
            store.scope(
                { component },
                { _: CloseButtonAction -> ConfigurableInterstitialAction.Dismissed(component) },
            )
        }.let { buttonStore -> CloseButtonComposable(store = buttonStore, modifier = modifier) }

        is ModalButtons -> remember(component) {
            // Identity passes actions through unchanged, so this child store's action type is the
            // interstitial action itself.
            store.scope(
                { component },
                ::identity,
            )
        }.let { buttonStore -> ModalButtonsComposable(store = buttonStore, modifier = modifier) }

        is ModalHeader -> remember(component) {
            // Like ModalButtons, the header gets an identity-mapped store scoped to this
            // component.
            store.scope(
                { component },
                ::identity,
            )
        }.let { headerStore -> component.Composable(store = headerStore, modifier = modifier) }

        is CompositeComponent -> component.Composable(store = store, modifier = modifier)
    }
}

/**
 * Children are spaced by 2.gp and padded by insets, and every child receives the same store. Their
 * actions therefore reach the interstitial store through their own scopes, and nested composites
 * recurse through this function.
 */
@Composable
fun CompositeComponent.Composable(
    store: Store<ConfigurableComponent, ConfigurableInterstitialAction>,
    modifier: Modifier = Modifier,
) {
    AxisLayout(
        axis,
        Arrangement.spacedBy(2.gp),
        modifier.padding(insets),
    ) { childModifier ->
        components.forEach { component ->
            component.Composable(store = store, modifier = childModifier)
        }
    }
}

/**
 * The when is used as an expression with no else branch, so it must cover every TextAction. A new
 * subtype will not compile until it is mapped here. UrlClicked becomes Navigate to a Url target
 * built from the clicked url.
 */
private fun TextAction.toConfigurableInterstitialAction() =
    when (this) {
        is TextAction.UrlClicked -> ConfigurableInterstitialAction.Navigate(NavigationTarget.Url(this.url, false))
    }

@Preview
@Composable
private fun SingleComponentPreview() {
    CompassTheme {
        // Renders a lone Text root, which exercises the Text branch with no composite around it.
        previewTextComponent("Single Text").PreviewConfigurableInterstitialsComponent()
    }
}

@Preview
@Composable
private fun MultipleComponentsHorizontalPreview() {
    CompassTheme {
        // Lays out the four sample children along the horizontal axis.
        previewCompositeComponent(Axis.Horizontal).PreviewConfigurableInterstitialsComponent()
    }
}

@Preview
@Composable
private fun MultipleComponentsVerticalPreview() {
    CompassTheme {
        // Lays out the four sample children along the vertical axis.
        previewCompositeComponent(Axis.Vertical).PreviewConfigurableInterstitialsComponent()
    }
}

@Composable
private fun ConfigurableComponent.PreviewConfigurableInterstitialsComponent() {
    // Wraps the receiver in a PreviewStore and renders it full width through the real entry point,
    // so previews use the same dispatch path as production.
    ConfigurableInterstitialComponents(store = PreviewStore(this), modifier = Modifier.fillMaxWidth())
}

/**
 * Alternates text and button children with no insets, so the only spacing comes from spacedBy.
 */
private fun previewCompositeComponent(axis: Axis) =
    CompositeComponent(
        components = listOf(
            previewTextComponent("First text."),
            previewButtonComponent("First Button"),
            previewTextComponent("Second text."),
            previewButtonComponent("Second Button"),
        ),
        axis = axis,
        insets = Spacing.noSpacing,
    )

private fun previewButtonComponent(text: String) =
    Button(
        text,
        Button.Style.Positive,
        null,
    )

/**
 * Title style, left alignment and no spacing keep the sample text plain.
 */
private fun previewTextComponent(text: String) =
    Text(
        text,
        Text.Style.Title,
        Text.TextAlignment.Left,
        Spacing.noSpacing,
    )
