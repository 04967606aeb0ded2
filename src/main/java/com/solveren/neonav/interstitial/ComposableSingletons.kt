/*
 * Holds one composable lambda, created once with its object, that shows the tab highlight button
 * text from a string resource in the theme's button text style with a small padding.
 */
package com.solveren.neonav.interstitial

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.neonav.R
import com.solveren.ui.compass.gp

/**
 * Shared composable content used by the tab highlight interstitial.
 */
object ComposableSingletonObjects {
    /**
     * The lambda has a RowScope receiver, so it can only be used in slots typed RowScope.() ->
     * Unit, such as a Material Button's content.
     */
    object TabHighlightInterstitialRendererKt {
        // Label shown inside the tab highlight button.
        internal val tabHighlightButtonLabel: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.tab_highlight_button),
                modifier = Modifier.padding(1.gp),
                style = MaterialTheme.typography.button,
            )
        }
    }
}
