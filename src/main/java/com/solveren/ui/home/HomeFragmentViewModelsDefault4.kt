/*
 * Function object supplying creation extras for view model creation, reading the lazy owner only
 * when needed.
 */
package com.solveren.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras producer if any, else the owner's default creation extras.
 */
internal class HomeFragmentViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The elvis branch runs only when extrasProducer is null, so with a producer the lazy
        // owner is never resolved here.
        val creationExtras = extrasProducer?.invoke()
            ?: return if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                // An owner without a default factory contributes no extras.
                CreationExtras.Empty
            }

        return creationExtras
    }
}
