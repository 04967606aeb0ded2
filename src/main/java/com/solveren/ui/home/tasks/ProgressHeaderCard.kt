/*
 * Draws the trackers section header, choosing its look from the sectionHeaderVariant in
 * LocalHomeTheme. The Small variant upper-cases the string and uses the title style. The Large
 * variant keeps the string's case and uses the h2 style. Padding and colour are the same in both.
 * The previews show each variant, wrapping the large one in a HomeTheme that overrides the
 * variant.
 */
package com.solveren.ui.home.tasks

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.home.ui.HomeTheme
import com.solveren.home.ui.LocalHomeTheme
import com.solveren.home.ui.R
import com.solveren.home.viewstate.HomeSectionHeaderVariant
import com.solveren.home.viewstate.HomeTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/**
 * The header as a plain composable value with default arguments.
 */
internal val progressHeaderCardLambda: @Composable () -> Unit = { ProgressHeaderCard() }

@Composable
@Preview
private fun PreviewDefaultProgressHeaderCard() {
    ProgressHeaderCard()
}

@Composable
@Preview
private fun PreviewLargeProgressHeaderCard() {
    HomeTheme(
        theme = HomeTheme(
            sectionHeaderVariant = HomeSectionHeaderVariant.Large,
        ),
    ) {
        ProgressHeaderCard()
    }
}

@Composable
fun ProgressHeaderCard(
    modifier: Modifier = Modifier
) {
    // The variant is read from the composition local, so the header follows whatever HomeTheme
    // encloses it rather than taking a parameter.
    when (LocalHomeTheme.current.sectionHeaderVariant) {
        HomeSectionHeaderVariant.Small -> {
            // Kotlin's uppercase() uses invariant locale rules, so the result does not depend on
            // the device locale's casing.
            val text = stringResource(id = R.string.trackers_header).uppercase()

            Text(
                text = text,
                modifier = modifier.padding(start = 16.dp, top = 24.dp, end = 0.dp, bottom = 4.dp),
                color = NoomColor.almostBlack,
                style = NoomTypography.title,
            )
        }
        HomeSectionHeaderVariant.Large -> {
            // The Large variant keeps the resource text's own casing.
            val text = stringResource(id = R.string.trackers_header)

            Text(
                text = text,
                modifier = modifier.padding(start = 16.dp, top = 24.dp, end = 0.dp, bottom = 4.dp),
                color = NoomColor.almostBlack,
                style = NoomTypography.h2,
            )
        }
    }
}
