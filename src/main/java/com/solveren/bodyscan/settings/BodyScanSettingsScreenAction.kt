/*
 * Sealed set of actions for the body scan settings screen: loading outcomes, a retry, and user
 * input. Being sealed, a `when` over them can be exhaustive.
 */
package com.solveren.bodyscan.settings

import com.solveren.bodyscan.data.BodyScanMode
import com.solveren.bodyscan.data.PrivacyPolicy

sealed interface BodyScanSettingsScreenAction {

    data object Init : BodyScanSettingsScreenAction

    data object Failed : BodyScanSettingsScreenAction

    data object RetryClicked : BodyScanSettingsScreenAction

    /**
     * The enabled flag and mode may be null, but a privacy policy is always required.
     */
    data class Loaded(
        val isBodyScanEnabled: Boolean?,
        val privacyPolicy: PrivacyPolicy,
        val bodyScanMode: BodyScanMode?,
    ) : BodyScanSettingsScreenAction

    data class PrivacyPolicyLinkClicked(val privacyPolicy: PrivacyPolicy) : BodyScanSettingsScreenAction

    data object BodyScanModeClicked : BodyScanSettingsScreenAction

    data class EnableScanningPreferenceChanged(val isEnabled: Boolean) : BodyScanSettingsScreenAction
}
