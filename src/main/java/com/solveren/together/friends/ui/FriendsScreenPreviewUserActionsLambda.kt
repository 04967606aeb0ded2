/*
 * Previews the friends screen from the mock state with its bottom sheet set to the user actions
 * sheet.
 */
package com.solveren.together.friends.ui

import androidx.compose.runtime.Composable
import com.solveren.together.domain.NoomTogetherUser
import com.solveren.together.friends.domain.BottomSheetState
import com.solveren.together.friends.domain.NoomTogetherFriendsState
import com.solveren.together.friends.ui.viewstate.toViewState

internal object FriendsScreenPreviewUserActionsLambda {
  @Composable
  public operator fun invoke() {
    val previewState: NoomTogetherFriendsState = NoomTogetherMocks.previewState
    // Opens the user actions sheet for a randomly picked friend.
    val user: NoomTogetherUser = NoomTogetherMocks.previewState.friends!!.random()
    NoomTogetherFriendsScreen(viewState =
        previewState.copy(bottomSheetState = BottomSheetState.UserActionsBottomSheet(user)).toViewState())
  }
}
