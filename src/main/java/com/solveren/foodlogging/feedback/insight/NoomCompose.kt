/*
 * Wraps Compose content in CompassTheme and a URI handler that routes through the app's Router.
 * Noom sets up the composition locals outside the theme. rememberRouter fetches the Router from
 * the application's dependency component and caches it per Context. uriHandler wraps that router
 * as the value of LocalUriHandler.
 */
package com.solveren.foodlogging.feedback.insight

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.runtime.CompositionLocalProvider
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.navigation.Router
import com.solveren.android.navigation.rememberUriRouterHandler
import com.solveren.android.util.findActivity
import com.solveren.foodlogging.FoodLoggingComponent
import com.solveren.ui.compass.CompassTheme

@Composable
fun Noom(content: @Composable () -> Unit) {
    // The theme sits inside the provider, so themed content reads the router-backed
    // LocalUriHandler.
    NoomCompositionLocals {
        CompassTheme(content = content)
    }
}

@Composable
private fun NoomCompositionLocals(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        uriHandler(),
        content = content
    )
}

@Composable
fun rememberRouter(): Router {
    val context = LocalContext.current
    // The lookup runs again only when LocalContext changes. A ClassCastException is thrown if the
    // application or component is not of the cast types.
    return remember(context) {
        // Prefer the activity's application component, falling back to the application context's one
        val component = context.findActivity()
            ?.let { (it.application as ApplicationWithComponent<*>).component }
            ?: (context.applicationContext as Application as ApplicationWithComponent<*>).component
        (component as FoodLoggingComponent.Dependencies).router()
    }
}

/**
 * Content under Noom that reads LocalUriHandler gets this handler instead of the platform default.
 */
@Composable
private fun uriHandler(): ProvidedValue<UriHandler> =
    LocalUriHandler.provides(rememberUriRouterHandler(router = rememberRouter()))
