package com.solveren.android.base

/**
 * This is an interface for initializers -- classes that do some common initialization for another
 * class.
 *
 * Avoid adding lifecycle methods other than onStart()/onStop().
 */
interface Initializer {
  /** Starts the initializer; [initializerListener] is notified once initialization is complete. */
  fun onStart(initializerListener: InitializerListener)

  /** Stops the initializer. */
  fun onStop()
}
