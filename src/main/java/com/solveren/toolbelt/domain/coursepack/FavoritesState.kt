/*
 * Two modes of the favorites list: being edited or done.
 */
package com.solveren.toolbelt.domain.coursepack

enum class FavoritesState {
  Edit,
  Done
}
