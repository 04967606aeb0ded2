/*
 * Renders a landing screen described by a LandingScreenLayout. It uses a Scaffold whose top bar
 * shows the layout's title component and whose body is a scrolling column of the layout's
 * components. The overload that takes dispatch provides it through LocalDispatch and then
 * delegates to the overload without it, so composables beneath can read the handler from
 * composition. The preview uses defaultLandingScreenLayout and provides no handler.
 */
package com.solveren.account.flow.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.flow.components.Component
import com.solveren.account.flow.components.Composable as ComponentComposable
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.localDispatchOf

val LocalDispatch: ProvidableCompositionLocal<(AccountActionEvent) -> Unit> = localDispatchOf()

@Composable
fun LandingScreen(landingScreenLayout: LandingScreenLayout, dispatch: (AccountActionEvent) -> Unit, modifier: Modifier = Modifier) {
    // Providing before delegating means everything composed beneath this point resolves
    // LocalDispatch to this handler.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        LandingScreen(landingScreenLayout, modifier)
    }
}

@Composable
fun LandingScreen(landingScreenLayout: LandingScreenLayout, modifier: Modifier = Modifier) {
    Scaffold(
        modifier = modifier,
        topBar = { TitleBar(landingScreenLayout.title) },
        content = { paddingValues ->
            LandingScreenContent(landingScreenLayout, Modifier.padding(paddingValues))
        }
    )
}

@Composable
fun LandingScreenContent(landingScreenLayout: LandingScreenLayout, modifier: Modifier = Modifier) {
    Column(modifier = modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .background(NoomColor.offWhite),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(landingScreenLayout.spacing.dp)) {
        // Components appear top to bottom in list order, each given this ColumnScope.
        landingScreenLayout.components.forEach { component -> component.ComponentComposable(this) }
    }
}

@Preview
@Composable
fun LandingScreenPreview() {
    ThemedSurface {
        LandingScreen(
            defaultLandingScreenLayout,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
fun TitleBar(component: Component) {
    TopAppBar(
        backgroundColor = NoomColor.offWhite,
        elevation = 0.dp,
        content = { component.ComponentComposable() })
}
