package com.solveren.imageselect.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

/**
 * Hosts the given composable content in a dialog fragment and makes the fragment
 * available to that content through [LocalDialogFragment]. The content cannot be kept in the
 * fragment's arguments, so a fragment the system recreates has none and closes.
 */
class ImageSelectorComposeDialogFragment(private val content: (@Composable () -> Unit)? = null) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (content == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext() throws unless the fragment is attached, and onCreateView runs only
        // while it is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                // Any composable inside content that reads LocalDialogFragment gets this fragment
                // instance.
                CompositionLocalProvider(LocalDialogFragment provides this@ImageSelectorComposeDialogFragment) {
                    content?.invoke()
                }
            }
        }
    }
}
