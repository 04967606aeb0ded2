/*
 * Provides two decorative composables that each draw a fixed smile or frown drawable, sized and
 * placed by the caller's modifier. Both pass a null content description, so accessibility services
 * skip them.
 */
package com.solveren.pulse.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.solveren.pulse.R

@Composable
fun PulseSmileyFace(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_pulse_smile),
        contentDescription = null,
        modifier = modifier,
    )
}

@Composable
fun PulseFrownFace(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_pulse_frown),
        contentDescription = null,
        modifier = modifier,
    )
}
