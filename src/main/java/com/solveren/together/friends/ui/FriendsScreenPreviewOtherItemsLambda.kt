/*
 * Previews the three kinds of list entry, one OtherItem each: a confirmed member, then a
 * supporter, then a nomination. They are stacked top to bottom in a start-aligned column, in that
 * order.
 */
package com.solveren.together.friends.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import com.solveren.together.domain.NoomTogetherConfirmedMember
import com.solveren.together.domain.NoomTogetherNomination
import com.solveren.together.domain.NoomTogetherSupporter

internal object FriendsScreenPreviewOtherItemsLambda {
  @Composable
  public operator fun invoke() {
    Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
      // first returns the earliest mock value of the requested type. It throws
      // NoSuchElementException when the provider has none, so the preview fails instead of drawing
      // fewer rows.
      val confirmedMember: com.solveren.together.domain.NoomTogetherUser =
          NoomTogetherMocks.UserProvider.INSTANCE.values.first { it is NoomTogetherConfirmedMember }
      OtherItem(confirmedMember)
      val supporter: com.solveren.together.domain.NoomTogetherUser =
          NoomTogetherMocks.UserProvider.INSTANCE.values.first { it is NoomTogetherSupporter }
      OtherItem(supporter)
      val nomination: com.solveren.together.domain.NoomTogetherUser =
          NoomTogetherMocks.UserProvider.INSTANCE.values.first { it is NoomTogetherNomination }
      OtherItem(nomination)
    }
  }
}
