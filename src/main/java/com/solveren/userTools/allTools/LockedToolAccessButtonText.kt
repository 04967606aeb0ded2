/*
 * Shows the action label from a locked-tool interstitial's strings as button-styled text with one
 * grid unit of padding. The RowScope receiver lets it be placed only inside a row's content.
 */
package com.solveren.userTools.allTools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.res.ui.text
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.userTools.traits.AccessInterstitialStrings

@Composable
internal fun RowScope.LockedToolAccessButtonText(
  interstitialResources: AccessInterstitialStrings,
) {
  Text(
    interstitialResources.action.text,
    modifier = Modifier.padding(1.gp),
    style = NoomTypography.button,
  )
}
