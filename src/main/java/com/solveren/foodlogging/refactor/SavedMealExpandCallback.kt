/*
 * Each call just runs the stored toggleExpand function, with no other work.
 */
package com.solveren.foodlogging.refactor

private class SavedMealExpandCallback(
  private val toggleExpand: () -> Unit,
) : () -> Unit {
  override fun invoke() = toggleExpand()
}
