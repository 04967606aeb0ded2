/*
 * Holds prebuilt composable lambdas that nest into a notification permission prompt. The outermost
 * draws a themed surface in the bottom sheet shape. That surface applies NeoTransitionTheme, which
 * renders RequestPermissionContent with fixed texts and a bell icon.
 */
package com.solveren.ui.compose.permissions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.solveren.res.domain.StringValue
import com.solveren.ui.compose.BottomSheetMenu
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.icons.Noom
import com.solveren.ui.icons.NotificationBell

@Suppress("ClassName", "unused", "UNUSED")
internal object ComposableSingletonsRequestPermissionRationaleKt {

    val lambda1042528693 = @Composable {
        Image(Icons.Noom.NotificationBell, null, Modifier.size(DefaultIconSize))
    }

    val lambda_1583142115 = @Composable {
        val icon = lambda1042528693
        val title = StringValue.of("We want to show you notifications")
        val message = StringValue.of("We’ll notify you when something important happens.")
        val primaryText = StringValue.of("Enable notifications")
        val secondaryText = StringValue.of("No thanks")
        // The callbacks do nothing, and remember keeps each one the same instance across
        // recompositions.
        val onPrimary = remember { {} }
        val onSecondary = remember { {} }
        val onDismissed = remember { {} }

        // The arguments are positional, so their order must match RequestPermissionContent's
        // parameters: icon, title, message, the two button texts, then the three callbacks.
        RequestPermissionContent(
            icon, title, message, primaryText, secondaryText, onPrimary, onSecondary, onDismissed
        )
    }

    val lambda183607430 = @Composable {
        NeoTransitionTheme(lambda_1583142115)
    }

    val lambda951416961 = @Composable {
        ThemedSurface(shape = BottomSheetMenu.bottomSheetShape, content = lambda183607430)
    }
}
