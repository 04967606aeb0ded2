package com.solveren.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class HomeFragmentCreationExtrasProducer(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val extrasProducer = extrasProducer
    // Falls back to the owner's default extras when no producer is given or it yields null
    val result: CreationExtras = extrasProducer?.invoke() ?: run {
      // The owner is resolved only on this fallback path. Owners without defaults yield
      // CreationExtras.Empty, so the result is never null.
      val owner = ownerDelegate.value
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
          CreationExtras.Empty
    }
    return result
  }
}
