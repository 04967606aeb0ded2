/*
 * Renders a two-state switch as a pair of adjoining buttons, the left standing for off and the
 * right for on, and previews it beside the stock Material Switch. NoomSwitch lays the halves out
 * in a row and gives each a corner shape and a fixed value to report. SwitchButtonHalf draws one
 * half and turns its markdown label into styled text. forButtonHalf maps the switch's thumb and
 * track colors onto button colors so that the selected half looks different from the other. The
 * caller owns the checked state and must update it from onClick.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomTypography

/**
 * It's a button switch (checked: on, unchecked: off)
 * Label: markdown text string.
 */
@Composable
public fun NoomSwitch(
	checked: Boolean,
	labelOn: String,
	labelOff: String,
	modifier: Modifier = Modifier,
	enabled: Boolean = true,
	colors: SwitchColors = NoomSwitchDefaults.colors(),
	onClick: (Boolean) -> Unit
) {
	Row(
		modifier,
		Arrangement.Start, Alignment.Top
	) {
		// The off half is selected when checked is false, and only its left corners are rounded,
		// so the two halves meet along square edges. Clicking it reports false even if the switch
		// is already off, so the callback can fire without any change of state.
		SwitchButtonHalf(
			checked = !checked,
			label = labelOff,
			shape = RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 8.dp),
			colors = colors,
			enabled = enabled,
			onClick = { onClick(false) }
		)
		// This half mirrors the off half: it is selected when checked is true, is rounded on the
		// right, and always reports true.
		SwitchButtonHalf(
			checked = checked,
			label = labelOn,
			shape = RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 0.dp),
			colors = colors,
			enabled = enabled,
			onClick = { onClick(true) }
		)
	}
}


// PRIVATE

/**
 * Representative state of [NoomSwitch].
 */
@Composable
internal fun PreviewFourStates() {
	// These four switches cover every combination of checked and enabled, with off then on while
	// enabled, followed by off then on while disabled. The callbacks ignore clicks, so the
	// previews never change state.
	Column(
		modifier = Modifier.padding(4.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		NoomSwitch(
			checked = false,
			labelOn = "ON",
			labelOff = "OFF",
			onClick = {
				// do nothing
			}
		)
		NoomSwitch(
			checked = true,
			labelOn = "ON",
			labelOff = "OFF",
			onClick = {
				// do nothing
			}
		)
		NoomSwitch(
			checked = false,
			labelOn = "ON",
			labelOff = "OFF",
			enabled = false,
			onClick = {
				// do nothing
			}
		)
		NoomSwitch(
			checked = true,
			labelOn = "ON",
			labelOff = "OFF",
			enabled = false,
			onClick = {
				// do nothing
			}
		)
	}
}

@Preview
@Composable
private fun PreviewNoomSwitch_default() {
	PreviewFourStates()
}

@Preview
@Composable
private fun PreviewNoomSwitch_noomTheme() {
	// This preview shows the same four states under CompassTheme, for comparison with the unthemed
	// preview.
	CompassTheme {
		PreviewFourStates()
	}
}

@Preview
@Composable
private fun PreviewNoomSwitch_themed() {
	// This preview uses NoomSwitchDefaults.themeColors as the MaterialTheme palette.
	MaterialTheme(colors = NoomSwitchDefaults.themeColors()) {
		PreviewFourStates()
	}
}

@Preview
@Composable
private fun PreviewStockSwitch() {
	// These are stock Material Switches in the same four states, for a side-by-side comparison
	// with NoomSwitch.
	Column(
		modifier = Modifier.padding(4.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Switch(
			checked = false,
			onCheckedChange = { }
		)
		Switch(
			checked = true,
			onCheckedChange = { }
		)
		Switch(
			checked = false,
			enabled = false,
			onCheckedChange = { }
		)
		Switch(
			checked = true,
			enabled = false,
			onCheckedChange = { }
		)
	}
}


@Composable
private fun SwitchButtonHalf(
	checked: Boolean,
	label: String,
	shape: RoundedCornerShape,
	colors: SwitchColors,
	enabled: Boolean = true,
	onClick: () -> Unit = {}
) {
	// The minimum size keeps short labels such as ON and OFF from shrinking a half below 50 by 30
	// dp.
	Button(
		onClick = {
			onClick()
		},
		modifier = Modifier.defaultMinSize(minWidth = 50.dp, minHeight = 30.dp),
		enabled = enabled,
		shape = shape,
		colors = colors.forButtonHalf(checked),
		contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
	) {
		val transformation = LocalVisualTextTransformation.current
		// The label is parsed as markdown, and then it passes through the current transformation
		// from LocalVisualTextTransformation.
		val string = rememberMarkdown(label)
		// remember it rather than re-filter
		val filtered: AnnotatedString = remember(string, transformation) {
			// filter returns transformed text with an offset mapping, and only the text is kept.
			transformation.filter(string).text
		}
		Text(
			text = filtered,
			style = NoomTypography.label
		)
	}
}

@Composable
private fun SwitchColors.forButtonHalf(checked: Boolean): ButtonColors {

	// With enabled set to true, the thumb color becomes the background and the track color becomes
	// the text color, both chosen by whether this half is checked. For example, the off half of an
	// on switch asks for thumbColor(true, false).
	val cTea = thumbColor(true, checked)
	val cMatcha = trackColor(true, checked)

	// Disabled colors come from the same lookups with enabled set to false, and Button picks
	// between the two pairs using its own enabled flag.
	val cCocoa = thumbColor(false, checked)
	val cCafe = trackColor(false, checked)

	return ButtonDefaults.buttonColors(
		backgroundColor = cTea.value,
		contentColor = cMatcha.value,
		disabledBackgroundColor = cCocoa.value,
		disabledContentColor = cCafe.value
	)
}
