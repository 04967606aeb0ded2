package com.solveren.android.base.interfaces

/**
 * Requirements for the host of the nav drawer.
 *
 * This interface provides function definitions for opening and closing the drawer.
 */
interface NavDrawerHost {
    /**
     * Opens the nav drawer.
     */
    fun openDrawer()

    /**
     * Closes the nav drawer.
     *
     * @param then callback for any action needed to take place after the drawer is closed.
     */
    fun closeDrawer(then: () -> Unit = { })
}
