/*
 * Lists the four kinds a meal review item can have.
 */
package com.solveren.foodlogging.review.repo

enum class MealReviewType {
  CustomFood,
  Food,
  Partial,
  Recipe
}
