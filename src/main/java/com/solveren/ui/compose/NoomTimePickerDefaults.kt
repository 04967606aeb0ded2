/*
 * Gives the Material 3 time picker brand colors by starting from the library defaults and
 * replacing only the dial, selector and container colors.
 */
package com.solveren.ui.compose

import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.runtime.Composable
import com.solveren.ui.compass.NoomColor

internal object NoomTimePickerDefaults {

	@Composable
	fun colors(): TimePickerColors {
		// Starting from the defaults keeps every color not named below, such as the text colors,
		// at the Material 3 value.
		val colors = TimePickerDefaults.colors()
		return colors.copy(
			clockDialColor = NoomColor.lightGrey,
			selectorColor = NoomColor.lagoon,
			periodSelectorBorderColor = NoomColor.grey1,
			periodSelectorSelectedContainerColor = NoomColor.sky,
			timeSelectorSelectedContainerColor = NoomColor.sky,
			timeSelectorUnselectedContainerColor = NoomColor.lightGrey,
		)
	}

}
