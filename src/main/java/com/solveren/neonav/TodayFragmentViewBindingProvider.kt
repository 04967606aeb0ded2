/*
 * Supplies an inflate function in ViewBinding's (inflater, parent, attachToParent) shape for the
 * today fragment's layout.
 */
package com.solveren.neonav

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

interface TodayFragmentViewBindingProvider {
    fun get(): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
}
