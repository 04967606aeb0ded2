/*
 * Offers the notification permission prompt as a pending interstitial while a feature flag allows
 * it, and stops offering it once the caller marks it shown. The flag is read on each get() call.
 * The shown state is kept in a state flow on this singleton, so every active subscriber receives
 * the change.
 */
package com.solveren.neonav.interstitial

import com.solveren.home.NotificationPermissionPrompt
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.parameters.Parameters
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

/**
 * Offers the notification permission prompt as an interstitial until it has been marked as shown.
 */
@Singleton
class NotificationPermissionInterstitialRepo @Inject constructor(
  private val parameters: Parameters
) : InterstitialRepo {

  /**
   * Starts false, so the prompt is offered until setNotificationPermissionInterstitialShown runs;
   * nothing here sets it back to false.
   */
  private val notificationPermissionShownStateFlow = MutableStateFlow(false)

  override fun get(): Observable<out Set<Interstitial>> {
    // With the flag off, this emits one empty set, and the shown state is never consulted.
    if (!parameters.isNotificationsPermissionPromptShownAsInterstitial) {
      return Observable.just(emptySet())
    }
    return notificationPermissionShownStateFlow
        .map { isShown ->
          if (isShown) {
            emptySet()
          } else {
            setOf(NotificationPermissionPrompt)
          }
        }
        .asObservable(Dispatchers.IO)
  }

  /**
   * Subscribers of get() then receive an empty set; repeated calls emit nothing new because a
   * StateFlow skips equal values.
   */
  fun setNotificationPermissionInterstitialShown() {
    notificationPermissionShownStateFlow.value = true
  }
}
