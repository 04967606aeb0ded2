/*
 * Renders a centered home-screen block, inside BodyScanTheme, that stacks an icon, a centered
 * tagline and one button. Its only input is the click callback, which goes straight to the button,
 * and it keeps no state of its own.
 */
package com.solveren.bodyscan.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.bodyscan.R
import com.solveren.bodyscan.ui.BodyScanTheme
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button

@Composable
internal fun BodyScanHomeShare(onShareClick: () -> Unit) {

    BodyScanTheme {
        // Fills the available width but takes only the height its children need, with 3.gp of
        // padding above and below and 2.gp between each child.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 3.gp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(2.gp),
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_body_scan_home_share),
                contentDescription = stringResource(id = R.string.body_scan_home_share_icon_description)
            )


            Text(
                text = stringResource(id = R.string.body_scan_home_share_tagline),
                textAlign = TextAlign.Center,
                style = NoomTypography.p2
            )

            // The button is the only clickable element, so onShareClick runs only when this button
            // is tapped.
            Neo.Button(
                onClick = onShareClick,
                text = stringResource(id = R.string.body_scan_home_share_cta),
            )
        }
    }
}

@Preview
@Composable
private fun MainPreview(){
    // The preview passes an empty callback, so tapping the button in the preview does nothing.
    BodyScanHomeShare {}
}
