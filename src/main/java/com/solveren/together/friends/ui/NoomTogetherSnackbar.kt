/*
 * Builds dark, rounded snackbar rows: the two public composables choose a localized message and
 * pass it, with a dismiss callback, to one private layout. That layout wraps itself in a theme
 * that overrides the colors. It reads background and onBackground from MaterialTheme, so it gets
 * the dark scheme only because it runs inside NoomTogetherSnackbarTheme. The previews pass no-op
 * callbacks.
 */
package com.solveren.together.friends.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.together.R
import com.solveren.together.domain.NoomTogetherUser
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

@Composable
fun AddMemberSnackbar(dismissAction: () -> Unit) {
    NoomTogetherSnackbar(
        message = stringResource(R.string.nt_member_added),
        dismissAction = dismissAction,
        icon = {}
    )
}

@Composable
@Preview
private fun AddMemberSnackbarPreview() {
    AddMemberSnackbar(
        dismissAction = {}
    )
}

@Composable
private fun NoomTogetherSnackbar(
    message: String,
    dismissAction: () -> Unit,
    icon: @Composable () -> Unit = {}
) {
    NoomTogetherSnackbarTheme {
        // The first 2.gp padding sits outside the rounded background as a margin, and the second
        // insets the content inside it, so swapping their order changes the look.
        Row(
            modifier = Modifier
                .padding(2.gp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.background, RoundedCornerShape(1.gp))
                .padding(2.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon()

            // weight(1f) gives the text all width left over after the icon and button, which keeps
            // the dismiss button at the far end.
            Text(
                text = message,
                modifier = Modifier
                    .padding(horizontal = 2.gp)
                    .weight(1f),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body1
            )

            // Dismiss button
            IconButton(
                onClick = dismissAction,
                modifier = Modifier
                    .size(3.gp)
                    .padding(0.5.gp)
            ) {
            }
        }
    }
}

@Composable
private fun NoomTogetherSnackbarTheme(
    content: @Composable () -> Unit
) {
    // CompassTheme runs first so that colors.copy starts from its palette and replaces only four
    // slots, keeping every other color from CompassTheme.
    CompassTheme {
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                primary = NoomColor.white,
                background = NoomColor.almostBlack(),
                onPrimary = NoomColor.almostBlack(),
                onBackground = NoomColor.white
            ),
            content = content
        )
    }
}

@Composable
fun RemoveMemberSnackbar(
    user: NoomTogetherUser,
    dismissAction: () -> Unit
) {
    // The user's name is the format argument inserted into the nt_removed string.
    NoomTogetherSnackbar(
        message = stringResource(R.string.nt_removed, user.name),
        dismissAction = dismissAction,
        icon = {}
    )
}

@Composable
@Preview
private fun RemoveMemberSnackbarPreview() {
    // first() throws NoSuchElementException if the mock friends list is empty.
    val user = NoomTogetherMocks.friends.first()
    RemoveMemberSnackbar(
        user = user,
        dismissAction = {}
    )
}
