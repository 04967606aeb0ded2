/*
 * Function object that calls ownerProducer again on every invoke, caching nothing between calls.
 */
package com.solveren.ui.home

import androidx.lifecycle.ViewModelStoreOwner

internal class HomeFragmentViewModelsDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
