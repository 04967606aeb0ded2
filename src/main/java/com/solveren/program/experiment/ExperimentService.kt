/*
 * Reports whether article delivery is non-legacy. It converts the config repo's coroutine Flow
 * into an RxJava Observable.
 */
package com.solveren.program.experiment

import com.solveren.parameters.Parameters
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.config.ArticleReadingConfig
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

class ExperimentService
@Inject
constructor(
  private val parameters: Parameters,
  private val programConfigRepo: ProgramConfigRepo,
) {
  fun isNonLegacyProgramDelivery(): Observable<Boolean> {
    // A null config counts as non-legacy: null?.delivery is null, which is not Legacy, so the
    // result is true.
    val dayBased =
      programConfigRepo.readingConfig.map { it?.delivery != ArticleReadingConfig.Delivery.Legacy }
    // The Flow is collected on Dispatchers.IO, and each value is re-emitted to Rx subscribers.
    return dayBased.asObservable(Dispatchers.IO)
  }
}
