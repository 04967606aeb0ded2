/*
 * Gives injected callers the generated today-screen binding's inflate function, so they can
 * inflate that layout without naming the binding class.
 */
package com.solveren.ui.home

import com.solveren.neonav.TodayFragmentViewBindingProvider
import com.lorbebex.noom.databinding.NeonavTodayFragmentBinding
import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import javax.inject.Inject

class TodayFragmentViewBindingProviderImpl @Inject constructor(): TodayFragmentViewBindingProvider {
    override fun get(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = NeonavTodayFragmentBinding::inflate
}
