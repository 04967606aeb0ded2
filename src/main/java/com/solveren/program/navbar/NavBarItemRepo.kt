/*
 * Derives badge state from the navbar config flow, exposed as both a coroutine Flow and an RxJava
 * Observable.
 */
package com.solveren.program.navbar

import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

interface NavBarItemRepo {
    /**
     *  Provides a flow for navbar config state.
     */
    fun navBarConfigFlow(): Flow<NavBarConfig>
}

fun NavBarItemRepo.hasAnyBadges(): Flow<Boolean> {
  return navBarConfigFlow().map { navBarConfig ->
    navBarConfig.items.any {
      it.hasBadge
    }
  }
}

fun NavBarItemRepo.hasAnyBadgesObservable(): Observable<Boolean> {
  // The flow is collected on Dispatchers.IO.
  return hasAnyBadges().asObservable(Dispatchers.IO)
}
