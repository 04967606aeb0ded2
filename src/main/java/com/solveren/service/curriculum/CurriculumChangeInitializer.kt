/*
 * Watches user app status updates and marks the curriculum as changed when the assignment moves
 * into or out of HM after an earlier status existed. Each qualifying update waits 100 ms, then
 * follows the experiment definition stream, and every definition it emits triggers
 * markCurriculumChanged. onStart builds this one subscription before it reports initialization,
 * and onStop disposes it.
 */
package com.solveren.service.curriculum

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.program.model.CurriculumCode
import com.solveren.repository.curriculum.CurriculumChangeRepo
import com.solveren.userappstatus.UserAppStatusService
import com.solveren.util.onErrorCrashlytics
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CurriculumChangeInitializer @Inject constructor(
  private val curriculumChangeRepo: CurriculumChangeRepo,
  private val userAppStatusService: UserAppStatusService,
  private val experimentRepo: ExperimentRepo,
) : Initializer {
  /**
   * Once onStop has disposed this bag, any later addition is disposed at once, so calling onStart
   * again on the same instance keeps no live subscription.
   */
  private val disposableBag: CompositeDisposable = CompositeDisposable()
  
  private fun initialize() {
    // Because of switchMap, a newer qualifying update drops any definition lookup or mark call
    // still in flight. An error ends the whole subscription and is passed to onErrorCrashlytics.
    disposableBag += userAppStatusService
        .updates()
        .filter { it.curriculumChanged() && it.previousStatus != null }
        .filter {
          // The set holds both the new and the old curriculum, null where absent, so both X→HM and
          // HM→X pass.
          val setOf = setOf(
              it.currentStatus.curriculumAssignment?.curriculum,
              it.previousStatus?.curriculumAssignment?.curriculum,
          )
          setOf.contains(CurriculumCode.HM)
        }
        .delay(TimeUnit.MILLISECONDS.toMillis(100), TimeUnit.MILLISECONDS)
        .switchMap { experimentRepo.definition() }
        .switchMapSingle { curriculumChangeRepo.markCurriculumChanged() }
        .subscribeBy(onError = onErrorCrashlytics)
  }
  
  override fun onStart(initializerListener: InitializerListener) {
    initialize()
    initializerListener.onInitialized()
  }
  
  override fun onStop() {
    disposableBag.dispose()
  }
}
