/*
 * Renders the shared close drawable tinted white.
 */
package com.solveren.home.move

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.solveren.ui.compass.NoomColor

@Composable
internal fun MoveDailyProgressInterstitialCloseIcon() {
    // With a null content description, screen readers skip the icon, so any label must come from
    // the enclosing control.
    Icon(
        painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_close),
        contentDescription = null,
        tint = NoomColor.white,
    )
}
