/*
 * Keeps only the name, unit and calories of a dish item for display.
 */
package com.solveren.foodlogging.createdish

data class CustomDishViewItem(
  val name: String,
  val unit: String,
  val calories: Int,
)
