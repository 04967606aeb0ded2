/*
 * Supplies the ViewModel factory. It uses the lazily resolved owner's default factory when that
 * owner provides one, and otherwise the fragment's own default factory. Reading the delegate
 * forces the owner's lazy initialization.
 */
package com.solveren.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class HomeFragmentViewModelFactory(
  private val thisViewModels: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
}
