/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.solveren.ui.home

import androidx.fragment.app.Fragment

public class HomeFragmentFragmentProducer(
  private val thisViewModels: Fragment,
) : () -> Fragment {
  override fun invoke(): Fragment = thisViewModels
}
