package com.solveren.ui.compose

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import com.solveren.android.util.findActivity

/**
 * A convenience extension to retrieve an Activity instance from a Context. Throws an exception
 * if an Activity cannot be found.
 */
@Composable
fun CompositionLocal<Context>.getActivity(): Activity =
    current.findActivity() ?: throw IllegalStateException("No activity found")
