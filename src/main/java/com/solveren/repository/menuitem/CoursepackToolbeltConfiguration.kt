/*
 * Two states: Hidden, or Shown with a flag for whether stories were seen.
 */
package com.solveren.repository.menuitem

internal sealed interface CoursepackToolbeltConfiguration {
  data class Shown(val storiesSeen: Boolean) : CoursepackToolbeltConfiguration

  data object Hidden : CoursepackToolbeltConfiguration
}
