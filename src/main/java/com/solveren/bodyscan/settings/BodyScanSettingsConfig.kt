package com.solveren.bodyscan.settings

data class BodyScanSettingsConfig(
    val settings: Set<BodyScanSetting>
) {
    /**
     * Availability depends only on set membership, so an empty set disables both.
     */
    fun isBodyScanEnableAvailable(): Boolean {
        return settings.contains(BodyScanSetting.BodyScanEnable)
    }

    fun isBodyScanModeAvailable(): Boolean {
        return settings.contains(BodyScanSetting.ScanMode)
    }
}
