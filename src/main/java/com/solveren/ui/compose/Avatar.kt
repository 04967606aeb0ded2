/*
 * Draws an avatar as a circular image over a circular background colour. The painter comes from
 * the sealed Avatar type: an image avatar loads a drawable resource, and a letter avatar uses a
 * letter painter. A preview shows each provided avatar at four sizes.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor

/**
 * Because Avatar is sealed, the when in painter must handle every subtype, and a new subtype will
 * not compile until it is added there.
 */
sealed interface Avatar

@Composable
fun Avatar(
    avatar: Avatar,
    color: Color = Color.Unspecified,
    modifier: Modifier = Modifier
) {
    val painter = avatar.painter

    // The background and the clip both use CircleShape, so the fill and the image share one
    // circle. A null contentDescription marks the image as decorative for accessibility.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .background(color, CircleShape)
            .clip(CircleShape)
    )
}

@Preview
@Composable
private fun PreviewAvatars(
    @PreviewParameter(AvatarPreviewProvider::class) avatar: Avatar
) {
    CompassTheme {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The sizes step down from 72dp to 32dp on the same sand background, so one avatar can
            // be checked at each size.
            Avatar(avatar, NoomColor.sand1, Modifier.size(72.dp))
            Avatar(avatar, NoomColor.sand1, Modifier.size(48.dp))
            Avatar(avatar, NoomColor.sand1, Modifier.size(40.dp))
            Avatar(avatar, NoomColor.sand1, Modifier.size(32.dp))
        }
    }
}

val Avatar.painter: Painter
    @Composable
    @JvmName("getPainter")
    get() = when (this) {
        is ImageAvatar -> painterResource(id = this.resId)
        is LetterAvatar -> rememberLetterPainter(
            this.letter,
            0.7f,
            color = this.color
        )
    }
