/*
 * Suspend block that ignores its scope and only calls the fragment's restartProcessIfNeeded.
 */
package com.solveren.ui.home

import kotlinx.coroutines.CoroutineScope

private class RestartProcessOnLaunch(private val fragment : HomeFragment) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope : CoroutineScope) {
    fragment.restartProcessIfNeeded()
  }
}
