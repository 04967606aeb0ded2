package com.solveren.wlc.ui.drawer

import android.content.Context
import android.content.Intent

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.LaunchTag

/**
 * Where a drawer item leads. It is sealed, so a `when` over it must cover StartLaunchTag,
 * StartIntent and LegacyClick, and adding a case makes each handler deal with it.
 */
sealed interface DrawerNavigation {
    /**
     * Navigate using the given [LaunchTag].
     */
    data class StartLaunchTag(
        val tag: LaunchTag,
    ) : DrawerNavigation

    /**
     * Start an activity using the provided [Intent] factory.
     */
    data class StartIntent(
        /**
         * Creates the intent to start from the given context.
         */
        val intentFactory: (context: Context) -> Intent,
    ) : DrawerNavigation

    /**
     * Compatibility shim for some legacy drawer click handlers.
     */
    @Deprecated("Compatibility shim")
    data class LegacyClick(
        val item: NavDrawerItem,
        val analytics: InternalAnalyticsClient,
        val contentResId: Int = ActivityDecorator.FRAGMENT_CONTAINER,
    ) : DrawerNavigation
}
