/*
 * Draws the user's avatar as a round, clickable profile button. The first overload treats
 * UserAvatar.Loading as the loading flag, adds the drawer badge through the modifier, and
 * delegates to the second. The second clips a grey circle, 32 dp by default, and picks its content
 * in priority order: a spinner while loading, then the picture, then the name's initial, else
 * nothing.
 */
package com.solveren.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.home.viewstate.UserAvatar
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.drawerItemBadge

/**
 * The user's avatar as a round button, with a badge dot when badgeShown is set.
 */
@Composable
fun ProfileButton(
    avatar: UserAvatar,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    badgeShown: Boolean = false,
) {
    // The badge modifier comes before the size and clip that the delegate appends, so the later
    // circular clip does not cut it.
    ProfileButton(
        avatarData = avatar,
        loading = avatar is UserAvatar.Loading,
        onClick = onClick,
        modifier = modifier.drawerItemBadge(visible = badgeShown),
    )
}

/**
 * The picture when the avatar has one, else the initial of the name; a spinner while loading.
 */
@Composable
fun ProfileButton(
    avatarData: UserAvatar,
    loading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 32.dp,
    initialsTextStyle: TextStyle = NoomTypography.p2medium,
) {
    // clip comes before background and clickable, so the grey fill and the press indication both
    // stay inside the circle.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(NoomColor.Grey2)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        when {
            // Loading overrides any avatar data. The spinner is half the button size, 16 dp at the
            // default 32 dp.
            loading -> CircularProgressIndicator(modifier = Modifier.size(size / 2))
            // A picture URI wins over the name. Crop fills the whole circle without stretching and
            // cuts off the overflow.
            avatarData is UserAvatar.Data && avatarData.pictureUri != null -> GlideImage(
                modifier = Modifier.size(size),
                uri = avatarData.pictureUri,
                contentScale = ContentScale.Crop,
            )
            // isNotBlank keeps first() from throwing on an empty name; "ana" shows "A". A Data
            // avatar with no picture and a blank name, or any other avatar type, leaves the circle
            // empty.
            avatarData is UserAvatar.Data && avatarData.name.isNotBlank() -> Text(
                text = avatarData.name.first().uppercase(),
                style = initialsTextStyle,
            )
            else -> Unit
        }
    }
}
