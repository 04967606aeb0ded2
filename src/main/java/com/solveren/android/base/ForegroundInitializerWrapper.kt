package com.solveren.android.base

import com.solveren.android.lifecycle.AppLifecycleService

/** Wraps a regular [Initializer] and alerts it when the user enters the background. */
internal class ForegroundInitializerWrapper(
  appLifecycleService: AppLifecycleService,
  private val delegate: Initializer,
) : ForegroundInitializer(appLifecycleService) {
  /**
   * The delegate restarts on every foreground. Its completion is discarded because this wrapper
   * already reported itself initialized.
   */
  override fun onForeground() {
    delegate.onStart(EmptyListener)
  }

  /**
   * The delegate's onStop must fully undo onStart, since onStart runs again later.
   */
  override fun onBackground() {
    delegate.onStop()
  }
}
