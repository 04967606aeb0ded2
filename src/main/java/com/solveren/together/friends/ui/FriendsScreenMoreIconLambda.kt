/*
 * Draws the filled MoreVert icon. Its content description is the literal "More" rather than a
 * string resource.
 */
package com.solveren.together.friends.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable

internal object FriendsScreenMoreIconLambda {
  @Composable
  public operator fun invoke() {
    Icon(
          imageVector = Icons.Default.MoreVert,
          contentDescription = "More"
        )
  }
}
