/*
 * Models the settings screen as four exclusive states: not started, loading, failed, and loaded
 * content.
 */
package com.solveren.bodyscan.settings

import com.solveren.bodyscan.data.BodyScanMode
import com.solveren.bodyscan.data.PrivacyPolicy

sealed interface BodyScanSettingsScreenState {
    data object Init : BodyScanSettingsScreenState
    data object Loading : BodyScanSettingsScreenState
    data object Error : BodyScanSettingsScreenState

    /**
     * Enabled flag and scan mode may be null here; the privacy policy may not.
     */
    data class Content(
        val isBodyScanEnabled: Boolean?,
        val privacyPolicy: PrivacyPolicy,
        val bodyScanMode: BodyScanMode?
    ) : BodyScanSettingsScreenState
}
