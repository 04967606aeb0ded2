/*
 * Sealed, so a `when` over these two navigation targets can be exhaustive.
 */
package com.solveren.bodyscan.settings

sealed interface BodyScanSettingsNavigation {

    data object Back : BodyScanSettingsNavigation

    data object BodyScanMode : BodyScanSettingsNavigation
}
