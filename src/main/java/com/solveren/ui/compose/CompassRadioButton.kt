/*
 * Draws a selectable full-width row, styled as a checkbox or a radio button, with the caller's
 * content beside an icon. Both public composables hand the same flag, callback, modifier and
 * content to one private builder and differ only in their selected and unselected drawables. The
 * row keeps no state: the caller owns `selected` and must change it in `onClick` for the look to
 * change.
 */
package com.solveren.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Only the drawables make this a checkbox. Toggling, or clearing other choices, is left to the
 * caller's `onClick`.
 */
@Composable
fun CompassCheckbox(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contents: @Composable ColumnScope.() -> Unit,
) {
    CompassRadioButtonOrCheckbox(
        selected,
        onClick,
        modifier,
        contents,
        R.drawable.img_checkbox_selected,
        R.drawable.img_checkbox_default,
    )
}

@Composable
fun CompassRadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contents: @Composable ColumnScope.() -> Unit,
) {
    CompassRadioButtonOrCheckbox(
        selected,
        onClick,
        modifier,
        contents,
        R.drawable.img_radio_circle_selected,
        R.drawable.img_radio_circle_default,
    )
}

@Composable
private fun CompassRadioButtonOrCheckbox(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contents: @Composable ColumnScope.() -> Unit,
    @DrawableRes selectedDrawable: Int,
    @DrawableRes defaultDrawable: Int,
) {
    // Order matters here: clip comes before background and clickable so the fill and ripple stay
    // inside the rounded corners, and padding comes last so the whole row, padding included,
    // responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 7.gp)
            .clip(RoundedCornerShape(1.gp))
            .background(if (selected) NoomColor.lagoon else NoomColor.offWhite)
            .clickable { onClick() }
            .padding(2.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(if (selected) selectedDrawable else defaultDrawable),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(2.gp))

        // Weight 1f gives the content all width left after the icon and spacer, so long text wraps
        // instead of pushing past the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // White text sits on the lagoon selected background, and almostBlack sits on offWhite
            // otherwise.
            val color = if (selected) {
                NoomColor.white
            } else {
                NoomColor.almostBlack()
            }
            // The colour is provided both as the content colour and inside the p3 text style, so
            // text and material components inside `contents` all follow the selected state.
            CompositionLocalProvider(LocalContentColor provides color) {
                ProvideTextStyle(
                    NoomTypography.p3.copy(color = color),
                ) {
                    contents()
                }
            }
        }
    }
}

@Composable
@Preview
private fun Preview() {
    ThemedSurface {

    }
}
