/*
 * Builds the web buyflow redirect URL for the current user. Country, aggregated user data,
 * experiment names and the first snapshot of the preference store are zipped into one
 * WebBuyflowData. That object also carries route settings chosen from the purchase flags. The data
 * goes to the repo with its biometrics cleared by withoutProfileData, and the redirect URL the
 * repo returns runs through the patcher chain before being emitted as a string. An error from any
 * source or step fails the returned Single.
 */
package com.solveren.service.upsell

import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.solveren.buyflow.WebBuyflowData
import com.solveren.buyflow.WebBuyflowRepo
import com.solveren.buyflow.WebBuyflowUrlData
import com.solveren.repository.experiment.LegacyExperimentService
import com.solveren.service.deeplink.SingularDataPreferences
import com.solveren.service.deeplink.SingularInitializer
import com.solveren.system.LocaleService
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

/**
 * Scoped as a singleton, so the patcher chain below is built once and shared by every call.
 */
@Singleton
class WebBuyflowService @Inject constructor(
    private val legacyExperimentService: LegacyExperimentService,
    private val localeService: LocaleService,
    private val userDataRetriever: BuyflowUserDataAggregatorService,
    private val webBuyflowRepo: WebBuyflowRepo,
    private val webBuyflowPurchaseService: WebBuyflowPurchaseService,
    @SingularDataPreferences private val dataStore: DataStore<Preferences>,
    localePatcher: BuyflowLocaleUrlPatch,
    overridePatcher: BuyflowOverrideUrlPatch,
    faceScanPatcher: BuyflowFaceScanPatch,
) {
    // Patches are applied to the redirect URL in this order.
    private val urlPatcher = UrlPatchers(listOf(localePatcher, overridePatcher, faceScanPatcher))

    /**
     * @param trialDurationDays ignored when web purchase is enabled; 14 days are used then.
     */
    fun uploadUserDataAndFetchBuyflowUrl(
        trialDurationDays: Int = DEFAULT_TRIAL_DURATION,
        utmSource: String = DEFAULT_UTM_SOURCE,
        spendPartner: String = DEFAULT_SPEND_PARTNER,
    ): Single<String> =
        Singles.zip(
            localeService.getCountry(),
            userDataRetriever.userData,
            legacyExperimentService.getExperimentNames(),
            rxSingle(Dispatchers.Unconfined) {
                // first() reads the current preferences snapshot and stops collecting, so this
                // source emits once, like the other three Singles that zip waits on.
                dataStore.data
                    .first()
            },
        ) { country, userData, experimentNames, preferences ->
            val isWebPurchaseEnabled = webBuyflowPurchaseService.isWebPurchaseEnabled()

            // With freemium parameters disabled, all three fields are null. When they are enabled,
            // a missing vibe key becomes false, while missing campaign keys stay null.
            val noomVibe: Boolean?
            val campaignIdNumber: String?
            val campaignName: String?
            if (webBuyflowPurchaseService.isFreemiumParametersEnabled()) {
                noomVibe =
                    preferences[SingularInitializer.singularNoomVibePreferencesKey] ?: false
                campaignIdNumber =
                    preferences[SingularInitializer.singularCampaignIdPreferencesKey]
                campaignName =
                    preferences[SingularInitializer.singularCampaignNamePreferencesKey]
            } else {
                noomVibe = null
                campaignIdNumber = null
                campaignName = null
            }

            // Trial days example: a caller passing 7 gets 14 when web purchase is enabled and 7
            // otherwise.
            WebBuyflowData(
                userData = userData,
                routeData = WebBuyflowData.RouteData(
                    allowPurchase = isWebPurchaseEnabled,
                    forceCountryCode = country,
                    spendPartner = spendPartner,
                    trialDurationDays = if (isWebPurchaseEnabled) WEB_PURCHASE_TRIAL_DURATION else trialDurationDays,
                    utmSource = utmSource,
                    isNoomVibeInstalled = noomVibe,
                    campaignId = campaignIdNumber,
                    campaignName = campaignName,
                ),
                experimentData = WebBuyflowData.ExperimentData(experimentNames),
            )
        }
            .flatMap { webBuyflowData ->
                rxSingle(Dispatchers.Unconfined) {
                    // The repo only ever sees the user data with biometrics removed.
                    val webBuyflowUrlData =
                        webBuyflowRepo.getUrlWithProfileEntryData(webBuyflowData.withoutProfileData())

                    // The returned redirect URL is parsed, patched and written back, and only that
                    // field reaches the final map.
                    val patchedUrl = urlPatcher.patch(Uri.parse(webBuyflowUrlData.redirectUrl))
                    webBuyflowUrlData.copy(redirectUrl = patchedUrl.toString())
                }
            }
            .map { it.redirectUrl }

    companion object {
        private const val WEB_PURCHASE_TRIAL_DURATION = 14
        private const val DEFAULT_UTM_SOURCE = "playstore"
        /**
         * Zero is sent as the trial length when the caller passes none and web purchase is
         * disabled.
         */
        private const val DEFAULT_TRIAL_DURATION = 0
        private const val DEFAULT_SPEND_PARTNER = "noomapp"
    }
}

/**
 * The biometrics (height, weight and ideal weight) are cleared before the data is passed to the
 * repo. All other user data fields are kept as they are.
 */
private fun WebBuyflowData.withoutProfileData() =
    this.copy(
        userData = this.userData.copy(
            biometrics = null,
        ),
    )
