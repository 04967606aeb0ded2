/*
 * Supplies a view binding inflate function that takes an inflater, an optional parent and an
 * attach flag.
 */
package com.solveren.supportchat.decagon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface DecagonWebFragmentProvider {
    fun get(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
}
