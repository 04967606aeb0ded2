/*
 * Holds the avatar and color lists and the helpers that pick from them by name. select seeds a
 * Random with the selectors' content hash, so equal inputs always pick the same element. customize
 * then personalizes letter avatars only.
 */
package com.solveren.together.domain

import androidx.compose.ui.graphics.Color
import com.solveren.together.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.Avatar
import com.solveren.ui.compose.ImageAvatar
import com.solveren.ui.compose.LetterAvatar
import kotlin.random.Random

/**
 * The name must be non-empty, because first() throws on an empty string. Image avatars are
 * returned unchanged.
 */
internal fun customize(avatar: Avatar, name: String): Avatar = when (avatar) {
    is LetterAvatar -> avatar.copy(
        name.first().uppercaseChar(),
        AvatarColors.select(name)
    )
    else -> avatar
}

private val AvatarColors: List<Color> = listOf(
    NoomColor.Avocado,
    NoomColor.Cinnamon,
    NoomColor.Blueberry,
    NoomColor.Blueberry,
)

private val Avatars: List<Avatar> = listOf(
    ImageAvatar(R.drawable.nt_avatar_1),
    ImageAvatar(R.drawable.nt_avatar_2),
    ImageAvatar(R.drawable.nt_avatar_3),
    ImageAvatar(R.drawable.nt_avatar_4),
    ImageAvatar(R.drawable.nt_avatar_5),
    ImageAvatar(R.drawable.nt_avatar_6),
    ImageAvatar(R.drawable.nt_avatar_7),
    LetterAvatar('…'),
)

/** Provides possible [NoomTogetherUser] avatar colors. */
fun getAvatarColors(): List<Color> = AvatarColors

/**
 * Provides possible [NoomTogetherUser] avatars.
 *
 * Used for picking a user's avatar.
 */
fun getAvatars(): List<Avatar> = Avatars

/**
 * Throws on an empty list. For example, Avatars has 8 entries, so the seed chooses an index from 0
 * to 7.
 */
internal fun <T> List<T>.select(vararg selectors: Any?): T =
    random(Random(selectors.contentHashCode()))
