/*
 * Gathers feature switches and their nested settings into one immutable value. Every Boolean
 * switch defaults to false, so a default-constructed instance turns all of them off. It also
 * defaults to log level Analytics, empty link domains and an empty CCSAT list, and has no upsell
 * service config.
 */
package com.solveren.model.gatekeeper

import com.solveren.model.reputation.CcsatConfig
import com.solveren.model.reputation.ReviewRequestsConfig
import com.solveren.service.analytics.LogLevel
import com.solveren.service.analytics.LogLevelConfig
import com.solveren.service.pedometer.HardwarePedometerConfig

/**
 * As a data class, equality compares all eighteen properties, and copy() can change one switch
 * while keeping the rest.
 */
data class GatekeeperConfig(
    val isNewFreeAppCtaEnabled: Boolean = false,
    val isLockDownEnabled: Boolean = false,
    val isCcsatEnabled: Boolean = false,
    val isWebBuyflowPurchaseEnabled: Boolean = false,
    val isBackgroundTaskGenerationEnabled: Boolean = false,
    val isNewHardwarePedometerEnabled: Boolean = false,
    val isReviewRequestEnabled: Boolean = false,
    val isUpsellStoreEnabled: Boolean = false,
    val isTrialKickoutEnabled: Boolean = false,
    val isEnhancedFoodSearchEnabled: Boolean = false,
    val isGiphyPickerEnabled: Boolean = false,
    val inAppLinkDomains: Set<String> = setOf(),
    val logLevelConfig: LogLevelConfig = LogLevelConfig(LogLevel.Analytics),
    val reviewRequestsConfig: ReviewRequestsConfig = ReviewRequestsConfig(),
    val validicDowntime: ValidicDowntime = ValidicDowntime(),
    val upsellServiceConfig: UpsellServiceConfig? = null,
    val ccsatConfigs: List<CcsatConfig> = listOf(),
    val hardwarePedometerConfig: HardwarePedometerConfig = HardwarePedometerConfig()
)
