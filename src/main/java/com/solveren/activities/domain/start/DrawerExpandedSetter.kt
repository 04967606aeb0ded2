/*
 * Copies a SelectAudio with only its drawer-expanded flag replaced.
 */
package com.solveren.activities.domain.start

object DrawerExpandedSetter : (SelectAudio, Boolean) -> SelectAudio {
  override fun invoke(target: SelectAudio, newValue: Boolean) =
    target.copy(drawerExpanded = newValue)
}
