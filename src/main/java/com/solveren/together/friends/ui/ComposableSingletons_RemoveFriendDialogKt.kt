/*
 * Supplies two composable lambdas: a centered confirmation line and a sample remove-friend dialog
 * with ignored actions.
 */
package com.solveren.together.friends.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solveren.together.R
import kotlin.random.Random

object `ComposableSingletonsRemoveFriendDialogKt` {
  /**
   * fillMaxWidth is needed for TextAlign.Center to center the localized text across the whole
   * available width, not just within its own wrapped bounds.
   */
  internal val `lambda$1516432481`: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.nt_are_you_sure),
      modifier = Modifier.fillMaxWidth(),
      textAlign = TextAlign.Center
    )
  }

  // Shows the dialog for a random mock friend; actions are ignored
  internal val `lambda$563879775`: @Composable () -> Unit = {
    val user = NoomTogetherMocks.friends.random(Random)
    RemoveFriendDialog(user) {}
  }
}
