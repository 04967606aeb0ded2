/*
 * Shows a user's Noomcoin level as a Material chip with the level's localized name in upper case.
 * The chip's colors come from a local MaterialTheme override: `surface` is set to the chosen
 * background color and `onSurface` to the level's color from the `color` extension. The preview
 * renders one chip for each of six level subtypes inside CompassTheme.
 */
package com.solveren.noomcoin.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Chip
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor

/**
 * A Chip-styled control for displaying the user's Noomcoin Level.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NoomcoinLevelChip(
    level: NoomcoinLevel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    labelTextStyle: TextStyle = MaterialTheme.typography.caption,
    color: Color = NoomColor.offWhite
) {
    // Chip takes its default background and content colors from the theme's surface and onSurface,
    // so overriding those two colors here tints the chip without passing explicit chip colors.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            surface = color,
            onSurface = level.color
        ),
        content = {
            Chip(
                onClick = onClick,
                modifier = modifier,
                content = {
                    Text(
                        text = stringResource(level.name()).uppercase(),
                        style = labelTextStyle
                    )
                }
            )
        }
    )
}

/**
 * Called once for each level the provider below supplies.
 */
@Preview
@Composable
private fun PreviewChips(
    @PreviewParameter(NoomcoinLevelsPreviewProvider::class) level: NoomcoinLevel
) {
    // CompassTheme supplies the typography that the `labelTextStyle` default reads.
    CompassTheme {
        NoomcoinLevelChip(
            level = level,
            modifier = Modifier.padding(horizontal = 1.gp)
        )
    }
}

/**
 * Each level is built with an argument of 0, so the preview shows only the name and color for each
 * subtype.
 */
private class NoomcoinLevelsPreviewProvider : CollectionPreviewParameterProvider<NoomcoinLevel>(
    listOf(
        NoomcoinLevel.Novice(0),
        NoomcoinLevel.Apprentice(0),
        NoomcoinLevel.Scholar(0),
        NoomcoinLevel.Expert(0),
        NoomcoinLevel.Guru(0),
        NoomcoinLevel.Wizard(0)
    )
)

val NoomcoinLevel.color: Color
    get() {
        // Guru and Wizard map to the same color. Any subtype not listed falls through to
        // `almostBlack()`.
        return when (this) {
            is NoomcoinLevel.Novice -> NoomColor.kale
            is NoomcoinLevel.Apprentice -> NoomColor.lagoon
            is NoomcoinLevel.Scholar -> NoomColor.berry
            is NoomcoinLevel.Expert -> NoomColor.cinnamon
            is NoomcoinLevel.Guru -> NoomColor.blueberry
            is NoomcoinLevel.Wizard -> NoomColor.blueberry
            else -> NoomColor.almostBlack()
        }
    }
