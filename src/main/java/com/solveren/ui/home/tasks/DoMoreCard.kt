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

/**
 * The row fills the full width and has no fixed height, so its height is the taller child plus
 * 32dp of vertical padding.
 */
internal val doMoreCardLambda: @Composable () -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        // weight(1f) makes the title take all leftover width, which pushes the icon to the far
        // end. testTag lets UI tests find the title.
        Text(
            text = stringResource(id = R.string.do_more_title),
            style = NoomTypography.p1medium,
            color = NoomColor.lagoon,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                .weight(1f)
                .testTag("doMoreTitle")
        )
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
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
