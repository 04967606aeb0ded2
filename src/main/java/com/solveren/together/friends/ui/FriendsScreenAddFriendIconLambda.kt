/*
 * Draws the filled Add icon. Its content description comes from a string resource, so it is
 * localized when read by accessibility services.
 */
package com.solveren.together.friends.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.together.R

internal object FriendsScreenAddFriendIconLambda {
  @Composable
  public operator fun invoke() {
    Icon(
          imageVector = Icons.Default.Add,
          contentDescription = stringResource(R.string.noom_together_friends_add_friend)
        )
  }
}
