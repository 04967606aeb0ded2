/*
 * Contract for reading upsell configuration, observing persisted upsell state, and writing state
 * updates.
 */
package com.solveren.repository.upsell

import com.solveren.program.config.UpsellServiceConfig

import io.reactivex.Completable
import io.reactivex.Observable

interface UpsellRepository {
  fun getServiceConfig(): UpsellServiceConfig?

  fun getState(): Observable<UpsellState>

  fun update(state: UpsellState): Completable
}
