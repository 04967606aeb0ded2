/*
 * Reports a light status bar when its colour's luminance is above 0.5.
 */
package com.solveren.ui.compose

import android.graphics.Color
import android.view.Window

@Suppress("UNUSED")
val Window.isStatusBarLight: Boolean
    get() = Color.luminance(statusBarColor) > 0.5
