/*
 * Turns Firebase Remote Config into typed feature-flag snapshots for the rest of the app. A cached
 * setup step applies the fetch-interval settings and runs the integrity check. getConfig then does
 * a fresh fetchAndActivate after that setup and, whether or not the fetch succeeds, maps to
 * getCachedConfig. getCachedConfig reads every flag and parsed sub-config from the currently
 * active values, so it can also be called on its own for a synchronous, network-free read.
 */
package com.solveren.service.gatekeeper

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.solveren.model.gatekeeper.GatekeeperConfig
import com.solveren.util.asCompletable
import com.solveren.util.asSingle
import com.lorbebex.CardioTrainer.DefaultConfigurationFlags
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GatekeeperService @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) {

    /**
     * Because of cache(), only the first subscriber runs the settings call and integrity check.
     * Later subscribers get the stored terminal event replayed, so repeated getConfig calls do not
     * redo setup.
     */
    private val setup: Completable =
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(
                    if (DefaultConfigurationFlags.DEBUG_USER) {
                        // A zero interval lets debug users fetch from the server on every call
                        // instead of being throttled.
                        0
                    } else {
                        // Other users reuse fetched values for up to 3600 seconds before a new
                        // fetch goes to the server.
                        3600
                    }
                )
                .build()
        ).asCompletable()
            .andThen(remoteConfig.integrityCheck())
            .cache()

    /**
     * Get [GatekeeperConfig] currently in the cache.
     */
    fun getCachedConfig(): GatekeeperConfig {
        // Booleans come straight from the active values, while the helper extensions parse JSON
        // and mostly fall back to defaults on bad input. isUpsellStoreEnabled is read from the key
        // canShowUpsellButton790, not a key matching its own name.
        return GatekeeperConfig(
            isNewFreeAppCtaEnabled = remoteConfig.getBoolean("isNewFreeAppCtaEnabled"),
            isLockDownEnabled = remoteConfig.getBoolean("isLockDownEnabled"),
            isCcsatEnabled = remoteConfig.getBoolean("isCcsatEnabled"),
            isWebBuyflowPurchaseEnabled = remoteConfig.getBoolean("isWebBuyflowPurchaseEnabled"),
            isBackgroundTaskGenerationEnabled = remoteConfig.getBoolean("isBackgroundTaskGenerationEnabled"),
            isNewHardwarePedometerEnabled = remoteConfig.getBoolean("isNewHardwarePedometerEnabled"),
            isReviewRequestEnabled = remoteConfig.getBoolean("isReviewRequestEnabled"),
            isUpsellStoreEnabled = remoteConfig.getBoolean("canShowUpsellButton790"),
            isTrialKickoutEnabled = remoteConfig.getBoolean("isTrialKickoutEnabled"),
            isEnhancedFoodSearchEnabled = remoteConfig.getBoolean("isEnhancedFoodSearchEnabled"),
            isGiphyPickerEnabled = remoteConfig.getBoolean("isGiphyPickerEnabled"),
            inAppLinkDomains = remoteConfig.inAppLinkDomains(),
            logLevelConfig = remoteConfig.logLevelConfig(),
            reviewRequestsConfig = remoteConfig.reviewRequests(),
            validicDowntime = remoteConfig.validicDowntime(),
            upsellServiceConfig = remoteConfig.upsellServiceConfig(),
            ccsatConfigs = remoteConfig.ccsatConfigs(),
            hardwarePedometerConfig = remoteConfig.hardwarePedometerConfig()
        )
    }

    /**
     * Set up [remoteConfig] and fetch a new set of config values.
     *
     * Return [GatekeeperConfig] from [remoteConfig] cache.
     */
    fun getConfig(): Single<GatekeeperConfig> {
        // Setup must finish first so the fetch-interval settings are in force before the fetch
        // below.
        return setup
            .andThen(
                Single.defer {
                    // defer delays the fetchAndActivate call until setup has completed, and
                    // repeats it for each subscription.
                    remoteConfig.fetchAndActivate().asSingle()
                }
            )
            // on error, continue with the values already in the cache.
            .onErrorReturnItem(false)
            .map { getCachedConfig() }
    }
}
