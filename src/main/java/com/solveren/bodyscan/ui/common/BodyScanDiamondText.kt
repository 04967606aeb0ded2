/*
 * A reusable row puts a small star icon, tinted with the theme's secondary color, before a
 * body-text label, with a themed preview.
 */
package com.solveren.bodyscan.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.bodyscan.ui.BodyScanTheme
import com.solveren.common.ui.R

@Composable
fun BodyScanDiamondText(text: String) {
    // Star icon followed by the text, icon centered vertically in the row
    Row(
        horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The row's Top alignment still positions the text, while this icon's own align modifier
        // overrides it, so with wrapped multi-line text the icon sits at the block's middle.
        Icon(
            painter = painterResource(R.drawable.small_star),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically),
            tint = MaterialTheme.colors.secondary
        )
        // The style comes from MaterialTheme, so the text follows whichever theme wraps the call.
        Text(
            text = text,
            style = MaterialTheme.typography.body1,
        )
    }
}

@Preview
@Composable
private fun BodyScanDiamondTextPreview() {
    // BodyScanTheme supplies the MaterialTheme colors and typography that the composable reads.
    BodyScanTheme {
        BodyScanDiamondText(
            text = "The face selfie recently performed. Thanks for your selfie!"
        )
    }
}
