/*
 * Previews the friends screen using the mock state with friends replaced by an empty list, mapped
 * through toViewState.
 */
package com.solveren.together.friends.ui

import androidx.compose.runtime.Composable
import com.solveren.together.friends.ui.viewstate.toViewState

internal object FriendsScreenPreviewEmptyLambda {
  @Composable
  public operator fun invoke() {
    NoomTogetherFriendsScreen(viewState =
        NoomTogetherMocks.previewState.copy(friends = emptyList()).toViewState())
  }
}
