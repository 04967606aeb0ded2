/*
 * Holds a single Compose lambda that draws the range target indicator drawable as a 6 dp square
 * image.
 */
package com.solveren.ui.progressbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.solveren.common.ui.R

/**
 * With a null contentDescription, accessibility services treat the image as decorative and skip
 * it.
 */
internal val rangeTargetIndicator: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.range_target_indicator),
        contentDescription = null,
        modifier = Modifier.size(6.dp),
    )
}
