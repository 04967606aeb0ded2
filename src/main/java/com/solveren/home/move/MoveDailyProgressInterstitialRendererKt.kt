/*
 * Draws the custom toast content that the Snackbar-based renderer adds into its transparent
 * Snackbar, passing the Snackbar's dismiss as the callback. A rounded card holds a gradient row
 * with white message text and a close button. A preview shows it inside CompassTheme with sample
 * text.
 */
package com.solveren.home.move

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
internal fun MoveDailyProgressToast(
    message: String,
    dismiss: () -> Unit,
) {
    Card(shape = RoundedCornerShape(1.gp)) {
        // The gradient sits on the Row inside the Card, so the Card's rounded shape clips it.
        Row(
            modifier = Modifier.background(
                Brush.horizontalGradient(listOf(NoomColor.tarocco, NoomColor.plum))
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weight of 1 gives the text all width left after the icon button, so long
            // messages wrap instead of pushing the button out.
            Text(
                text = message,
                color = NoomColor.white,
                style = NoomTypography.p2,
                modifier = Modifier
                    .weight(1f)
                    .padding(2.gp),
            )
            // The button only invokes the callback; closing the host is up to the caller.
            IconButton(onClick = {
                dismiss.invoke()
            }) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Dismiss", tint = NoomColor.white
                )
            }
        }
    }
}

@Preview
@Composable
private fun MoveDailyProgressToastPreview() = CompassTheme {
    MoveDailyProgressToast("You've moved 30 of 60 minutes that are recommended to reach your activity goal. Good job!") {}
}
