/*
 * Draws a high-protein tag as a row with an icon and an uppercase label. Both use the caller's
 * color, or lagoon when none is given. A preview shows the tag in white.
 */
package com.solveren.food

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.food.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun HighProteinTag(color: Color? = null) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // With no content description, accessibility services treat the icon as decorative, so the
        // text carries the meaning.
        Icon(
            painter = painterResource(R.drawable.ic_high_protein),
            contentDescription = null,
            tint = color ?: NoomColor.lagoon
        )
        Spacer(modifier = Modifier.width(0.5.gp))
        // The resource text is uppercased in code, so the label always shows in capitals whatever
        // case the resource uses.
        Text(
            text = stringResource(R.string.high_protein_label).uppercase(),
            color = color ?: NoomColor.lagoon,
            style = NoomTypography.title
        )
    }
}

@Preview
@Composable
private fun TagPreview() = HighProteinTag(color = Color.White)
