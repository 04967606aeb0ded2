/*
 * Status bar and action bar helpers for FragmentActivity windows. The colored setSolidStatusBar
 * sets the icon appearance, then the color, then calls the no-argument overload to clear the
 * translucent flag.
 */
package com.solveren.android.util

import android.view.WindowManager

import androidx.annotation.ColorInt
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.setSolidStatusBar() {
    @Suppress("DEPRECATION")
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
}

fun FragmentActivity.setTransparentStatusBar() {
    @Suppress("DEPRECATION")
    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
}

fun FragmentActivity.setSolidStatusBar(
    @ColorInt color: Int,
    statusBarAppearanceMode: StatusBarAppearanceMode
) {
    setStatusBarAppearanceMode(statusBarAppearanceMode)
    @Suppress("DEPRECATION")
    window.statusBarColor = color
    // The status bar color is not drawn while the translucent status flag is set, so the flag is
    // cleared here.
    setSolidStatusBar()
}

fun FragmentActivity.setStatusBarAppearanceMode(mode: StatusBarAppearanceMode) {
    // LIGHT gives dark status bar content for a light background; any other mode turns this off.
    WindowInsetsControllerCompat(window, window.decorView)
        .isAppearanceLightStatusBars = mode == StatusBarAppearanceMode.LIGHT
}

/**
 * This is an unchecked cast, so it throws ClassCastException for any activity that is not an
 * AppCompatActivity.
 */
val FragmentActivity.supportActionBar: ActionBar?
    get() = (this as AppCompatActivity).supportActionBar
