/*
 * Renders a TrackerIcon in Compose: the Neo task icon when the home theme uses the Neo style,
 * otherwise a legacy renderer that sizes and fades each kind of icon itself.
 */
@file:JvmName("TrackerIconKt")

package com.solveren.home.ui.trackers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solveren.res.ui.ImageValue
import com.solveren.userTools.allTools.ToolIcon
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.tasks.NeoTaskIcon
import com.solveren.home.viewstate.HomeTheme

@Composable
fun TrackerIconContent(icon: TrackerIcon) = when {
    HomeTheme.isNeoHomeStyle -> NeoTaskIcon(icon)
    else -> LegacyTrackerIcon(icon)
}

/**
 * The lambda captures this icon and picks the style only when it is invoked, so the theme is read
 * at composition time.
 */
fun TrackerIcon.iconSlot(): @Composable () -> Unit = {
    TrackerIconContent(icon = this)
}

/**
 * The pre-Neo rendering: a raw drawable or image at a fixed size, or the tool's own icon, each
 * faded by the icon's alpha.
 */
@Composable
private fun LegacyTrackerIcon(icon: TrackerIcon) {
    val modifier = Modifier.size(LegacyIconSize).alpha(icon.alpha)
    // The Tool branch does not use this modifier: its 40 dp container and 24 dp icon (0.6 × 40)
    // are passed as parameters, and only the alpha is applied through a modifier.
    when (icon) {
        is TrackerIcon.Raw -> Image(painterResource(icon.resId), contentDescription = null, modifier = modifier)
        is TrackerIcon.Animation -> ImageValue(icon.imageValue, modifier)
        is TrackerIcon.Tool -> ToolIcon(
            appearance = icon.appearance,
            pinState = icon.pinState,
            isUnlocked = true,
            containerSize = LegacyIconSize,
            iconSize = LegacyIconSize * 0.6f,
            modifier = Modifier.alpha(icon.alpha),
        )
    }
}

private val LegacyIconSize = 40.dp

