/*
 * Starts Iterable at app start only when the isIterableEnabled parameter is set, after
 * login-scoped parameters are ready, and cancels that pending work on stop.
 */
package com.solveren.iterable

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.util.coroutines.Io
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class IterableAppInitializer @Inject constructor(
  private val iterableManager: IterableManager,
  private val parameters: Parameters,
  @Io private val ioScope: CoroutineScope
) : Initializer {

  private var job: Job? = null

  private fun initialize() {
      job = ioScope.launch {
        // Suspends until LOGIN-scope parameters have loaded, so the flag below is not read before
        // it has a loaded value.
        parameters.waitForInitialization(ProviderScope.LOGIN)

        if (parameters.get(isIterableEnabled)) {
          iterableManager.initialize()
        }
      }
  }

  override fun onStart(initializerListener: InitializerListener) {
    initialize()
    // Reported right away, before the launched job finishes.
    initializerListener.onInitialized()
  }

  override fun onStop() {
    job?.cancel()
    job = null
  }
}
