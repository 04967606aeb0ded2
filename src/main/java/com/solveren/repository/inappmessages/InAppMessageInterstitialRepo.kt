/*
 * Turns modal in-app messages into Home interstitials: each list from the message flow becomes a
 * set of Home message models, bridged to an Rx Observable on the IO dispatcher.
 */
package com.solveren.repository.inappmessages

import com.solveren.home.InAppMessage as HomeInAppMessage
import com.solveren.inappmessages.InAppMessage
import com.solveren.inappmessages.InAppMessageRepo
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.rx2.asObservable

class InAppMessageInterstitialRepo @Inject constructor(
  private val inAppMessageRepo: InAppMessageRepo,
) : InterstitialRepo {
  override fun get(): Observable<out Set<Interstitial>> {
    // mapLatest cancels an unfinished mapping when a newer list arrives.
    return inAppMessageRepo.modalMessages().mapLatest { messages ->
      messages.map { modalMessage ->
        HomeInAppMessage(
          modalMessage.messageId,
          (modalMessage.background as? InAppMessage.Background.Color)?.value,
          modalMessage.title,
          modalMessage.body,
          modalMessage.primaryImageUrl,
          modalMessage.primaryButton,
        )
      }.toSet()
    }.asObservable(Dispatchers.IO)
  }
}
