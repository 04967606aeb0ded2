/*
 * Draws a small tappable button showing a white title followed by a white chevron, and passes taps
 * to the caller's onClick. The caller's modifier sizes and places an outer box, and its top-start
 * alignment pins the button to that corner instead of centring it.
 */
package com.solveren.weightgraph

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.solveren.android.R as RCore
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SmallButton

@Composable
fun MaintenanceModeButton(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The lagoon palette colour fills the button, and the text and icon below are both white
        // against it.
        SmallButton(onClick = onClick, backgroundColor = NoomColor.lagoon) {
            Row(
                modifier = Modifier.padding(horizontal = 1.gp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, color = NoomColor.white, style = NoomTypography.p4medium)
                // A null contentDescription makes accessibility services read only the title, and
                // the tint turns the drawable white whatever its own colours are.
                Image(
                    painter = painterResource(RCore.drawable.chevron_right),
                    contentDescription = null,
                    modifier = Modifier.size(2.gp),
                    colorFilter = ColorFilter.tint(NoomColor.white)
                )
            }
        }
    }
}
