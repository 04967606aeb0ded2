/*
 * Draws the top of a progress screen: an optional full-width tappable card that leads to a library
 * of mini-courses, then a gap and a heading. The card forwards taps to onLibraryClicked and passes
 * its placed coordinates to onLibraryPlaced, which lets a caller learn where it sits on screen.
 * ProgramProgressHeaderTheme wraps content in the shared theme with new background, onBackground,
 * h3 and body1 values. The header reads exactly those values through MaterialTheme, so it only
 * gets those looks when composed inside that wrapper.
 */
package com.solveren.programprogress.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun ProgramProgressHeader(
    showLibrary: Boolean,
    onLibraryClicked: () -> Unit,
    onLibraryPlaced: (LayoutCoordinates) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 2.gp)
            .padding(top = 2.gp)
    ) {
        // When showLibrary is false the card is not composed at all, so onLibraryPlaced is never
        // called and the gap and heading sit right below the top padding.
        if (showLibrary) {
            // onPlaced is applied to the Card itself, so the coordinates passed out cover the
            // whole card rather than the inner row.
            Card(
                modifier = Modifier
                    .onPlaced(onLibraryPlaced)
                    .fillMaxWidth(),
                backgroundColor = MaterialTheme.colors.background,
                elevation = 0.dp,
            ) {
                // Because clickable comes before padding, the whole padded row responds to taps,
                // not only its content.
                Row(
                    modifier = Modifier
                        .clickable(onClick = onLibraryClicked)
                        .padding(2.gp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_button_library),
                        contentDescription = stringResource(R.string.select_module_library_title),
                    )
                    Spacer(modifier = Modifier.width(2.gp))
                    // weight(1F) gives the text all width left after the two images and spacers,
                    // which pushes the arrow to the right edge.
                    Text(
                        text = stringResource(R.string.find_new_mini_courses),
                        modifier = Modifier.weight(1F),
                        style = MaterialTheme.typography.body1
                    )
                    Spacer(modifier = Modifier.width(2.gp))
                    Image(
                        painter = painterResource(com.solveren.common.ui.R.drawable.arrow_right_compass),
                        contentDescription = stringResource(R.string.program_progress_right_arrow),
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(3.gp))

        Text(
            text = stringResource(R.string.your_noom_learning_journey),
            style = MaterialTheme.typography.h3
        )
    }
}


@Composable
@Preview
private fun ProgramProgressHeaderPreview() {
    // The preview shows the card variant with no-op callbacks inside the base theme, not
    // ProgramProgressHeaderTheme, so its colours and type follow the unmodified theme.
    CompassTheme {
        ProgramProgressHeader(
            showLibrary = true,
            onLibraryClicked = {},
            onLibraryPlaced = {},
        )
    }
}

@Suppress("ComposableNaming")
@Composable
fun ProgramProgressHeaderTheme(content: @Composable () -> Unit) {
    CompassTheme {
        // Colors and typography are read inside CompassTheme so the copies keep every other value
        // that theme sets and change only the four named fields.
        val colors = MaterialTheme.colors
        val typography = MaterialTheme.typography
        MaterialTheme(
            colors = colors.copy(
                background = NoomColor.offWhite,
                onBackground = NoomColor.almostBlack(),
            ),
            typography = typography.copy(
                h3 = NoomTypography.h3.copy(fontWeight = FontWeight.Normal),
                body1 = NoomTypography.p3medium,
            ),
            content = content
        )
    }
}
