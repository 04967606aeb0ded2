/*
 * Draws a bordered badge with a check icon followed by the localized verified label, both tinted
 * with one content color. The border and content colors default to white and can be set
 * separately. A preview renders the badge in white and in gray.
 */
package com.solveren.food

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.food.ui.R
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Preview
@Composable
private fun TagPreview() {
    // Renders the white variant and the gray variant, with border and content sharing one color in
    // each.
    VerifiedTag(Color.White, Color.White)
    VerifiedTag(Color.Gray, Color.Gray)
}

@Composable
fun VerifiedTag(
    contentColor: Color = Color.White,
    borderColor: Color = Color.White,
) {
    // The first padding sits outside the border. The padding applied after the border spaces the
    // icon and text from the rounded outline.
    Row(
        modifier = Modifier
            .padding(top = 1.gp)
            .border(1.dp, borderColor, RoundedCornerShape(3.gp))
            .padding(vertical = 6.dp, horizontal = 1.5.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon takes contentColor as its tint, so it matches the label text.
        Icon(
            imageVector = ImageVector.vectorResource(
                R.drawable.ic_verified_check
            ),
            contentDescription = "Verified",
            tint = contentColor
        )
        Spacer(Modifier.width(0.5.gp))
        Text(
            text = stringResource(R.string.food_verified),
            color = contentColor,
            style = NoomTypography.p3medium,
        )
    }
}
