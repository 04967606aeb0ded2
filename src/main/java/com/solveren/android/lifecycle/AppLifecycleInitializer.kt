/*
 * Ties AppLifecycleService to the whole-process lifecycle: starting registers it as an observer,
 * stopping unregisters it.
 */
package com.solveren.android.lifecycle

import androidx.lifecycle.ProcessLifecycleOwner
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLifecycleInitializer @Inject constructor(
  private val appLifecycleService: AppLifecycleService
) : Initializer {

  override fun onStart(initializerListener: InitializerListener) {
    ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleService)
    // The listener is told it's ready right after registration, without waiting for any state
    // change.
    initializerListener.onInitialized()
  }

  override fun onStop() {
    ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleService)
  }
}
