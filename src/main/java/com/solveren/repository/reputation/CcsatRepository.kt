/*
 * Contract for reading survey configs and recording, as a stream, whether each one has been shown.
 */
package com.solveren.repository.reputation

import com.solveren.home.CcsatConfig

import io.reactivex.Completable
import io.reactivex.Observable

interface CcsatRepository {

    fun getCcsatConfigs(): List<CcsatConfig>

    fun markConfigShown(config: CcsatConfig): Completable

    fun wasConfigShown(config: CcsatConfig): Observable<Boolean>
}
