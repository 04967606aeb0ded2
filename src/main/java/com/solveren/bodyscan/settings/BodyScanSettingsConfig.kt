/*
 * Records which body scan settings the configuration proto lets the settings screen offer, built
 * by toConfig, with each availability check being a set lookup.
 */
package com.solveren.bodyscan.settings

import com.solveren.contracts.android.noom_configuration.body_scan.BodyScanSettingsConfigProto

data class BodyScanSettingsConfig(
    val settings: Set<BodyScanSetting>
) {
    fun isBodyScanEnableAvailable(): Boolean {
        return settings.contains(BodyScanSetting.BodyScanEnable)
    }

    fun isBodyScanModeAvailable(): Boolean {
        return settings.contains(BodyScanSetting.ScanMode)
    }
}

/** A setting that the settings screen can offer. */
enum class BodyScanSetting { BodyScanEnable, ScanMode }

/** Setting names this app does not know are left out. */
fun BodyScanSettingsConfigProto.toConfig(): BodyScanSettingsConfig =
    BodyScanSettingsConfig(
        settings.mapNotNull {
            // A setting listed twice collapses in the set, and an empty proto list makes both
            // checks return false.
            when (it.settingName) {
                BodyScanSettingsConfigProto.BodyScanSettingName.BODY_SCAN_ENABLE -> BodyScanSetting.BodyScanEnable
                BodyScanSettingsConfigProto.BodyScanSettingName.SCAN_MODE -> BodyScanSetting.ScanMode
                else -> null
            }
        }.toSet()
    )
