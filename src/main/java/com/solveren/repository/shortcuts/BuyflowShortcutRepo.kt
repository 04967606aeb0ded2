/*
 * Decides which buyflow shortcut, if any, the home screen shows, using the user's app status and
 * the top-nav upsell ad. Both sources are bridged from Rx into coroutine flows and combined. The
 * result is bridged back to an Observable on the IO dispatcher. A new value from either source
 * recomputes the whole set.
 */
package com.solveren.repository.shortcuts

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdShownProto
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.home.Shortcut
import com.solveren.home.ShortcutRepo
import com.solveren.program.internal.FreemiumUserService
import com.solveren.system.SystemRepo
import com.solveren.system.isEnglishSpeaker
import com.solveren.upsell.ads.UpsellAdRepo
import com.solveren.upsell.ads.adForLocationFlow
import com.solveren.upsell.ads.navigation.NavigationButtonUpsellContent
import com.solveren.userappstatus.UserAppStatusRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.await

class BuyflowShortcutRepo @Inject constructor(
  private val userAppStatusRepo: UserAppStatusRepository,
  private val systemRepo: SystemRepo,
  private val freemiumUserService: FreemiumUserService,
  private val upsellAdRepo: UpsellAdRepo,
  private val internalAnalyticsClient: InternalAnalyticsClient,
) : ShortcutRepo {

  /**
   * Combine produces nothing until both flows have emitted at least once.
   */
  override fun shortcuts(): Observable<Set<Shortcut>> {
    return userAppStatusRepo.appStatus()
      .asFlow()
      .map { option -> option.orNull() }
      .combine(
        upsellAdRepo.adForLocationFlow(UpsellAdLocation.TOPNAV_BUTTON),
      ) { appStatus, upsellAd ->
        when {
          // Freemium is checked first, so a freemium user never reaches the paid or language
          // branches, whatever the app status says.
          freemiumUserService.isFreemium() -> {
            // Only navigation-button ads can be shown as a shortcut
            val content = upsellAd?.content
            if (upsellAd != null && content is NavigationButtonUpsellContent) {
              val upsell = Shortcut.FreemiumUpsellBuyflow(
                adId = upsellAd.id,
                content = content,
              )

              // Tracking runs inside the combine lambda, so the shown event is sent again each
              // time a recomputation yields this ad.
              internalAnalyticsClient.track(
                AppEventProto.EventType.AppUpsellAdShown(
                  AppUpsellAdShownProto(
                    adId = upsell.adId,
                  ),
                ),
              )

              setOf(upsell)
            } else {
              emptySet()
            }
          }
          // An absent status maps to null, and null == true is false, so users with unknown status
          // fall through to the language check.
          appStatus?.isPaidUser() == true -> emptySet()
          else -> {
            // Suspends on the language lookup, so this emission waits until the lookup completes.
            when (systemRepo.isEnglishSpeaker.await()) {
              true -> setOf(Shortcut.WebBuyflow)
              false -> setOf(Shortcut.OldBuyflow)
            }
          }
        }
      }.asObservable(Dispatchers.IO)
  }
}
