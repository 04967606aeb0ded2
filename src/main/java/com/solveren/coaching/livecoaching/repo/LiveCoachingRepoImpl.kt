/*
 * Works out the user's live coaching state and banner visibility from the premium plus flag,
 * baselined entitlements, the stored access code, location upsell ads and the next-appointment
 * API. liveCoaching rebuilds its entitlement stream on each ad emission and calls the API only for
 * users with premium plus coaching and an access code. The banner flags pair entitlements with
 * seen markers kept by the premium upgrade repo under a suffix key. highlightSeen writes those
 * markers under the same type and suffixes.
 */
package com.solveren.coaching.livecoaching.repo

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter
import com.solveren.account.AccessCodeRepo
import com.solveren.coaching.livecoaching.api.LiveCoachingApi
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.logger.NoomLogger
import com.solveren.premium.premiumEntitlements
import com.solveren.premium.upgrade.repo.PremiumUpgradeEntryPoint
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepo
import com.solveren.upsell.ads.UpsellAdRepo
import com.solveren.upsell.ads.adForLocationFlow
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.Baselined
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

private val PremiumPlusUpsellEnabled = BooleanParameterKey(
    requireNotNull(FeatureFlagKeyProto.Value.TIERING_PREMIUM_PLUS_ENABLED.name),
)

/**
 * This is read only when the ad flow emits in liveCoaching, so a changed value is not picked up
 * until the next ad emission.
 */
public val Parameters.isPremiumPlusUpsellEnabled: Boolean by parameter(PremiumPlusUpsellEnabled)

class LiveCoachingRepoImpl @Inject constructor(
  private val accessCodeRepo: AccessCodeRepo,
  private val userModelService: UserModelService,
  private val parameters: Parameters,
  private val premiumUpgradeRepo: PremiumUpgradeRepo,
  private val liveCoachingApi: LiveCoachingApi,
  private val upsellAdRepo: UpsellAdRepo
) : LiveCoachingRepo {

  companion object {
    /**
     * The banner flows read these seen-marker suffixes and highlightSeen writes them, so changing
     * one loses the link to markers already stored under the old value.
     */
    private const val ACCESS_GAINED_BANNER_KEY = "ACCESS_GAINED_BANNER_KEY"
    private const val UPGRADE_BANNER_KEY = "UPGRADE_BANNER_KEY"
    /**
     * The threshold is inclusive: a tenure of exactly 7 days shows the upsell banner.
     */
    private const val DAYS_TO_SHOW_UPSELL_BANNER = 7
  }

  // flatMapLatest cancels the previous ad's entitlement stream, so each state pairs the latest ad
  // with the latest entitlements.
  override fun liveCoaching(coachAccessCode: String, upsellAdLocation: UpsellAdLocation): Flow<LiveCoachingState> =
    upsellAdRepo.adForLocationFlow(upsellAdLocation).flatMapLatest { upsellAd ->
      if (!parameters.isPremiumPlusUpsellEnabled) {
        flowOf(LiveCoachingState.NotEligibleForUpgrade)
      } else {
        userModelService.baseline(Baselined::entitlements).map { entitlements ->
          val accessCode = accessCodeRepo.accessCode()
          if (entitlements?.premiumPlusCoaching == null || accessCode == null) {
            if (upsellAd != null) {
              LiveCoachingState.EligibleForUpgrade(
                adId = upsellAd.id,
                upsellEntryPoint = PremiumUpgradeEntryPoint.ChatChannelLiveCoaching(upsellAd.url)
              )
            } else {
              LiveCoachingState.NotEligibleForUpgrade
            }
          } else {
            try {
              // This call suspends inside map, so a newer ad cancels a pending request. Only
              // HttpException is caught; other exceptions reach the collector.
              val latestAppointment = liveCoachingApi.nextAppointment(accessCode.value, coachAccessCode)
              LiveCoachingState.LiveCoaching(latestAppointment.url)
            } catch (error: HttpException) {
              NoomLogger.d(message = error.stackTraceToString())
              LiveCoachingState.NotEligibleForUpgrade
            }
          }
        }
      }
    }

  // Emits true until the banner is marked seen, and only while premium plus coaching exists.
  // Losing that entitlement switches the result to false and drops the marker stream.
  private fun shouldShowAccessGainedBanner() = userModelService.baseline(Baselined::entitlements)
    .flatMapLatest { entitlements ->
      val premiumPlusCoaching = entitlements?.premiumPlusCoaching
      if (premiumPlusCoaching == null) {
        flowOf(false)
      } else {
        premiumUpgradeRepo.wasUpgradeSeen(
          ofType = PremiumUpgradeEntryPoint.ChatChannelLiveCoaching::class,
          suffix = ACCESS_GAINED_BANNER_KEY
        ).map { hasBeenSeen -> !hasBeenSeen }
      }
    }

  private fun shouldShowUpsellBanner() = userModelService.baseline(Baselined::entitlements)
    .flatMapLatest { entitlements ->
      if (entitlements == null) {
        flowOf(false)
      } else {
        val premiumEntitlements = entitlements.premiumEntitlements
        if (premiumEntitlements.isEmpty() || entitlements.premiumPlusCoaching != null) {
          flowOf(false)
        } else {
          // Null tenures are skipped, and if none are left the tenure is 0, which fails the check.
          // Example: 3, null, 9 gives 9, so an unseen banner shows.
          val maxPremiumEntitlementTenure = premiumEntitlements.mapNotNull { it.daysSinceLastActivated }.maxOrNull() ?: 0
          premiumUpgradeRepo.wasUpgradeSeen(
            ofType = PremiumUpgradeEntryPoint.ChatChannelLiveCoaching::class,
            suffix = UPGRADE_BANNER_KEY
          ).map { hasBeenSeen ->
            !hasBeenSeen && maxPremiumEntitlementTenure >= DAYS_TO_SHOW_UPSELL_BANNER
          }
        }
      }
    }

  // This when is exhaustive, so a new highlight needs a branch here and in highlightSeen.
  override fun shouldShowHighlight(highlight: LiveCoachingHighLight): Flow<Boolean> {
    return when (highlight) {
      LiveCoachingHighLight.UpsellBanner -> shouldShowUpsellBanner()
      LiveCoachingHighLight.LiveCoachingAccessGainedBanner -> shouldShowAccessGainedBanner()
    }
  }

  override suspend fun highlightSeen(highlight: LiveCoachingHighLight) {
    val key: String = when (highlight) {
      LiveCoachingHighLight.UpsellBanner -> UPGRADE_BANNER_KEY
      LiveCoachingHighLight.LiveCoachingAccessGainedBanner -> ACCESS_GAINED_BANNER_KEY
    }
    premiumUpgradeRepo.upgradeSeen(
      ofType = PremiumUpgradeEntryPoint.ChatChannelLiveCoaching::class,
      suffix = key
    )
  }
}
