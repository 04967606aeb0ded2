package com.solveren.android.base.interfaces

/**
 * Nav drawer functions implicitly tied to the original View-based nav drawer implementation.
 */
@Suppress("DEPRECATION")
@Deprecated("Use NavDrawerHost instead")
interface LegacyNavDrawerHost : NavDrawerHost {
    /**
     * Only relevant to the View-based nav drawer.
     */
    @Deprecated("Use NavDrawerHost instead")
    fun adjustToolbar()

    /**
     * Only relevant to the View-based nav drawer.
     */
    @Deprecated("Use NavDrawerHost instead")
    fun syncDrawerToggle()
}
