/*
 * Draws the calorie and protein unit labels in one Compose box, placing each label so its right
 * edge sits a fixed gap before a pixel position given by the caller. The ComposeView extension
 * supplies that content with a 2.gp gap, full width and a small bottom padding. Both labels are
 * laid out at the box's top-left and are moved only at draw time through graphicsLayer.
 */
package com.solveren.foodlogging.uiutils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.solveren.foodlogging.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
private fun EasyUnitColumnNames(
    calorieNameEndPx: Int,
    proteinNameEndPx: Int,
    distance: Dp,
    modifier: Modifier = Modifier,
) {
    // Converts the gap to pixels so it can be subtracted from the pixel end positions.
    val distancePx = with(LocalDensity.current) { distance.toPx() }

    Box(modifier, contentAlignment = Alignment.TopStart) {
        val calorieName = stringResource(R.string.food_logging_calorie_unit)
        // The shift is end minus label width minus gap. For example, an end of 300 px, a width of
        // 60 px and a gap of 4 px give 236, so the label's right edge lands at 296 px. It is
        // applied in the graphics layer, so the box's measured size does not change.
        Text(
            text = calorieName,
            modifier = Modifier.graphicsLayer { translationX = calorieNameEndPx - size.width - distancePx },
            style = NoomTypography.p3medium.copy(color = NoomColor.grey3),
        )
        val proteinName = stringResource(R.string.food_logging_protein_unit)
        Text(
            text = proteinName,
            modifier = Modifier.graphicsLayer { translationX = proteinNameEndPx - size.width - distancePx },
            style = NoomTypography.p3medium.copy(color = NoomColor.grey3),
        )
    }
}

/**
 * The end positions are read once here, so the labels move only when this is called again.
 */
fun ComposeView.setEasyUnitColumnNames(calorieNameEndPx: Int, proteinNameEndPx: Int) {
    setContent {
        EasyUnitColumnNames(
            calorieNameEndPx = calorieNameEndPx,
            proteinNameEndPx = proteinNameEndPx,
            distance = 2.gp,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = 1.gp))
    }
}
