package com.solveren.android.base.interfaces

/**
 * A "bridge" to the nav drawer. This interface only supports closing the drawer.
 */
interface NavDrawerBridge {
    /**
     * then defaults to a no-op, so callers may close without a follow-up action.
     */
    fun closeDrawer(then: () -> Unit = { })
}
