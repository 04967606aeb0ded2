/*
 * Models the drawer UI as Loading or Content, which carries the drawer data, the current status,
 * an optional requested status and navigation.
 */
package com.solveren.wlc.ui.drawer

sealed interface NavDrawerState {

    data object Loading : NavDrawerState

    data class Content(
        val state: NavDrawerContent,
        val currentStatus: DrawerStatus = DrawerStatus.Closed,
        val requestedStatus: DrawerStatus? = null,
        val nav: DrawerNavigation? = null
    ) : NavDrawerState

    enum class DrawerStatus {
        Open, Closed
    }
}
