/*
 * Callback that forwards each navigation intent unchanged to the fragment's navigateTo.
 */
package com.solveren.ui.home

import com.solveren.home.NavigationIntent

private class TaskListNavigateTo(private val fragment : HomeFragment) : (NavigationIntent) -> Unit {
  override fun invoke(navigationIntent : NavigationIntent) {
    fragment.navigateTo(navigationIntent)
  }
}
