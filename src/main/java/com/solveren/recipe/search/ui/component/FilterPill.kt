/*
 * Draws a removable filter chip: the filter name followed by a close icon, inside a rounded
 * off-white pill. The whole pill is one tap target, and tapping it calls onClick.
 */
package com.solveren.recipe.search.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun FilterPill(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A 200.dp radius is far larger than half the pill's height, so the ends come out as full
    // semicircles.
    val shape = RoundedCornerShape(200.dp)
    // The order matters: clip comes before clickable, so the press ripple stays inside the pill
    // shape. Padding comes after clickable, so the padded area also responds to taps.
    Row(
        modifier = modifier
            .background(NoomColor.offWhite, shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 2.gp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(1.gp),
    ) {
        Text(
            text = name,
            color = NoomColor.almostBlack(),
            style = NoomTypography.p1medium,
        )

        // The icon has no click handler of its own; taps on it reach the Row's clickable.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            modifier = Modifier.size(1.5.gp),
            contentDescription = "Remove filter",
        )
    }
}

/**
 * Shows a sample pill with a no-op click handler.
 */
@Preview
@Composable
private fun PreviewFilterPill() {
    FilterPill(
        name = "Breakfast",
        onClick = {},
    )
}
