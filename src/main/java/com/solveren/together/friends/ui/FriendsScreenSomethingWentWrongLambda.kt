/*
 * Shows the localized something-went-wrong message as a centered line of text.
 */
package com.solveren.together.friends.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solveren.together.R

internal object FriendsScreenSomethingWentWrongLambda {
  @Composable
  public operator fun invoke() {
    Text(
          text = stringResource(R.string.nt_something_went_wrong),
          modifier = Modifier.fillMaxWidth(),
          textAlign = TextAlign.Center
        )
  }
}
