/*
 * Feeds Compose previews eight letter avatars, each pairing a letter with a theme color, so an
 * avatar composable can be previewed in every listed variant.
 */
package com.solveren.ui.compose

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.solveren.ui.compass.NoomColor

@Suppress("MagicNumber")
internal class AvatarPreviewProvider : CollectionPreviewParameterProvider<Avatar>(
    listOf(
        LetterAvatar('N', NoomColor.avocado),
        LetterAvatar('N', NoomColor.mint),
        LetterAvatar('O', NoomColor.cinnamon),
        LetterAvatar('O', NoomColor.blossom),
        LetterAvatar('O', NoomColor.lagoon),
        LetterAvatar('O', NoomColor.sky),
        LetterAvatar('M', NoomColor.blueberry),
        LetterAvatar('M', NoomColor.sun)
    )
)
