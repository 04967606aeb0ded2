/*
 * Calls the wrapped owner producer anew on every invocation, caching nothing.
 */
package com.solveren.ui.home

import androidx.lifecycle.ViewModelStoreOwner

public class HomeFragmentStoreOwnerProducer(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
