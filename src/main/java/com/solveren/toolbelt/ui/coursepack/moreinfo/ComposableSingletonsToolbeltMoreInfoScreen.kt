/*
 * Holds one cached composable lambda that builds a fixed content state and passes it to the
 * toolbelt more-info screen.
 */
package com.solveren.toolbelt.ui.coursepack.moreinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.solveren.toolbelt.domain.coursepack.CoursepackSource
import com.solveren.toolbelt.domain.coursepack.moreinfo.State
import com.solveren.usertasks.activity.createSpaceAudio

object `ComposableSingletonsToolbeltMoreInfoScreenKt` {
  // Sample content rendered with a no-op event handler.
  @Suppress("UNCHECKED_CAST")
  internal val `lambda$-1349087114`: @Composable () -> Unit = composableLambdaInstance(-1349087114, false, @Composable {
    // Arguments are positional, so their order must match the State.Content constructor; the third
    // is left null.
    val content = State.Content(
      createSpaceAudio,
      true,
      null,
      CoursepackSource.AllTools,
    )
    ToolbeltMoreInfoScreen(
      content,
      {},
    )
  }) as @Composable () -> Unit
}
