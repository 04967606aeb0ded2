package com.solveren.wlc.ui.drawer

import com.solveren.android.base.interfaces.LegacyNavDrawerHost
import com.solveren.android.base.interfaces.NavDrawer
import com.solveren.android.base.interfaces.NavDrawerHost
import com.solveren.android.base.interfaces.NavDrawerRenderer

/**
 * Combines a [NavDrawerHost] and a [NavDrawerRenderer] into a single [NavDrawer].
 *
 * The [LegacyNavDrawerHost] calls [adjustToolbar] and [syncDrawerToggle] are only forwarded when the
 * host implements [LegacyNavDrawerHost].
 */
class NavDrawerImpl(
    private val host: NavDrawerHost,
    private val renderer: NavDrawerRenderer,
) : NavDrawer, NavDrawerHost by host, NavDrawerRenderer by renderer, LegacyNavDrawerHost {
    /**
     * Runs once at construction, so a content-change listener is registered only when the host is
     * a legacy host.
     */
    init {
        // Re-adjust the legacy host's toolbar whenever the drawer content changes.
        if (host is LegacyNavDrawerHost) {
            renderer.onContentChanged { (host as LegacyNavDrawerHost).adjustToolbar() }
        }
    }

    /**
     * Does nothing when the host is not a LegacyNavDrawerHost, so callers need no type check.
     */
    @Deprecated("Use NavDrawerHost instead")
    override fun adjustToolbar() {
        (host as? LegacyNavDrawerHost)?.adjustToolbar()
    }

    /**
     * Also does nothing for a host that is not a LegacyNavDrawerHost.
     */
    @Deprecated("Use NavDrawerHost instead")
    override fun syncDrawerToggle() {
        (host as? LegacyNavDrawerHost)?.syncDrawerToggle()
    }
}
