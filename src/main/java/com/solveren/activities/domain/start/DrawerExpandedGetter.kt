/*
 * Reads the drawer-expanded flag from a SelectAudio without changing it.
 */
package com.solveren.activities.domain.start

object DrawerExpandedGetter : (SelectAudio) -> Boolean {
  override fun invoke(value: SelectAudio) = value.drawerExpanded
}
