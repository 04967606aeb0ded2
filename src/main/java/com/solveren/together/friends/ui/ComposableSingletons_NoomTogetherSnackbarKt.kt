/*
 * Keeps four composable lambdas as object fields, each wrapped once by composableLambdaInstance
 * under its own integer key with tracking off, then cast to the raw Composer-and-Int function
 * shape that callers invoke.
 */
package com.solveren.together.friends.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object `ComposableSingletonsNoomTogetherSnackbarKt` {
  /**
   * Renders nothing, for slots that must be filled but stay empty.
   */
  internal val `lambda$_1423966623`: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1423966623, false, @Composable {})
      as Function2<Composer, Int, Unit>

  /**
   * Close icon labelled "Dismiss" for accessibility services.
   */
  internal val `lambda$_1357691674`: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1357691674, false, @Composable { Icon(Icons.Default.Close, contentDescription = "Dismiss") })
      as Function2<Composer, Int, Unit>

  internal val `lambda$1883990806`: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1883990806, false, @Composable { AddMemberSnackbar(dismissAction = {}) })
      as Function2<Composer, Int, Unit>

  internal val `lambda$567640861`: Function2<Composer, Int, Unit> =
    composableLambdaInstance(567640861, false, @Composable {
      // Throws NoSuchElementException if the mock friends list is empty, because first() has no
      // fallback.
      RemoveMemberSnackbar(user = NoomTogetherMocks.friends.first(), dismissAction = {})
    }) as Function2<Composer, Int, Unit>
}
