/*
 * Supplies switch colors read from the current MaterialTheme palette, while themeColors builds a
 * palette copy that sets those same slots to brand colors. The switch only looks branded when a
 * MaterialTheme using themeColors' result encloses the colors() call.
 */
package com.solveren.ui.compose

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.NoomColor

/**
 * Default values for [Switch].
 */
object NoomSwitchDefaults {

	/**
	 * Creates a [SwitchColors] that represents the different colors used in a [Switch] in
	 * different states.
	 */
	@Composable
	fun colors(): SwitchColors {
		// The palette is read during composition, so the thumb and track colors follow whatever
		// palette the enclosing MaterialTheme provides.
		val colors = MaterialTheme.colors
		// Both track alphas use the ambient content alpha, so a lower LocalContentAlpha makes the
		// track fainter in both the checked and unchecked states.
		return SwitchDefaults.colors(
			checkedThumbColor = colors.secondaryVariant,
			checkedTrackColor = colors.onSecondary,
			checkedTrackAlpha = LocalContentAlpha.current,
			uncheckedThumbColor = colors.surface,
			uncheckedTrackColor = colors.onSurface,
			uncheckedTrackAlpha = LocalContentAlpha.current
		)
	}

	/**
	 * Overrides exactly the four slots that colors() reads and keeps the rest of the current
	 * palette.
	 */
	@Composable
	internal fun themeColors() = MaterialTheme.colors.copy(
		secondaryVariant = NoomColor.lagoon,
		surface = NoomColor.offWhite,
		onSecondary = NoomColor.offWhite,
		onSurface = NoomColor.grey2
	)
}
