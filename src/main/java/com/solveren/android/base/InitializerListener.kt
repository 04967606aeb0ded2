package com.solveren.android.base

/** Simple interface to notify an initializer's listeners once all of its async work is complete.  */
fun interface InitializerListener {
  /** Called to notify listeners that all of the async work in this initializer is complete.  */
  fun onInitialized()
}
