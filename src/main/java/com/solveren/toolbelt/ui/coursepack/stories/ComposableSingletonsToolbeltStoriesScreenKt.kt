package com.solveren.toolbelt.ui.coursepack.stories

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.solveren.toolbelt.R
import com.solveren.toolbelt.domain.coursepack.stories.State

/**
 * Each lambda is created once when this object initializes and is shared by every caller. Both
 * icons pass a null content description, so accessibility services skip them.
 */
object ComposableSingletonsToolbeltStoriesScreenKt {
  /**
   * Stories screen in the content state with an event handler that ignores every event.
   */
  internal val storiesScreenContent: @Composable () -> Unit = {
    ToolbeltStoriesScreen(
      State.Content,
      { },
    )
  }

  /**
   * Right arrow icon.
   */
  internal val arrowRightIcon: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.ic_toolbelt_arrow_right),
      contentDescription = null,
    )
  }

  /**
   * Left arrow icon.
   */
  internal val arrowLeftIcon: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.ic_toolbelt_arrow_left),
      contentDescription = null,
    )
  }
}
