/*
 * Starts programs in the background at app start by tracking the signed-in account. Each account
 * emission switches, through transformLatest, to that account's program flow and cancels the
 * previous one; a null account maps to an empty flow, so nothing is emitted. Each program that is
 * Enrolled or null calls bootService.startProgram. Errors are retried through withRetry with
 * ExponentialBackoff capped at 5 seconds, and the collection runs in the IO supervisor scope until
 * onStop cancels it.
 */
package com.solveren.program

import com.solveren.account.AccountRepo
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.coroutines.ExponentialBackoff
import com.solveren.coroutines.withRetry
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.time.LocalDates
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

@Singleton
class ProgramBootInitializer
@Inject constructor(
  val programRepo: ProgramRepo,
  private val bootService: ProgramBootService,
  private val accountRepo: AccountRepo,
  @IoSupervisor private val scope: CoroutineScope
) : Initializer {
  // Handle to the running collection, kept so onStop can cancel it.
  private var job: Job? = null

  private fun initialize() {
    job = accountRepo.accountFlow()
      .transformLatest {
        emitAll(
          if (it == null) emptyFlow()
          else programRepo.program(LocalDates.distantFuture)
        )
      }
      .onEach { if (it is Program.Enrolled || it == null) bootService.startProgram() }
      .withRetry(
        ExponentialBackoff(
          maxDelay = 5.seconds,
        ),
      )
      .launchIn(scope)
  }

  override fun onStart(initializerListener: InitializerListener) {
    initialize()
    // Reports readiness right after launching, without waiting for the first program emission.
    initializerListener.onInitialized()
  }

  override fun onStop() {
    job?.cancel()
    // Cleared so a later onStart begins with no stale handle.
    job = null
  }
}
