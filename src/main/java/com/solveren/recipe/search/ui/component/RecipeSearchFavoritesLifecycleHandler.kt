/*
 * Bridges the Android lifecycle into recipe search state: the composable reads the current
 * lifecycle owner and, from a coroutine, sends a return-to-screen action through the given
 * dispatch function.
 */
package com.solveren.recipe.search.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.recipe.search.state.RecipeSearchAction

/** Dispatches [RecipeSearchAction.ReturnToScreen] every time the screen reaches the resumed state. */
@Composable
fun RecipeSearchFavoritesLifecycleHandler(dispatch: (RecipeSearchAction) -> Unit) {
  val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
  // The Unit key starts the effect once per entry into composition, not on recomposition, and
  // repeatOnLifecycle reruns the block on each resume until the composable leaves.
  LaunchedEffect(key1 = Unit) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { dispatch(RecipeSearchAction.ReturnToScreen) }
  }
}
