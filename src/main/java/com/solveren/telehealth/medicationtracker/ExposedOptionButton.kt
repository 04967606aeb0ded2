/*
 * Draws a full-width bordered button through CompassButton that shows optional text, an optional
 * faded hint, a trailing chevron-down icon, and then any caller content. When disabled, the whole
 * row is dimmed with ContentAlphaLight, and the same constant also fades the hint. A preview
 * renders three variants in a column, with the last one disabled.
 */
package com.solveren.telehealth.medicationtracker

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.gp
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.telehealth.MedicationTheme
import com.solveren.ui.compose.CompassButton

/**
 * This alpha is used twice: for the whole row when the button is disabled, and for the hint's
 * color at all times.
 */
private const val ContentAlphaLight = 0.34f

@Composable
fun ExposedOptionButton(
    text: String? = null,
    hint: String? = null,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.surface,
    borderColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onSurface,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    CompassButton(
        backgroundColor = backgroundColor,
        modifier = modifier.border(1.dp, borderColor, RoundedCornerShape(1.gp)),
        contentColor = contentColor,
        enabled = enabled,
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (enabled) 1.0f else ContentAlphaLight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null text or hint adds no Text at all, so nothing takes up space for it.
            text?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.subtitle1,
                )
            }
            hint?.let {
                Text(
                    text = it,
                    color = LocalContentColor.current.copy(alpha = ContentAlphaLight),
                    style = MaterialTheme.typography.subtitle1,
                )
            }
            // The weighted spacer takes up all leftover width, which pushes the chevron and
            // content to the trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            // The content description is null, so accessibility services treat the icon as
            // decorative.
            Icon(painter = painterResource(com.solveren.common.ui.R.drawable.chevron_down), null)
            // Caller content is placed after the chevron, not before the text.
            content()
        }
    }
}

@Preview
@Composable
private fun Preview_ExposedOptionButton() {
    MedicationTheme {
        Column {
            ExposedOptionButton(text = "Low") {}
            ExposedOptionButton(text = "Medium") {}
            ExposedOptionButton(text = "High", enabled = false) {}
        }
    }
}
