/*
 * Renders an interstitial from one store by deriving narrower scoped stores: one over the
 * component list, one per component by index, and one over optional navigation state. Components
 * stack in a column, and navigation is drawn afterwards in the same top-start box, so it lies over
 * the column. Child actions pass up unchanged, except navigation actions, which are wrapped in
 * Navigate first.
 */
package com.solveren.configurableui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.configurableui.interstitial.ConfigurableInterstitialAction
import com.solveren.configurableui.interstitial.ConfigurableInterstitialState
import com.solveren.configurableui.interstitial.Navigation
import com.solveren.configurableui.interstitial.NavigationAction
import com.solveren.configurableui.interstitial.NavigationState
import com.solveren.tea.Store
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp

@Composable
fun ConfigurableInterstitialDialog(
    store: Store<ConfigurableInterstitialState, ConfigurableInterstitialAction>,
) {
    Box(
        Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.gp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Remembered without keys, so this scope is built on first composition and reused
            // across recompositions.
            val itemsStore = remember {
                store.scope({ it.interstitial.components }, { action: ConfigurableInterstitialAction -> action })
            }
            // The list is read only for its indices; each child scope reads element i, so a child
            // follows its position in the list, not a particular component.
            itemsStore.state
                .collectAsState()
                .value
                .forEachIndexed { i, _ ->
                    ConfigurableInterstitialComponents(
                            itemsStore.scope({ it[i] }, { action: ConfigurableInterstitialAction -> action }),
                            Modifier.fillMaxWidth(),
                    )
                }
        }
        // State is null when the interstitial has no navigation; otherwise it pairs that
        // navigation with the interstitial's id.
        val navStore = remember {
            store.scope(
                    {
                        it.navigation?.let { nav ->
                            NavigationState(nav, it.interstitial.id)
                        }
                    },
                    { action: NavigationAction -> ConfigurableInterstitialAction.Navigate(action) },
            )
        }
        val maybeNavState =
                navStore.state
                        .collectAsState()
                        .value
        // Navigation is composed only while this state is non-null and leaves the composition when
        // it becomes null.
        maybeNavState?.let { _ ->
            Navigation(
                    navStore.scope(
                            // Falls back to the last non-null state so the child never sees null.
                            { it ?: maybeNavState },
                            { action: NavigationAction -> action },
                    ),
            )
        }
    }
}

@Preview
@Composable
private fun MainPreview() {
    CompassTheme {}
}
