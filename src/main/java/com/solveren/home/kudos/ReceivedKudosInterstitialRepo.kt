/*
 * Exposes received kudos as interstitials and passes acknowledgements on to KudosRepo by kudo id
 * only.
 */
package com.solveren.home.kudos

import com.solveren.home.Kudo
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.kudos.domain.KudosRepo
import com.solveren.kudos.domain.ReceivedKudo
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

@Singleton
class ReceivedKudosInterstitialRepo @Inject constructor(private val repo: KudosRepo) :
    InterstitialRepo {
  suspend fun acknowledge(receivedKudo: ReceivedKudo) {
    repo.acknowledgeKudo(receivedKudo.kudoId)
  }

  override fun get(): Observable<out Set<Interstitial>> {

    // Each emission of the receivedKudos flow becomes a set of Kudo wrappers, collected on
    // Dispatchers.IO and bridged to an RxJava Observable.
    return repo.receivedKudos()
        .map { kudos -> kudos.map { kudo -> Kudo(kudo) }.toSet() }
        .asObservable(Dispatchers.IO)
  }
}
