/*
 * Shows a body scan avatar as an image whose look depends on the avatar's state. A remote avatar
 * loads its URL through GlideImage with the frame drawable as placeholder. Every other state draws
 * that local frame with 8dp padding. Both paths take their background from backgroundColor and
 * their tint from tintColor, and colorFilter turns an unspecified tint into no filter at all. The
 * previews render the None, Processing and Failed states at BodyScanAvatarSize.
 */
package com.solveren.bodyscan.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.solveren.bodyscan.R
import com.solveren.bodyscan.data.BodyScanAvatar
import com.solveren.bodyscan.ui.BodyScanTheme
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.rememberDrawable

import java.net.URI

@Composable
fun BodyScanAvatar(
    avatar: BodyScanAvatar,
    modifier: Modifier = Modifier
) {
    // Computed once before the branch so both image paths share the same state-based background
    // drawn in the theme's medium shape.
    val backgroundColor = backgroundColor(avatar)
    val shape = MaterialTheme.shapes.medium

    // Only the non-remote branch adds 8dp padding, so a loaded remote image fills the whole
    // modifier size while the local frame sits inset inside its background.
    when (avatar) {
        is BodyScanAvatar.Remote -> GlideImage(
            uri = URI(avatar.url),
            contentDescription = null,
            placeHolderDrawable = rememberDrawable(R.drawable.ic_bodyscan_a_frame),
            colorFilter = colorFilter(avatar.tintColor),
            modifier = modifier.background(backgroundColor, shape)
        )
        else -> Image(
            painter = painterResource(R.drawable.ic_bodyscan_a_frame),
            contentDescription = null,
            colorFilter = colorFilter(avatar.tintColor),
            modifier = modifier
                .background(backgroundColor, shape)
                .padding(8.dp)
        )
    }
}

@Composable
private fun backgroundColor(avatar: BodyScanAvatar) = when (avatar) {
    is BodyScanAvatar.Failed -> MaterialTheme.colors.error.copy(alpha = 0.3f)
    is BodyScanAvatar.Remote -> Color.Transparent
    // None and Processing are matched by equality as single objects, while Failed and Remote use
    // type checks.
    BodyScanAvatar.None,
    BodyScanAvatar.Processing -> MaterialTheme.colors.background
}

/**
 * The getter is composable because it reads MaterialTheme colors, so it can only be called from
 * composition.
 */
private val BodyScanAvatar.tintColor
    @Composable get() = when (this) {
        is BodyScanAvatar.Failed -> MaterialTheme.colors.onError
        is BodyScanAvatar.Remote -> if (this.isHideAvatar) MaterialTheme.colors.onBackground else Color.Unspecified
        BodyScanAvatar.Processing, BodyScanAvatar.None -> MaterialTheme.colors.onBackground
    }

/**
 * For example, Color.Unspecified gives null, so no filter applies, while
 * MaterialTheme.colors.onError gives ColorFilter.tint(onError).
 */
private fun colorFilter(color: Color) = if (color == Color.Unspecified) null else ColorFilter.tint(color)

/**
 * The 48 by 72 dp size gives a 2:3 portrait frame for every preview.
 */
val BodyScanAvatarSize = DpSize(width = 48.dp, height = 72.dp)

@Preview
@Composable
private fun PreviewNoAvatar() {
    BodyScanTheme {
        BodyScanAvatar(
            avatar = BodyScanAvatar.None,
            modifier = Modifier.size(BodyScanAvatarSize)
        )
    }
}

@Preview
@Composable
private fun PreviewProcessingAvatar() {
    BodyScanTheme {
        BodyScanAvatar(
            avatar = BodyScanAvatar.Processing,
            modifier = Modifier.size(BodyScanAvatarSize)
        )
    }
}

@Preview
@Composable
private fun PreviewFailedAvatar() {
    BodyScanTheme {
        BodyScanAvatar(
            avatar = BodyScanAvatar.Failed,
            modifier = Modifier.size(BodyScanAvatarSize)
        )
    }
}
