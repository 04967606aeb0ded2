/*
 * Callback that hands each tapped home item unchanged to the fragment's onHomeItemTapped handler.
 */
package com.solveren.ui.home

import com.solveren.home.dataproviders.HomeItem

private class TaskListHomeItemTapped(private val fragment : HomeFragment) : (HomeItem) -> Unit {
  override fun invoke(homeItem : HomeItem) {
    fragment.onHomeItemTapped(homeItem)
  }
}
