/*
 * Hands out the generated binding's inflate function for the WebView fragment layout, typed as
 * (LayoutInflater, ViewGroup?, Boolean), meaning the parent and whether to attach to it.
 */
package com.solveren.ui.decagon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.solveren.supportchat.decagon.DecagonWebFragmentProvider
import com.lorbebex.noom.databinding.DecagonWebFragmentBinding
import javax.inject.Inject

/**
 * Provider for the Decagon WebView fragment
 */
class DecagonWebFragmentProviderImpl @Inject constructor() : DecagonWebFragmentProvider {
    override fun get(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = DecagonWebFragmentBinding::inflate
}
