/*
 * Shows the home screen's "do more" entry point in one of two styles. DoMoreCard adds padding and
 * a test tag to the caller's modifier. It then draws a large secondary Neo button when
 * HomeTheme.isNeoHomeStyle is true, and otherwise a transparent outlined card with centred text.
 * Both styles show the same title string and call the same onClick.
 */
package com.solveren.ui.home.tasks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.home.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

/**
 * Standalone row variant whose title takes all the width left over by the trailing image. The
 * image has a null content description, so accessibility services treat it as decorative. This row
 * has no click handling of its own.
 */
internal val doMoreCardLambda: @Composable () -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.do_more_title),
            style = NoomTypography.p1medium,
            color = NoomColor.lagoon,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                .weight(1f)
                .testTag("doMoreTitle")
        )
        Image(
            painter = painterResource(id = R.drawable.tracker_icon_do_more),
            contentDescription = null,
            modifier = Modifier.padding(
                end = 24.dp,
                top = 16.dp,
                bottom = 16.dp,
            )
        )
    }
}

@Composable
fun DoMoreCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shadows the parameter so both branches get the same padding and "doMoreButton" tag. The
    // caller's modifier is applied first, outside this padding.
    val modifier =
        modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
            .testTag("doMoreButton")

    // The style is decided at composition from the theme flag. Changing the flag swaps the whole
    // component, not just its colours.
    if (HomeTheme.isNeoHomeStyle) {
        Neo.Button(
            onClick = onClick,
            modifier = modifier,
            style = NeoButtonDefaults.secondary.large,
            text = stringResource(id = R.string.do_more_title),
        )
    } else {
        DoMoreLegacy(modifier, onClick)
    }
}

@Composable
private fun DoMoreLegacy(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Zero elevation and a transparent background leave only the 1dp rounded lagoon border to
    // outline the tappable area. Taps go through the Card's own onClick.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.Transparent,
        border = BorderStroke(1.dp, NoomColor.lagoon),
        elevation = 0.dp,
        onClick = onClick,
        content = {
            Text(
                modifier =
                    Modifier
                        .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp)
                        .fillMaxWidth(),
                text = stringResource(id = R.string.do_more_title),
                textAlign = TextAlign.Center,
                color = NoomColor.lagoon,
            )
        },
    )
}

/**
 * Preview of DoMoreCard with a no-op click.
 */
@Composable
@HomeItemPreviews
private fun DoMorePreview() {
    DoMoreCard(onClick = {})
}
